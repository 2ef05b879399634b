/*
 * Elements are found through Forge's scan data for the mod file peaceful_extension rather than
 * from a written list. Each class carrying ModElement.Tag is built reflectively with this registry
 * as its only argument. The built elements are sorted by sortid, and each is then let to add
 * suppliers to the shared blocks and items lists. PeacefulExtension reads those lists on the
 * registry events and calls init and clientLoad on every element in the same sorted order.
 */
package peaceful.extension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class of the mod marked with ModElement.Tag, in the order of their sort ids, and
 * collects the blocks and items they supply.
 */
public class PeacefulExtensionModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public PeacefulExtensionModElements() {
		try {
			// A tagged class needs a public constructor taking only PeacefulExtensionModElements.
			// A missing constructor, an unknown class or a constructor that throws ends in the
			// IllegalStateException below, which stops the mod from loading.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("peaceful_extension").getFile().getScanResult().getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(PeacefulExtensionModElements.class)
							.newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting comes before initElements, so suppliers enter the lists in sortid order:
		// CotteniItem (16), then BottleOfSlimeItem (22), then FossileBlock (42). Collections.sort
		// is stable, so elements with equal sortids keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PeacefulExtensionModElements elements;
		/**
		 * Used only for ordering; two elements may share a value.
		 */
		protected final int sortid;

		public ModElement(PeacefulExtensionModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the registry's constructor, after sorting. Overrides add
		 * suppliers to elements.blocks and elements.items here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Client-only, so it is absent on a dedicated server. PeacefulExtension calls it only from
		 * the client setup event.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid. Integer.compare cannot overflow the way subtracting two ints
			// could.
			return Integer.compare(sortid, other.sortid);
		}
	}
}

/*
 * Builds the mod's creative tab in initElements under sort order 19, with a single bottle of slime
 * as its icon and no search bar.
 */
package peaceful.extension.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.item.BottleOfSlimeItem;

@PeacefulExtensionModElements.ModElement.Tag
public class PeacefulSlimeItemGroup extends PeacefulExtensionModElements.ModElement {
	/**
	 * Null until initElements runs; items read it when they are constructed.
	 */
	public static ItemGroup tab;
	public PeacefulSlimeItemGroup(PeacefulExtensionModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpeaceful_slime") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BottleOfSlimeItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

/*
 * Element with sortid 22 that adds a supplier for one item in the mod's tab, registered as
 * bottle_of_slime. Its func_195939_a override runs the base behaviour first. It then hands the
 * user, the clicked block position and the world to the procedure as a map. The base result is
 * returned whatever the procedure does.
 */
package peaceful.extension.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;
import peaceful.extension.procedures.BottleOfSlimeRightClickedOnBlockProcedure;

/**
 * The tab's icon. Used on a block, it runs BottleOfSlimeRightClickedOnBlockProcedure.
 */
@PeacefulExtensionModElements.ModElement.Tag
public class BottleOfSlimeItem extends PeacefulExtensionModElements.ModElement {
	/**
	 * Filled by Forge once the item is registered; null before, which matters to anything reading
	 * it early, such as the tab's icon.
	 */
	@ObjectHolder("peaceful_extension:bottle_of_slime")
	public static final Item item = null;

	public BottleOfSlimeItem(PeacefulExtensionModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab));
			setRegistryName("bottle_of_slime");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// Kept and returned unchanged, so the procedure cannot alter the result the game sees.
			ActionResultType retval = super.func_195939_a(context);
			Map<String, Object> dependencies = new HashMap<>();
			// Same keys as FossileBlock uses. ProceduresTest checks that slimes appear one block
			// above the clicked position at x = 2, y = 5, z = -3.
			dependencies.put("entity", context.func_195999_j());
			dependencies.put("x", context.func_195995_a().func_177958_n());
			dependencies.put("y", context.func_195995_a().func_177956_o());
			dependencies.put("z", context.func_195995_a().func_177952_p());
			dependencies.put("world", context.func_195991_k());
			BottleOfSlimeRightClickedOnBlockProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}

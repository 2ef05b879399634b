package peaceful.extension.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

/**
 * The tab's icon.
 */
@PeacefulExtensionModElements.ModElement.Tag
public class BottleOfSlimeItem extends PeacefulExtensionModElements.ModElement {
	@ObjectHolder("peaceful_extension:bottle_of_slime")
	public static final Item block = null;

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
	}
}

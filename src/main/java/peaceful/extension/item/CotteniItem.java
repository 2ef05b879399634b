/*
 * Element with sortid 16 that adds one supplier building a bare Item in the mod's tab with
 * registry name cotteni. Nothing is overridden, so the item has no behaviour of its own.
 */
package peaceful.extension.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

/**
 * Plain item, the drop of both cotton plants.
 */
@PeacefulExtensionModElements.ModElement.Tag
public class CotteniItem extends PeacefulExtensionModElements.ModElement {
	/**
	 * Null until Forge registers peaceful_extension:cotteni. The tests read it only after
	 * ModLoader.load.
	 */
	@ObjectHolder("peaceful_extension:cotteni")
	public static final Item item = null;

	public CotteniItem(PeacefulExtensionModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab)).setRegistryName("cotteni"));
	}
}

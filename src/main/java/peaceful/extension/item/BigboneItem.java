/*
 * Defines a stackable item in the mod's creative tab that, held in the main hand, adds 2 attack
 * damage and lowers attack speed by 2.4. The constructor gives the mod element base sort order 10.
 * initElements queues a supplier that builds the item, and Forge fills the ObjectHolder field with
 * the registered instance.
 */
package peaceful.extension.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

@PeacefulExtensionModElements.ModElement.Tag
public class BigboneItem extends PeacefulExtensionModElements.ModElement {

	/**
	 * Stays null until Forge injects the registered item with this id, so read it only after
	 * registration.
	 */
	@ObjectHolder("peaceful_extension:bigbone")
	public static final Item item = null;

	public BigboneItem(PeacefulExtensionModElements instance) {
		super(instance, 10);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

    public static class ItemCustom extends Item {

        public ItemCustom() {
            // Reads the tab field when the item is built, so PeacefulSlimeItemGroup.initElements
            // must already have assigned it; stacks hold up to 64.
            super(new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab).func_200917_a(64));
            setRegistryName("bigbone");

        }

        @Override
        public int func_77619_b() {
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 0;
        }

        @Override
        public float func_150893_a(ItemStack stack, BlockState state) {
            return 1f;
        }

        @Override
        public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        	@SuppressWarnings("deprecation")
        	Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
        	// Only the main hand gets the bonuses; every other slot keeps the inherited modifiers
        	// unchanged.
        	if (slot == EquipmentSlotType.MAINHAND) {
        		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
        		"item_damage", 2.0, AttributeModifier.Operation.ADDITION));
        		
        		// For a player with base attack speed 4.0, this gives 4.0 - 2.4 = 1.6 swings per
        		// second.
        		multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
        		"item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
            	}
        	return multimap;
        }

    }
	
}

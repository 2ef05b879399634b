// Stand-in of the host.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}

	/**
	 * Always empty, unlike Minecraft.
	 */
	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}
}

// Stand-in of the host.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity {
	/**
	 * The type argument is ignored here, unlike the game, where the entity keeps the type it was
	 * made with.
	 */
	public SlimeEntity(EntityType<? extends SlimeEntity> type, World world) {
		super(world);
	}
}

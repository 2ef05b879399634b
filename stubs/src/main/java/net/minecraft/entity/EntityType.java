// Stand-in of the host.
package net.minecraft.entity;

import net.minecraft.entity.monster.SlimeEntity;

public class EntityType<T extends Entity> {
	public static final EntityType<SlimeEntity> field_200743_ai = new EntityType<>();
}

/*
 * Handles a bottle of slime used on a block. Once every dependency is present, it reads the
 * entity, coordinates and world from the map. If func_225608_bj_ holds for the entity, it may
 * spawn a slime one block above the given position. Survival and adventure players also lose one
 * bottle per use, whatever the spawn roll gives; any other game mode, and non-player entities,
 * keep theirs. Each branch spawns with a 5% chance, and only on the server side.
 */
package peaceful.extension.procedures;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.item.BottleOfSlimeItem;

@PeacefulExtensionModElements.ModElement.Tag
public class BottleOfSlimeRightClickedOnBlockProcedure extends PeacefulExtensionModElements.ModElement {
	public BottleOfSlimeRightClickedOnBlockProcedure(PeacefulExtensionModElements instance) {
		super(instance, 23);
	}

	/**
	 * Each missing key prints an error and returns before anything happens, so callers must supply
	 * entity, x, y, z and world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BottleOfSlimeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BottleOfSlimeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BottleOfSlimeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BottleOfSlimeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BottleOfSlimeRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened; anything else is cast to Double, and any other boxed
		// type would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.func_225608_bj_()) {
			// A server player's game mode comes from the interaction manager, and a client
			// player's from the network player list, where a missing entry counts as not survival.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Removes at most one matching item (count 1) before the spawn roll, so the bottle
				// is used up even when no slime appears.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by
							.func_195408_a(p -> new ItemStack(BottleOfSlimeItem.item, 1).func_77973_b() == p.func_77973_b(), 1);
				}
				// Math.random() < 0.05 gives a 5% chance, about one slime per twenty uses.
				if ((Math.random() < 0.05)) {
					// The spawn runs only on the logical server; on the client this whole block
					// adds nothing to the world.
					if (world instanceof World && !world.func_201672_e().field_72995_K) {
						Entity entityToSpawn = new SlimeEntity(EntityType.field_200743_ai, world.func_201672_e());
						// Places the slime at y + 1, above the clicked block, with a random yaw
						// from 0 to 360 degrees and pitch 0.
						entityToSpawn.func_70012_b(x, (y + 1), z, world.func_201674_k().nextFloat() * 360F, 0);
						// Initial-spawn setup uses the local difficulty at the slime's position
						// and MOB_SUMMONED as the reason, with no group data or NBT.
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a(world,
									world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
									null, null);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else {
				// Same lookup as above but for adventure mode; adventure players also pay one
				// bottle per use.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by
								.func_195408_a(p -> new ItemStack(BottleOfSlimeItem.item, 1).func_77973_b() == p.func_77973_b(), 1);
					}
					if ((Math.random() < 0.05)) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new SlimeEntity(EntityType.field_200743_ai, world.func_201672_e());
							entityToSpawn.func_70012_b(x, (y + 1), z, world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world,
										world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, null, null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else {
					// Any other game mode, or a non-player entity, rolls the same 5% spawn without
					// removing an item.
					if ((Math.random() < 0.05)) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new SlimeEntity(EntityType.field_200743_ai, world.func_201672_e());
							entityToSpawn.func_70012_b(x, (y + 1), z, world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world,
										world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, null, null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
		}
	}
}

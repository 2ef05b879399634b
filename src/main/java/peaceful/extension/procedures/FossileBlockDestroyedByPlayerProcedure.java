/*
 * Handles a block broken by an entity. On the server it drops an experience orb worth 6 at the
 * given position. Then, if the breaker's main-hand item is enchanted, it drops extra bones based
 * on that item's Fortune level. Levels 1, 2, 3, 4 and above 4 each have their own branch of
 * independent 50% rolls plus one nested bonus roll, so higher levels allow larger drops. An
 * unenchanted item, a non-living entity or an enchanted item without Fortune gives the orb alone.
 */
package peaceful.extension.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import peaceful.extension.PeacefulExtensionModElements;

@PeacefulExtensionModElements.ModElement.Tag
public class FossileBlockDestroyedByPlayerProcedure extends PeacefulExtensionModElements.ModElement {
	public FossileBlockDestroyedByPlayerProcedure(PeacefulExtensionModElements instance) {
		super(instance, 43);
		}


	/**
	 * As in the other procedures, a missing dependency prints an error and aborts, so no orb or
	 * bone is dropped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FossileBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FossileBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FossileBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FossileBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FossileBlockDestroyedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates, such as block positions, are widened to double; any other type is
		// cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The orb is spawned before any Fortune check, so every break on the server yields 6
		// experience regardless of the tool.
		if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z, 6));
			}
		// Bone drops grow with the Fortune level of the held tool
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77948_v()) {
			// Non-living entities fall back to the empty stack, which is not enchanted, so they
			// never get here. The Fortune level is read again in each else-if test, and a level of
			// 0 matches no branch and drops nothing.
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
				// Level 1: roll A (50%) drops a bone, and only on success a 20% bonus roll may
				// drop another; roll B (50%) is independent. At most 3 bones, expected 0.5 × 1.2 +
				// 0.5 = 1.1.
				if (((Math.random()) < 0.5)) {
					// Each drop checks the server side on its own; on the client the rolls still
					// run but spawn nothing.
					if (!world.func_201672_e().field_72995_K) {
						// Each bone is its own one-item entity placed exactly at x, y, z with no
						// offset, so integer block coordinates put it on the block's lower corner.
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						// Pickup delay of 10 ticks before the bone can be collected.
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					// Nested inside roll A, so this 20% is conditional: both bones of the pair
					// drop with chance 0.5 × 0.2 = 10%.
					if (((Math.random()) < 0.2D)) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				// Independent of roll A, so level 1 can drop 0, 1, 2 or 3 bones on one break.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
				// Level 2: the nested bonus rises to 30% and two independent 50% rolls follow, up
				// to 4 bones, expected 0.5 × 1.3 + 2 × 0.5 = 1.65.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					if (((Math.random()) < 0.3D)) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				// Each of these follow-up rolls is independent and adds at most one bone.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
				// Level 3: nested bonus 50% plus three independent 50% rolls, up to 5 bones,
				// expected 0.75 + 1.5 = 2.25.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					// At level 3, both bones from roll A drop with chance 0.5 × 0.5 = 25%.
					if (((Math.random()) < 0.5)) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 4) {
				// Level 4: nested bonus 60% plus four independent 50% rolls, up to 6 bones,
				// expected 0.8 + 2.0 = 2.8.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					// At level 4, both bones from roll A drop with chance 0.5 × 0.6 = 30%.
					if (((Math.random()) < 0.6D)) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else if ((EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) > 4)) {
				// Every level above 4 shares this branch: nested bonus 70% plus five independent
				// 50% rolls, up to 7 bones, expected 0.85 + 2.5 = 3.35, so level 10 drops the same
				// as level 5.
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					if (((Math.random()) < 0.7D)) {
						if (!world.func_201672_e().field_72995_K) {
							ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
				if (((Math.random()) < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, (new ItemStack(Items.field_151103_aS, 1)));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}

/*
 * Drives the two procedures through the bottle and the fossile block, and directly with a
 * hand-built map. Helpers make a server player with a chosen game type, sneaking flag and held
 * stack. Other helpers use the bottle on pos a given number of times and count bottles spent, and
 * break a fossile to count its orb and bones. The assertions pin how game type, sneaking and world
 * side decide bottle use and slime spawning. They also bound bones per enchantment level and fix
 * the messages printed when world is missing.
 */
package peaceful.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import peaceful.extension.block.FossileBlock;
import peaceful.extension.item.BottleOfSlimeItem;
import peaceful.extension.procedures.BottleOfSlimeRightClickedOnBlockProcedure;
import peaceful.extension.procedures.FossileBlockDestroyedByPlayerProcedure;

class ProceduresTest {
	/**
	 * All three coordinates differ and none is zero, so the slime position check fails if x, y or
	 * z is swapped or lost.
	 */
	static final BlockPos pos = new BlockPos(2, 5, -3);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	static ServerPlayerEntity player(ServerWorld world, GameType type, boolean sneaking, ItemStack held) {
		PlayerInteractionManager interactionManager = new PlayerInteractionManager();
		// The game type is set on the manager before the player is built with it.
		interactionManager.func_73076_a(type);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"), interactionManager);
		player.setSneaking(sneaking);
		// The helpers later read the held stack through func_184614_ca and rely on it being this
		// first stack added.
		player.field_71071_by.field_70462_a.add(held);
		return player;
	}

	/** Uses the bottle on the block at pos that many times and gives the number of bottles it took. */
	static int use(PlayerEntity player, int times) {
		// Bottles spent is the held count before minus the count after. Example: 16 bottles and
		// one use that consumes one gives 16 - 15 = 1.
		int before = player.func_184614_ca().func_190916_E();
		for (int i = 0; i < times; ++i)
			BottleOfSlimeItem.item.func_195939_a(new ItemUseContext(player.field_70170_p, player, pos));
		return before - player.func_184614_ca().func_190916_E();
	}

	@Test
	void aSneakingSurvivalPlayerUsesOneBottleOnABlock() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		assertEquals(1, use(player(world, GameType.SURVIVAL, true, new ItemStack(BottleOfSlimeItem.item, 16)), 1));
	}

	@Test
	void bottleUseByGameTypeSneakingAndSide() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		// Adventure spends a bottle like survival, but creative spends none.
		assertEquals(1, use(player(world, GameType.ADVENTURE, true, new ItemStack(BottleOfSlimeItem.item, 16)), 1));
		assertEquals(0, use(player(world, GameType.CREATIVE, true, new ItemStack(BottleOfSlimeItem.item, 16)), 1));
		ServerWorld quiet = new ServerWorld(DimensionType.field_223227_a_);
		// Without sneaking, 400 uses spend nothing and spawn nothing.
		assertEquals(0, use(player(quiet, GameType.SURVIVAL, false, new ItemStack(BottleOfSlimeItem.item, 16)), 400));
		assertTrue(quiet.entities.isEmpty());

		ServerWorld server = new ServerWorld(DimensionType.field_223227_a_);
		// Holding exactly 400 bottles, each of the 400 uses must spend one. Every spawned entity
		// must be a slime in the block just above pos.
		assertEquals(400, use(player(server, GameType.SURVIVAL, true, new ItemStack(BottleOfSlimeItem.item, 400)), 400));
		assertFalse(server.entities.isEmpty());
		for (Entity slime : server.entities) {
			assertInstanceOf(SlimeEntity.class, slime);
			assertEquals(pos.func_177984_a(), new BlockPos(slime));
		}

		// The true flag makes a client-side world; here bottles are spent but nothing must spawn.
		World client = new World(DimensionType.field_223227_a_, true);
		ClientPlayerEntity clientPlayer = new ClientPlayerEntity(client, new GameProfile(UUID.randomUUID(), "player"));
		// The client player's game type is looked up through playerInfoMap by profile id, so an
		// entry saying survival is added first.
		Minecraft.func_71410_x().func_147114_u().playerInfoMap.put(clientPlayer.func_146103_bH().getId(), new NetworkPlayerInfo(GameType.SURVIVAL));
		clientPlayer.setSneaking(true);
		clientPlayer.field_71071_by.field_70462_a.add(new ItemStack(BottleOfSlimeItem.item, 400));
		assertEquals(400, use(clientPlayer, 400));
		assertTrue(client.entities.isEmpty());
	}

	/** Breaks a fossile at pos with that tool and gives the bones it dropped, or -1 without an orb of 6. */
	static int breakFossile(World world, ItemStack tool) {
		// Places a fresh fossile and clears all entities first, so each call counts only what this
		// one break produced.
		world.func_175656_a(pos, FossileBlock.block.func_176223_P());
		PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
		player.field_71071_by.field_70462_a.add(tool);
		world.entities.clear();
		// willHarvest is true and no fluid state is passed. Both the base removal and the
		// procedure then run inside removedByPlayer.
		assertTrue(FossileBlock.block.removedByPlayer(world.func_180495_p(pos), world, pos, player, true, null));
		assertTrue(world.func_175623_d(pos));
		// Returns -1 unless exactly one experience orb with field_70530_e equal to 6 appeared. The
		// bones are then summed over all bone stacks.
		if (world.entities.stream().filter(orb -> orb instanceof ExperienceOrbEntity && ((ExperienceOrbEntity) orb).field_70530_e == 6).count() != 1)
			return -1;
		return world.entities.stream().filter(bone -> bone instanceof ItemEntity && ((ItemEntity) bone).func_92059_d().func_77973_b() == Items.field_151103_aS)
				.mapToInt(bone -> ((ItemEntity) bone).func_92059_d().func_190916_E()).sum();
	}

	@Test
	void aPlayerBreakingFossileWithAPlainToolGetsSixExperienceAndNoBone() {
		// A bone with no enchantment yields the orb of 6 but zero bones.
		assertEquals(0, breakFossile(new ServerWorld(DimensionType.field_223227_a_), new ItemStack(Items.field_151103_aS, 1)));
	}

	@Test
	void fortuneGivesBonesWithinEachLevelsBoundAndOnlyOnTheServer() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		// For levels 1 to 5, 200 breaks each must stay between 0 and level + 2 bones. Level 3, for
		// example, allows up to 5. A total above zero shows bones do drop at some point in those
		// 200 breaks.
		for (int level = 1; level <= 5; ++level) {
			ItemStack tool = new ItemStack(Items.field_151103_aS, 1);
			tool.func_77966_a(Enchantments.field_185308_t, level);
			int total = 0;
			for (int i = 0; i < 200; ++i) {
				int bones = breakFossile(world, tool);
				assertTrue(bones >= 0 && bones <= level + 2, "level " + level + ": " + bones + " bones");
				total += bones;
			}
			assertTrue(total > 0);
			// On a client world the break must spawn nothing at all, not even the orb, so
			// breakFossile's result there is ignored.
			World client = new World(DimensionType.field_223227_a_, true);
			breakFossile(client, tool);
			assertTrue(client.entities.isEmpty());
		}
	}

	@Test
	void aMissingDependencyPrintsItsMessageAndChangesNothing() {
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		ItemStack bottles = new ItemStack(BottleOfSlimeItem.item, 16);
		bottles.func_77966_a(Enchantments.field_185308_t, 5);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player(world, GameType.SURVIVAL, true, bottles));
		// The world key is left out, which is the case under test.
		dependencies.put("x", 0);
		dependencies.put("y", 0);
		dependencies.put("z", 0);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Collects System.err with autoflush. The finally block restores it even if a procedure
		// throws.
		System.setErr(new PrintStream(printed, true));
		try {
			BottleOfSlimeRightClickedOnBlockProcedure.executeProcedure(dependencies);
			FossileBlockDestroyedByPlayerProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		// One message per procedure, in call order, joined by the platform line separator. trim
		// removes the trailing one.
		assertEquals("Failed to load dependency world for procedure BottleOfSlimeRightClickedOnBlock!" + System.lineSeparator()
				+ "Failed to load dependency world for procedure FossileBlockDestroyedByPlayer!", printed.toString().trim());
		// Neither procedure changed the stack or spawned anything.
		assertEquals(16, bottles.func_190916_E());
		assertTrue(world.entities.isEmpty());
	}
}

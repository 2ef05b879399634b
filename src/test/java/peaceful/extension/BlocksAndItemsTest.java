/*
 * Tests block and item behaviour against the stub game after ModLoader.load has run the mod once
 * for the class. Helpers build a small grounded world, total dropped stacks of one item, force a
 * block's func_225534_a_ and find cotton blocks. The tests cover the killing block's tooltip,
 * beacon base, harvest rules and drop, and the wild cotton feature. They also check that wild
 * cotton never ages, that planted cotton ages and stacks to a height of three, and the big bone's
 * main-hand modifiers.
 */
package peaceful.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import peaceful.extension.block.BlockofKillingBlock;
import peaceful.extension.block.CottenBlock;
import peaceful.extension.block.CottenpBlock;
import peaceful.extension.item.BigboneItem;
import peaceful.extension.item.CotteniItem;

class BlocksAndItemsTest {
	static final BlockPos pos = new BlockPos(0, 1, 0);

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class. Every holder field used below is null until this has loaded the
		// mod.
		ModLoader.load();
	}

	/** A world with ground at y = 0 from -5 to 5. */
	static ServerWorld world(DimensionType type) {
		// The square runs from -5 to 5 on both axes: 11 by 11, or 121 ground blocks. It matches
		// the range cotton() scans, and the killing block's default state serves as the support
		// cotton stands on.
		ServerWorld world = new ServerWorld(type);
		for (int x = -5; x <= 5; ++x)
			for (int z = -5; z <= 5; ++z)
				world.func_175656_a(new BlockPos(x, 0, z), BlockofKillingBlock.block.func_176223_P());
		return world;
	}

	static int dropped(World world, Item item) {
		// Casts every entity to ItemEntity, so it is only used where no other kind of entity
		// spawns. Separate stacks are summed: two stacks of one each count as 2.
		return world.entities.stream().map(entity -> ((ItemEntity) entity).func_92059_d()).filter(stack -> stack.func_77973_b() == item).mapToInt(stack -> stack.func_190916_E()).sum();
	}

	static void tick(ServerWorld world, BlockPos at) {
		BlockState state = world.func_180495_p(at);
		// Calls the block's func_225534_a_ directly with the world's own random, so each call is
		// one forced tick rather than a random chance.
		state.func_177230_c().func_225534_a_(state, world, at, world.func_201674_k());
	}

	static int age(World world, BlockPos at) {
		// Assumes the cotton blocks carry SugarCaneBlock.field_176355_a. A state without it gives
		// null, which fails when unboxed to int.
		return world.func_180495_p(at).func_177229_b(SugarCaneBlock.field_176355_a);
	}

	static List<BlockPos> cotton(World world) {
		List<BlockPos> found = new ArrayList<>();
		// Scans y from 0 to 2 over the same square as world(). Cotton placed higher or farther out
		// would not be found.
		for (int x = -5; x <= 5; ++x)
			for (int y = 0; y <= 2; ++y)
				for (int z = -5; z <= 5; ++z)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CottenBlock.block)
						found.add(new BlockPos(x, y, z));
		return found;
	}

	@Test
	void blockOfKillingTooltipBeaconBaseDropAndHarvest() {
		Block block = BlockofKillingBlock.block;
		List<ITextComponent> tooltip = new ArrayList<>();
		// Passes null for the stack, world and flag, so the block's tooltip code must fill the
		// list without them.
		block.func_190948_a(null, null, tooltip, null);
		assertEquals(List.of("A Small fee to pay to Kill the Boss in Peaceful", "can be used as Beacon base", "Only crafting ingredient"),
				tooltip.stream().map(ITextComponent::getString).toList());
		assertTrue(block.isBeaconBase(block.func_176223_P(), null, pos, pos));
		// The stub keeps harvestTool and harvestLevel from the block's properties, so these values
		// come from how BlockofKillingBlock builds them.
		assertSame(ToolType.PICKAXE, block.getHarvestTool(block.func_176223_P()));
		assertEquals(2, block.getHarvestLevel(block.func_176223_P()));
		// No ground is needed here, so a bare world is enough.
		ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);
		world.func_175656_a(pos, block.func_176223_P());
		// With true as the second argument, breaking must leave exactly one entity, holding one of
		// the block's own item.
		world.func_175655_b(pos, true);
		assertEquals(1, world.entities.size());
		assertEquals(1, dropped(world, block.func_199767_j()));
	}

	@Test
	void wildCottonGenerationPlacesCottonNearbyOnGroundInTheOverworldOnly() {
		// Takes the first biome's first VEGETAL_DECORATION feature. LoadTest checks that every
		// biome has exactly one there, so index 0 is always the cotton feature.
		ConfiguredFeature<?> feature = ForgeRegistries.BIOMES.getValues().iterator().next().func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).get(0);
		ServerWorld overworld = world(DimensionType.field_223227_a_);
		// pos is (0, 1, 0). Every placed cotton must sit at y = 1 and within 3 of the origin in x
		// and z, e.g. (3, 1, -2) passes but (4, 1, 0) fails.
		assertTrue(feature.func_222734_a(overworld, null, new Random(), pos));
		assertFalse(cotton(overworld).isEmpty());
		for (BlockPos at : cotton(overworld))
			assertTrue(at.func_177956_o() == 1 && Math.abs(at.func_177958_n()) <= 3 && Math.abs(at.func_177952_p()) <= 3);

		// With no ground the feature must report false and place nothing.
		ServerWorld noGround = new ServerWorld(DimensionType.field_223227_a_);
		assertFalse(feature.func_222734_a(noGround, null, new Random(), pos));
		assertTrue(cotton(noGround).isEmpty());
		// Ground exists here too, so a false result in this world comes from the dimension type,
		// not from missing support.
		ServerWorld nether = world(DimensionType.field_223228_b_);
		assertFalse(feature.func_222734_a(nether, null, new Random(), pos));
		assertTrue(cotton(nether).isEmpty());
	}

	@Test
	void wildCottonNeverGrowsAndUnsupportedLeavesTwoCotton() {
		ServerWorld world = world(DimensionType.field_223227_a_);
		world.func_175656_a(pos, CottenBlock.block.func_176223_P());
		// Twenty forced ticks must leave age 0 and the block above empty, so wild cotton neither
		// ages nor stacks.
		for (int i = 0; i < 20; ++i)
			tick(world, pos);
		assertEquals(0, age(world, pos));
		assertTrue(world.func_175623_d(pos.func_177984_a()));
		// Removes the supporting block without drops. One tick must then clear the cotton and
		// yield exactly two cotteni.
		world.func_175655_b(pos.func_177977_b(), false);
		tick(world, pos);
		assertTrue(world.func_175623_d(pos));
		assertEquals(2, dropped(world, CotteniItem.item));
	}

	@Test
	void plantedCottonAgesAndAt15PutsAnotherAbove() {
		ServerWorld world = world(DimensionType.field_223227_a_);
		world.func_175656_a(pos, CottenpBlock.block.func_176223_P());
		// A single forced tick must raise the age from 0 to 1.
		tick(world, pos);
		assertEquals(1, age(world, pos));
		// Jumps straight to age 15. The next tick must reset this block to 0 and put a new planted
		// cotton directly above.
		world.func_175656_a(pos, world.func_180495_p(pos).func_206870_a(SugarCaneBlock.field_176355_a, 15));
		tick(world, pos);
		assertEquals(0, age(world, pos));
		assertSame(CottenpBlock.block, world.func_180495_p(pos.func_177984_a()).func_177230_c());
		// The pick-block stack must be one of the planted cotton's own item.
		assertEquals(1, CottenpBlock.block.getPickBlock(null, null, world, pos, null).func_190916_E());
		assertSame(CottenpBlock.block.func_199767_j(), CottenpBlock.block.getPickBlock(null, null, world, pos, null).func_77973_b());
	}

	@Test
	void plantedCottonColumnStopsAtThreeAndUnsupportedLeavesTwoCotton() {
		ServerWorld world = world(DimensionType.field_223227_a_);
		// The stub's func_206870_a throws for a value outside the property's range, so this also
		// checks that 15 is allowed.
		BlockState ripe = CottenpBlock.block.func_176223_P().func_206870_a(SugarCaneBlock.field_176355_a, 15);
		world.func_175656_a(pos, CottenpBlock.block.func_176223_P());
		// The column is two high with a ripe top. Ticking the top must add a third block at pos +
		// 2.
		world.func_175656_a(pos.func_177984_a(), ripe);
		tick(world, pos.func_177984_a());
		assertSame(CottenpBlock.block, world.func_180495_p(pos.func_177981_b(2)).func_177230_c());
		// A ripe third block must stay at 15 and leave pos + 3 empty, so the column stops at
		// three.
		world.func_175656_a(pos.func_177981_b(2), ripe);
		tick(world, pos.func_177981_b(2));
		assertEquals(15, age(world, pos.func_177981_b(2)));
		assertTrue(world.func_175623_d(pos.func_177981_b(3)));

		// Removing the ground under the bottom block must clear it on its next tick and drop two
		// cotteni.
		world.func_175655_b(pos.func_177977_b(), false);
		tick(world, pos);
		assertTrue(world.func_175623_d(pos));
		assertEquals(2, dropped(world, CotteniItem.item));
	}

	@Test
	void bigBoneModifiesAttackInTheMainHandOnly() {
		// The main hand must carry exactly two modifiers, one per attribute, or getOnlyElement
		// below throws.
		Multimap<String, AttributeModifier> mainHand = BigboneItem.item.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(2, mainHand.size());
		AttributeModifier damage = Iterables.getOnlyElement(mainHand.get(SharedMonsterAttributes.field_111264_e.func_111108_a()));
		AttributeModifier speed = Iterables.getOnlyElement(mainHand.get(SharedMonsterAttributes.field_188790_f.func_111108_a()));
		// Damage +2.0 and speed -2.4, both added rather than multiplied.
		assertEquals(2.0, damage.func_111164_d());
		assertEquals(-2.4, speed.func_111164_d());
		assertSame(AttributeModifier.Operation.ADDITION, damage.func_220375_c());
		assertSame(AttributeModifier.Operation.ADDITION, speed.func_220375_c());
		// Other slots get nothing; the test checks the off hand.
		assertTrue(BigboneItem.item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		assertEquals(64, BigboneItem.item.func_77639_j());
		assertEquals(0, BigboneItem.item.func_77619_b());
	}
}

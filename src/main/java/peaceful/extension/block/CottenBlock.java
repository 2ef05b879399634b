/*
 * Registers a sugar-cane style plant and its block item, and sets a render layer for it on the
 * client. During common setup it adds a world-generation feature for the plant to every biome in
 * the Forge registry. The feature scatters single plants around each origin, but only in one
 * dimension type and only where the spot passes both the world check and the block's own check.
 * Breaking the plant gives its loot-table output, or two CotteniItem items when that is empty.
 */
package peaceful.extension.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.item.CotteniItem;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

@PeacefulExtensionModElements.ModElement.Tag
public class CottenBlock extends PeacefulExtensionModElements.ModElement {
	/**
	 * Forge fills this holder from the registry. The item supplier, the render-layer call and the
	 * world-gen setup all read it, so each depends on registration having happened first.
	 */
	@ObjectHolder("peaceful_extension:cotten")
	public static final Block block = null;

	public CottenBlock(PeacefulExtensionModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@SuppressWarnings("deprecation")
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The method below is what runs for each placement. It never reads its config argument, so
		// the values set in the cluster builder further down do not change what this method
		// places.
		Feature<BlockClusterFeatureConfig> feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			@SuppressWarnings({"deprecation", "unchecked", "ResultOfMethodCallIgnored"})
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// For any dimension type other than the one compared here, the method places
				// nothing and reports failure straight away.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				if (dimensionType != DimensionType.field_223227_a_)
					return false;
				int generated = 0;
				// Makes five tries. Each offset is the difference of two nextInt(4) values, so x
				// and z each land from -3 to +3 around pos and y stays the same; for example 3 - 0
				// gives +3.
				for(int j = 0; j < 5; ++j) {
					BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
					if (world.func_175623_d(blockpos)) {
						// random.nextInt(1) is always 0, so k is 1 + nextInt(1) = 1 and the min
						// keeps it at 1. Each accepted spot therefore gets at most one plant, at l
						// = 0 on blockpos itself.
						int k = 1 + random.nextInt(random.nextInt(1) + 1);
						k = Math.min(1, k);
						for(int l = 0; l < k; ++l) {
							// The default state's own check must pass at blockpos before anything
							// is written, and only writes that happen increase generated.
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
								++generated;
							}
						}
					}
				}
				// Reports success only if at least one plant was written across the five tries.
				return generated > 0;
			}
		};
		// Each biome in the Forge registry gets the feature at the vegetal decoration stage,
		// wrapped with a frequency config of 5. This runs during common setup, when block must
		// already be non-null.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64)
									.func_227322_d_()).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(5))));
	}

	/**
	 * Reuses the sugar cane block's age property and tick structure, and overrides drops, plant
	 * type, flammability, pathing and the random tick.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("cotten");
		}

		/**
		 * Returns true for every state and use context.
		 */
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			return true;
		}

		/**
		 * A fixed flammability of 20, whatever the face or position.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 20;
		}

		/**
		 * Mobs treat the plant as open space when pathing, whatever the state or entity.
		 */
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			return PathNodeType.OPEN;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used when there are any. An empty result falls back to a stack
			// of two CotteniItem.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CotteniItem.item, 2));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}

		@Override
		@SuppressWarnings("deprecation")
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// If the state fails its check at pos, the world call receives pos and true, and the
			// rest of the tick is skipped.
			if (!state.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// Counts the column. i starts at 1 for this block and goes up once for each block
				// of the same kind directly below, so a plant sitting on two others ends with i =
				// 3.
				for(i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i);
				if (i < 1) {
					int j = state.func_177229_b(field_176355_a);
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(0)), 4);
					} else
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(j + 1)), 4);
				}
			}
		}
	}
}

/*
 * Registers a second sugar-cane style plant and its block item under the mod's slime item group,
 * with a client render layer but no world generation. Drops come from the loot table, or two
 * CotteniItem items when that is empty, while pick-block yields one of the block itself. On each
 * random tick the plant re-checks its state; when the space above passes the world check, it ages
 * and stacks until the column is three blocks tall.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.item.CotteniItem;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

@PeacefulExtensionModElements.ModElement.Tag
public class CottenpBlock extends PeacefulExtensionModElements.ModElement {
	/**
	 * Forge fills this holder after registration. The item supplier, the render-layer call and
	 * getPickBlock all read it.
	 */
	@ObjectHolder("peaceful_extension:cottenp")
	public static final Block block = null;

	public CottenpBlock(PeacefulExtensionModElements instance) {
		super(instance, 14);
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

	/**
	 * Differs from CottenBlock's plant in reporting the Crop plant type, giving a pick-block stack
	 * and allowing a taller column.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("cottenp");
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 20;
		}

		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			return PathNodeType.OPEN;
		}

		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Returns a new stack of one of the registered block, whatever the state, hit or
			// player.
			return new ItemStack(CottenpBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win when present. Only an empty list falls back to a stack of two
			// CotteniItem.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CotteniItem.item, 2));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Crop;
		}

		@Override
		@SuppressWarnings("deprecation")
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			if (!state.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// i ends up as the height of the column ending at pos: 1 for this block plus one
				// for each block of the same kind directly below.
				for(i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i);
				// Growth happens only while the column is 1 or 2 tall. At i = 3 nothing changes,
				// which caps the stack at three blocks.
				if (i < 3) {
					// At age 15 a new plant is placed above and this block's age resets to 0;
					// otherwise the age rises by one. Starting from 0, it takes 16 ticks that
					// reach this point to add one block.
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

/*
 * Registers a decorative block and its block item, which is listed under the mod's slime item
 * group. The block is mined with a pickaxe at harvest level 2 and counts as a beacon base. It
 * shows three fixed tooltip lines and drops one copy of itself when its loot table yields nothing.
 * The item supplier reads the static block holder, so it only works once the block has been
 * registered.
 */
package peaceful.extension.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

@PeacefulExtensionModElements.ModElement.Tag
public class BlockofKillingBlock extends PeacefulExtensionModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered under this name, and it stays null until
	 * block registration has run.
	 */
	@ObjectHolder("peaceful_extension:blockof_killing")
	public static final Block block = null;

	public BlockofKillingBlock(PeacefulExtensionModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item lambda reads block only when it is called, so block
		// must already be filled in by the time that supplier runs.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(2)
							.harvestTool(ToolType.PICKAXE));
			setRegistryName("blockof_killing");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// The base tooltip goes in first, so the three fixed lines are added after anything it
			// puts in the list.
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A Small fee to pay to Kill the Boss in Peaceful"));
			list.add(new StringTextComponent("can be used as Beacon base"));
			list.add(new StringTextComponent("Only crafting ingredient"));
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState blockState) {
			return true;
		}

		@Override
		public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever there are any. Only an empty result falls back to a
			// single item of this block, so breaking it still gives the block back without a loot
			// table.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

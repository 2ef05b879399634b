/*
 * Element with sortid 42 that adds two suppliers: one for a block of Material.field_151576_e with
 * sound field_185851_d, and one for its BlockItem in the mod's tab. The item supplier reads the
 * block through the @ObjectHolder field, so it only works once that block is registered.
 * CustomBlock's removedByPlayer lets the base class act first. It then packs the player, the three
 * coordinates and the world into a map for the procedure.
 */
package peaceful.extension.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import peaceful.extension.PeacefulExtensionModElements;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;
import peaceful.extension.procedures.FossileBlockDestroyedByPlayerProcedure;

/**
 * Stone-like block with its item. Broken by a player, it runs FossileBlockDestroyedByPlayerProcedure.
 */
@PeacefulExtensionModElements.ModElement.Tag
public class FossileBlock extends PeacefulExtensionModElements.ModElement {
	/**
	 * Forge fills this once peaceful_extension:fossile is in the block registry. Before that it is
	 * null, so anything reading it must run after block registration.
	 */
	@ObjectHolder("peaceful_extension:fossile")
	public static final Block block = null;

	public FossileBlock(PeacefulExtensionModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier runs during item registration, which Forge does after blocks, so block is
		// set by then. Reusing the block's registry name keeps the block and its item under one
		// id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PeacefulSlimeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d));
			// Gets the mod's namespace and must match the holder id above; a different name would
			// leave the block field null.
			setRegistryName("fossile");
		}

		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, IFluidState fluid) {
			// The base call runs before the procedure, so the procedure sees the position after
			// removal. Its result is returned unchanged, whatever the procedure does.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest, fluid);
			Map<String, Object> dependencies = new HashMap<>();
			// These five keys are what the procedure reads. ProceduresTest shows that a missing
			// world key only prints a message and changes nothing.
			dependencies.put("entity", entity);
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			FossileBlockDestroyedByPlayerProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}

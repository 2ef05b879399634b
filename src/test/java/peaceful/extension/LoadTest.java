/*
 * Checks, after one ModLoader.load, that registration, the object holders, the biome features, the
 * render layers and the creative tab all come out as expected. Registry contents are compared as
 * sets of full ids, so their order does not matter, but any extra or missing entry fails.
 */
package peaceful.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import peaceful.extension.block.BlockofKillingBlock;
import peaceful.extension.block.CottenBlock;
import peaceful.extension.block.CottenpBlock;
import peaceful.extension.block.FossileBlock;
import peaceful.extension.item.BigboneItem;
import peaceful.extension.item.BottleOfSlimeItem;
import peaceful.extension.item.CotteniItem;
import peaceful.extension.itemgroup.PeacefulSlimeItemGroup;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	static Set<String> names(String... paths) {
		// Adds the mod id to each path: "fossile" becomes "peaceful_extension:fossile".
		return Stream.of(paths).map(path -> "peaceful_extension:" + path).collect(Collectors.toSet());
	}

	static Set<String> names(Collection<? extends ForgeRegistryEntry<?>> entries) {
		return entries.stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.toSet());
	}

	@Test
	void registersEveryBlockAndItemFillsTheHoldersAndRunsSetup() {
		assertEquals(names("blockof_killing", "cotten", "cottenp", "fossile"), names(ForgeRegistries.BLOCKS.getValues()));
		// Seven items: one block item for each of the four blocks plus the three standalone items.
		assertEquals(names("blockof_killing", "cotten", "cottenp", "fossile", "bigbone", "cotteni", "bottle_of_slime"), names(ForgeRegistries.ITEMS.getValues()));
		// Each block must be the registry's entry and its item must be a BlockItem under the same
		// name. A stack built from the block must also resolve to that same item.
		for (Block block : List.of(BlockofKillingBlock.block, CottenBlock.block, CottenpBlock.block, FossileBlock.block)) {
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertInstanceOf(BlockItem.class, item);
			assertSame(item, new ItemStack(block, 1).func_77973_b());
		}
		for (Item item : List.of(BigboneItem.item, CotteniItem.item, BottleOfSlimeItem.item))
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		// Exactly one VEGETAL_DECORATION feature per biome; BlocksAndItemsTest relies on this when
		// it takes index 0.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertEquals(1, biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size());
		// Both cotton blocks must be mapped to the layer func_228643_e_ returns.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layers.get(CottenBlock.block));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layers.get(CottenpBlock.block));
	}

	@Test
	void theTabShowsOneBottleOfSlimeAndHoldsTheModsItems() {
		assertEquals("tabpeaceful_slime", PeacefulSlimeItemGroup.tab.func_78013_b());
		// The icon must be a single bottle_of_slime, so that holder has to be filled when the icon
		// is built.
		ItemStack icon = PeacefulSlimeItemGroup.tab.func_78016_d();
		assertSame(BottleOfSlimeItem.item, icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		// Every registered item, block items included, must report this tab.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(PeacefulSlimeItemGroup.tab, item.func_77640_w());
	}
}

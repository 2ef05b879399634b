// Stand-in of the host: plays Forge's loader for the mod on the class path, once per run; main is the start.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	private static String activeNamespace = "minecraft";
	private static Object mod;

	public static String activeNamespace() {
		return activeNamespace;
	}

	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		// Only these three biomes exist here; Minecraft registers many more.
		for (String biome : new String[] {"plains", "desert", "nether"})
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName(biome));
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		ModFile file = new ModFile(Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent());
		// Only the first @Mod class found is built; Forge builds every mod in every file.
		ModFileScanData.AnnotationData modClass = file.getScanResult().getAnnotations().stream()
				.filter(data -> data.getAnnotationType().equals(Type.getType(Mod.class))).findFirst().get();
		activeNamespace = (String) modClass.getAnnotationData().get("value");
		ModList.set(Collections.singletonMap(activeNamespace, new ModFileInfo(file)));
		mod = Class.forName(modClass.getClassType().getClassName(), true, loader).getConstructor().newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		Map<Field, ResourceLocation> holders = holders();
		// Only blocks and items get a registry event, blocks first; Forge fires one for each
		// registry.
		for (ForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS)) {
			bus.post(new RegistryEvent.Register<>(registry));
			// The holders are static final: like Forge, write them past the final.
			for (Map.Entry<Field, ResourceLocation> holder : holders.entrySet())
				if (holder.getKey().getType() == registry.getRegistrySuperType())
					unsafe.putObject(unsafe.staticFieldBase(holder.getKey()), unsafe.staticFieldOffset(holder.getKey()), registry.getValue(holder.getValue()));
		}
		bus.post(new FMLCommonSetupEvent());
		// Posted on every run here; Forge posts client setup only on a physical client.
		bus.post(new FMLClientSetupEvent());
		return mod;
	}

	private static Map<Field, ResourceLocation> holders() throws ReflectiveOperationException {
		Map<Field, ResourceLocation> holders = new LinkedHashMap<>();
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById(activeNamespace).getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD)
				holders.put(Class.forName(data.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader()).getDeclaredField(data.getMemberName()),
						new ResourceLocation((String) data.getAnnotationData().get("value")));
		return holders;
	}

	public static void main(String[] args) throws Exception {
		load();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + (item instanceof BlockItem ? " (block item)" : ""));
		for (Map.Entry<Field, ResourceLocation> holder : holders().entrySet()) {
			ForgeRegistryEntry<?> value = (ForgeRegistryEntry<?>) holder.getKey().get(null);
			System.out.println("holder " + holder.getKey().getDeclaringClass().getSimpleName() + "." + holder.getKey().getName() + " = " + (value == null ? null : value.getRegistryName()));
		}
		for (ItemGroup group : ItemGroup.groups) {
			ItemStack icon = group.func_78016_d();
			System.out.println("tab " + group.func_78013_b() + ", icon " + icon.func_190916_E() + " " + icon.func_77973_b().getRegistryName() + ", items:");
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.func_77640_w() == group)
					System.out.println("  " + item.getRegistryName());
		}
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			System.out.println("biome " + biome.getRegistryName() + ": " + biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size() + " vegetal decoration feature(s)");
		RenderTypeLookup.layers.forEach((block, layer) -> System.out.println("render layer of " + block.getRegistryName() + ": " + layer));
	}
}

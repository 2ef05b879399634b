// Stand-in of the host.
package net.minecraft.world.gen.placement;

import java.util.function.ToIntFunction;

public class Placement<DC> {
	public static final Placement<FrequencyConfig> field_215018_d = new Placement<>(config -> config.field_202476_a);
	private final ToIntFunction<DC> count;

	private Placement(ToIntFunction<DC> count) {
		this.count = count;
	}

	public ConfiguredPlacement func_227446_a_(DC config) {
		return new ConfiguredPlacement(count.applyAsInt(config));
	}
}

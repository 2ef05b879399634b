// Stand-in of the host.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement {
	public final int count;

	ConfiguredPlacement(int count) {
		this.count = count;
	}
}

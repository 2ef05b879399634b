// Stand-in of the host.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer {
}

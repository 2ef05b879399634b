// Stand-in of the host.
package net.minecraft.fluid;

public interface IFluidState {
}

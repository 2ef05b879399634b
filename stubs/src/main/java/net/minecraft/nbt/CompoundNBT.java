// Stand-in of the host.
package net.minecraft.nbt;

public class CompoundNBT {
}

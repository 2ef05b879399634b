// Stand-in of the host.
package net.minecraft.item;

public class BlockItemUseContext {
}

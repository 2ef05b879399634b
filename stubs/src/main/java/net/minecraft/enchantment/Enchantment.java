// Stand-in of the host.
package net.minecraft.enchantment;

public class Enchantment {
}

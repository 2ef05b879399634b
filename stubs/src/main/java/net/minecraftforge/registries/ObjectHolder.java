// Stand-in of the host.
package net.minecraftforge.registries;

public @interface ObjectHolder {
	String value();
}

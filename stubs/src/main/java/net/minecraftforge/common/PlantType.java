// Stand-in of the host.
package net.minecraftforge.common;

public enum PlantType {
	Plains, Crop
}

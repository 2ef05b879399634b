// Stand-in of the host.
package net.minecraft.pathfinding;

public enum PathNodeType {
	OPEN
}

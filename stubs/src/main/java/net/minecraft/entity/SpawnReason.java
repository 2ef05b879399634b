// Stand-in of the host.
package net.minecraft.entity;

public enum SpawnReason {
	MOB_SUMMONED
}

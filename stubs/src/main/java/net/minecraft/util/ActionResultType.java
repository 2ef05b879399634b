// Stand-in of the host.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}

// Stand-in of the host.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	private GameType gameType = GameType.NOT_SET;

	/**
	 * Minecraft also updates the player's abilities.
	 */
	public void func_73076_a(GameType type) {
		gameType = type;
	}

	public GameType func_73081_b() {
		return gameType;
	}
}

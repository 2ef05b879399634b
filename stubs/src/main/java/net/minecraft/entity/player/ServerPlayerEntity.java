// Stand-in of the host.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;

	/**
	 * Unlike the game, which sets the interaction manager's player to the new player, this stub
	 * does not link the manager back.
	 */
	public ServerPlayerEntity(ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		field_71134_c = interactionManager;
	}
}

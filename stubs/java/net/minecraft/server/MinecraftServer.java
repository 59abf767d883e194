// Stand-in for the game's server: only named by server-side payload handlers; no server runs here.
package net.minecraft.server;

public class MinecraftServer {
}

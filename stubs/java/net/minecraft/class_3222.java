// Stand-in for the game's server-side player: only named by server-side payload handlers.
package net.minecraft;

public class class_3222 {
}

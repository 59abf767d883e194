// Stand-in for the game's pose stack (transforms of a draw); nothing here reads it.
package net.minecraft;

public class class_4587 {
}

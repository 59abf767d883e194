// Stand-in for the game's registry access (class_5455): nothing reads from it here.
package net.minecraft;

public final class class_5455 {
}

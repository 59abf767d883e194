// Stand-in for the game's cloud setting.
package net.minecraft;

public enum class_4063 {
    FAST,
    FANCY
}

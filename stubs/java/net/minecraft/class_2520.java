// Stand-in for the game's NBT tag (class_2520); toString() gives SNBT that class_2522 reads back.
package net.minecraft;

public interface class_2520 {
}

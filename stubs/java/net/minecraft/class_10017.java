// Stand-in for the game's entity render state: what a frame draws of one entity, extracted from it.
package net.minecraft;

public class class_10017 {
    public int entityId;
    public double x;
    public double y;
    public double z;
}

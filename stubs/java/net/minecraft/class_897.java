// Stand-in for the game's entity renderer: extracts an entity's render state.
package net.minecraft;

public class class_897 {
    public void method_62354(class_1297 entity, class_10017 state, float tickDelta) {
        state.entityId = entity.method_5628();
        state.x = entity.x;
        state.y = entity.y;
        state.z = entity.z;
    }
}

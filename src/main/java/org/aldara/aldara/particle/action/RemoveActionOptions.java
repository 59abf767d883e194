/*
 * Options of the remove action, which has no settings: one shared instance, whose data form has no
 * fields beyond its type.
 */
package org.aldara.aldara.particle.action;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class RemoveActionOptions implements ActionOptions {
    public static final RemoveActionOptions INSTANCE = new RemoveActionOptions();

    public static final MapCodec<RemoveActionOptions> CODEC = MapCodec.unit(RemoveActionOptions.INSTANCE);
    public static final class_9139<class_9129, RemoveActionOptions> STREAM_CODEC = class_9139.method_56431(RemoveActionOptions.INSTANCE);

    private RemoveActionOptions() {}

    @Override
    public LandEffectType<?> getType() {
        return ActionTypes.REMOVE;
    }

    /**
     * Returns override, which with the private constructor can only be INSTANCE.
     */
    public static RemoveActionOptions override(RemoveActionOptions base, RemoveActionOptions override) {
        return override;
    }
}

/*
 * Plays a sound at the position it is given, with volume and pitch fixed when the action is
 * created. create fills each absent option from the SoundActionOptions defaults and wraps the
 * chosen sound with class_3414.method_47908.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.action.SoundActionOptions;

public class SoundAction implements Action {
    private final class_3414 sound;
    private final class_3419 source;
    private final float volume;
    private final float pitch;

    protected SoundAction(class_3414 sound, class_3419 source, float volume, float pitch) {
        this.sound = sound;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public void run(class_638 level, AldaraParticle particle, double x, double y, double z) {
        // The particle itself is not used; only the given coordinates place the sound.
        level.method_8486(x, y, z, this.sound, this.source, this.volume, this.pitch, false);
    }

    /**
     * Volume and pitch ranges are sampled once here, so every playback from this action uses the
     * same values.
     */
    public static SoundAction create(SoundActionOptions options, class_5819 random) {
        return new SoundAction(
                class_3414.method_47908(options.sound().orElse(SoundActionOptions.DEFAULT_SOUND)),
                options.source().orElse(SoundActionOptions.DEFAULT_SOURCE),
                options.volume().map(provider -> provider.method_33920(random)).orElse(SoundActionOptions.DEFAULT_VOLUME),
                options.pitch().map(provider -> provider.method_33920(random)).orElse(SoundActionOptions.DEFAULT_PITCH)
        );
    }
}

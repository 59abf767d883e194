/*
 * Spawns a fixed number of particles, offset from the given position, each time it runs. create
 * fills every absent option with its default and samples the count and offsets once.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.AldaraParticleOptions;
import org.aldara.aldara.particle.action.ParticleActionOptions;

public class ParticleAction implements Action {
    private final AldaraParticleOptions options;
    private final int count;
    private final float x;
    private final float y;
    private final float z;
    private final boolean force;

    protected ParticleAction(AldaraParticleOptions options, int count, float x, float y, float z, boolean force) {
        this.options = options;
        this.count = count;
        this.x = x;
        this.y = y;
        this.z = z;
        this.force = force;
    }

    @Override
    public void run(class_638 level, AldaraParticle particle, double x, double y, double z) {
        // force chooses method_17452 with its flag set to true instead of method_8406; either way
        // every copy shares the same offset and has zero speed.
        if (this.force) {
            // A count of zero or less spawns nothing.
            for (int i = 0; i < this.count; i++) {
                level.method_17452(this.options, true, x + this.x, y + this.y, z + this.z, 0, 0, 0);
            }
        } else {
            for (int i = 0; i < this.count; i++) {
                level.method_8406(this.options, x + this.x, y + this.y, z + this.z, 0, 0, 0);
            }
        }
    }

    /**
     * Because the ranges are sampled here, every run of the returned action reuses the same
     * values, e.g. a y offset of 0.5 spawns at 64.5 each time it is run with y 64.
     */
    public static Action create(ParticleActionOptions options, class_5819 random) {
        return new ParticleAction(
                options.options().orElse(ParticleActionOptions.DEFAULT_OPTIONS),
                options.count().map(provider -> provider.method_35008(random)).orElse(ParticleActionOptions.DEFAULT_COUNT),
                options.x().map(provider -> provider.method_33920(random)).orElse(ParticleActionOptions.DEFAULT_OFFSET),
                options.y().map(provider -> provider.method_33920(random)).orElse(ParticleActionOptions.DEFAULT_OFFSET),
                options.z().map(provider -> provider.method_33920(random)).orElse(ParticleActionOptions.DEFAULT_OFFSET),
                options.force().orElse(ParticleActionOptions.DEFAULT_FORCE)
        );
    }
}

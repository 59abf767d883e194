/*
 * Sets a particle's velocity on each axis from float providers that are each sampled once, when
 * the animation is created. A non-continuous axis is written to the particle immediately inside
 * create and is never touched again. A continuous axis is wrapped in a Runnable that writes the
 * same sampled value on every tick. Axes whose option is empty are left unchanged.
 */
package org.aldara.aldara.client.particle.animation;

import java.util.ArrayList;

import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.animation.DirectionalAnimationOptions;

public class DirectionalAnimation extends Animation {
    /**
     * Holds one entry per continuous axis, in x, y, z order; it is empty when no axis is
     * continuous, which makes tick do nothing.
     */
    private final Runnable[] ticked;

    protected DirectionalAnimation(AldaraParticle particle, Runnable[] ticked) {
        super(particle);
        this.ticked = ticked;
    }

    @Override
    public void tick() {
        for (var runnable : ticked) runnable.run();
    }

    public static DirectionalAnimation create(AldaraParticle particle, DirectionalAnimationOptions options, class_5819 random) {
        var ticked = new ArrayList<Runnable>(3);

        // The value is drawn once here, so a continuous axis re-applies this same number each tick
        // rather than drawing a new one.
        options.x().ifPresent(provider -> {
            float x = provider.value().method_33920(random);

            if (provider.continuous()) {
                ticked.add(() -> particle.setVelocityX(x));
            } else {
                particle.setVelocityX(x);
            }
        });
        options.y().ifPresent(provider -> {
            float y = provider.value().method_33920(random);

            if (provider.continuous()) {
                ticked.add(() -> particle.setVelocityY(y));
            } else {
                particle.setVelocityY(y);
            }
        });
        options.z().ifPresent(provider -> {
            float z = provider.value().method_33920(random);

            if (provider.continuous()) {
                ticked.add(() -> particle.setVelocityZ(z));
            } else {
                particle.setVelocityZ(z);
            }
        });

        return new DirectionalAnimation(particle, ticked.toArray(Runnable[]::new));
    }
}

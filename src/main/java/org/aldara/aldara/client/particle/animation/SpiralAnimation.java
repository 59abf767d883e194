/*
 * Moves a particle in a horizontal circle by overwriting its X and Z velocity each tick from a yaw
 * angle, while holding its Y velocity constant. The angle advances by speed after every tick.
 * Radius, speed, vertical speed and start angle are all sampled once in create.
 */
package org.aldara.aldara.client.particle.animation;

import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.animation.SpiralAnimationOptions;

public class SpiralAnimation extends Animation {
    private final double radius;
    private final double speed;
    private final double y;

    // yaw
    private double angle;

    protected SpiralAnimation(AldaraParticle particle, double radius, double speed, double y, double angle) {
        super(particle);
        this.radius = radius;
        this.speed = speed;
        this.y = y;
        this.angle = angle;
    }

    public static Animation create(AldaraParticle particle, SpiralAnimationOptions options, class_5819 random) {
        // The speed expression evaluates left to right as speed / π * 2, so a sampled speed of 1.0
        // becomes about 0.637. The angle option is converted from degrees to radians.
        return new SpiralAnimation(particle,
                options.radius().method_33920(random),
                options.speed().method_33920(random) / Math.PI * 2,
                options.y().method_33920(random),
                Math.toRadians(options.angle().method_33920(random)));
    }

    @Override
    public void tick() {
        // The horizontal velocity has magnitude radius * speed; e.g. radius 2 and speed 0.5 give
        // 1.0 per tick.
        particle.setVelocityX(radius * Math.cos(angle) * speed);
        particle.setVelocityY(y);
        particle.setVelocityZ(radius * Math.sin(angle) * speed);

        angle += speed;
    }
}

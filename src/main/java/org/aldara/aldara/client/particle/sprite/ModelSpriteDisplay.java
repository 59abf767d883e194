/*
 * Displays one fixed atlas sprite derived from a model location, and can spin the particle in
 * three dimensions. create builds the sprite location from the model by prefixing its path with
 * "block/", looks it up in the atlas under class_1059.field_5275, and samples three spin rates
 * once. Like BlockSpriteDisplay, this class is its own class_4002 returning that sprite for any
 * input, and it hands itself to the particle in init. getRotation turns the spin rates into a
 * rotation that grows with age.
 */
package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.sprite.ModelSpriteDisplayOptions;
import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

public class ModelSpriteDisplay implements SpriteDisplay, class_4002 {
    private final class_1058 sprite;
    private final float xSpin;
    private final float ySpin;
    private final float zSpin;

    public static ModelSpriteDisplay create(ModelSpriteDisplayOptions options, class_5819 random) {
        final var model = options.model().orElse(ModelSpriteDisplayOptions.DEFAULT_MODEL);
        // The model's method_12836 part is kept and its method_12832 part gets the "block/"
        // prefix; e.g. parts a and b give the location (a, "block/b").
        final var particleSprite = class_2960.method_60655(model.method_12836(), "block/" + model.method_12832());
        final var atlas = (class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275);
        final var sprite = atlas.method_4608(particleSprite);

        // An absent spin option means 0, which is no rotation on that axis. A present option is
        // sampled once, so the rate stays fixed for the particle's whole life.
        float xSpin = options.xSpin()
                .map(provider -> provider.method_33920(random))
                .orElse(0f);
        float ySpin = options.ySpin()
                .map(provider -> provider.method_33920(random))
                .orElse(0f);
        float zSpin = options.zSpin()
                .map(provider -> provider.method_33920(random))
                .orElse(0f);

        return new ModelSpriteDisplay(sprite, xSpin, ySpin, zSpin);
    }

    private ModelSpriteDisplay(class_1058 sprite, float xSpin, float ySpin, float zSpin) {
        this.sprite = sprite;
        this.xSpin = xSpin;
        this.ySpin = ySpin;
        this.zSpin = zSpin;
    }

    public class_1058 method_74304() {
        return sprite;
    }

    public class_1058 method_18138(int age, int lifetime) {
        return sprite;
    }

    @Override
    public class_1058 method_18139(class_5819 randomSource) {
        return sprite;
    }

    @Override
    public void init(AldaraParticle particle) {
        particle.method_74306(this);
    }

    @Override
    @Nullable
    public Quaternionf getRotation(int age, float tickDelta) {
        // With all rates at zero, null signals that no rotation applies, instead of building an
        // identity quaternion on every call.
        if (xSpin == 0f && ySpin == 0f && zSpin == 0f) return null;

        // Adding tickDelta lets the rotation advance smoothly between ticks. For example, age 10,
        // tickDelta 0.5 and xSpin 0.2 give t = 10.5 and an X angle of 2.1 radians.
        float t = age + tickDelta;
        return new Quaternionf().rotationXYZ(t * xSpin, t * ySpin, t * zSpin);
    }

    @Override
    public class_3940.class_11941 getLayer() {
        return class_3940.class_11941.field_62639;
    }
}

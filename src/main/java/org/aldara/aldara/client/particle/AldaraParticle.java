/*
 * A client particle whose look, motion and landing behaviour come from decoded particle options.
 * Provider builds each particle, sampling every ranged setting with the given random and applying
 * only the settings that are present. Each tick runs the animation, gravity, movement, landing
 * actions, sprite display and damping in that order. Drawing goes through the SpriteDisplay, which
 * supplies the layer and an optional rotation. The display, animation and actions start as empty
 * objects, so an unconfigured particle still ticks without null checks.
 */
package org.aldara.aldara.client.particle;

import java.util.List;

import net.minecraft.class_11944;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_9848;

import org.aldara.aldara.client.particle.action.Action;
import org.aldara.aldara.client.particle.action.ActionProviders;
import org.aldara.aldara.client.particle.animation.Animation;
import org.aldara.aldara.client.particle.animation.AnimationProviders;
import org.aldara.aldara.client.particle.sprite.SpriteDisplay;
import org.aldara.aldara.client.particle.sprite.SpriteDisplayProviders;
import org.aldara.aldara.particle.AldaraParticleOptions;
import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

public class AldaraParticle extends class_3940 {
    private SpriteDisplay display = SpriteDisplay.EMPTY;
    private Animation animation = Animation.EMPTY_FACTORY.apply(this);
    private List<Action> actions = List.of();
    private boolean emissive = false;

    public AldaraParticle(class_638 clientLevel, double x, double y, double z) {
        super(clientLevel, x, y, z, null);
    }

    public void setDisplay(SpriteDisplay display) {
        this.display = display;
        this.display.init(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setLandEffects(List<Action> actions) {
        this.actions = actions;
    }

    public void setColor(int color) {
        // Each of the four channels is split out of the packed int and scaled from 0–255 to 0–1,
        // e.g. a channel of 255 gives 1.0 and 128 gives about 0.502.
        this.field_62633 = class_9848.method_61327(color) / 255f;
        this.field_62634 = class_9848.method_61329(color) / 255f;
        this.field_62635 = class_9848.method_61331(color) / 255f;
        this.field_62636 = class_9848.method_61320(color) / 255f;
    }

    public void setEmissive(boolean emissive) {
        this.emissive = emissive;
    }

    public void setDrag(float drag) {
        // Stores a per-tick velocity multiplier, so drag 0.02 keeps 98% of the velocity each tick,
        // drag 0 keeps all of it, and drag 1 zeroes it after one tick.
        this.field_28786 = 1f - drag;
    }

    public void setGravity(float gravity) {
        this.field_3844 = gravity;
    }

    @Override
    public class_3940.class_11941 method_74255() {
        return this.display.getLayer();
    }

    @Override
    public class_703 method_3087(float scale) {
        super.method_3087(scale);
        // Overrides the size the superclass set, giving 0.15 per unit of scale, e.g. scale 2 gives
        // 0.3.
        this.field_17867 = 0.15f * scale;
        return this;
    }

    @Override
    public int method_3068(float partialTick) {
        // When emissive, the fixed value 15728880 replaces the value computed by the superclass.
        return this.emissive ? 15728880 : super.method_3068(partialTick);
    }

    public int getAge() {
        return this.field_3866;
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // The age is compared before it is incremented, so with field_3847 at 20 the ticks at ages
        // 0 to 19 run, and the tick at age 20 calls method_3085 and returns without moving.
        if (this.field_3866++ >= this.field_3847) {
            method_3085();
            return;
        }

        this.animation.tick();

        // Gravity acts on the Y velocity before the move, e.g. gravity 1 lowers it by 0.04 per
        // tick, and a negative gravity pushes upward.
        this.field_3869 -= 0.04 * this.field_3844;

        // Land actions fire only on the tick where field_3845 turns from false to true across the
        // move, at the position reached after it, not on every tick spent resting.
        boolean prevOnGround = this.field_3845;
        method_3069(this.field_3852, this.field_3869, this.field_3850);
        if (!prevOnGround && this.field_3845) {
            this.actions.forEach(landEffect -> landEffect.run(this.field_3851, this, this.field_3874, this.field_3854, this.field_3871));
        }

        this.display.tick(this);

        this.field_3852 *= this.field_28786;
        this.field_3869 *= this.field_28786;
        this.field_3850 *= this.field_28786;

        if (this.field_3845) {
            // While field_3845 is set, horizontal velocity is scaled again, e.g. with drag 0.02 it
            // keeps 0.98 × 0.7 ≈ 0.686 per tick.
            this.field_3852 *= 0.699999988079071;
            this.field_3850 *= 0.699999988079071;
        }
    }

    @Override
    public void method_3074(class_11944 renderState, class_4184 camera, float tickDelta) {
        if (this.field_62632 == null) {
            return;
        }

        // Render the quad raised by half its size, then restore the position
        float halfSize = method_18132(tickDelta) * 0.5f;
        // field_3854 and field_3838 are shifted together so the interpolation between them keeps
        // the same offset, and both are shifted back below so the lift never reaches the
        // simulation.
        this.field_3854 += halfSize;
        this.field_3838 += halfSize;
        Quaternionf customRotation = this.display.getRotation(this.field_3866, tickDelta);
        if (customRotation != null) {
            method_60373(renderState, camera, customRotation, tickDelta);
        } else {
            super.method_3074(renderState, camera, tickDelta);
        }
        this.field_3854 -= halfSize;
        this.field_3838 -= halfSize;
    }

    public double getVelocityX() {
        return this.field_3852;
    }

    public void setVelocityX(double velocityX) {
        this.field_3852 = velocityX;
    }

    public double getVelocityY() {
        return this.field_3869;
    }

    public void setVelocityY(double velocityY) {
        this.field_3869 = velocityY;
    }

    public double getVelocityZ() {
        return this.field_3850;
    }

    public void setVelocityZ(double velocityZ) {
        this.field_3850 = velocityZ;
    }

    public void setVelocity(double x, double y, double z) {
        this.field_3852 = x;
        this.field_3869 = y;
        this.field_3850 = z;
    }

    public void pickSprite(class_4002 spriteSet) {
        method_74307(spriteSet.method_18139(this.field_3840));
    }

    public static class Provider implements class_707<AldaraParticleOptions> {
        @Override
        public @Nullable class_703 method_3090(AldaraParticleOptions options, class_638 clientLevel, double x, double y, double z, double speedX, double speedY, double speedZ, class_5819 random) {
            // Settings whose option is absent keep the constructor and superclass defaults.
            AldaraParticle particle = new AldaraParticle(clientLevel, x, y, z);
            options.scale().map(provider -> provider.method_33920(random)).ifPresent(particle::method_3087);
            options.lifetime().map(provider -> provider.method_35008(random)).ifPresent(particle::method_3077);
            particle.setColor(options.color());
            particle.setEmissive(options.emissive());
            options.drag().map(provider -> provider.method_33920(random)).ifPresent(particle::setDrag);
            options.gravity().map(provider -> provider.method_33920(random)).ifPresent(particle::setGravity);
            // Each land action is created once here, so its random values stay fixed for this
            // particle's whole life.
            particle.setLandEffects(options.landEffects().stream().map(action -> ActionProviders.create(action, random)).toList());
            options.animation().map(animation -> AnimationProviders.create(particle, animation, random)).ifPresent(particle::setAnimation);
            // The display is set last, so the init call in setDisplay sees every other setting
            // already applied.
            options.sprite().map(display -> SpriteDisplayProviders.create(display, random)).ifPresent(particle::setDisplay);
            return particle;
        }
    }
}

/*
 * Checks how one set of particle options overrides another, field by field, at the top level and
 * inside sprite displays and actions. The first test builds both sides from SNBT through
 * Game.options, which starts the game once; the second builds records directly and calls each
 * type's override. Fields present in the override win and absent ones fall back to the base. Land
 * effect lists are joined, and when the two sides are different types the override replaces the
 * base whole.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5862;
import net.minecraft.class_5863;
import net.minecraft.class_6016;

import org.aldara.aldara.particle.AldaraParticleOptions;
import org.aldara.aldara.particle.action.ActionTypes;
import org.aldara.aldara.particle.action.ParticleActionOptions;
import org.aldara.aldara.particle.action.RemoveActionOptions;
import org.aldara.aldara.particle.action.SoundActionOptions;
import org.aldara.aldara.particle.sprite.AgeSpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.AgeSpriteOptions;
import org.aldara.aldara.particle.sprite.BlockSpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.ModelSpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.RandomSpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.SpriteDisplayTypes;
import org.junit.jupiter.api.Test;

class OverrideTest {
    /**
     * Must equal the location minecraft:effect that the base SNBT names, because the merged sprite
     * is compared against it.
     */
    private static final class_2960 EFFECT = class_2960.method_60656("effect");

    @Test
    void optionsOverrideMergesSpritesAndConcatenatesLandEffects() {
        // The base sets a random sprite with set and refresh rate, plus scale, lifetime, one
        // remove land effect, a color and emissive. The override adds translucent to a sprite of
        // the same type, plus gravity and a sound land effect.
        AldaraParticleOptions base = Game.options("{sprite:{type:\"random\",set:\"minecraft:effect\",refresh_rate:3b},scale:2,lifetime:5,"
                + "land_effects:[{type:\"remove\"}],color:\"#FF000000\",emissive:1b}").getOrThrow();
        AldaraParticleOptions override = Game.options("{sprite:{type:\"random\",translucent:1b},gravity:1,land_effects:[{type:\"sound\"}]}").getOrThrow();
        AldaraParticleOptions merged = AldaraParticleOptions.override(base, override);
        // Both sprites are of the same type, so they are merged field by field: set and refresh
        // rate come from the base, translucent from the override.
        assertEquals(Optional.of(new RandomSpriteDisplayOptions(Optional.of(EFFECT), Optional.of(true), Optional.of((byte) 3))), merged.sprite());
        assertEquals(base.scale(), merged.scale());
        assertEquals(base.lifetime(), merged.lifetime());
        assertEquals(override.gravity(), merged.gravity());
        // Land effects are concatenated with the base first, giving remove then sound.
        assertEquals(List.of(RemoveActionOptions.INSTANCE, override.landEffects().get(0)), merged.landEffects());
        // Unlike the optional fields, color and emissive are not carried from the base: with the
        // override silent on them, the merge gives -1 and false although the base set #FF000000
        // and 1b.
        assertEquals(-1, merged.color());
        assertEquals(false, merged.emissive());

        // A sprite of another type replaces the base sprite whole, while an empty override leaves
        // the base sprite as it was.
        AldaraParticleOptions block = Game.options("{sprite:{type:\"block\"}}").getOrThrow();
        assertEquals(block.sprite(), AldaraParticleOptions.override(base, block).sprite());
        assertEquals(base.sprite(), AldaraParticleOptions.override(base, Game.options("{}").getOrThrow()).sprite());
    }

    @Test
    void eachTypeKeepsTheBaseFieldsTheOverrideLacks() {
        // Constant providers of 1 and 2 are distinct values, so each assertion can tell which side
        // a field came from.
        Optional<class_5863> one = Optional.of(class_5862.method_33908(1));
        Optional<class_5863> two = Optional.of(class_5862.method_33908(2));
        // For each record type, the override's present fields win and its empty ones keep the
        // base's value; here the age display takes its set from the base and translucent from the
        // override.
        assertEquals(new AgeSpriteDisplayOptions(Optional.of(EFFECT), Optional.of(true)), SpriteDisplayTypes.override(
                new AgeSpriteDisplayOptions(Optional.of(EFFECT), Optional.of(false)), new AgeSpriteDisplayOptions(Optional.empty(), Optional.of(true))));
        assertEquals(new AgeSpriteOptions(Optional.of(EFFECT), Optional.of(true)), AgeSpriteOptions.override(
                new AgeSpriteOptions(Optional.of(EFFECT), Optional.of(false)), new AgeSpriteOptions(Optional.empty(), Optional.of(true))));
        assertEquals(new BlockSpriteDisplayOptions(Optional.of(EFFECT)), SpriteDisplayTypes.override(
                new BlockSpriteDisplayOptions(Optional.of(EFFECT)), new BlockSpriteDisplayOptions(Optional.empty())));
        // In the model display, the model and fourth field come from the base, the second field
        // from the override, and a field empty on both sides stays empty.
        assertEquals(new ModelSpriteDisplayOptions(Optional.of(EFFECT), one, Optional.empty(), two), SpriteDisplayTypes.override(
                new ModelSpriteDisplayOptions(Optional.of(EFFECT), Optional.empty(), Optional.empty(), two),
                new ModelSpriteDisplayOptions(Optional.empty(), one, Optional.empty(), Optional.empty())));

        // The override's constant 5 replaces the base's 3, and the fields the override leaves
        // empty keep the base's values, including the last one, which is false.
        assertEquals(new ParticleActionOptions(Optional.empty(), Optional.of(class_6016.method_34998(5)), one, Optional.empty(), Optional.empty(), Optional.of(false)),
                ActionTypes.override(
                        new ParticleActionOptions(Optional.empty(), Optional.of(class_6016.method_34998(3)), one, Optional.empty(), Optional.empty(), Optional.of(false)),
                        new ParticleActionOptions(Optional.empty(), Optional.of(class_6016.method_34998(5)), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty())));
        SoundActionOptions sound = new SoundActionOptions(Optional.of(EFFECT), Optional.of(class_3419.field_15245), one, Optional.empty());
        assertEquals(new SoundActionOptions(Optional.of(EFFECT), Optional.of(class_3419.field_15245), one, two),
                ActionTypes.override(sound, new SoundActionOptions(Optional.empty(), Optional.empty(), Optional.empty(), two)));
        // Actions of different types are not merged: the override instance itself is returned,
        // which assertSame checks.
        assertSame(RemoveActionOptions.INSTANCE, ActionTypes.override(sound, RemoveActionOptions.INSTANCE));
    }
}

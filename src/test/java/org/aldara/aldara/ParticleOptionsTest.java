/*
 * Checks the options of aldara:particle end to end through the console of the game that Game
 * starts. The /particle command decodes SNBT into AldaraParticleOptions, bad input is reported as
 * a command error, and the particle packet delivers decoded options unchanged. FULL is shared by
 * the first and last tests and covers a sprite, an animation, two land effects, a lifetime range
 * and a color.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_5862;
import net.minecraft.class_5866;
import net.minecraft.class_6019;

import org.aldara.aldara.particle.AldaraParticleOptions;
import org.aldara.aldara.particle.action.RemoveActionOptions;
import org.aldara.aldara.particle.action.SoundActionOptions;
import org.aldara.aldara.particle.animation.SpiralAnimationOptions;
import org.aldara.aldara.particle.sprite.RandomSpriteDisplayOptions;
import org.junit.jupiter.api.Test;

class ParticleOptionsTest {
    private static final String FULL = "{sprite:{type:\"random\",set:\"minecraft:campfire_cosy_smoke\",refresh_rate:4b},"
            + "animation:{type:\"spiral\",radius:[0.2,0.6]},land_effects:[{type:\"sound\",volume:0.5},{type:\"remove\"}],"
            + "lifetime:[20,40],color:\"#FF44AAFF\"}";

    @Test
    void particleCommandDecodesTheOptions() {
        String printed = Game.run("/particle aldara:particle" + FULL + " 0 1 0");
        assertTrue(printed.contains("particle added: aldara:particle"), printed);
        // Fields absent from FULL come out empty or defaulted. The spiral's three unset fields get
        // a constant 1, a constant 0 and a 0 to 360 range, emissive is false, and #FF44AAFF is
        // read as the single ARGB int 0xFF44AAFF.
        assertEquals(new AldaraParticleOptions(
                Optional.of(new RandomSpriteDisplayOptions(Optional.of(class_2960.method_60656("campfire_cosy_smoke")), Optional.empty(), Optional.of((byte) 4))),
                Optional.of(new SpiralAnimationOptions(class_5866.method_33934(0.2F, 0.6F), class_5862.method_33908(1), class_5862.method_33908(0), class_5866.method_33934(0, 360))),
                List.of(new SoundActionOptions(Optional.empty(), Optional.empty(), Optional.of(class_5862.method_33908(0.5F)), Optional.empty()), RemoveActionOptions.INSTANCE),
                Optional.empty(), Optional.of(class_6019.method_35017(20, 40)), 0xFF44AAFF, false, Optional.empty(), Optional.empty()),
                Game.options(FULL).getOrThrow());
    }

    @Test
    void badOptionsGiveTheCommandsError() {
        // Four bad commands: an unknown sprite type, a three-element lifetime list, a color that
        // is not hex, and SNBT that does not parse.
        String printed = Game.run("/particle aldara:particle{sprite:{type:\"nope\"}} 0 1 0",
                "/particle aldara:particle{lifetime:[1,2,3]} 0 1 0",
                "/particle aldara:particle{color:\"red\"} 0 1 0",
                "/particle aldara:particle{scale:} 0 1 0");
        // Three of the four report the options error, one prints an IllegalArgumentException error
        // instead, and none of them adds a particle.
        assertEquals(3, Game.count(printed, "Invalid particle options: "), printed);
        assertTrue(printed.contains("Invalid particle options: Unknown sprite display type: aldara:nope"), printed);
        assertTrue(printed.contains("Error: java.lang.IllegalArgumentException"), printed);
        assertFalse(printed.contains("particle added"), printed);
    }

    @Test
    void particlePacketCarriesEveryNestedTypeUnchanged() {
        // Each case mixes other nested types. They include age and directional with a continuous
        // axis, a block sprite with a particle action carrying its own nested options, and a model
        // sprite with a sound action.
        for (String snbt : List.of(FULL,
                "{sprite:{type:\"age\",set:\"aldara:sparkle\",translucent:1b},animation:{type:\"directional\",x:0.5,y:{value:[0.1,0.2],continuous:1b}},"
                        + "scale:2,drag:0.1,gravity:[0.5,1.5],emissive:1b}",
                "{sprite:{type:\"block\",sprite:\"minecraft:block/stone\"},land_effects:[{type:\"particle\",count:[1,3],x:0.5,force:0b,"
                        + "options:{lifetime:3,color:\"#80FFFFFF\",land_effects:[{type:\"remove\"}]}}]}",
                "{sprite:{type:\"model\",model:\"minecraft:stone\",x_spin:0.1,z_spin:[0,1]},"
                        + "land_effects:[{type:\"sound\",sound:\"minecraft:block.stone.break\",source:\"voice\",pitch:2}]}")) {
            String printed = Game.run("/particle aldara:particle" + snbt + " 0 1 0");
            // The check relies on the console printing options arrived equal once the options
            // decoded from the packet match those sent, so every nested type's stream codec is
            // exercised.
            assertTrue(printed.contains("options arrived equal"), printed);
        }
    }
}

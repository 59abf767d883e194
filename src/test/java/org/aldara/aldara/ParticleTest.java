/*
 * Checks how a spawned AldaraParticle moves, ages, lands, picks sprites and renders, through the
 * console of the shared game. Game.spawn clears the particle list and adds one particle with
 * /particle; the tests then run tick and render and read the particle's getters or its toString.
 * The game and its particles persist across tests, so each test spawns fresh particles and reads
 * only those.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2960;

import org.aldara.aldara.client.AldaraClient;
import org.aldara.aldara.client.particle.AldaraParticle;
import org.junit.jupiter.api.Test;

class ParticleTest {
    /**
     * Cuts toString from sprite= up to, but not including, colour=, so it relies on sprite
     * appearing before colour in that text.
     */
    private static String sprite(AldaraParticle particle) {
        String text = particle.toString();
        return text.substring(text.indexOf("sprite="), text.indexOf(" colour="));
    }

    @Test
    void providerBuildsTheParticleFromItsOptions() {
        AldaraParticle particle = Game.spawn("{scale:2,lifetime:7,color:\"#80FF0000\",emissive:1b,drag:0.5,gravity:2,"
                + "sprite:{type:\"age\"},animation:{type:\"directional\",x:0.25},land_effects:[{type:\"remove\"}]}", 0, 3, 0);
        // #80FF0000 is ARGB: alpha 0x80 = 128 gives 128 / 255 = 0.502, listed last among the
        // colour components.
        assertTrue(particle.toString().contains("colour=(1.000, 0.000, 0.000, 0.502)"), particle.toString());
        // The directional x of 0.25 is the starting velocity, and an age display with no set uses
        // minecraft:effect frames.
        assertTrue(particle.toString().contains("vel=(0.250, 0.000, 0.000) age=0/7 onGround=false sprite=minecraft:effect_"), particle.toString());
        Game.run("tick");
        // Gravity 2 takes 0.08, then drag 0.5 keeps half.
        assertEquals(-0.04, particle.getVelocityY(), 1e-6);
        // Emissive gives light 15728880 here, against 15728640 for the non-emissive model rendered
        // in the quad test below.
        assertTrue(Game.run("render").contains("size=0.300 camera-facing layer=opaque light=15728880"));
        // 80 more ticks run far past the lifetime of 7, so the particle is gone.
        Game.run("tick 80");
        assertFalse(particle.isAlive());
    }

    @Test
    void tickAppliesDragAndGroundFrictionUntilTheLifetimeEnds() {
        // The particle starts at y 0, so its first move under gravity 1 already puts it on the
        // ground.
        AldaraParticle particle = Game.spawn("{lifetime:3,gravity:1,drag:0.1,animation:{type:\"directional\",x:1}}", 0, 0, 0);
        Game.run("tick");
        // On the ground from the first move: drag 0.1 keeps 0.9, friction 0.7 of that.
        assertEquals(0.63, particle.getVelocityX(), 1e-6);
        // At age 3 with lifetime 3 the particle still lives, and the next tick removes it, so
        // removal comes on the tick after age reaches the lifetime.
        Game.run("tick 2");
        assertTrue(particle.isAlive());
        assertTrue(Game.run("tick").contains("particle removed: #" + particle.number));
    }

    @Test
    void spiralTurnsAVelocityOfConstantSize() {
        // With drag 0 the spiral alone sets the velocity. Radius 2 times the 2 radians turned per
        // tick gives a size of 4, pointing along x at angle 0, while y stays 0.1.
        AldaraParticle particle = Game.spawn("{drag:0,animation:{type:\"spiral\",radius:2,speed:3.14159265,y:0.1,angle:0}}", 0, 1, 0);
        Game.run("tick");
        assertEquals(4, particle.getVelocityX(), 1e-5);
        assertEquals(0.1, particle.getVelocityY(), 1e-6);
        assertEquals(0, particle.getVelocityZ(), 1e-5);
        // Speed pi gives 2 radians a tick.
        Game.run("tick");
        // After another tick the direction has turned by 2 radians, so x and z are 4 cos 2 and 4
        // sin 2 while the size stays 4.
        assertEquals(4 * Math.cos(2), particle.getVelocityX(), 1e-5);
        assertEquals(4 * Math.sin(2), particle.getVelocityZ(), 1e-5);
    }

    @Test
    void directionalAxesApplyOnceOrEveryTick() {
        // The x of 1 is applied once at spawn, while the continuous y of 0.2 is applied on every
        // tick.
        AldaraParticle particle = Game.spawn("{drag:0.5,animation:{type:\"directional\",x:1,y:{value:0.2,continuous:1b}}}", 0, 1, 0);
        assertEquals(1, particle.getVelocityX(), 1e-6);
        Game.run("tick 2");
        // Two ticks of drag 0.5 leave 1 * 0.5 * 0.5 = 0.25 of the one-off x. The y of 0.1 fits 0.2
        // being set again each tick and then halved.
        assertEquals(0.25, particle.getVelocityX(), 1e-6);
        assertEquals(0.1, particle.getVelocityY(), 1e-6);
    }

    @Test
    void landEffectsRunOnceOnTheFirstLanding() {
        // Spawned 0.1 above the ground with gravity 1, it lands within five ticks; lifetime 100
        // keeps it alive afterwards, since neither effect removes it.
        AldaraParticle particle = Game.spawn("{gravity:1,lifetime:100,land_effects:[{type:\"sound\",volume:0.5},"
                + "{type:\"particle\",count:2,y:0.5,force:0b,options:{lifetime:50}}]}", 0, 0.1, 0);
        String printed = Game.run("tick 5");
        // A count of 1 over five ticks shows the effects run only on the first landing, although
        // the particle stays on the ground. With only volume given, the sound defaults to
        // block.anvil.land, source ambient and pitch 1.
        assertEquals(1, Game.count(printed, "sound played: minecraft:block.anvil.land source=ambient volume=0.500 pitch=1.000 at (0.000, 0.000, 0.000)"), printed);
        assertEquals(2, Game.count(printed, "particle added: aldara:particle"), printed);
        // The two land particles start at the landing point raised by y 0.5, with zero velocity
        // and their own lifetime of 50.
        assertTrue(printed.contains("pos=(0.000, 0.500, 0.000) vel=(0.000, 0.000, 0.000) age=0/50"), printed);
        assertTrue(particle.isAlive());

        // A remove land effect ends the particle as soon as it lands.
        AldaraParticle removed = Game.spawn("{gravity:1,land_effects:[{type:\"remove\"}]}", 0, 0.1, 0);
        Game.run("tick 2");
        assertFalse(removed.isAlive());

        // Far from the camera, only a forced land particle is added.
        Game.client().field_1713.particles().clear();
        // The payload particle lands at x 40. Of its two land particles, the one with force 0b is
        // refused; the two added are the payload particle and the land particle without a force
        // key, so that key defaults to forced.
        printed = Game.run("send aldara:particle \"{gravity:1,land_effects:[{type:'particle',force:0b},{type:'particle'}]}\" 1 40.0 0.1 0.0", "tick 2");
        assertEquals(1, Game.count(printed, "particle refused: aldara:particle at (40.000, 0.000, 0.000)"), printed);
        assertEquals(2, Game.count(printed, "particle added"), printed);
    }

    @Test
    void spriteDisplaysPickFromSetsAndAtlases() {
        // The age display steps through the effect frames over the lifetime: frame 0 after one
        // tick of 30, frame 3 at age 30.
        AldaraParticle age = Game.spawn("{sprite:{type:\"age\"},lifetime:30}", 0, 1, 0);
        Game.run("tick");
        assertEquals("sprite=minecraft:effect_0", sprite(age));
        Game.run("tick 29");
        assertEquals("sprite=minecraft:effect_3", sprite(age));
        // A block display shows the named atlas sprite, or missingno when none is named, and a
        // model display shows the sprite of the named model; a random display with no set uses
        // big_smoke frames.
        assertEquals("sprite=minecraft:block/stone", sprite(Game.spawn("{sprite:{type:\"block\",sprite:\"minecraft:block/stone\"}}", 0, 1, 0)));
        assertEquals("sprite=minecraft:missingno", sprite(Game.spawn("{sprite:{type:\"block\"}}", 0, 1, 0)));
        assertEquals("sprite=minecraft:block/stone", sprite(Game.spawn("{sprite:{type:\"model\",model:\"minecraft:stone\"}}", 0, 1, 0)));
        assertTrue(sprite(Game.spawn("{sprite:{type:\"random\"}}", 0, 1, 0)).startsWith("sprite=minecraft:big_smoke_"));
        // getSpriteSet gives null for a set that does not exist, rather than throwing.
        assertEquals("minecraft:effect_0", AldaraClient.LOADER.getSpriteSet(class_2960.method_60656("effect")).method_74304().toString());
        assertNull(AldaraClient.LOADER.getSpriteSet(class_2960.method_60656("nothing")));
    }

    @Test
    void randomSpritesChangeOnlyAtTheEndOfEachRefreshPeriod() {
        // With refresh rate 4, every change must happen when age % 4 is 3 after the tick, which is
        // the end of each four-tick period. A new pick may repeat the same sprite, so only the
        // ticks where the sprite changes are checked.
        AldaraParticle refreshed = Game.spawn("{sprite:{type:\"random\",refresh_rate:4b},lifetime:100}", 0, 1, 0);
        int changes = 0;
        for (int tick = 0; tick < 60; tick++) {
            String before = sprite(refreshed);
            Game.run("tick");
            if (!before.equals(sprite(refreshed))) {
                changes++;
                assertEquals(3, refreshed.getAge() % 4);
            }
        }
        assertTrue(changes > 0);
        // Without refresh_rate, the random sprite is picked once and then kept.
        AldaraParticle constant = Game.spawn("{sprite:{type:\"random\"},lifetime:100}", 0, 1, 0);
        String first = sprite(constant);
        Game.run("tick 20");
        assertEquals(first, sprite(constant));
    }

    @Test
    void quadsAreRaisedByHalfTheirSizeInTheirDisplaysLayer() {
        // Scale 2 gives size 0.3 and a quad centre at 2 + 0.3 / 2 = 2.15, and translucent puts the
        // age display in the translucent layer.
        Game.spawn("{scale:2,emissive:1b,sprite:{type:\"age\",translucent:1b}}", 0, 2, 0);
        Game.run("tick");
        assertTrue(Game.run("render").contains("pos=(0.000, 2.150, 0.000) size=0.300 camera-facing layer=translucent light=15728880 sprite=minecraft:effect_0"));
        Game.spawn("{sprite:{type:\"model\",model:\"minecraft:stone\",x_spin:0.1}}", 0, 2, 0);
        Game.run("tick 10");
        String frame = Game.run("render");
        // Age 10 and a whole tick: 1.1 radians about X.
        assertTrue(frame.contains("pos=(0.000, 2.050, 0.000) size=0.100 rotation=(0.523, 0.000, 0.000, 0.853) layer=blocks-atlas light=15728640 sprite=minecraft:block/stone"), frame);
    }

    @Test
    void resourcePackParticleWithoutATypeGetsASpriteSetThatReloads() {
        // reload prints each sprite set it builds. The example pack's particle with no type still
        // gets the two-frame aldara:sparkle set, and nothing is reported as ignored.
        String printed = Game.run("reload");
        assertTrue(printed.contains("sprite set aldara:sparkle: [aldara:sparkle_0, aldara:sparkle_1]\n"), printed);
        assertFalse(printed.contains("ignored"), printed);
        AldaraParticle sparkle = Game.spawn("{sprite:{type:\"age\",set:\"aldara:sparkle\"},lifetime:10}", 0, 1, 0);
        // Over a lifetime of 10, the two-frame set reaches its last frame, sparkle_1.
        Game.run("tick 10");
        assertEquals("sprite=aldara:sparkle_1", sprite(sparkle));
    }
}

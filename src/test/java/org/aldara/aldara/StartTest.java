/*
 * Checks that starting the client through Game runs the mod's entrypoints and applies its mixins.
 * The particle type, both payload codecs for server-to-client play and the particle provider must
 * be registered, and every mixin must find its target.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_7923;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.network.payload.ModelTintPayload;
import org.aldara.aldara.network.payload.ParticlePayload;
import org.aldara.aldara.particle.AldaraParticleOptions;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class StartTest {
    @Test
    void entrypointsRegisterTheParticleThePayloadsAndTheProvider() {
        Game.client();
        assertSame(Aldara.PARTICLE, class_7923.field_41180.get(AldaraParticleOptions.ID));
        assertSame(ParticlePayload.STREAM_CODEC, PayloadTypeRegistry.playS2C().codec(ParticlePayload.TYPE.id()));
        assertSame(ModelTintPayload.STREAM_CODEC, PayloadTypeRegistry.playS2C().codec(ModelTintPayload.TYPE.id()));
        // The particle payload has a server-to-client codec but none for client-to-server.
        assertNull(PayloadTypeRegistry.playC2S().codec(ParticlePayload.TYPE.id()));
        assertInstanceOf(AldaraParticle.Provider.class, ParticleFactoryRegistry.getInstance().provider(Aldara.PARTICLE));
    }

    @Test
    void everyMixinAppliesToItsTarget() {
        Game.client();
        // Applies every mixin of the config now; one whose target is missing throws.
        MixinEnvironment.getCurrentEnvironment().audit();
        // Checks that this test class was loaded by the class loader named knot.
        assertEquals("knot", StartTest.class.getClassLoader().getName());
    }
}

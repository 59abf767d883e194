/*
 * Checks the two payloads the client receives, sent through the console's send command. The
 * particle payload spawns particles from SNBT options at a position and logs and drops bad
 * options. The model tint payload stores a colour on an entity, which render states and the
 * first-person arm then use. The last test calls render state extraction directly to show that
 * each extraction overwrites the tint the state held.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_10017;
import net.minecraft.class_310;
import net.minecraft.class_897;

import org.aldara.aldara.client.renderattachment.RenderAttachments;
import org.junit.jupiter.api.Test;

class PayloadTest {
    @Test
    void particlePayloadSpawnsCountForcedParticles() {
        class_310 client = Game.client();
        client.field_1713.particles().clear();
        // 60 blocks from the camera: only forced particles are added there.
        String printed = Game.run("send aldara:particle \"{lifetime:10}\" 2 60.0 5.0 0.5");
        assertEquals(2, Game.count(printed, "particle added: aldara:particle"), printed);
        assertEquals(2, client.field_1713.particles().size());
        assertTrue(client.field_1713.particles().get(0).toString().contains("pos=(60.000, 5.000, 0.500) vel=(0.000, 0.000, 0.000) age=0/10"));
    }

    @Test
    void badParticlePayloadIsLoggedAndDropped() {
        class_310 client = Game.client();
        client.field_1713.particles().clear();
        // One payload has SNBT that does not parse and one has an unknown sprite type; both are
        // logged and neither adds a particle.
        String printed = Game.run("send aldara:particle \"{lifetime:\" 1 0.0 5.0 0.0",
                "send aldara:particle \"{sprite:{type:'nope'}}\" 1 0.0 5.0 0.0");
        assertEquals(2, Game.count(printed, "Failed to display aldara particle:"), printed);
        assertTrue(client.field_1713.particles().isEmpty());
    }

    @Test
    void modelTintPayloadTintsTheHandAndTheRenderState() {
        class_310 client = Game.client();
        int player = client.field_1724.method_5628();
        // The arguments are entity id, whether a tint is set, and the ARGB int; -16711936 is
        // 0xFF00FF00, which the arm shows as colour ff00ff00.
        String tinted = Game.run("send aldara:model_tint " + player + " true -16711936", "render");
        assertTrue(tinted.contains("first-person arm drawn: texture=minecraft:entity/player/wide/steve colour=ff00ff00"), tinted);
        assertEquals(0xFF00FF00, RenderAttachments.get(client.renderStates.get(0), RenderAttachments.MODEL_TINT));

        // false clears the tint, so the arm returns to white ffffffff. The payload for the unknown
        // id 9999 changes nothing and does not stop the render.
        String cleared = Game.run("send aldara:model_tint " + player + " false", "send aldara:model_tint 9999 true 5", "render");
        assertTrue(cleared.contains("first-person arm drawn: texture=minecraft:entity/player/wide/steve colour=ffffffff"), cleared);
        assertNull(RenderAttachments.get(client.renderStates.get(0), RenderAttachments.MODEL_TINT));
    }

    @Test
    void extractionReplacesWhatTheRenderStateHeld() {
        class_310 client = Game.client();
        class_10017 state = new class_10017();
        RenderAttachments.set(client.field_1724, RenderAttachments.MODEL_TINT, 5);
        // Extraction copies the player's tint into the state. After the player's tint is set to
        // null, a second extraction into the same state clears it, so a reused state keeps no old
        // tint.
        new class_897().method_62354(client.field_1724, state, 1);
        assertEquals(5, RenderAttachments.get(state, RenderAttachments.MODEL_TINT));
        RenderAttachments.set(client.field_1724, RenderAttachments.MODEL_TINT, null);
        new class_897().method_62354(client.field_1724, state, 1);
        assertNull(RenderAttachments.get(state, RenderAttachments.MODEL_TINT));
    }
}

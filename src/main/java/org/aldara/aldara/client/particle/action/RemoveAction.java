/*
 * Ends the particle it runs on and ignores the position, so as a land action it removes the
 * particle when it lands.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.action.RemoveActionOptions;

public class RemoveAction implements Action {
    /**
     * It holds no state, so one shared instance serves every create call.
     */
    private static final RemoveAction INSTANCE = new RemoveAction();

    private RemoveAction() {
    }

    @Override
    public void run(class_638 level, AldaraParticle particle, double x, double y, double z) {
        particle.method_3085();
    }

    public static RemoveAction create(RemoveActionOptions options, class_5819 random) {
        return INSTANCE;
    }
}

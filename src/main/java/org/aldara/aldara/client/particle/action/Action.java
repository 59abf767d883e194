/*
 * An effect run on a particle at a given position, as AldaraParticle does on landing; EMPTY does
 * nothing.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_638;

import org.aldara.aldara.client.particle.AldaraParticle;

public interface Action {
    Action EMPTY = new Action() {
        @Override
        public void run(class_638 level, AldaraParticle particle, double x, double y, double z) {
        }
    };

    void run(class_638 level, AldaraParticle particle, double x, double y, double z);
}

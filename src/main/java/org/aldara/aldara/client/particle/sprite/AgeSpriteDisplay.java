/*
 * Shows a sprite from a sprite set that is looked up by location, falling back to the default set
 * and default translucency when the options leave them empty. init picks a sprite from the set,
 * and each tick passes the set to method_74306. getLayer chooses between two render layers from
 * the translucent flag.
 */
package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.sprite.AgeSpriteDisplayOptions;

public class AgeSpriteDisplay implements SpriteDisplay {
    private final class_4002 set;
    private final boolean translucent;

    public static AgeSpriteDisplay create(AgeSpriteDisplayOptions options, class_5819 random) {
        // getSpriteSet is marked nullable, and whatever it returns is stored as is in the set
        // field.
        return new AgeSpriteDisplay(SpriteDisplay.getSpriteSet(options.set().orElse(AgeSpriteDisplayOptions.DEFAULT_SET)), options.translucent().orElse(AgeSpriteDisplayOptions.DEFAULT_TRANSLUCENT));
    }

    private AgeSpriteDisplay(class_4002 set, boolean translucent) {
        this.set = set;
        this.translucent = translucent;
    }

    @Override
    public void init(AldaraParticle particle) {
        particle.pickSprite(set);
    }

    @Override
    public void tick(AldaraParticle particle) {
        particle.method_74306(set);
    }

    @Override
    public class_3940.class_11941 getLayer() {
        return translucent ? class_3940.class_11941.field_62641 : class_3940.class_11941.field_62640;
    }
}

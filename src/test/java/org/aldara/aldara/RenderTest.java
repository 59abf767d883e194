/*
 * Checks render changes through console output. Item tags in chat become icon runs, see-through
 * text displays are drawn a second time, and clouds test against the level depth.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RenderTest {
    @Test
    void itemTagBecomesAnIconRunWithTheItemSprite() {
        // An item tag becomes the character U+FFFC in its own run, whose font names the items
        // atlas and the item's sprite; the text on either side keeps the default font.
        assertEquals("""
                > chat a <item:stick> b
                chat run: "a " font=default
                chat run: "\\uFFFC" font=class_11720[atlas=minecraft:items, sprite=minecraft:item/stick]
                chat run: " b" font=default
                """, Game.run("chat a <item:stick> b"));
    }

    @Test
    void iconTagsFallBackToBlockSpritesAndKeepOtherText() {
        // An empty tag is left as plain text. Stone falls back to the blocks atlas and a block/
        // path, and a namespace given in the tag is kept, with the rest of its path after block/.
        assertTrue(Game.run("chat no <item:> tag").contains("chat run: \"no <item:> tag\" font=default\n"));
        String trailing = Game.run("chat x<item:stone>");
        assertTrue(trailing.contains("chat run: \"x\" font=default\nchat run: \"\\uFFFC\" font=class_11720[atlas=minecraft:blocks, sprite=minecraft:block/stone]\n"), trailing);
        String namespaced = Game.run("chat <item:aldara:wand/gold>");
        assertTrue(namespaced.contains("chat run: \"\\uFFFC\" font=class_11720[atlas=minecraft:blocks, sprite=aldara:block/wand/gold]\n"), namespaced);
    }

    @Test
    void seeThroughTextDisplayIsDrawnTwiceAndOthersOnce() {
        Game.run("/summon minecraft:text_display 0 1 0 {text:\"through\",see_through:1b}", "/summon minecraft:text_display 0 1 0 {text:\"solid\"}");
        String frame = Game.run("render");
        // The see-through display is drawn see-through at alpha 7f and then again in
        // polygon-offset mode at full alpha; the other display is drawn once.
        assertTrue(frame.contains("text drawn: \"through\" mode=see-through colour=7fffffff\ntext drawn: \"through\" mode=polygon-offset colour=ffffffff\n"), frame);
        assertEquals(2, Game.count(frame, "text drawn: \"through\""));
        assertEquals(1, Game.count(frame, "text drawn: \"solid\" mode=polygon-offset colour=ffffffff"));
    }

    @Test
    void cloudsSeeTheMainDepthAndTheirPassReadsTheMainTarget() {
        String frame = Game.run("render");
        assertTrue(frame.contains("clouds pass reads: [main]\nclouds drawn: depth test against level depth\n"), frame);
    }
}

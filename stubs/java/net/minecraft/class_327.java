// Stand-in for the game's font: its text display modes.
package net.minecraft;

public class class_327 {
    public enum class_6415 {
        field_33994("see-through"),
        field_33995("polygon-offset");

        private final String label;

        class_6415(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}

/*
 * Combines a base value with an override, and merge extends that to optionals.
 */
package org.aldara.aldara.particle;

import java.util.Optional;

@FunctionalInterface
public interface Overrider<T> {

    T override(T base, T override);

    static <T> Optional<T> merge(Overrider<T> overrider, Optional<T> base, Optional<T> override) {
        // The overrider is called only when both are present; otherwise whichever one exists is
        // returned, or empty if neither does.
        if (base.isEmpty()) return override;
        if (override.isEmpty()) return base;
        return Optional.of(overrider.override(base.get(), override.get()));
    }
}

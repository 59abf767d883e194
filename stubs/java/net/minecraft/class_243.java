// Stand-in for the game's 3D vector (class_243).
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public final class class_243 {
    /** Three doubles, x y z. */
    public static final class_9139<ByteBuf, class_243> field_52694 = class_9139.of((buf, v) -> {
        buf.writeDouble(v.field_1352);
        buf.writeDouble(v.field_1351);
        buf.writeDouble(v.field_1350);
    }, buf -> new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()));

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_243 v && Double.compare(v.field_1352, field_1352) == 0
                && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_1352, field_1351, field_1350);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}

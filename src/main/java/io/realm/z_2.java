/*
 * Handles Double list elements: one method accepts null or any Number, others turn each Number
 * into a primitive double before passing it, with a position where given, to b, and one casts b's
 * result to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * List operator for {@code Double} values.
 */
final class z_2 extends z0_2<Double> {

    z_2(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void e(@Nullable Object doubleValue) {
        if(doubleValue == null) {
            return;
        }

        // Any Number subtype passes, so an Integer 3 is later widened to 3.0 by doubleValue().
        if(! (doubleValue instanceof Number)) {
            throw new IllegalArgumentException(
                String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    doubleValue.getClass().getName())
            );
        }
    }

    @Override
    public void c(Object doubleValue) {
        // The cast throws ClassCastException for non-Number input and NullPointerException for
        // null.
        b.e(((Number) doubleValue).doubleValue());
    }

    @Override
    protected void v(int pos, Object doubleValue) {
        b.X(pos, ((Number) doubleValue).doubleValue());
    }

    @Override
    public void n(int pos, Object doubleValue) {
        b.D(pos, ((Number) doubleValue).doubleValue());
    }

    @Nullable
    @Override
    public Double j(int pos) {
        // The cast throws ClassCastException if b returns a non-Double object.
        return (Double) b.y(pos);
    }

    @Override
    public boolean i() {
        return false;
    }
}

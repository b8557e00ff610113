/*
 * Singleton filter value that excludes the selected place. Any WithoutSelected equals any other,
 * and its hash code and text are fixed constants.
 */
package app.booking.ui2;

public final class WithoutSelected extends PlaceFilter {
    public static final WithoutSelected INSTANCE = new WithoutSelected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithoutSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -740753465;
    }

    @Override
    public final String toString() {
        return "WithoutSelected";
    }
}

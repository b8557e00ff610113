/*
 * Singleton filter value that stands for every place. Any AllPlace is equal to any other, and the
 * hash code and text are fixed constants.
 */
package app.booking.ui2;

public final class AllPlace extends PlaceFilter {
    public static final AllPlace INSTANCE = new AllPlace();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPlace)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1402707934;
    }

    @Override
    public final String toString() {
        return "AllPlace";
    }
}

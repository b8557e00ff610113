/*
 * Mutable box around one int. Its toString prints element and hashCode in hex, e.g. IntRef(element
 * = 5)@1f.
 */
package persistent;

public final class IntRef {

    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        return "IntRef(element = " + element + ")@" + Integer.toString(hashCode(), 16);
    }
}

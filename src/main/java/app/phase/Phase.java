/*
 * Marker with an int kind; the String constructor sets kind 2 and a name, and only kind 2 prints
 * as Phase('name').
 */
package app.phase;

/**
 * Phase marker; kind 2 carries a name.
 */
public final class Phase {
    public final int kind;
    public String name;

    public Phase(int kind) { this.kind = kind; }

    public Phase(String name) { this.kind = 2; this.name = name; }

    @Override public final String toString() {
        switch (kind) {
            case 2: return "Phase('" + name + "')";
            default: return super.toString();
        }
    }
}

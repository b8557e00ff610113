package app.core;

/**
 * A merged holder created with a kind and the object it serves (kind 19: the scale device holder a
 * weighing session attaches to a BLE device connection). It keeps both for the connection.
 */
public final class Density {
    public final int kind;
    public final Object payload;

    public Density(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

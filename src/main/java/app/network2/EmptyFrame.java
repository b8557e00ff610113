/*
 * Provides one shared instance of a Frame subclass that adds no state.
 */
package app.network2;

import frame.Frame;

public final class EmptyFrame extends Frame {
    public static final EmptyFrame INSTANCE = new EmptyFrame();
}

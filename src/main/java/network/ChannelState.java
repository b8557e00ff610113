/*
 * Mutable state that extends BaseState with a Function1 field and integer width and height.
 */
package network;

import bg.BaseState;
import kotlin.jvm.functions.Function1;

public final class ChannelState extends BaseState {

    public Function1 frameBuffer;
    public int width;
    public int height;
}

package network;

import bg.BaseState;
import mh.Callback;

/**
 * Holds the frame buffer callback together with its width and height.
 */
public final class ChannelState extends BaseState {

    public Callback frameBuffer;
    public int width;
    public int height;
}

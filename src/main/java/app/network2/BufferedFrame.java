/*
 * Frame subclass that carries one Phase, fixed at construction.
 */
package app.network2;

import frame.Frame;

import app.phase.Phase;

public final class BufferedFrame extends Frame {
    public final Phase channel;

    public BufferedFrame(Phase phase) {
        this.channel = phase;
    }
}

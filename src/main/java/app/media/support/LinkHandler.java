/*
 * Handler whose behaviour is fixed by the type given at construction. With type 0 it only handles
 * message 1, which it treats as loss of the link. With any other type it runs the write pump
 * through messages 1 (send the next queued command), 2 (flush pending writes) and 4 (end a busy
 * period). Each step posts the next one to the connection's handler after a delay.
 */
package app.media.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.events.LinkStateListener;

public final class LinkHandler extends Handler {

    public final BleDeviceConnection link;

    public final int type;

    public LinkHandler(BleDeviceConnection connection, Looper looper, int type) {
        super(looper);
        this.type = type;
        this.link = connection;
    }

    @Override
    public final void handleMessage(Message message) {
        int type = this.type;
        BleDeviceConnection connection = this.link;
        if (type != 0) {
            int what = message.what;
            // Message 4 does nothing unless busy. Otherwise it clears busy, drops other queued 4s
            // and schedules 2 when writes are pending or 1 when none are, unless that message is
            // already queued.
            if (what == 4) {
                if (connection.busy) {
                    connection.busy = false;
                    int next = 1;
                    connection.handler.removeMessages(4);
                    if (connection.pendingWrites.size() > 0) {
                        next = 2;
                    }
                    if (!connection.handler.hasMessages(next)) {
                        connection.handler.sendEmptyMessage(next);
                    }
                    boolean busy = connection.busy;
                    return;
                }
                return;
            } else if (what == 2) {
                // Flush with a null argument, then queue a 4 in 50 ms unless busy or a 4 is
                // already waiting.
                connection.flush(null);
                if (!connection.busy && !connection.handler.hasMessages(4)) {
                    connection.handler.sendEmptyMessageDelayed(4, 50);
                    return;
                }
                return;
            } else if (what == 1 && !connection.busy) {
                BleCommand command = null;
                if (connection.priorityQueue.size() > 0) {
                    command = (BleCommand) connection.priorityQueue.pollLast();
                    connection.send(command);
                } else if (connection.commandQueue.size() > 0) {
                    command = (BleCommand) connection.commandQueue.pollLast();
                    if (command instanceof ChecksumPacket) {
                        ChecksumPacket checksumPacket = (ChecksumPacket) command;
                        byte[] payload = command.data;
                        if (checksumPacket.framed) {
                            // A null payload becomes an empty array and is sent unframed.
                            if (payload == null) {
                                payload = new byte[0];
                            } else {
                                // Frame layout: 0xA6, length, payload, checksum, 0x6A
                                byte[] frame = new byte[(payload.length + 4)];
                                frame[0] = -90;
                                frame[1] = (byte) payload.length;
                                System.arraycopy(payload, 0, frame, 2, payload.length);
                                byte b = 0;
                                // The sum runs from index 1 to the end, where the last two slots
                                // are still zero, so it covers the length byte and the payload
                                // modulo 256. For example, payload 01 02 gives A6 02 01 02 05 6A.
                                // The length byte keeps only the low eight bits of the payload
                                // length.
                                for (int i = 1; i < frame.length; i++) {
                                    b = (byte) (b + frame[i]);
                                }
                                frame[frame.length - 2] = b;
                                frame[frame.length - 1] = 106;
                                payload = frame;
                            }
                        }
                        command.setData(payload);
                    }
                    connection.send(command);
                    connection.getClass();
                    // Only the command queue path re-arms message 1 after 200 ms; a priority send
                    // does not.
                    connection.handler.sendEmptyMessageDelayed(1, 200);
                }
                // Whether or not anything was sent, a 4 is queued in 50 ms unless one is already
                // pending.
                if (!connection.handler.hasMessages(4)) {
                    connection.handler.sendEmptyMessageDelayed(4, 50);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        int what = message.what;
        // The listener is told before setConnected(false), and through AbstractLinkListener that
        // call runs disconnect(true) on the listener's own link.
        if (what == 1) {
            connection.target = null;
            String address = connection.address;
            LinkStateListener listener = connection.linkListener;
            if (listener != null) {
                ((AbstractLinkListener) listener).notifyListener(false);
            }
            connection.setConnected(false);
        }
    }
}

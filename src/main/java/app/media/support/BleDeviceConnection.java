package app.media.support;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import app.core.Density;
import app.events.LinkStateListener;
import app.events.ResponseSink;

/**
 * One scale the AiLink BLE service (ELinkBleServer, its connectedDevices by upper-case MAC) holds a
 * GATT link to: its state, the listeners the weighing session wires to it (ScaleDeviceHolder), the
 * last response the scale sent and the handler its tasks (ConnectTask) run on.
 */
public class BleDeviceConnection {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The GATT link; null once the link is down. */
    public BluetoothGatt target;

    public String address;
    public String macAddress;

    /** True from the connect request until ConnectTask marks the link established. */
    public boolean connecting;
    private boolean connected;

    /** The weighing session's holder of this link, and the listener told of the link's state. */
    public AbstractLinkListener holder;
    public LinkStateListener listener;
    public LinkStateListener linkListener;

    /** The scale's data callback (app.core.Density's scale kind). */
    public Density density;

    /** Receives the last response (ConnectTask's other kind). */
    public ResponseSink responseSink;
    public byte[] lastResponse;

    public BleDeviceConnection(BluetoothGatt gatt, String macAddress) {
        this.target = gatt;
        this.macAddress = macAddress;
        this.address = macAddress;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Ends the link: the GATT connection is disconnected and, when [close] is true, closed too;
     * the link then counts as down.
     */
    @SuppressLint("MissingPermission")
    public final void disconnect(boolean close) {
        BluetoothGatt gatt = this.target;
        handler.removeCallbacksAndMessages(null);
        if (gatt != null) {
            gatt.disconnect();
            if (close) {
                gatt.close();
                this.target = null;
            }
        }
        this.connecting = false;
        setConnected(false);
    }
}

package app.events;

/**
 * Receives the last response a BLE scale link (app.media.support.BleDeviceConnection) read.
 */
public interface ResponseSink {

    /** Called with the bytes of the response the link read last. */
    void onResponse(byte[] response);
}

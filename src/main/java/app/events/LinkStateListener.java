package app.events;

/**
 * Type of the listener a BLE scale link (app.media.support.BleDeviceConnection) tells of its
 * connected state; the link's holder (AbstractLinkListener) implements it and is told through its
 * notifyListener. It adds no members.
 */
public interface LinkStateListener {
}

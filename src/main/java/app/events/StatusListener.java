package app.events;

/**
 * Type of the listener of a BLE scale link's status; the link's holder (AbstractLinkListener)
 * implements it. It adds no members.
 */
public interface StatusListener {
}

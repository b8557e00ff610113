// Stand-in for the body fat scale SDK's scanner (see ble.BleManager): a scan for the scale that runs
// until it is stopped. No scale can be reached here, so it finds none.
package bluetooth;

public final class BleScanner {
    public boolean scanning;

    public void start() {
        scanning = true;
    }

    public void stop() {
        scanning = false;
    }
}

/*
 * Declares a single no-argument confirmation callback, onConfirm.
 */
package app.result2;

public interface InfoCallback {
    void onConfirm();
}

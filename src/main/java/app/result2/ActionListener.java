/*
 * No-argument callback that the result dialog's buttons invoke before the dialog closes.
 */
package app.result2;

public interface ActionListener {

    void onAction();
}

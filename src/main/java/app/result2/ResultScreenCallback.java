package app.result2;

/**
 * Callback for the two buttons of a result screen.
 */
public interface ResultScreenCallback {
    void onPrimaryClick();
    void onSecondaryClick();
}

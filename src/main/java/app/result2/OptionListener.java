package app.result2;

/**
 * Receives the chosen option index, 0 to 2 from the result dialog.
 */
public interface OptionListener {
    void onOptionSelected(int option);
}

package app.result2;

/**
 * Receives the zero-based adapter position of the tapped row, delivered about 400 ms after the
 * tap.
 */
public interface SingleSelectorListener {
    void onItemSelected(int position);
}

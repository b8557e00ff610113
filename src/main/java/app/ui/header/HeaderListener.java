package app.ui.header;

/**
 * Callbacks for the two header actions, back and more.
 */
public interface HeaderListener {
    void onBack();
    void onMore();
}

package app.ui.header;

/**
 * Callbacks for the two header actions, back and more.
 */
public interface HeaderListener {
    void onBack();
    void onMore();

    /** The header's left arrow: back. */
    default void onClickLeft() {
        onBack();
    }

    /** The header's right arrow: more. */
    default void onClickRight() {
        onMore();
    }
}

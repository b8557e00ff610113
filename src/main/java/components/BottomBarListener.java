package components;

/**
 * The host of the send-message bar (BottomBarSendMessageComponent.listener): the conversation
 * screen, told of the bar's icons by BottomBarClickListener.
 */
public interface BottomBarListener {
    /** The send icon, or the trailing icon while a file is picked: sends that file, or else the typed text. */
    void onSendClick(String text);

    /** The leading icon: picks a file to send. */
    void onAttachClick();
}

package components;

/**
 * The host of the send-message bar (BottomBarSendMessageComponent.listener): the conversation
 * screen, told of the bar's three icons by BottomBarClickListener.
 */
public interface BottomBarListener {
    /** The send icon: sends the picked file, or else the typed text. */
    void onSendClick(String text);

    /** The leading icon: picks a file to send. */
    void onAttachClick();

    /** The trailing icon, shown while a file is picked: drops that file. */
    void onRemoveAttachmentClick();
}

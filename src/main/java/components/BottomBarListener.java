package components;

/**
 * The host of the send-message bar (BottomBarSendMessageComponent.listener): the conversation
 * screen sets itself here; the bar's click listener reaches the screen through it.
 */
public interface BottomBarListener {
}

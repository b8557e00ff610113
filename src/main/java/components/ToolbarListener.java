package components;

/**
 * The host of the conversation toolbar (ToolbarConversationComponent.listener): the conversation
 * screen sets itself here; the toolbar's click listener reaches the screen through it.
 */
public interface ToolbarListener {
}

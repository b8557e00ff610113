package app.booking.ui2

/**
 * Click action of a list row: hands the row's item to the list's callback. Kind 7 is the chat
 * list's conversation row (MemberListItemRenderer kind 1), whose callback opens the conversation.
 */
class ItemClickAction(
    private val callback: Function1<*, *>,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(item)
    }
}

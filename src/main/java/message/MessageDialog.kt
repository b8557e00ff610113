package message

import notice.NotEditableActivityDialog

/**
 * The calendar session list's "not editable" notice, drawn as the other not-editable notices:
 * [data]'s title and description, and [color] for its button.
 */
class MessageDialog(private val data: MessageData, private val color: Int) : NotEditableActivityDialog() {
    override val dialogTitle: String?
        get() = data.title

    override val dialogDescription: String?
        get() = data.description

    override val buttonColor: Int?
        get() = color
}

package result

import notice.NotEditableActivityDialog

/** The title and subtitle of the workout screen's "can't be edited" notice. */
data class NotEditableMessage(val title: String, val subtitle: String)

/**
 * The "can't be edited" notice of the assigned-workout screen (WorkoutActionHandler.onNotEditable):
 * [message] for its words, [primaryColor] for its button.
 */
class NotEditableDialog : NotEditableActivityDialog() {

    @JvmField
    var message: NotEditableMessage? = null

    @JvmField
    var primaryColor: Int = 0

    override val dialogTitle: String?
        get() = message?.title

    override val dialogDescription: String?
        get() = message?.subtitle

    override val buttonColor: Int?
        get() = primaryColor

    companion object {
        /** Read by callers for class initialisation only. */
        const val DEFAULT_FLAGS = 0
    }
}

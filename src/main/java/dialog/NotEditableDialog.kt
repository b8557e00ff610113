package dialog

import notice.NotEditableActivityDialog

/** The title and content of the ObsaLin screens' "can't be edited" notice. */
data class DialogTexts(val title: String, val content: String)

/**
 * The "can't be edited" notice of the ObsaLin exercise screens: [texts] for its words, [index] the
 * screen's colour for its button.
 */
class NotEditableDialog : NotEditableActivityDialog() {

    var texts: DialogTexts? = null

    var index: Int? = null

    override val dialogTitle: String?
        get() = texts?.title

    override val dialogDescription: String?
        get() = texts?.content

    override val buttonColor: Int?
        get() = index
}

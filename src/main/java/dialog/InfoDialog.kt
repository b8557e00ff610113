package dialog

import notice.NotEditableActivityDialog

/** The title and message an [InfoDialog] shows. */
data class InfoDialogContent(val title: String, val message: String)

/**
 * The register-log details screen's "can't be edited" notice, drawn as the other not-editable
 * notices: [content] for its words, [weightUnit] the screen's colour setting for its button.
 */
class InfoDialog : NotEditableActivityDialog() {
    var content: InfoDialogContent? = null

    var weightUnit: Int? = null

    override val dialogTitle: String?
        get() = content?.title

    override val dialogDescription: String?
        get() = content?.message

    override val buttonColor: Int?
        get() = weightUnit
}

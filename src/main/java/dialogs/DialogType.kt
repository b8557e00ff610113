// The kind of a message dialog (its icon): app.common.Helpers.MessageDialog.
package dialogs

enum class DialogType { INFO, SUCCESS }

package actions

import app.result2.InfoCallback

/** Confirm callback of an info dialog that only closes it: the dialog dismisses itself first. */
class DismissAction : InfoCallback {
    override fun onConfirm() {
    }
}

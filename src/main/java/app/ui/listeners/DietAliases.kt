package app.ui.listeners

/** The diet screen's intake-list host under the name DietFragment implements. */
typealias DietCallbacks = IntakeListener

/** The OK of the diet screen's error dialog: the dialog dismisses itself, nothing else is done. */
typealias PermissionConfirmListener = actions.DismissAction

package questionnaires.ui.listeners

/**
 * A toolbar button's click as a function object (the toolbar's onClickBack); kind 5 is the
 * dialog toolbar of ComposableDialogLambda's variant 18, which runs the screen's action.
 */
class ActionListener(private val onAction: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onAction()
}

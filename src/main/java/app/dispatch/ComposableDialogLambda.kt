/*
 * Draws one of several header layouts in Compose, picked by the integer given at construction. The
 * caller builds the object with a callback and a variant number, then invokes it inside a
 * composable scope. invoke forwards to renderDialog, which reads the string and color resources
 * for the chosen branch. It passes them, together with the callback, into ToolbarView,
 * ExerciseHeader or DoubleTextHeader. Apart from the listener remembered in one branch, nothing is
 * stored, so each recomposition redraws from the two constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.ContentHost
import app.notification2.DoubleTextHeader
import app.rewards.ui.HeaderDoubleTextConfig
import app.rewards.ui.ToolbarConfig
import exercise.ExerciseHeader
import icons.ExerciseIcon
import questionnaires.ui.listeners.ActionListener
import widgets.ToolbarView

/**
 * Composable toolbar content shared by several screens; [variant] selects which
 * toolbar is drawn and [onAction] is wired to its button.
 */
class ComposableDialogLambda(
    private val onAction: () -> Unit,
    private val variant: Int,
) {
    @Composable
    fun renderDialog() {
        // Each branch reads its resources inside itself, so only the chosen branch's resources are
        // looked up. Values 0 through 24 are matched exactly; any other value, such as 25 or -1,
        // falls to else.
        when (variant) {
            // Variants 0, 1, 2 and 23 use the fixed Color.White, while most others take the color
            // from a resource, so changing that color resource leaves these four unchanged.
            0 -> {
                val s = stringResource(2131952634)
                val w = Color.White
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            1 -> {
                val s = stringResource(2131952480)
                val w = Color.White
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            2 -> {
                val s = stringResource(2131951664)
                val w = Color.White
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            // Passes showClose and onClose as named arguments, whereas most other branches pass a
            // boolean and the callback by position.
            3 -> {
                val s = stringResource(2131953304)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, showClose = true, onClose = onAction, color = w))
            }

            // Uses ExerciseHeader instead of a toolbar; no string or color resource is read, and
            // onAction is given as its close handler.
            4 -> ExerciseHeader(
                onClose = onAction, icon = ExerciseIcon,
            )

            5 -> {
                val s = stringResource(2131953445)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, showClose = true, onClose = onAction, color = w))
            }

            6 -> {
                val s = stringResource(2131952933)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            7 -> {
                val s = stringResource(2131952933)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            // Stacks a toolbar with no title or color above a two-line header built from two
            // string resources, all centered horizontally; the toolbar is emitted first, so it
            // sits at the top of the column.
            8 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                /* Toolbar */ ToolbarView(ToolbarConfig(showClose = true, onClose = onAction))
                val s = stringResource(2131952461)
                val s1 = stringResource(2131952460)
                DoubleTextHeader(HeaderDoubleTextConfig(s, s1))
            }

            9 -> {
                val s = stringResource(2131953304)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, showClose = true, onClose = onAction, color = w))
            }

            // Places ContentHost under a titled toolbar in a centered column; variants 13, 14 and
            // 15 draw the same layout with the same resources, and variant 12 differs only in its
            // title string.
            10 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val s = stringResource(2131952397)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
                ContentHost()
            }

            11 -> {
                val s = stringResource(2131951753)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            12 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val s = stringResource(2131951733)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
                ContentHost()
            }

            13 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val s = stringResource(2131952397)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
                ContentHost()
            }

            14 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val s = stringResource(2131952397)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
                ContentHost()
            }

            15 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val s = stringResource(2131952397)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
                ContentHost()
            }

            16 -> {
                val s = stringResource(2131953255)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            17 -> {
                val s = stringResource(2131952975)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            18 -> {
                val s = stringResource(2131952519)
                // remember keyed on onAction keeps one ActionListener across recompositions and
                // builds a new one only when a different callback instance arrives. A caller that
                // creates a fresh lambda on every recomposition therefore gets a new listener each
                // time. The listener, not onAction itself, is what goes to the toolbar.
                val listener = remember(onAction) { ActionListener(onAction, 5) }
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(
                    ToolbarConfig(
                        s, true, listener, color = w,
                    ),
                )
            }

            19 -> {
                val s = stringResource(2131952881)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            // Shows a back control bound to onAction instead of a close control, with no title,
            // and passes 0.dp as a second argument to ToolbarView; variant 21 draws the same.
            20 -> {
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(showBack = true, onBack = onAction, color = w), 0.dp)
            }

            21 -> {
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(showBack = true, onBack = onAction, color = w), 0.dp)
            }

            22 -> {
                val s = stringResource(2131952750)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            23 -> {
                val s = stringResource(2131953010)
                val w = Color.White
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }

            // Titled like the other branches, but it also passes 0.dp to ToolbarView, as variants
            // 20 and 21 do.
            24 -> {
                val s = stringResource(2131953122)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w), 0.dp)
            }

            else -> {
                // Fallback for every variant not listed above, so an out-of-range number still
                // draws a titled toolbar rather than nothing.
                val s = stringResource(2131952879)
                val w = colorResource(2131100406)
                /* Toolbar */ ToolbarView(ToolbarConfig(s, true, onAction, color = w))
            }
        }
    }

    /**
     * As an operator, invoke lets a caller write instance() inside a composable to draw the
     * header; it does nothing beyond calling renderDialog.
     */
    @Composable
    operator fun invoke() {
        renderDialog()
    }
}

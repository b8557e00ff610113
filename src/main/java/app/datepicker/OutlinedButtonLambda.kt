/*
 * Draws the view_more string as button content, colored with colorPrimary and styled by
 * buttonTextStyle, through an object called like a function with a ButtonScope.
 */
package app.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.booking.ui3.TextBlock
import app.theme.buttonTextStyle
import app.ui.compose.ButtonScope

object OutlinedButtonLambda {
    @Composable
    operator fun invoke(scope: ButtonScope) {
        TextBlock(
            text = stringResource(id = R.string.view_more),
            color = colorResource(id = R.color.colorPrimary),
            style = buttonTextStyle()
        )
    }
}

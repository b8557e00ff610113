// The home menu's badge dot (app.dispatch.ContentLambda kind 5): a Canvas draw block filling its
// area with a circle in the center's colour; kind 5 marks the center entry, 6 the chat entry.
package badges

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BadgeDrawer(val color: Long, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color(color.toULong()))
    }
}

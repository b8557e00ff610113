/*
 * Renders one of two pieces of UI, depending on kind. For kind 0 it runs the captured composable
 * and passes a modifier sized by the menu icon spacing to the composer. It then lazily builds and
 * caches a drop-down arrow vector and shows it. When shouldCapture is true the arrow is rotated
 * 180 degrees with one description string; when false it is unrotated with another. For any other
 * kind, the target is treated as an Android Context and a confirmation dialog is shown, with texts
 * and two actions built from that context.
 */
package app.booking.ui3

import android.content.Context
import app.workout.ui.ConfirmDialogs
import composeutils.ComposeExtensions
import dialogactions.DialogAction
import dialogtexts.ContextTextLambda
import graphics.ColorValues
import graphics.SolidBrush
import iconcache.IconCache
import kotlin.jvm.internal.Lambda
import modifiers.ModifierCompanion
import paths.PathCommands
import runtime.UiComposer
import runtime.UiComposerImpl
import uilambdas.ContextLambda
import vectors.VectorBuilder
import vectors.VectorDefaults
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Content with [kind] 0 shows the captured content followed by a drop-down arrow,
 * rotated when [shouldCapture] is set; any other kind shows a confirmation dialog.
 */
class ArrowIconOrDialogContent(
    @JvmField val target: Any?,
    @JvmField val shouldCapture: Boolean,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as UiComposer
                // Only bits 0x10 and 0x1 matter here. The call may skip only when 0x10 is set and
                // 0x1 is clear: 16 & 0x11 = 16 allows skipping, while 17 gives 17 and always runs.
                // Even then it skips only if the composer reports that it is skipping.
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                val modifierCompanion = ModifierCompanion.instance
                androidx.compose.foundation.layout.a_2.f(
                    modifierCompanion.size(MenuMetrics.iconSpacing.dp), composer
                )
                // The arrow vector is built once and cached.
                var arrowIcon = IconCache.arrowDropDown
                if (arrowIcon == null) {
                    val builder = VectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    @Suppress("UNUSED_VARIABLE")
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(ColorValues.black)
                    val path = PathCommands(4)
                    // Starting at (7,10), the relative lines reach (12,15) and then (17,10), and
                    // close returns to the start. This traces a downward-pointing triangle.
                    path.moveTo(7.0f, 10.0f)
                    path.relativeLineTo(5.0f, 5.0f)
                    path.relativeLineTo(5.0f, -5.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                    arrowIcon = builder.build()
                    // The vector is stored only after the build. Later compositions of any
                    // instance reuse it and skip this block.
                    IconCache.arrowDropDown = arrowIcon
                }
                val description: String
                // Each branch wraps its string lookup in a replace group with its own key.
                // Flipping shouldCapture therefore replaces the group rather than reusing the
                // other branch's slots.
                if (shouldCapture) {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceGroup(-1360891317)
                    description = ComposeExtensions.stringResource(2131952198, composer)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceGroup(-1360797046)
                    description = ComposeExtensions.stringResource(2131952202, composer)
                    composerImpl.end(false)
                }
                // The rotation follows the same flag as the description: 180 degrees when true, 0
                // when false.
                IconComponents.icon(
                    arrowIcon, description,
                    modifierCompanion.rotate(if (shouldCapture) 180.0f else 0.0f),
                    0L, composer, 0, 8
                )
                return Unit
            }
            else -> {
                val composer = p2 as UiComposer
                // Any kind other than 0 requires target to be a Context; otherwise this cast
                // throws ClassCastException.
                val context = target as Context
                // Both dialog actions carry the same shouldCapture value and differ only by their
                // index, 0 or 1.
                ConfirmDialogs.confirmDialog(
                    null, ContextTextLambda(context, 13), ContextLambda(16, context),
                    ContextTextLambda(context, 14), DialogAction(context, 0, shouldCapture),
                    DialogAction(context, 1, shouldCapture), composer, 0, 1
                )
                return Unit
            }
        }
    }
}

/*
 * Acts as a single one-argument callback whose branch is fixed when the object is built: invoke
 * switches on variant, casts both the incoming argument and captured to the types that branch
 * expects, and reads packedValue either as raw Color bits or as two floats. All three fields are
 * immutable, so each call to the same instance takes the same path. If arg or captured has a type
 * other than the one the chosen branch casts to, the call throws ClassCastException.
 */
package app.ui.screens

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.LayoutDirection
import app.calendar2.CalendarLogsTypeLegacySwitchMap
import app.ui.binding.ConstraintTextsBinding
import app.ui.binding.ConstraintTextsLayoutBinding
import app.ui.compose3.ComposeDefaults
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import kotlin.jvm.internal.Lambda

/**
 * Shared callback whose behaviour depends on [variant]:
 * 2 and 3 draw a rectangle filled with the color in [packedValue],
 * 4 draws content with a cutout the size of the packed label size,
 * any other value binds a [CalendarLogs] entry to a [ConstraintTextsBinding].
 */
class CalendarLogsRenderer(
    @JvmField val variant: Int,
    // Packed color for the drawing and binding variants, packed label size for the cutout variant.
    @JvmField val packedValue: Long,
    @JvmField val captured: Any?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Reached only from invoke for variants 2 and 3. The alpha source depends on variant: 2 calls
     * captured as a function, and 3 reads captured as a Compose State, so the scrim's opacity
     * follows that state when it is read during drawing.
     */
    fun drawScrim(drawScope: DrawScope) {
        when (variant) {
            2 -> {
                val alpha = ((captured as Function0<*>).invoke() as Number).toFloat()
                // packedValue holds the raw bits of a Compose Color, so it is rebuilt as-is and
                // not parsed as ARGB.
                drawScope.drawRect(color = Color(packedValue.toULong()), alpha = alpha)
            }
            else -> {
                val alpha = ((captured as State<*>).value as Number).toFloat()
                drawScope.drawRect(color = Color(packedValue.toULong()), alpha = alpha)
            }
        }
    }

    override fun invoke(arg: Any?) {
        when (variant) {
            2 -> drawScrim(arg as DrawScope)
            3 -> drawScrim(arg as DrawScope)
            4 -> {
                // The high 32 bits hold the label width and the low 32 bits hold its height, each
                // stored as float bits.
                val contentDrawScope = arg as ContentDrawScope
                // Unpack the two floats of the label size.
                val labelSize = Size(
                    Float.fromBits((packedValue ushr 32).toInt()),
                    Float.fromBits(packedValue.toInt()),
                )
                val labelWidth = labelSize.width
                // A zero or negative width means there is no label, so content is drawn unclipped.
                if (labelWidth > 0f) {
                    with(contentDrawScope) {
                        val innerPaddingPx = ComposeDefaults.textFieldInnerPadding.toPx()
                        // Example: start padding 16px with inner padding 4px gives leftLtr 12. A
                        // width of 100 then gives rightLtr 120. In LTR the gap spans 12..120; in
                        // RTL with a 300px-wide node it is mirrored to 180..288.
                        val leftLtr = (captured as PaddingValues).calculateStartPadding(layoutDirection).toPx() - innerPaddingPx
                        val rightLtr = labelWidth + leftLtr + innerPaddingPx * 2
                        val left = when (layoutDirection) {
                            LayoutDirection.Rtl -> size.width - rightLtr
                            else -> leftLtr.coerceAtLeast(0f)
                        }
                        val right = when (layoutDirection) {
                            LayoutDirection.Rtl -> size.width - leftLtr.coerceAtLeast(0f)
                            else -> rightLtr
                        }
                        val labelHeight = labelSize.height
                        // The cut band is centred on the top edge, from minus half to plus half
                        // the label height. Difference excludes that band, so the content is not
                        // drawn behind the label.
                        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                            drawContent()
                        }
                    }
                } else {
                    contentDrawScope.drawContent()
                }
            }
            else -> {
                // The binding branch colours the layout, fills two texts from the log entry and
                // then sets the visibility of two views.
                val constraintTextsBinding = arg as ConstraintTextsBinding
                (constraintTextsBinding as ConstraintTextsLayoutBinding).setColor(Color(packedValue.toULong()).toArgb())
                val firstText: TextView = constraintTextsBinding.firstText
                val calendarLogs = captured as CalendarLogs
                val type: CalendarLogsType = calendarLogs.type
                val typeSwitch = CalendarLogsTypeLegacySwitchMap.`$SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType`
                // The switch map turns the type's ordinal into a case number. Ordinals without a
                // mapped case fall to the else branch, which shows empty text.
                val text: String? = when (typeSwitch[type.ordinal]) {
                    1 -> {
                        val context: Context = constraintTextsBinding.container.context
                        val session: Session? = calendarLogs.session
                        // A missing session is formatted as -1, and the next line strips "-1" from
                        // the formatted text, so no number appears.
                        val string = context.getString(2131953477, if (session != null) session.numberSession else -1)
                        string.replace("-1", "")
                    }
                    // For these cases the title goes in the first text, while case 1 puts the
                    // title in the second text instead.
                    2, 3, 4, 5, 6, 7, 8, 9 -> calendarLogs.title
                    else -> ""
                }
                firstText.text = text
                val secondText: TextView = constraintTextsBinding.secondText
                val title: String? = when (typeSwitch[calendarLogs.type.ordinal]) {
                    1 -> calendarLogs.title
                    2 -> constraintTextsBinding.container.context.getString(2131953557)
                    3 -> constraintTextsBinding.container.context.getString(2131953558)
                    4 -> constraintTextsBinding.container.context.getString(2131953032)
                    5 -> constraintTextsBinding.container.context.getString(2131952883)
                    6 -> constraintTextsBinding.container.context.getString(2131952857)
                    7 -> constraintTextsBinding.container.context.getString(2131953693)
                    // Cases 3 and 8 show the same resource string.
                    8 -> constraintTextsBinding.container.context.getString(2131953558)
                    9 -> constraintTextsBinding.container.context.getString(2131953743)
                    else -> ""
                }
                secondText.text = title
                // 0 and 8 are View.VISIBLE and View.GONE, so the primary view is shown and the
                // secondary view is removed from layout.
                constraintTextsBinding.primaryView.setVisibility(0)
                constraintTextsBinding.secondaryView.setVisibility(8)
            }
        }
    }
}

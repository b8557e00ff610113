/*
 * Acts as a one-argument function object whose behavior is picked by an integer variant fixed at
 * construction. Three public constructors differ only in parameter order and types, and each maps
 * to one variant; all store colors, a flag, a payload, a holder and a callback in the same slots.
 * When invoked, the receiver is cast to the type the variant expects. A navigation graph builder
 * gets three composable destinations, and a calendar view binding gets a weekday header and a grid
 * adapter.
 */
package app.auth

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.calendar.CalendarAdapter
import app.composition.ComposableLambda
import app.databinding.CalendarViewBinding
import app.navigation.ContentHost
import app.view.ViewLookup
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

// Variants 0 and 1 fill a navigation graph, variant 2 binds the calendar view.
class ScreenContentLambda private constructor(
    val variant: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val payload: Any?,
    val flag: Boolean,
    val holder: Any?,
    val callback: (Any?) -> Unit
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Selects variant 1. The action becomes payload and the nav controller becomes holder, the
     * same slots variant 0 uses, so buildNavGraph reads both variants alike.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        action: () -> Unit,
        flag: Boolean,
        navController: NavHostController,
        callback: (Any?) -> Unit
    ) : this(1, primaryColor, secondaryColor, action, flag, navController, callback)

    /**
     * Selects variant 2, the only variant whose payload is a Calendar and whose holder is a list;
     * bindCalendar casts them back to those types.
     */
    constructor(
        primaryColor: Long,
        flag: Boolean,
        payload: Calendar,
        secondaryColor: Long,
        holder: List<Any?>,
        callback: (Any?) -> Unit
    ) : this(2, primaryColor, secondaryColor, payload, flag, holder, callback)

    /**
     * Selects variant 0; it differs from the variant 1 constructor only in where flag sits in the
     * parameter list.
     */
    constructor(
        flag: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        action: () -> Unit,
        navController: NavHostController,
        callback: (Any?) -> Unit
    ) : this(0, primaryColor, secondaryColor, action, flag, navController, callback)

    /**
     * Any variant other than 0 or 1 takes the calendar path, and a receiver of the wrong type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (variant) {
            0, 1 -> buildNavGraph(receiver as NavGraphBuilder)
            else -> bindCalendar(receiver as CalendarViewBinding)
        }
    }

    /**
     * Registers three destinations on the builder in a fixed order. Both variants share the
     * instructions and code form routes and differ in the first route and the content objects.
     * Only valid for variants 0 and 1, since variant 2's Calendar payload fails the cast below.
     */
    fun buildNavGraph(g: NavGraphBuilder) {
        @Suppress("UNCHECKED_CAST")
        val action = payload as () -> Unit
        val navController = holder as NavHostController

        when (variant) {
            0 -> {
                // Variant 0 starts at the entry route, and its code form content is the only
                // destination in this branch handed the callback.
                ContentHost.addDestination(
                    g,
                    AuthRoutes.entryRoute,
                    ComposableLambda(
                        EntryDestinationContent(flag, primaryColor, secondaryColor, action, navController),
                        true,
                        670_488_490
                    )
                )

                ContentHost.addDestination(
                    g,
                    AuthRoutes.authInstructions2faScreen,
                    ComposableLambda(
                        InstructionsDestinationContent(0, primaryColor, secondaryColor, navController),
                        true,
                        603_257_491
                    )
                )

                ContentHost.addDestination(
                    g,
                    AuthRoutes.authCodeForm2faScreen,
                    ComposableLambda(
                        CodeFormDestinationContent(primaryColor, secondaryColor, callback, navController, 0),
                        true,
                        1_774_466_162
                    )
                )
            }

            else -> {
                // Variant 1 starts at the settings validator route instead, and passes flag after
                // the colors and action rather than first.
                ContentHost.addDestination(
                    g,
                    AuthRoutes.mainSettingsAuthValidator,
                    ComposableLambda(
                        EntryDestinationContent(primaryColor, secondaryColor, action, flag, navController),
                        true,
                        -1_769_469_986
                    )
                )

                // Both two-factor routes use the same content type, told apart by the trailing 0
                // or 1. This one gets the nav controller, while the code form one gets the
                // callback in its place.
                ContentHost.addDestination(
                    g,
                    AuthRoutes.authInstructions2faScreen,
                    ComposableLambda(
                        TwoFactorDestinationContent(primaryColor, secondaryColor, action, navController, 0),
                        true,
                        1_101_566_037
                    )
                )

                ContentHost.addDestination(
                    g,
                    AuthRoutes.authCodeForm2faScreen,
                    ComposableLambda(
                        TwoFactorDestinationContent(primaryColor, secondaryColor, action, callback, 1),
                        true,
                        264_771_094
                    )
                )
            }
        }
    }

    /**
     * Colors are stored as Compose packed color values, so each Long is reinterpreted as ULong,
     * wrapped in Color and converted to a 32-bit ARGB int for the View APIs.
     */
    private fun bindCalendar(binding: CalendarViewBinding) {
        binding.setAccentColor(Color(primaryColor.toULong()).toArgb())
        val container = binding.weekdayContainer

        // Inflate the header row; either variant must contain every label view.
        val view = if (flag) {
            LayoutInflater.from(binding.contentView.context).inflate(2131558771, null, false)
        } else {
            LayoutInflater.from(binding.contentView.context).inflate(2131558770, null, false)
        }
        // Checks the seven label IDs in order and keeps the first one that is absent, or 0 when
        // all are present; 0 works as the marker because a valid Android resource ID is never 0.
        val missingId = when {
            ViewLookup.findChildView(2131363635, view) == null -> 2131363635
            ViewLookup.findChildView(2131363636, view) == null -> 2131363636
            ViewLookup.findChildView(2131363637, view) == null -> 2131363637
            ViewLookup.findChildView(2131363638, view) == null -> 2131363638
            ViewLookup.findChildView(2131363639, view) == null -> 2131363639
            ViewLookup.findChildView(2131363640, view) == null -> 2131363640
            ViewLookup.findChildView(2131363641, view) == null -> 2131363641
            else -> 0
        }
        // Throws with the resource's entry name, so a layout missing any label stops binding
        // before the header is attached.
        if (missingId != 0) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Inflation passed no parent, so the header is attached here. The root of both layouts
        // must be a LinearLayout or this cast throws.
        container.addView(view as LinearLayout)

        val calendar = payload as Calendar
        val timeInMillis = calendar.timeInMillis
        val time = calendar.time
        val zone = TimeZone.getDefault()
        // The day is taken in the device's default zone and locale, not the calendar's own zone,
        // and the pattern pads month and day to two digits. The adapter receives both this string
        // and the raw millis.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        format.timeZone = zone
        val formatted = format.format(time)

        // The holder list and callback are passed through unchanged, along with flag and both
        // colors as ARGB ints.
        @Suppress("UNCHECKED_CAST")
        binding.calendarGrid.adapter = CalendarAdapter(
            timeInMillis,
            formatted,
            flag,
            holder as List<Any?>,
            callback,
            Color(primaryColor.toULong()).toArgb(),
            Color(secondaryColor.toULong()).toArgb()
        )
    }
}

/*
 * Draws one of three booking screens with Jetpack Compose, chosen by the branch code that each
 * secondary constructor fixes: a month calendar, a schedule item card, or a scaffold that wraps a
 * top bar and a calendar body. The ten fields are shared storage, and each branch casts them back
 * to its own types, so a field's meaning depends on which constructor built the instance. Compose
 * calls invoke with a composer and a changed-bits integer, and invoke forwards both to
 * renderContent. The calendar branch builds its layout node by node: it opens each node, sets its
 * measure policy, composition locals, composite key hash and modifier, emits the children, and
 * then balances the node with composerImpl.r(true).
 */
package app.calendar.ui2

import A.f0_2
import androidx.compose.foundation.layout.RowScope
import A.j0_2

import androidx.compose.ui.text.TextStyle

import Qf.P1_2

import S.U2_2
import androidx.compose.material3.TopAppBarScrollBehavior

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import body.CalendarBody

import com.zalnerix.common.entities.uimodel.booking.Schedule

import components.BookingComponents
import components.TextFormatting

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import model.CalendarMonth

import graphics.canvas.P

import schedule.ScheduleCardContent

import app.ui.lambda.m0_2

import theme.AppTypography

import topbar.TopBarContent

import velvevio.D0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Composable content shared by three booking screens; [branch] selects which one
 * [renderContent] draws: 0 the month calendar, 1 a schedule item, 2 the calendar scaffold.
 */
class BookingCalendarContent private constructor(
    @JvmField val branch: Int,
    @JvmField val state: Any?,
    @JvmField val textColor: Boolean,
    @JvmField val primaryAction: Function0,
    @JvmField val model: Any?,
    @JvmField val selectedDate: Any?,
    @JvmField val onClick: Function1,
    @JvmField val highlightColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val style: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2 {

    /**
     * Fixes branch 2, the scaffold. Here state is the top app bar scroll behavior, model is the
     * P1_2 value handed to both the top bar and the body, selectedDate is the title string, and
     * style is the month state read by the body.
     */
    constructor(
        state: TopAppBarScrollBehavior,
        textColor: Boolean,
        primaryAction: Function0,
        model: P1_2,
        selectedDate: String,
        onClick: Function1,
        highlightColor: Long,
        borderColor: Long,
        style: MutableState
    ) : this(2, state, textColor, primaryAction, model, selectedDate, onClick, highlightColor, borderColor, style)

    /**
     * Fixes branch 0, the month calendar. Here style is the month State, state is the next-month
     * callback, model is the list of marked date keys, and selectedDate is the key of the selected
     * day. highlightColor fills marked days and borderColor colors their text.
     */
    constructor(
        style: MutableState,
        primaryAction: Function0,
        state: Function0,
        highlightColor: Long,
        textColor: Boolean,
        selectedDate: String,
        model: List<String>,
        borderColor: Long,
        onClick: Function1
    ) : this(0, state, textColor, primaryAction, model, selectedDate, onClick, highlightColor, borderColor, style)

    /**
     * Fixes branch 1, the schedule item. Here style holds the Schedule, and state, selectedDate
     * and model hold three callbacks that renderContent passes on as onReserve, onCancel and
     * onDetails.
     */
    constructor(
        primaryAction: Function0,
        style: Schedule,
        textColor: Boolean,
        highlightColor: Long,
        borderColor: Long,
        state: Function0,
        selectedDate: Function0,
        model: Function0,
        onClick: Function1
    ) : this(1, state, textColor, primaryAction, model, selectedDate, onClick, highlightColor, borderColor, style)

    /**
     * Casts the composer to Composer and the changed argument to an Int through Number, then calls
     * renderContent and returns Unit. If the second argument is not a Number, the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (branch) {
            0 -> {
                renderContent(composer as Composer, (changed as Number).toInt())
                return Unit
            }
            1 -> {
                renderContent(composer as Composer, (changed as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(composer as Composer, (changed as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits the UI for the current branch. Each branch first runs the same skip check and then
     * casts the shared fields to the types its constructor stored, so calling a branch with fields
     * set by a different constructor fails on those casts.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                // changed is masked with 0xb. For example, 2 and 6 both give 2, while 3 gives 3.
                // Only a result of 2 leads to the skipComposer.A() test, and when that test
                // passes, skipComposer.P() runs and nothing else is emitted.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                val modifier = Modifier
                val dp16 = 16f
                // The outer column gets 16 dp of vertical padding and no horizontal padding. Its
                // children stack from the top and align to the start.
                val outerModifier = modifier.padding(horizontal = 0.0f.dp, vertical = dp16.dp)
                // These casts match the parameter order of the branch 0 constructor. A field
                // stored with another type throws ClassCastException at this point.
                val monthState = style as State
                val onNextMonth = state as Function0
                val selected = selectedDate as String
                val markedDates = model as List<String>
                val columnArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                val columnMeasure = A.A_2.a(columnArrangement, startAlignment, composer, 0)
                val composerImpl = composer as Composer
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = composerImpl.materialize(outerModifier)
                val nodeConstructor = F0.k_2.b
                val hasApplier = composerImpl.applier is Applier<*>
                // error throws IllegalStateException when the composer's applier is not an
                // Applier. Every later node repeats this check with the same hasApplier value.
                if (!hasApplier) {
                    error("Invalid applier")
                }
                // On first composition, while the composer is inserting, a new node is created
                // from nodeConstructor. On recomposition the existing node is reused. Both cases
                // must be followed by the same four Updater.set steps.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composerImpl).set(columnMeasure, setMeasurePolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                val setCompositeKeyHash = F0.k_2.i
                // The composite key hash is written only when inserting or when it differs from
                // the remembered value, so an unchanged hash costs no update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.run { updateRememberedValue(columnHash); apply(columnHash, setCompositeKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composerImpl).set(columnModifier, setModifier)

                // Month title and navigation buttons
                val centerAlignment = Alignment.CenterVertically
                val startArrangement = Arrangement.Start
                // The header row places the month title and the navigation row side by side,
                // centered vertically.
                val headerMeasure = f0_2.a(startArrangement, centerAlignment, composerImpl, 48)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerModifier = composerImpl.materialize(modifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(headerMeasure, setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                    composerImpl.run { updateRememberedValue(headerHash); apply(headerHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composerImpl).set(headerModifier, setModifier)
                val rowScope = j0_2.a
                // The title takes weight 1 inside the header row, so it fills all the width the
                // navigation buttons leave free. The 24 dp start padding indents it from the edge.
                val weightModifier = with(rowScope) { modifier.weight(1.0f) }
                val dp24 = 24f
                val titleModifier = weightModifier.padding(dp24.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                val locale = Locale.getDefault()
                // DateFormatSymbols.months is indexed from 0 like Calendar.MONTH.
                // CalendarMonth.month must therefore be 0-based, and this matches the later
                // comparison with dayCalendar.get(Calendar.MONTH). For example, month 11 picks the
                // twelfth name.
                val monthName = DateFormatSymbols.getInstance().months[(monthState.value as CalendarMonth).month]
                // The title is the formatted month name, a space, and the year, built with the
                // default locale. The year goes through %d, so it is written in that locale's
                // digits.
                val title = String.format(
                    locale,
                    "%s %d",
                    TextFormatting.formatMonthName(monthName),
                    (monthState.value as CalendarMonth).year
                )
                val titleBaseStyle = AppTypography.titleStyle(composerImpl)
                // The title style copies the app title style and sets its color from a color
                // resource. The same resource colors both legend labels.
                val monthTitleStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composerImpl), 0L, 0L, 0L, null,
                    titleBaseStyle, null, null, null)
                U2_2.b(title, titleModifier, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    monthTitleStyle, composerImpl, 196608, 0, 65500)
                // The navigation row sits at the end of the header with 16 dp of horizontal
                // padding. The two buttons inside it get 4 dp of inner padding each, so the gap
                // between them is 8 dp.
                val navRowModifier = modifier.padding(horizontal = dp16.dp, vertical = 0.0f.dp)
                val endArrangement = Arrangement.End
                val rowAlignment = Alignment.Top
                val navMeasure = f0_2.a(endArrangement, rowAlignment, composerImpl, 6)
                val navHash = composerImpl.P
                val navLocals = composerImpl.n()
                val navModifier = composerImpl.materialize(navRowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(navMeasure, setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(navLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != navHash) {
                    composerImpl.run { updateRememberedValue(navHash); apply(navHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composerImpl).set(navModifier, setModifier)
                val dp4 = 4f
                val previousPadding = modifier.padding(0.0f.dp, 0.0f.dp, dp4.dp, 0.0f.dp)
                val dp10 = 10f
                // Both buttons share the same clip, a size taken from the same dimension resource,
                // and the same background color resource. A change to one of them should be
                // mirrored on the other.
                val previousSized = previousPadding.clip(G.h_2.a(dp10)).size(D0_2.m(2131165884, composerImpl).dp)
                val buttonColor = kotlin.jvm.internal.k_2.j(2131100406, composerImpl)
                val backgroundShape = RectangleShape
                val previousButton = previousSized.background(Color(buttonColor.toULong()), backgroundShape)
                val arrowColor = highlightColor
                // The two arrow icons are composable lambdas with different keys. Both are drawn
                // in highlightColor and differ only in the second ArrowIconContent argument, 0 for
                // the previous button and 1 for the next.
                val previousIcon = composableLambda(composerImpl, -267170537, true, ArrowIconContent(arrowColor, 0))
                // The previous-month button calls primaryAction, the constructor's function field.
                com.bumptech.glide.e_2.P(primaryAction, previousButton, false, null, null, previousIcon, composerImpl, 196608, 28)
                // The next-month button calls onNextMonth, which is the state field cast to
                // Function0.
                com.bumptech.glide.e_2.P(
                    onNextMonth,
                    modifier.padding(dp4.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp).clip(G.h_2.a(dp10)).size(D0_2.m(2131165884, composerImpl).dp).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composerImpl).toULong()), backgroundShape),
                    false, null, null,
                    composableLambda(composerImpl, -982817024, true, ArrowIconContent(arrowColor, 1)),
                    composerImpl, 196608, 28
                )
                // These two r(true) calls balance the startReusableNode calls for the navigation
                // row and then the header row. Calls of this kind must stay paired one for one.
                composerImpl.r(true)
                composerImpl.r(true)

                // Weekday labels
                val weekdayRowBase = modifier.fillMaxWidth(1.0f).padding(horizontal = 11f.dp, vertical = 0.0f.dp)
                val dp8 = 8f
                // The weekday row is full width, with 11 dp horizontal padding, 8 dp above and 18
                // dp below before the day grid starts.
                val weekdayRowModifier = weekdayRowBase.padding(0.0f.dp, dp8.dp, 0.0f.dp, 18f.dp)
                val weekdayMeasure = f0_2.a(startArrangement, rowAlignment, composerImpl, 0)
                val weekdayHash = composerImpl.P
                val weekdayLocals = composerImpl.n()
                val weekdayModifier = composerImpl.materialize(weekdayRowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(weekdayMeasure, setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(weekdayLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != weekdayHash) {
                    composerImpl.run { updateRememberedValue(weekdayHash); apply(weekdayHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composerImpl).set(weekdayModifier, setModifier)
                // This replace group holds the variable-length list of labels, and the r(false)
                // after the loop balances it.
                composerImpl.startReplaceGroup(1653497707)
                val weekdays: ArrayList<String>
                // textColor chooses the first column. DateFormatSymbols.shortWeekdays is indexed
                // by Calendar.SUNDAY through SATURDAY, 1 to 7, and slot 0 is unused. Dropping
                // blank entries therefore leaves seven names that start on Sunday.
                if (textColor) {
                    val shortWeekdays = DateFormatSymbols.getInstance().shortWeekdays
                    weekdays = ArrayList()
                    for (day in shortWeekdays) {
                        if (!(day).isBlank()) {
                            weekdays.add(day)
                        }
                    }
                } else {
                    val shortWeekdays = DateFormatSymbols.getInstance().shortWeekdays
                    val allWeekdays = ArrayList<String>()
                    for (day in shortWeekdays) {
                        if (!(day).isBlank()) {
                            allWeekdays.add(day)
                        }
                    }
                    // Move the first weekday to the end of the row
                    val firstWeekday = allWeekdays[0]
                    // The row starts on Monday. For example, Sun, Mon, …, Sat becomes Mon, …, Sat,
                    // Sun. This path reads allWeekdays[0], so it needs at least one non-blank
                    // name.
                    weekdays = allWeekdays.subList(1, allWeekdays.size).toMutableList()
                    weekdays.add(firstWeekday)
                }
                for (day in weekdays) {
                    // Each label takes weight 1, so seven labels share the row width equally.
                    val labelModifier = with(rowScope) { modifier.weight(1.0f) }
                    val labelBaseStyle = AppTypography.labelStyle(composerImpl)
                    val weekdayStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099841, composerImpl), 0L, 0L, 0L, null,
                        labelBaseStyle, null, null, null)
                    U2_2.b(day, labelModifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                        weekdayStyle, composerImpl, 0, 0, 65020)
                }
                composerImpl.r(false)
                composerImpl.r(true)

                // Day grid, one row per week
                val gridBaseModifier = modifier.padding(horizontal = dp10.dp, vertical = 0.0f.dp).fillMaxWidth(1.0f).heightIn(max = 280f.dp)
                val gridMeasure = A.A_2.a(Arrangement.Top, startAlignment, composerImpl, 0)
                val gridHash = composerImpl.P
                val gridLocals = composerImpl.n()
                val gridModifier = composerImpl.materialize(gridBaseModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(gridMeasure, setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(gridLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != gridHash) {
                    composerImpl.run { updateRememberedValue(gridHash); apply(gridHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composerImpl).set(gridModifier, setModifier)
                composerImpl.startReplaceGroup(1653518484)
                // Each element of weeks is read as a List, and each of its items as a Number
                // holding epoch milliseconds. Any other element type throws ClassCastException.
                val weeksIterator = (monthState.value as CalendarMonth).weeks.iterator()
                while (weeksIterator.hasNext()) {
                    val week = weeksIterator.next() as List<*>
                    val weekRowBase = A.C_2.a(modifier.fillMaxWidth(1.0f))
                    val weekMeasure = f0_2.a(Arrangement.SpaceEvenly, rowAlignment, composerImpl, 6)
                    val weekHash = composerImpl.P
                    val weekLocals = composerImpl.n()
                    val weekModifier = composerImpl.materialize(weekRowBase)
                    if (!hasApplier) {
                        error("Invalid applier")
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composerImpl).set(weekMeasure, setMeasurePolicy)
                    Updater<Nothing>(composerImpl).set(weekLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != weekHash) {
                        composerImpl.run { updateRememberedValue(weekHash); apply(weekHash, setCompositeKeyHash) }
                    }
                    Updater<Nothing>(composerImpl).set(weekModifier, setModifier)
                    composerImpl.startReplaceGroup(1868939745)
                    for (day in week) {
                        // The milliseconds are read into a Calendar in the default time zone. Both
                        // the month check and the day number come from that Calendar.
                        val dayMillis = (day as Number).toLong()
                        val dayCalendar = Calendar.getInstance()
                        dayCalendar.timeInMillis = dayMillis
                        val time = dayCalendar.time
                        val zone = TimeZone.getDefault()
                        val dayLocale = Locale.getDefault()
                        // The cell key is yyyy-MM-dd in the default time zone. selectedDate and
                        // every entry of markedDates must use exactly this format and zone to
                        // match; a key in any other format never highlights.
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", dayLocale)
                        dateFormat.timeZone = zone
                        val dateKey = dateFormat.format(time)
                        // Days outside the displayed month are drawn as empty cells
                        if ((monthState.value as CalendarMonth).month == dayCalendar.get(Calendar.MONTH)) {
                            composerImpl.startReplaceGroup(-201665467)
                            // Each in-month cell takes weight 1 and full height inside a row
                            // spaced evenly, so it lines up with a weekday label of the same
                            // weight.
                            val cellModifier = with(rowScope) { modifier.weight(1.0f) }.j(Modifier.fillMaxHeight())
                            val boxMeasure = A.t_2.e(Alignment.TopStart, false)
                            val dayHash = composerImpl.P
                            val dayLocals = composerImpl.n()
                            val dayModifier = composerImpl.materialize(cellModifier)
                            if (!hasApplier) {
                                error("Invalid applier")
                            }
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            Updater<Nothing>(composerImpl).set(boxMeasure, setMeasurePolicy)
                            Updater<Nothing>(composerImpl).set(dayLocals, setLocals)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != dayHash) {
                                composerImpl.run { updateRememberedValue(dayHash); apply(dayHash, setCompositeKeyHash) }
                            }
                            Updater<Nothing>(composerImpl).set(dayModifier, setModifier)
                            val centeredModifier = with(androidx.compose.foundation.layout.b_2.a) { modifier.align(Alignment.Center) }
                            val dp40 = 40f
                            // The day circle is centered in its cell and capped at 40 dp in both
                            // directions. Within that cap it fills the cell, then it is clipped.
                            val circleModifier = centeredModifier.heightIn(max = dp40.dp).widthIn(max = dp40.dp).j(Modifier.fillMaxSize()).clip(G.h_2.a)
                            val dayNumber = dayCalendar.get(Calendar.DAY_OF_MONTH).toString()
                            composerImpl.startReplaceGroup(-1588848239)
                            // Selection wins over marking. The selected day uses the same color
                            // resource as the selected legend dot, a marked day uses
                            // highlightColor like the marked legend dot, and any other day falls
                            // back to the transparent value.
                            val backgroundColor: Long = if (dateKey == selected) {
                                kotlin.jvm.internal.k_2.j(2131099842, composerImpl)
                            } else {
                                // Unmarked, unselected days use the fallback color from Color.Transparent.
                                if (markedDates.contains(dateKey)) highlightColor else Color.Transparent.value.toLong()
                            }
                            composerImpl.r(false)
                            val dayTextColor: Long
                            // Text color follows the same priority. The selected day derives its
                            // color from the resource that also fills the navigation buttons, a
                            // marked day uses borderColor, and any other day uses the resource
                            // that also colors the weekday labels.
                            if (dateKey == selected) {
                                dayTextColor = h.t_2.i(composerImpl, -1588833619, 2131100406, composerImpl, false)
                            } else if (markedDates.contains(dateKey)) {
                                // The marked case opens and balances an empty group with its own
                                // key. This gives each of the three cases a distinct group, just
                                // as the other two cases pass distinct keys to h.t_2.i.
                                composerImpl.startReplaceGroup(-1588829989)
                                composerImpl.r(false)
                                dayTextColor = borderColor
                            } else {
                                dayTextColor = h.t_2.i(composerImpl, -1588827794, 2131099841, composerImpl, false)
                            }
                            composerImpl.startReplaceGroup(-1588823520)
                            val onDateClick = onClick
                            // The click action is rebuilt only when onClick or the day's key
                            // changes, or when nothing is remembered yet. Otherwise the remembered
                            // DateClickAction is reused across recompositions.
                            val inputsChanged = composerImpl.changed(onDateClick) or composerImpl.changed(dateKey)
                            var clickAction = composerImpl.rememberedValue()
                            if (inputsChanged || clickAction === Composer.Empty) {
                                clickAction = DateClickAction(0, dateKey, onDateClick)
                                composerImpl.updateRememberedValue(clickAction)
                            }
                            val dayClick = clickAction as Function0
                            composerImpl.r(false)
                            // The day number comes from DAY_OF_MONTH without padding, so the first
                            // day shows as "1".
                            BookingComponents.DayCell(circleModifier, dayNumber, backgroundColor, dayTextColor, dayClick,
                                composerImpl, 0, 0)
                            composerImpl.r(true)
                            composerImpl.r(false)
                        } else {
                            composerImpl.startReplaceGroup(-199944502)
                            // A day from another month still takes a weighted, full-height slot,
                            // so the remaining days keep their columns.
                            A.t_2.a(with(rowScope) { modifier.weight(1.0f) }.j(Modifier.fillMaxHeight()), composerImpl, 0)
                            composerImpl.r(false)
                        }
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                composerImpl.r(true)

                // Legend for marked and selected days
                val legendBaseModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = dp16.dp, vertical = 0.0f.dp).padding(0.0f.dp, dp24.dp, 0.0f.dp, 0.0f.dp)
                // The legend row is centered, with 16 dp horizontal padding and 24 dp above it.
                val legendMeasure = f0_2.a(Arrangement.Center, rowAlignment, composerImpl, 6)
                val legendHash = composerImpl.P
                val legendLocals = composerImpl.n()
                val legendModifier = composerImpl.materialize(legendBaseModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(legendMeasure, setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(legendLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != legendHash) {
                    composerImpl.run { updateRememberedValue(legendHash); apply(legendHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composerImpl).set(legendModifier, setModifier)
                // Modifiers 8 dp wide go to layout.a_2.f before, between and after the legend
                // items. The items are 16 dp dots and their two labels.
                androidx.compose.foundation.layout.a_2.f(modifier.width(dp8.dp), composerImpl)
                val legendDot = modifier.size(dp16.dp)
                val circleShape = G.h_2.a
                // This dot uses highlightColor, the same value that fills marked day cells.
                A.t_2.a(legendDot.background(Color(highlightColor.toULong()), circleShape), composerImpl, 0)
                androidx.compose.foundation.layout.a_2.f(modifier.width(dp8.dp), composerImpl)
                val markedLabel = com.bumptech.glide.d_2.C0(2131952999, composerImpl)
                val markedBaseStyle = AppTypography.labelStyle(composerImpl)
                U2_2.b(markedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composerImpl), 0L, 0L, 0L, null, markedBaseStyle,
                        null, null, null), composerImpl, 0, 0, 65534)
                androidx.compose.foundation.layout.a_2.f(modifier.width(dp8.dp), composerImpl)
                // This dot uses the same color resource as a selected day's background.
                A.t_2.a(
                    modifier.size(dp16.dp).background(Color(kotlin.jvm.internal.k_2.j(2131099842, composerImpl).toULong()), circleShape),
                    composerImpl, 0
                )
                androidx.compose.foundation.layout.a_2.f(modifier.width(dp8.dp), composerImpl)
                val selectedLabel = com.bumptech.glide.d_2.C0(2131953451, composerImpl)
                val selectedBaseStyle = AppTypography.labelStyle(composerImpl)
                U2_2.b(selectedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composerImpl), 0L, 0L, 0L, null, selectedBaseStyle,
                        null, null, null), composerImpl, 0, 0, 65534)
                androidx.compose.foundation.layout.a_2.f(modifier.width(dp8.dp), composerImpl)
                // These two calls balance the legend row and the outer column. The r(true) call
                // count in this branch must equal its startReusableNode count.
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            1 -> {
                // The skip check is the same as in branch 0. When it takes effect, no card is
                // emitted.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // The card title comes from a fixed string resource and does not depend on the
                // schedule.
                val title = com.bumptech.glide.d_2.C0(2131952557, composer)
                val schedule = style as Schedule
                val scheduleState = schedule.state
                // The schedule state code picks a status label from string resources. Each listed
                // code passes m0_2.i its own group key. For example, state 0 and state 16 get
                // different labels.
                val stateLabel: String = when (scheduleState) {
                    0 -> m0_2.i(composer as Composer, -84857224, 2131953741, composer, false)
                    1 -> m0_2.i(composer as Composer, -84854096, 2131952567, composer, false)
                    12 -> m0_2.i(composer as Composer, -84850856, 2131952381, composer, false)
                    13 -> m0_2.i(composer as Composer, -84844301, 2131953707, composer, false)
                    15 -> m0_2.i(composer as Composer, -84841160, 2131952995, composer, false)
                    16 -> m0_2.i(composer as Composer, -84847438, 2131952867, composer, false)
                    // Codes 17 and 18 share a single key and resource, so both show the same
                    // label.
                    17, 18 -> m0_2.i(composer as Composer, -84836005, 2131952558, composer, false)
                    else -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(1665135494)
                        composerImpl.r(false)
                        // Any unlisted code, for example 5, shows the schedule's own stateLabel,
                        // or an empty string when that is null. An empty group with its own key
                        // keeps this case distinct from the others.
                        schedule.stateLabel ?: ""
                    }
                }
                // In this branch the state, selectedDate and model fields hold three callbacks.
                // onClick is passed along as the per-schedule click handler.
                val onReserve = state as Function0
                val onCancel = selectedDate as Function0
                val onDetails = model as Function0
                val onScheduleClick = onClick
                // The card body is built from the schedule and the four callbacks, with a final
                // argument of 1.
                val cardContent = ScheduleCardContent(schedule, onReserve, onCancel, onDetails, onScheduleClick, 1)
                // primaryAction, textColor, highlightColor and borderColor are passed straight to
                // the item, together with the title, the status label and the card body.
                BookingComponents.ScheduleItem(null, title, false, null, primaryAction, stateLabel, null, textColor,
                    highlightColor, borderColor, cardContent, false, composer, 0, 0, 2125)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // In this branch state holds the scroll behavior. Its nestedScrollConnection is
                // handed to nestedscroll.a_2.a, and the result becomes the scaffold modifier.
                val scrollBehavior = state as TopAppBarScrollBehavior
                val scaffoldModifier = androidx.compose.ui.input.nestedscroll.a_2.a((scrollBehavior as TopAppBarScrollBehavior).nestedScrollConnection, null)
                val containerColor = kotlin.jvm.internal.k_2.j(2131099835, composer)
                val scope = model as P1_2
                val title = selectedDate as String
                // The top bar lambda receives textColor, primaryAction, the P1_2 value, the title,
                // onClick, the scroll behavior and highlightColor.
                val topBar = composableLambda(composer, 1911268647, true, TopBarContent(textColor, primaryAction, scope, title, onClick, scrollBehavior, highlightColor))
                val monthState = style as State
                // The body lambda gets highlightColor, borderColor, onClick, the month state and
                // the same P1_2 value as the top bar. The container color comes from a color
                // resource.
                S.P1_2.a(scaffoldModifier, topBar, null, null, null, 0, 0L, containerColor, null,
                    composableLambda(composer, 234925874, true, CalendarBody(highlightColor, borderColor, onClick, monthState, scope)),
                    composer, 805306416, 380)
                return
            }
        }
    }
}

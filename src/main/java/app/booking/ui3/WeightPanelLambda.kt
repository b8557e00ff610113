/*
 * Replays one of two picker composables with stored arguments when invoked with a Composer and
 * changed flags. The second constructor sets kind 0 and feeds Pickers.pickerContent; the first
 * sets kind 1 and feeds Pickers.pickerHeader. Both share the same fields, so owner and
 * modifierParam hold different types per kind and are cast back in invoke.
 */
package app.booking.ui3

import calendar.CalendarModel
import calendar.CalendarMonth
import kotlin.jvm.internal.Lambda
import ranges.IntegerRange
import runtime.ChangedFlags
import runtime.Composer
import selection.SelectableDates

class WeightPanelLambda : Lambda<Unit>, (Any?, Any?) -> Unit {

    /**
     * 0 selects pickerContent; every other value is treated as the header case.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val callbackHolder: Function1<*, *>?
    @JvmField val timeout: Long
    @JvmField val startTime: Long?
    @JvmField val modifierParam: Any?
    @JvmField val dataParam: Any?
    @JvmField val source: DateFormatter?
    @JvmField val onLoaded: SelectableDates?
    @JvmField val sizeParam: PickerColors?
    @JvmField val flags: Int

    /**
     * Kind 1 layout: owner holds the month, modifierParam holds the end time, and dataParam is
     * left null.
     */
    constructor(
        month: CalendarMonth?,
        callback: Function1<*, *>?,
        timeout: Long,
        startTime: Long?,
        endTime: Long?,
        formatter: DateFormatter?,
        selectableDates: SelectableDates?,
        colors: PickerColors?,
        flags: Int,
    ) : super(2) {
        this.kind = 1
        this.owner = month
        this.callbackHolder = callback
        this.timeout = timeout
        this.startTime = startTime
        this.modifierParam = endTime
        this.dataParam = null
        this.source = formatter
        this.onLoaded = selectableDates
        this.sizeParam = colors
        this.flags = flags
    }

    /**
     * Kind 0 layout: owner holds a second callback, modifierParam the calendar model and dataParam
     * the range; startTime, timeout, callbackHolder, source, onLoaded and sizeParam keep their own
     * meaning in both kinds.
     */
    constructor(
        startTime: Long?,
        timeout: Long,
        callback: Function1<*, *>?,
        owner: Function1<*, *>?,
        modifierParam: CalendarModel?,
        dataParam: IntegerRange?,
        source: DateFormatter?,
        onLoaded: SelectableDates?,
        sizeParam: PickerColors?,
        flags: Int,
    ) : super(2) {
        this.kind = 0
        this.startTime = startTime
        this.timeout = timeout
        this.callbackHolder = callback
        this.owner = owner
        this.modifierParam = modifierParam
        this.dataParam = dataParam
        this.source = source
        this.onLoaded = onLoaded
        this.sizeParam = sizeParam
        this.flags = flags
    }

    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val onChange = owner as Function1<*, *>?
                val model = modifierParam as CalendarModel?
                val range = dataParam as IntegerRange?
                val updatedFlags = ChangedFlags.update(flags or 1)
                // The stored flags get their lowest bit set before ChangedFlags.update; for
                // example 4 becomes 5.
                Pickers.pickerContent(
                    startTime,
                    timeout,
                    callbackHolder,
                    onChange,
                    model,
                    range,
                    source,
                    onLoaded,
                    sizeParam,
                    composer,
                    updatedFlags,
                )
            }

            else -> {
                // The casts read back the kind 1 layout; endTime may be null, as the constructor
                // accepts a Long?.
                val month = owner as CalendarMonth?
                val endTime = modifierParam as Long?
                androidx.appcompat.widget.a_2.z(dataParam)
                val updatedFlags = ChangedFlags.update(flags or 1)
                Pickers.pickerHeader(
                    month,
                    callbackHolder,
                    timeout,
                    startTime,
                    endTime,
                    source,
                    onLoaded,
                    sizeParam,
                    composer,
                    updatedFlags,
                )
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number or the casts throw; both kinds forward to the typed
     * overload, which chooses by kind.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }
}

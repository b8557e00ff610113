/*
 * Provides one composable lambda with two render paths, chosen by which constructor built it. The
 * card constructor sets mode 0 and render forwards its stored values, cast back, to
 * CardComposable.Content. The editor constructor sets mode 1. In that mode render reads five
 * MutableStates, derives whether saving is enabled, remembers three callbacks plus a
 * SaveWorkoutAction, and passes everything to BindingAdapters.EditorContent. Fields are shared
 * between both modes, so the casts in render must match the constructor that filled them.
 */
package app.booking.ui3

import app.mytraining.ui.SaveWorkoutAction
import app.notification2.BindingAdapters
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Fields are typed Any or Function because the two constructors store different kinds of values in
 * the same slots, for example MutableState in mode 1 and Function2 in mode 0; reading a slot under
 * the other mode's cast throws ClassCastException.
 */
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // 0 renders the card layout, 1 renders the editor with remembered callbacks
    val mode: Int
    val index: Int
    val total: Int
    val code: Int
    val content: Any
    val startTime: Long
    val endTime: Long
    val block: Function<*>
    val state: Any
    val offset: Any
    val label: Any
    val hint: Any
    val action: Any

    /**
     * Editor constructor: content must be the Function0 and state through action the MutableStates
     * that render casts in mode 1.
     */
    constructor(
        index: Int,
        total: Int,
        code: Int,
        content: Function0<*>,
        startTime: Long,
        endTime: Long,
        block: Function1<*, *>,
        state: MutableState<*>,
        offset: MutableState<*>,
        label: MutableState<*>,
        hint: MutableState<*>,
        action: MutableState<*>
    ) : super(2) {
        this.mode = 1
        this.index = index
        this.total = total
        this.code = code
        this.content = content
        this.startTime = startTime
        this.endTime = endTime
        this.block = block
        this.state = state
        this.offset = offset
        this.label = label
        this.hint = hint
        this.action = action
    }

    /**
     * Card constructor: content is a Modifier and hint an A.q0_2; these are passed straight
     * through to CardComposable.Content.
     */
    constructor(
        content: Modifier,
        block: Function2<*, *, *>,
        state: Function2<*, *, *>,
        offset: Function2<*, *, *>,
        label: Function2<*, *, *>,
        index: Int,
        startTime: Long,
        endTime: Long,
        hint: A.q0_2,
        action: Function3<*, *, *, *>,
        total: Int,
        code: Int
    ) : super(2) {
        this.mode = 0
        this.content = content
        this.block = block
        this.state = state
        this.offset = offset
        this.label = label
        this.index = index
        this.startTime = startTime
        this.endTime = endTime
        this.hint = hint
        this.action = action
        this.total = total
        this.code = code
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        if (mode == 0) {
            // total or 1 forces the lowest bit on before V.t_2.o is applied: total 4 becomes 5,
            // while total 5 stays 5.
            CardComposable.Content(
                content as Modifier,
                block as Function2<*, *, *>,
                state as Function2<*, *, *>,
                offset as Function2<*, *, *>,
                label as Function2<*, *, *>,
                index,
                startTime,
                endTime,
                hint as A.q0_2,
                action as Function3<*, *, *, *>,
                composer,
                V.t_2.o(total or 1),
                code
            )
            return
        }
        // changed 2 (masked 2) may return early through A() and P(); changed 3 (masked 3) always
        // renders.
        if ((changed and 0xb) == 2) {
            val skipping = composer as Composer
            if (skipping.A()) {
                skipping.P()
                return
            }
        }
        val stateValue = state as MutableState<*>
        val chunk = BindingAdapters.stateIndex(stateValue)
        val offsetValue = offset as MutableState<*>
        val item = BindingAdapters.offsetIndex(offsetValue)
        val labelValue = label as MutableState<*>
        // The label must hold a String or this cast throws. For the flag below with index 3, total
        // 2 and code 5, states 3, 2, "6" give true because the label differs and nothing is zero
        // or blank; 3, 2, "5" give false because nothing changed; 0, 2, "6" give false because the
        // first value is zero.
        val filter = labelValue.value as String
        // Enabled only when something changed and every field holds a non-zero value
        val flag = ((stateValue.value as Number).toInt() != this.index ||
                (offsetValue.value as Number).toInt() != this.total ||
                (labelValue.value as String) != this.code.toString()) &&
                (stateValue.value as Number).toInt() != 0 &&
                (offsetValue.value as Number).toInt() != 0 &&
                !(labelValue.value as String).isBlank() &&
                (labelValue.value as String) != "0"
        val chunked = this.content as Function0<*>

        // Each fixed-key group reads its slot, and only when the slot is still Composer.Empty does
        // it build the callback from its MutableState; later compositions reuse the slot value
        // even if the state objects passed in differ.
        composer.startReplaceGroup(1805656847)
        val noticeDir = composer.rememberedValue()
        val returns = Composer.Empty
        val t = (if (noticeDir === returns) A.a_2.o(labelValue, 3, composer) else noticeDir) as Function1<*, *>
        composer.r(false)
        composer.startReplaceGroup(1805662635)
        val hintValue = hint as MutableState<*>
        val access = composer.rememberedValue()
        val simpleName = (if (access === returns) M.H_2.t(hintValue, 6, composer) else access) as Function0<*>
        composer.r(false)
        composer.startReplaceGroup(1805660302)
        val actionValue = action as MutableState<*>
        val cacheFile = composer.rememberedValue()
        val progress = (if (cacheFile === returns) M.H_2.t(actionValue, 7, composer) else cacheFile) as Function0<*>
        composer.r(false)
        // Unlike the three groups above, the save action is also rebuilt whenever block changes,
        // and it captures the state, offset and label states so it sees their current values when
        // run.
        composer.startReplaceGroup(1805664884)
        val callback = block as Function1<*, *>
        val cannot = composer.changed(callback)
        var probable = composer.rememberedValue()
        if (cannot || probable === returns) {
            probable = SaveWorkoutAction(callback, stateValue, offsetValue, labelValue, 0)
            composer.updateRememberedValue(probable)
        }
        val desc = probable as Function0<*>
        composer.r(false)
        // EditorContent receives the content function, both derived indices, the label text, the
        // enabled flag, the time range and the four callbacks in this order.
        BindingAdapters.EditorContent(chunked, chunk, item, filter, flag, startTime, endTime, t, simpleName, progress, desc, composer,
            918552576, 0, 0)
    }
}

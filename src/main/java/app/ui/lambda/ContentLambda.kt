/*
 * Stores the arguments of one of eight composable calls and replays that call when invoked with a
 * Composer. Each secondary constructor fixes a variant number and spreads its arguments over five
 * untyped slots, plus a Boolean and two Int bit sets. render switches on the variant, casts the
 * slots back to the types that constructor stored and forwards them with the composer. The slot a
 * value lands in depends on the variant, so a constructor and its render branch must be edited
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import Jf.r1_2
import M.z0_2
import S.h1_2
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.functions.Function0

/**
 * Restartable composable lambda shared by several call sites; [variant] selects
 * which composable is invoked again with the captured arguments.
 */
class ContentLambda private constructor(
    val variant: Int,
    val flag: Boolean,
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val changedBits: Int,
    val changedBits1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Serves variants 3 and 4, the only render branches that read source, action and modifier from
     * the first three slots. The caller picks which through variant, and fourthValue and
     * fifthValue must match that branch or the casts in render throw ClassCastException: for 3 a
     * MutableInteractionSource then a z0_2, for 4 an S.C_2 then a MutableInteractionSource.
     */
    constructor(
        source: M0.a_2,
        action: Function0<Any?>,
        modifier: Modifier,
        flag: Boolean,
        fourthValue: Any?,
        fifthValue: Any?,
        changedBits: Int,
        changedBits1: Int,
        variant: Int
    ) : this(variant, flag, source, action, modifier, fourthValue, fifthValue, changedBits, changedBits1)

    /**
     * Variant 6: the primary call reorders the arguments so item and action take the first two
     * slots and weightData the third. Every other variant fills the third slot with a Modifier;
     * render branch 6 reads this order back.
     */
    constructor(
        weightData: WeightData,
        text: String,
        flag: Boolean,
        item: app.weight.A_2,
        action: Function0<Any?>,
        secondAction: Function0<Any?>,
        changedBits: Int,
        changedBits1: Int
    ) : this(6, flag, item, action, weightData, text, secondAction, changedBits, changedBits1)

    /**
     * Variant 7, which render reaches through its else branch: secondText and thirdText fill the
     * first two slots and the first text goes into fourthValue.
     */
    constructor(
        modifier: Modifier,
        text: String,
        secondText: String,
        thirdText: String,
        flag: Boolean,
        action: Function0<Any?>,
        changedBits: Int,
        changedBits1: Int
    ) : this(7, flag, secondText, thirdText, modifier, text, action, changedBits, changedBits1)

    /**
     * Variant 2: option, action and modifier fill the first three slots, text the fourth and
     * content the fifth.
     */
    constructor(
        text: String,
        flag: Boolean,
        option: w.b_2,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        action: Function0<Any?>,
        changedBits: Int,
        changedBits1: Int
    ) : this(2, flag, option, action, modifier, text, content, changedBits, changedBits1)

    /**
     * Variant 5: action is stored first and style second, the reverse of the parameter order, and
     * render branch 5 reads them back that way.
     */
    constructor(
        action: Function0<Any?>,
        modifier: Modifier,
        flag: Boolean,
        style: h1_2,
        interaction: MutableInteractionSource,
        content: Function2<*, *, *>,
        changedBits: Int,
        changedBits1: Int
    ) : this(5, flag, action, style, modifier, interaction, content, changedBits, changedBits1)

    /**
     * Variant 1: modifier is moved ahead of onChange so it sits in thirdValue, where render branch
     * 1 expects it.
     */
    constructor(
        item: w.n_2,
        action: Function0<Any?>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        flag: Boolean,
        content: Function2<*, *, *>,
        changedBits: Int,
        changedBits1: Int
    ) : this(1, flag, item, action, modifier, onChange, content, changedBits, changedBits1)

    /**
     * Variant 0: state and style take the first two slots and modifier the third, with text and
     * content after.
     */
    constructor(
        flag: Boolean,
        modifier: Modifier,
        state: g0_2,
        style: h0_2,
        text: String,
        content: Function3<*, *, *, *>,
        changedBits: Int,
        changedBits1: Int
    ) : this(0, flag, state, style, modifier, text, content, changedBits, changedBits1)

    /**
     * No branch reads changed. Each one passes the changedBits captured at construction with its
     * lowest bit set, plus changedBits1 as stored, after the composer. Example: changedBits 0x30
     * becomes 0x31 before going through V.t_2.o.
     */
    fun render(composer: Composer, changed: Int) {
        val changedFlags = this.changedBits
        when (variant) {
            0 -> {
                val modifier = thirdValue as Modifier
                val state = firstValue as g0_2
                val style = secondValue as h0_2
                val text = fourthValue as String
                val content = fifthValue as Function3<*, *, *, *>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                com.bumptech.glide.e_2.H(this.flag, modifier, state, style, text, content, composer, updatedFlags, defaultFlags)
            }
            1 -> {
                val item = firstValue as w.n_2
                val action = secondValue as Function0<Any?>
                val onChange = fourthValue as Function1<*, *>
                val modifier = thirdValue as Modifier
                val content = fifthValue as Function2<*, *, *>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                kotlin.jvm.internal.k_2.b(item, action, onChange, modifier, flag, content, composer, updatedFlags, defaultFlags)
            }
            2 -> {
                val text = fourthValue as String
                val option = firstValue as w.b_2
                val modifier = thirdValue as Modifier
                val content = fifthValue as Function3<*, *, *, *>
                val action = secondValue as Function0<Any?>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                w.r_2.b(text, flag, option, modifier, content, action, composer, updatedFlags, defaultFlags)
            }
            3 -> {
                val source = firstValue as M0.a_2
                val action = secondValue as Function0<Any?>
                val modifier = thirdValue as Modifier
                val interaction = fourthValue as MutableInteractionSource
                val options = fifthValue as z0_2
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                M.k0_2.c(source, action, modifier, flag, interaction, options, composer, updatedFlags, defaultFlags)
            }
            4 -> {
                val source = firstValue as M0.a_2
                val action = secondValue as Function0<Any?>
                val modifier = thirdValue as Modifier
                val colors = fourthValue as S.C_2
                val interaction = fifthValue as MutableInteractionSource
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                S.E_2.c(source, action, modifier, flag, colors, interaction, composer, updatedFlags, defaultFlags)
            }
            5 -> {
                val action = firstValue as Function0<Any?>
                val modifier = thirdValue as Modifier
                val style = secondValue as h1_2
                val interaction = fourthValue as MutableInteractionSource
                val content = fifthValue as Function2<*, *, *>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                com.bumptech.glide.e_2.P(action, modifier, flag, style, interaction, content, composer, updatedFlags, defaultFlags)
            }
            6 -> {
                val weightData = thirdValue as WeightData
                val text = fourthValue as String
                val item = firstValue as app.weight.A_2
                val action = secondValue as Function0<Any?>
                val secondAction = fifthValue as Function0<Any?>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                r1_2.q(weightData, text, flag, item, action, secondAction, composer, updatedFlags, defaultFlags)
            }
            else -> {
                val modifier = thirdValue as Modifier
                val text = fourthValue as String
                val secondText = firstValue as String
                val thirdText = secondValue as String
                val action = fifthValue as Function0<Any?>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                th.v_2.A(modifier, text, secondText, thirdText, flag, action, composer, updatedFlags, defaultFlags)
            }
        }
    }

    /**
     * Lambda(2) declares the arity that matches these two parameters; the call goes straight to
     * render.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        render(p1, p2)
    }
}

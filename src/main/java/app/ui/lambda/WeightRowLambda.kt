/*
 * Stores the arguments of one of six composable calls and replays the call for the stored variant
 * when invoked with a Composer and changed bits. Each secondary constructor fixes a variant and
 * spreads its arguments over six untyped slots, and render casts them back from the same slots.
 * Variants 0 to 3 and 5 only forward to another composable. Variant 4 instead builds its own
 * content inside a ConstraintLayoutScope, passing the three stored strings and a sized box and
 * icon to other composables, and caches each constraint block in the composer.
 */
package app.ui.lambda

import H.z0_2
import S.S0_2
import androidx.compose.material3.DatePickerState
import S.U2_2
import androidx.compose.material3.SliderColors
import S.i1_2
import S.q2_2
import androidx.compose.material3.SliderState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0

/**
 * Restartable composable lambda shared by several call sites; [variant] selects
 * which composable is invoked again with the captured arguments.
 */
class WeightRowLambda private constructor(
    val variant: Int,
    val flag: Boolean,
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val sixthValue: Any?,
    val changedBits: Int,
    val changedBits1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0: state is stored before modifier so modifier lands in thirdValue, where variants 0
     * to 3 all keep it.
     */
    constructor(
        container: A.C_2,
        flag: Boolean,
        modifier: Modifier,
        state: g0_2,
        style: h0_2,
        text: String,
        content: Function3<*, *, *, *>,
        changedBits: Int,
        changedBits1: Int
    ) : this(0, flag, container, state, modifier, style, text, content, changedBits, changedBits1)

    /**
     * Variant 1: options takes the second slot ahead of modifier, and colors the sixth.
     */
    constructor(
        sheetState: DatePickerState,
        modifier: Modifier,
        options: S.g0_2,
        firstContent: Function2<*, *, *>,
        secondContent: Function2<*, *, *>,
        flag: Boolean,
        colors: S.X_2,
        changedBits: Int,
        changedBits1: Int
    ) : this(1, flag, sheetState, options, modifier, firstContent, secondContent, colors, changedBits, changedBits1)

    /**
     * Variant 2: secondContent is stored in fifthValue and firstContent in sixthValue, the reverse
     * of the parameter order; render branch 2 swaps them back before calling q2_2.b.
     */
    constructor(
        state: SliderState,
        modifier: Modifier,
        flag: Boolean,
        colors: SliderColors,
        interaction: MutableInteractionSource,
        firstContent: Function3<*, *, *, *>,
        secondContent: Function3<*, *, *, *>,
        changedBits: Int,
        changedBits1: Int
    ) : this(2, flag, state, colors, modifier, interaction, secondContent, firstContent, changedBits, changedBits1)

    /**
     * Variant 4 keeps the ConstraintLayoutScope first and the parent Composer second, then action,
     * subtitle, title and trailingText. changedBits is always set to 6 here, while the caller's
     * changedBits1 supplies the bits render shifts out for the strings and tests for flag.
     */
    constructor(
        scope: ConstraintLayoutScope,
        action: Function0,
        changedBits1: Int,
        parentComposer: Composer,
        flag: Boolean,
        title: String,
        subtitle: String,
        trailingText: String
    ) : this(4, flag, scope, parentComposer, action, subtitle, title, trailingText, 6, changedBits1)

    /**
     * Variant 3: secondText and thirdText take the first two slots and the first text the fifth,
     * matching the casts in render branch 3.
     */
    constructor(
        modifier: Modifier,
        text: String,
        secondText: String,
        thirdText: String,
        onChange: Function1<*, *>,
        flag: Boolean,
        painter: graphics.canvas.U_2,
        changedBits: Int,
        changedBits1: Int
    ) : this(3, flag, secondText, thirdText, modifier, onChange, text, painter, changedBits, changedBits1)

    /**
     * Variant 5: secondAction is stored before firstAction, and render's else branch reads
     * thirdValue as firstAction and secondValue as secondAction to restore the order.
     */
    constructor(
        item: he.s_2,
        firstAction: Function0,
        secondAction: Function0,
        onChange: Function1<*, *>,
        thirdAction: Function0,
        fourthAction: Function0,
        flag: Boolean,
        changedBits: Int,
        changedBits1: Int
    ) : this(5, flag, item, secondAction, firstAction, onChange, thirdAction, fourthAction, changedBits, changedBits1)

    /**
     * Every branch but 4 passes changedBits with its lowest bit set, plus changedBits1, to its
     * target. Branch 4 reads changed only for its skip test.
     */
    fun render(composer: Composer, changed: Int) {
        val changedFlags = this.changedBits
        when (variant) {
            0 -> {
                val container = firstValue as A.C_2
                val modifier = thirdValue as Modifier
                val state = secondValue as g0_2
                val style = fourthValue as h0_2
                val text = fifthValue as String
                val content = sixthValue as Function3<*, *, *, *>
                val updatedFlags = V.t_2.o(1 or changedFlags)
                val defaultFlags = this.changedBits1
                com.bumptech.glide.e_2.G(container, this.flag, modifier, state, style, text, content, composer, updatedFlags, defaultFlags)
            }
            1 -> {
                val sheetState = firstValue as DatePickerState
                val modifier = thirdValue as Modifier
                val options = secondValue as S.g0_2
                val firstContent = fourthValue as Function2<*, *, *>
                val secondContent = fifthValue as Function2<*, *, *>
                val colors = sixthValue as S.X_2
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                S0_2.b(sheetState, modifier, options, firstContent, secondContent, flag, colors, composer, updatedFlags, defaultFlags)
            }
            2 -> {
                val state = firstValue as SliderState
                val modifier = thirdValue as Modifier
                val colors = secondValue as SliderColors
                val interaction = fourthValue as MutableInteractionSource
                val firstContent = sixthValue as Function3<*, *, *, *>
                val secondContent = fifthValue as Function3<*, *, *, *>
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                q2_2.b(state, modifier, flag, colors, interaction, firstContent, secondContent, composer, updatedFlags, defaultFlags)
            }
            3 -> {
                val modifier = thirdValue as Modifier
                val text = fifthValue as String
                val secondText = firstValue as String
                val thirdText = secondValue as String
                val onChange = fourthValue as Function1<*, *>
                val painter = sixthValue as graphics.canvas.U_2
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                ab.s_2.X(modifier, text, secondText, thirdText, onChange, flag, painter, composer, updatedFlags, defaultFlags)
            }
            // Kotlin parses the test below as ((changed and 0xB) xor 2) == 0, so it holds only
            // when bits 0, 1 and 3 of changed read 0, 1 and 0. Example: changed 2 or 6 reaches the
            // A() check, while 3 or 10 goes straight on to build the row.
            4 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (changed and 0xB xor 2 == 0) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scope = firstValue as ConstraintLayoutScope
                scope.d()
                val composerImpl = composer as Composer
                // The five startReplaceGroup calls in this branch are matched by five
                // composerImpl.r(false) calls, one after each cached block and the last just
                // before the return. Keep them paired when adding or removing a block.
                composerImpl.startReplaceGroup(107617497)
                val refs: app.core.H_2 = scope.c()
                val backgroundRef = refs.z()
                val titleRef = refs.A()
                val trailingRef = refs.B()
                val subtitleRef = (refs.z as ConstraintLayoutScope).createRef()
                val iconRef = (refs.z as ConstraintLayoutScope).createRef()
                val companion = Modifier
                composerImpl.startReplaceGroup(2081684615)
                val defaultFlags = this.changedBits1
                // The test below is true only when the 3-bit field at bits 13 to 15 of
                // changedBits1 equals 0b010; it forces the background and title blocks to be
                // rebuilt. Example: 0x4000 gives true, while 0x6000 and 0x2000 give false.
                val flagBits = defaultFlags and 0xE000
                val flagChanged = flagBits == 16384
                val parentComposer = secondValue as Composer
                // Kotlin's or on Booleans evaluates both sides, so every changed call runs on each
                // pass even when an earlier test is already true. Compose matches changed calls by
                // position in the slot table, so rewriting these with || would shift later slots.
                val backgroundInvalid = flagChanged or parentComposer.changed(titleRef)
                var backgroundConstraints = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // Each constraint block is cached in the composer and rebuilt only when a
                // referenced value is reported changed or the slot still holds Composer.Empty; the same
                // pattern repeats for title, trailing and icon.
                if (backgroundInvalid || backgroundConstraints === empty) {
                    backgroundConstraints = a0_2(flag, titleRef, 4)
                    composerImpl.updateRememberedValue(backgroundConstraints)
                }
                val backgroundBlock = backgroundConstraints as Function1<*, *>
                composerImpl.r(false)
                val backgroundModifier = ConstraintLayoutScope.a(companion, backgroundRef, backgroundBlock)
                // The background box is 10 dp square when flag is true and 0 dp when false.
                val f = if (flag) 10f else 0f
                val paddedModifier = backgroundModifier.size(f.dp)
                val filledModifier = paddedModifier.background(Color(kotlin.jvm.internal.k_2.j(2131100379, composerImpl).toULong()), G.h_2.a)
                A.t_2.a(filledModifier, composerImpl, 0)
                composerImpl.startReplaceGroup(2081699340)
                val titleInvalid = parentComposer.changed(subtitleRef) or parentComposer.changed(backgroundRef) or (flagBits == 16384)
                var titleConstraints = composerImpl.rememberedValue()
                if (titleInvalid || titleConstraints === empty) {
                    // The title block depends on subtitleRef, backgroundRef and flag, the same
                    // three inputs tested just above, so a change to any of them rebuilds it.
                    titleConstraints = z0_2(subtitleRef, backgroundRef, flag)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val titleBlock = titleConstraints as Function1<*, *>
                composerImpl.r(false)
                val titleModifier = ConstraintLayoutScope.a(companion, titleRef, titleBlock)
                val titleBase = O5.a_2.B0(composerImpl)
                // Shifting changedBits1 right by 3 and masking with 0xE moves its bits 4 to 6 into
                // bits 1 to 3. Example: 0x50 becomes 0xA, which is then ORed with 0x30000 before
                // being passed on.
                val titleFlags = defaultFlags shr 3 and 0xE
                val titleStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composerImpl), 0L, 0L, 0L, null, titleBase, null, null, null)
                val fontWeight = FontWeight.SemiBold
                U2_2.b(fifthValue as String, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, titleFlags or 0x30000, 3120, 55260)
                // The subtitle's constraint block is the fixed Gd.a_2.y value and uses no
                // reference, so it gets no remembered group.
                val subtitleModifier = ConstraintLayoutScope.a(companion, subtitleRef, Gd.a_2.y)
                val subtitleBase = O5.a_2.v(composerImpl)
                val subtitleStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099841, composerImpl), 0L, 0L, 0L, null, subtitleBase, null, null, null)
                // Bits 10 to 12 of changedBits1 move into bits 1 to 3; for example, 0x1400 becomes
                // 0xA.
                val subtitleFlags = defaultFlags shr 9 and 0xE
                U2_2.b(fourthValue as String, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, subtitleFlags, 0, 65532)
                composerImpl.startReplaceGroup(2081728042)
                // The trailing and icon checks call changed on composerImpl, unlike the background
                // and title checks, which use the captured parentComposer.
                val trailingInvalid = composerImpl.changed(backgroundRef) or composerImpl.changed(titleRef)
                var trailingConstraints = composerImpl.rememberedValue()
                if (trailingInvalid || trailingConstraints === empty) {
                    trailingConstraints = L8.l_2(backgroundRef, titleRef, 2)
                    composerImpl.updateRememberedValue(trailingConstraints)
                }
                val trailingBlock = trailingConstraints as Function1<*, *>
                composerImpl.r(false)
                val trailingModifier = ConstraintLayoutScope.a(companion, trailingRef, trailingBlock)
                val trailingBase = O5.a_2.l(composerImpl)
                val trailingStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099841, composerImpl), 0L, 0L, 0L, null, trailingBase, null, null, null)
                // Bits 7 to 9 of changedBits1 move into bits 1 to 3; for example, 0x280 becomes
                // 0xA.
                val trailingFlags = defaultFlags shr 6 and 0xE
                U2_2.b(sixthValue as String, trailingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, trailingStyle, composerImpl, trailingFlags, 3120, 55292)
                composerImpl.startReplaceGroup(2081744176)
                val iconInvalid = composerImpl.changed(trailingRef)
                var iconConstraints = composerImpl.rememberedValue()
                if (iconInvalid || iconConstraints === empty) {
                    // The icon block depends only on trailingRef, so only a change to that
                    // reference or an empty slot rebuilds it.
                    iconConstraints = H8.c_2(trailingRef, 7)
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                val iconBlock = iconConstraints as Function1<*, *>
                composerImpl.r(false)
                val iconModifier = ConstraintLayoutScope.a(companion, iconRef, iconBlock).size(20f.dp)
                i1_2.a(velvevio.G_2.r(2131231001, composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8)
                // This fifth r(false) pairs with the startReplaceGroup opened just after
                // scope.d().
                composerImpl.r(false)
                return
            }
            else -> {
                val item = firstValue as he.s_2
                val firstAction = thirdValue as Function0
                val secondAction = secondValue as Function0
                val onChange = fourthValue as Function1<*, *>
                val thirdAction = fifthValue as Function0
                val fourthAction = sixthValue as Function0
                val updatedFlags = V.t_2.o(changedFlags or 1)
                val defaultFlags = this.changedBits1
                ab.s_2.J(item, firstAction, secondAction, onChange, thirdAction, fourthAction, flag, composer, updatedFlags, defaultFlags)
            }
        }
    }

    /**
     * Lambda(2) declares the arity for these two parameters; of the render branches, only variant
     * 4 reads the changed bits passed here.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        render(p1, p2)
    }
}

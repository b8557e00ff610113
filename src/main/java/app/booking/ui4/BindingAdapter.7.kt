package app.booking.ui4

import A.h0_2
import A.j0_2
import M.v4_2
import M.x1_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import actions.ActionButtons
import android.content.Intent
import android.os.BaseBundle
import audio.AudioSinkHolder
import buttons.ChoiceButtons
import com.zalnerix.common.customutils.CustomButton
import dialogs.DialogContentLambda
import dismissdialog.DismissDialogRecompose
import iconinfo.IconLabelInfoRecompose
import graphics.canvas.F_2
import graphics.canvas.P
import twochoice.TwoChoiceAlertRecompose
import twochoice.TwoChoiceAlertWithIconsRecompose
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize

// A column holding a row (icon, then a column with label and info texts), followed by a spacer.
fun drawIconLabelInfo(
    modifier: Modifier?,
    label: String,
    icon: Painter,
    info: String,
    tint: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-973416433)
    val emptyModifier = Modifier
    val outerModifier: Modifier?
    if ((defaults and 1) != 0) {
        outerModifier = emptyModifier
    } else {
        outerModifier = modifier
    }
    val arrangement: A.g_2 = A.o_2.c
    val alignment: h0.h_2 = Alignment.Start
    val columnPolicy: A.B_2 = A.A_2.a(arrangement, alignment, composerImpl, 0)
    val columnKey = composerImpl.P
    val columnLocals: CompositionLocalMap = composerImpl.n()
    val columnModifier: Modifier = composerImpl.materialize(outerModifier)
    val constructor: F0.j_2 = F0.k_2.b
    val hasApplier = composerImpl.applier is Applier<*>
    // hasApplier is computed once and reused for the row and text column checks. A mismatch calls
    // l0 and then throws NullPointerException.
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy: F0.i_2 = F0.k_2.f
    Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
    val setLocals: F0.i_2 = F0.k_2.e
    Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
    val setCompositeKey: F0.i_2 = F0.k_2.i
    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
        composerImpl.run { updateRememberedValue(columnKey); apply(columnKey, setCompositeKey) }
    }
    val setModifier: F0.i_2 = F0.k_2.c
    Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
    val rowPolicy: h0_2 = A.f0_2.a(A.o_2.a, Alignment.Top, composerImpl, 0)
    val rowKey = composerImpl.P
    val rowLocals: CompositionLocalMap = composerImpl.n()
    val rowModifier: Modifier = composerImpl.materialize(emptyModifier)
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
    Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
        composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
    }
    Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
    val iconModifier: Modifier = androidx.compose.foundation.layout.d_2.l(
        androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.layout.a_2.t(emptyModifier, 8f, 0.0f, 2),
            0.0f, 1f, 0.0f, 0.0f, 13
        ),
        16f
    )
    // Shifting by 3 brings label's slot (bits 4–6) to 1–3 and tint's slot (bits 13–15) to 10–12,
    // the positions read for the first text and the icon.
    val shiftedChanged = changed shr 3
    x1_2.a(icon, null, iconModifier, tint, composerImpl, (shiftedChanged and 0x1c00) or 0x1b8, 0)
    val textColumnPolicy: A.B_2 = A.A_2.a(arrangement, alignment, composerImpl, 0)
    val textColumnKey = composerImpl.P
    val textColumnLocals: CompositionLocalMap = composerImpl.n()
    val textColumnModifier: Modifier = composerImpl.materialize(emptyModifier)
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater<Nothing>(composerImpl).set(textColumnPolicy, setMeasurePolicy)
    Updater<Nothing>(composerImpl).set(textColumnLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
        composerImpl.run { updateRememberedValue(textColumnKey); apply(textColumnKey, setCompositeKey) }
    }
    Updater<Nothing>(composerImpl).set(textColumnModifier, setModifier)
    v4_2.b(
        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O5.a_2.w(composerImpl), composerImpl, shiftedChanged and 0xe, 0, 65534
    )
    val spacing = 2f
    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(emptyModifier, spacing), composerImpl)
    // info's slot (bits 10–12) is shifted down to bits 1–3.
    v4_2.b(
        info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O5.a_2.J0(composerImpl), composerImpl, (changed shr 9) and 0xe, 0, 65534
    )
    // The three r(true) calls pair with the three Z() calls above, in reverse order. The spacer
    // after the second call lies outside the row but inside the outer column.
    composerImpl.r(true)
    composerImpl.r(true)
    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(emptyModifier, spacing), composerImpl)
    composerImpl.r(true)
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = IconLabelInfoRecompose(outerModifier, label, icon, info, tint, changed, defaults)
    }
}

fun setButtonTextColor(view: CustomButton, color: Int) {
    view.setCustomTextColor(color)
    view.updateColors()
}

fun showDismissDialog(
    show: Boolean,
    image: F_2?,
    onDismiss: mh.a_2,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var visible = show
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1908311316)
    val showDefault = defaults and 1
    // Each parameter owns a 3-bit slot: parameter i sits at bits 3i+1 to 3i+3, and bit 0 is
    // separate. The slot value is 3 when defaulted (6), 2 when composerImpl.changed returns true (4) and
    // 1 when it returns false (2). A slot already nonzero in changed is kept and not rechecked.
    var dirty: Int
    if (showDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val imageDefault = defaults and 2
    // Image is never checked through the composer. When defaulted, its slot is set to 1 (0x10);
    // otherwise it keeps whatever changed holds.
    if (imageDefault != 0) {
        dirty = dirty or 0x10
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    }
    val resolvedImage: F_2?
    if (imageDefault == 2 && (dirty and 0x2db) == 146 && composerImpl.A()) {
        composerImpl.P()
        resolvedImage = image
    } else {
        if (showDefault != 0) {
            // show defaults to false, so an omitted show never opens the dialog.
            visible = false
        }
        if (imageDefault != 0) {
            resolvedImage = null
        } else {
            resolvedImage = image
        }
        if (visible) {
            // (dirty shr 6) and 0xe moves onDismiss's slot from bits 7–9 to bits 1–3 of this
            // call's flags.
            O5.a_2.F(
                onDismiss,
                c1.p_2(true, false, 1, false),
                composableLambda(composerImpl, 203786566, true, DialogContentLambda(onDismiss, 14, resolvedImage)),
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x1b0,
                0
            )
        }
    }
    // Stores visible and resolvedImage after defaulting, with the original changed and defaults;
    // nothing is stored when t() returns null.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = DismissDialogRecompose(visible, resolvedImage, onDismiss, changed, defaults)
    }
}

// Direct-boot deliveries are never flagged.
fun isNotificationFlagged(intent: Intent?): Boolean {
    var flagged = false
    // A null intent, the direct-boot action, missing extras or a missing key all give false.
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras: BaseBundle? = intent.extras
        if (extras != null) {
            // Only the exact string "1" counts; "true" or "01" gives false.
            flagged = "1" == extras.getString("google.c.a.e")
        }
    }
    return flagged
}

// A row with a left button and, when showRight is set, a right button; both may carry an icon.
fun showTwoChoiceAlertWithIcons(
    modifier: Modifier?,
    leftText: String,
    leftEnabled: Boolean,
    leftIcon: Painter?,
    onClickLeft: mh.a_2,
    rightText: String,
    rightIcon: Painter?,
    rightEnabled: Boolean,
    color: Long,
    rightColor: Long,
    onClickRight: mh.a_2,
    showRight: Boolean,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var leftEnabledValue = leftEnabled
    var rightEnabledValue = rightEnabled
    var showRightValue = showRight
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-378982420)
    val modifierDefault = defaults and 1
    // Same slot layout: ten parameters fill bits 1–30 of dirty (0xe through 0x70000000), and
    // onClickRight and showRight take the first two slots of dirty1.
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftText)) 32 else 16)
    }
    val leftEnabledDefault = defaults and 4
    if (leftEnabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftEnabledValue)) 256 else 128)
    }
    val leftIconDefault = defaults and 8
    // Icons are never compared. A defaulted icon gets slot value 1 (0x400); a supplied one keeps
    // whatever changed holds.
    if (leftIconDefault != 0) {
        dirty = dirty or 0x400
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickLeft)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightText)) 131072 else 65536)
    }
    val rightIconDefault = defaults and 0x40
    if (rightIconDefault != 0) {
        dirty = dirty or 0x80000
    }
    val rightEnabledDefault = defaults and 0x80
    if (rightEnabledDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightEnabledValue)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightColor)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((defaults and 0x400) != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composerImpl.changedInstance(onClickRight)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val showRightDefault = defaults and 0x800
    if (showRightDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(showRightValue)) 32 else 16)
    }
    val resolvedModifier: Modifier?
    val resolvedLeftIcon: Painter?
    val resolvedRightIcon: Painter?
    if ((defaults and 0x48) == 72 && (dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.A()) {
        composerImpl.P()
        resolvedModifier = modifier
        resolvedLeftIcon = leftIcon
        resolvedRightIcon = rightIcon
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = emptyModifier
        } else {
            resolvedModifier = modifier
        }
        // Omitted leftEnabled, rightEnabled and showRight all resolve to true.
        if (leftEnabledDefault != 0) {
            leftEnabledValue = true
        }
        if (leftIconDefault != 0) {
            resolvedLeftIcon = null
        } else {
            resolvedLeftIcon = leftIcon
        }
        if (rightIconDefault != 0) {
            resolvedRightIcon = null
        } else {
            resolvedRightIcon = rightIcon
        }
        if (rightEnabledDefault != 0) {
            rightEnabledValue = true
        }
        if (showRightDefault != 0) {
            showRightValue = true
        }
        val background: Modifier = androidx.compose.foundation.a_2.f(
            resolvedModifier, kotlin.jvm.internal.k_2.j(2131099836, composerImpl), P.a
        )
        val rowPolicy: h0_2 = A.f0_2.a(A.o_2.a, Alignment.Top, composerImpl, 0)
        val rowKey = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.n()
        val rowModifier: Modifier = composerImpl.materialize(background)
        val constructor: F0.j_2 = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(rowPolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(rowLocals, F0.k_2.e)
        val setCompositeKey: F0.i_2 = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
        }
        Updater<Nothing>(composerImpl).set(rowModifier, F0.k_2.c)
        val rowScope: j0_2 = j0_2.a
        val leftWeight: Modifier = A.i0_2.a(rowScope, emptyModifier, 1.0f)
        val horizontalPadding = 16f
        val verticalPadding = 12f
        val leftModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
            leftWeight, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4
        )
        val dirtyShr12 = dirty shr 12
        // Each term moves one slot of dirty into ChoiceButton's flags. The color slot (bits 25–27)
        // is copied twice, to 0xe000 and 0x70000, because color is passed twice. leftEnabled moves
        // from bits 7–9 to 10–12, and onClickLeft from 13–15 to 19–21.
        ChoiceButtons.ChoiceButton(
            (dirty and 0x70) or 0x200 or ((dirty shl 3) and 0x1c00) or (dirtyShr12 and 0xe000) or
                ((dirty shr 9) and 0x70000) or ((dirty shl 6) and 0x380000),
            0, color, color, composerImpl, leftModifier, resolvedLeftIcon, leftText, onClickLeft, leftEnabledValue
        )
        androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.p(emptyModifier, horizontalPadding), composerImpl
        )
        // Keep this call before the if and r(false) after it, so that they bracket the right
        // button, which appears only when showRightValue is true.
        composerImpl.startReplaceGroup(-1981089612)
        if (showRightValue) {
            val rightModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
                A.i0_2.a(rowScope, emptyModifier, 1.0f), 0.0f, verticalPadding, horizontalPadding, verticalPadding, 1
            )
            val dirtyShr15 = dirty shr 15
            // rightText moves from bits 16–18 to 4–6, color from 25–27 to 10–12 and rightColor
            // from 28–30 to 13–15. onClickRight comes from dirty1 bits 1–3, shifted to 19–21.
            ActionButtons.ActionButton(
                (dirtyShr12 and 0x70) or 0x200 or (dirtyShr15 and 0x1c00) or (dirtyShr15 and 0xe000) or
                    ((dirty shr 6) and 0x70000) or ((dirty1 shl 18) and 0x380000),
                0, color, rightColor, composerImpl, rightModifier, resolvedRightIcon, rightText, onClickRight,
                rightEnabledValue
            )
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TwoChoiceAlertWithIconsRecompose(
            resolvedModifier, leftText, leftEnabledValue, resolvedLeftIcon, onClickLeft, rightText,
            resolvedRightIcon, rightEnabledValue, color, rightColor, onClickRight, showRightValue,
            changed, changed1, defaults
        )
    }
}

// Lower-cases ASCII letters only; returns the same instance when there are none.
fun toLowerCaseAscii(text: String): String {
    val length = text.length
    var index = 0
    while (index < length) {
        val ch = text[index]
        // The array is copied only at the first upper-case letter. The inner loop resumes from
        // that index, since earlier characters need no change; for "abC" the copy starts at index
        // 2.
        if (ch >= 'A' && ch <= 'Z') {
            val chars = text.toCharArray()
            while (index < length) {
                val current = chars[index]
                if (current >= 'A' && current <= 'Z') {
                    // Flipping bit 0x20 maps 'A'..'Z' (0x41–0x5A) onto 'a'..'z' (0x61–0x7A).
                    // Non-ASCII capitals never reach this line.
                    chars[index] = (current.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    // An empty string also ends here and comes back as the same instance.
    return text
}

// A row with a left button and, when showRight is set, a right button.
fun showTwoChoiceAlert(
    modifier: Modifier?,
    leftText: String,
    leftEnabled: Boolean,
    onClickLeft: mh.a_2,
    rightText: String,
    rightEnabled: Boolean,
    color: Long,
    rightColor: Long,
    onClickRight: mh.a_2,
    showRight: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var leftEnabledValue = leftEnabled
    var rightEnabledValue = rightEnabled
    var showRightValue = showRight
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1343490341)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftText)) 32 else 16)
    }
    val leftEnabledDefault = defaults and 4
    if (leftEnabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftEnabledValue)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickLeft)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightText)) 16384 else 8192)
    }
    val rightEnabledDefault = defaults and 0x20
    if (rightEnabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightEnabledValue)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightColor)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickRight)) 67108864 else 33554432)
    }
    val showRightDefault = defaults and 0x200
    if (showRightDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(showRightValue)) 536870912 else 268435456)
    }
    val resolvedModifier: Modifier?
    if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.A()) {
        composerImpl.P()
        resolvedModifier = modifier
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = emptyModifier
        } else {
            resolvedModifier = modifier
        }
        if (leftEnabledDefault != 0) {
            leftEnabledValue = true
        }
        if (rightEnabledDefault != 0) {
            rightEnabledValue = true
        }
        if (showRightDefault != 0) {
            showRightValue = true
        }
        val background: Modifier = androidx.compose.foundation.a_2.f(
            resolvedModifier, kotlin.jvm.internal.k_2.j(2131099836, composerImpl), P.a
        )
        val rowPolicy: h0_2 = A.f0_2.a(A.o_2.a, Alignment.Top, composerImpl, 0)
        val rowKey = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.n()
        val rowModifier: Modifier = composerImpl.materialize(background)
        val constructor: F0.j_2 = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(rowPolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(rowLocals, F0.k_2.e)
        val setCompositeKey: F0.i_2 = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
        }
        Updater<Nothing>(composerImpl).set(rowModifier, F0.k_2.c)
        val rowScope: j0_2 = j0_2.a
        // The left button gets 0.55 here, against 1.0 in the icon variant; the right button gets
        // 1.0 in both.
        val leftWeight: Modifier = A.i0_2.a(rowScope, emptyModifier, 0.55f)
        val horizontalPadding = 16f
        val verticalPadding = 12f
        val leftModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
            leftWeight, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4
        )
        val dirtyShr6 = dirty shr 6
        // Same repacking as the icon variant: color (bits 19–21) goes to both 0xe000 and 0x70000,
        // and onClickLeft moves from bits 10–12 to 19–21.
        ChoiceButtons.ChoiceButton(
            (dirty and 0x70) or ((dirty shl 3) and 0x1c00) or (dirtyShr6 and 0xe000) or
                ((dirty shr 3) and 0x70000) or ((dirty shl 9) and 0x380000),
            4, color, color, composerImpl, leftModifier, null, leftText, onClickLeft, leftEnabledValue
        )
        androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.p(emptyModifier, horizontalPadding), composerImpl
        )
        // Keep this call and the r(false) below around the if that adds the right button.
        composerImpl.startReplaceGroup(-1848609799)
        if (showRightValue) {
            val rightModifier: Modifier = androidx.compose.foundation.layout.a_2.v(
                A.i0_2.a(rowScope, emptyModifier, 1.0f), 0.0f, verticalPadding, horizontalPadding, verticalPadding, 1
            )
            val dirtyShr9 = dirty shr 9
            // rightText moves from bits 13–15 to 4–6, color from 19–21 to 10–12 and rightColor
            // from 22–24 to 13–15. rightEnabled stays at 0x70000, and onClickRight moves from
            // 25–27 to 19–21.
            ActionButtons.ActionButton(
                (dirtyShr9 and 0xe000) or ((dirtyShr9 and 0x70) or (dirtyShr9 and 0x1c00)) or
                    (dirty and 0x70000) or (dirtyShr6 and 0x380000),
                4, color, rightColor, composerImpl, rightModifier, null, rightText, onClickRight, rightEnabledValue
            )
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TwoChoiceAlertRecompose(
            resolvedModifier, leftText, leftEnabledValue, onClickLeft, rightText, rightEnabledValue,
            color, rightColor, onClickRight, showRightValue, changed, defaults
        )
    }
}

fun wrapObject(value: Any?): AudioSinkHolder {
    return AudioSinkHolder(value, 0)
}

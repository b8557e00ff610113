/*
 * Renders a pair of buttons through showContent, each paired with a remembered composable lambda
 * that draws its label. The constructor that is used fixes kind, and invoke branches on it. Kind 0
 * draws the labelled optional button inside a conditional group, then the main button with the
 * subtitle and duration. Kind 1 draws the main button with the label, then the optional button
 * with the subtitle and duration. Both branches first check the incoming change flags and return
 * early when recomposition can be skipped.
 */
package app.dialog

import app.rewards.ui.MenuContentLambda
import app.rewards.ui.TextButtonContent
import app.rewards.ui.ViewModelLazyLambda
import composition.ComposableSingletons
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import widgets.showContent

/**
 * Content with two text buttons. Kind 0 shows an optional labelled button (only when
 * [label] is set) followed by the main one; kind 1 shows the main button followed by
 * the optional one.
 */
class ActionButtonContent : Function2<Composer, Int, Any> {

    /**
     * Set to 0 or 1 by the chosen constructor, and the two constructors differ only in parameter
     * order: ActionButtonContent("Retry", a, b, 500L, null) yields kind 0, while
     * ActionButtonContent(a, b, "Retry", null, 500L) yields kind 1.
     */
    val kind: Int
    val label: String?
    val mainContent: Function0<Unit>
    val optionalContent: Function0<Unit>
    val durationMillis: Long
    val subtitle: String?

    constructor(
        label: String?,
        mainContent: Function0<Unit>,
        optionalContent: Function0<Unit>,
        durationMillis: Long,
        subtitle: String?,
    ) {
        kind = 0
        this.label = label
        this.mainContent = mainContent
        this.optionalContent = optionalContent
        this.durationMillis = durationMillis
        this.subtitle = subtitle
    }

    constructor(
        mainContent: Function0<Unit>,
        optionalContent: Function0<Unit>,
        label: String?,
        subtitle: String?,
        durationMillis: Long,
    ) {
        kind = 1
        this.mainContent = mainContent
        this.optionalContent = optionalContent
        this.label = label
        this.subtitle = subtitle
        this.durationMillis = durationMillis
    }

    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        val label = this.label
        val mainContent = this.mainContent
        val optionalContent = this.optionalContent
        val durationMillis = this.durationMillis
        val subtitle = this.subtitle
        when (kind) {
            0 -> {
                // Nothing changed: skip when the composer allows it.
                if ((p2 and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                // The outer replaceable group brackets the label-dependent button, so the slots
                // that follow stay aligned whether or not that button is emitted. It must be
                // closed by the endGroup after the if block, and the inner group likewise by the
                // endGroup before showContent.
                impl.startReplaceableGroup(295856410)
                if (label != null) {
                    impl.startReplaceableGroup(-945514737)
                    val view = optionalContent
                    // changed records optionalContent and reports whether it differs from the
                    // previous composition, so the remembered action below is rebuilt only when
                    // that function object changes or nothing has been remembered yet.
                    val changed = impl.changed(view)
                    var rememberedValue = impl.rememberedValue()
                    // Create and remember the click action on first use or when the content changed.
                    if (changed || rememberedValue === ComposerEmpty.EMPTY) {
                        rememberedValue = ViewModelLazyLambda(view, 12)
                        impl.updateRememberedValue(rememberedValue)
                    }
                    val view2 = rememberedValue as Function0<Unit>
                    impl.endGroup(false)
                    showContent(view2, null, false, null, ComposableSingletons.rememberComposableLambda(-1689176638, MenuContentLambda(label, 3), impl), impl, 805306368, 510)
                }
                impl.endGroup(false)
                showContent(mainContent, null, false, null, ComposableSingletons.rememberComposableLambda(1835954714, TextButtonContent(durationMillis, subtitle, 3), impl), impl, 805306368, 510)
            }

            else -> {
                // Same skip check as kind 0. Kind 1 opens no conditional groups, so the optional
                // button is drawn here even when label is null.
                if ((p2 and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                showContent(mainContent, null, false, null, ComposableSingletons.rememberComposableLambda(-2000391635, MenuContentLambda(label, 4), composer), composer, 805306368, 510)
                showContent(optionalContent, null, false, null, ComposableSingletons.rememberComposableLambda(-1246952106, TextButtonContent(subtitle, durationMillis, 5), composer), composer, 805306368, 510)
            }
        }
        return Unit
    }
}

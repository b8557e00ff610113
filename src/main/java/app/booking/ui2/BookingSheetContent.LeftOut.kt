// Left out of the build (README, part P-booking): the tab variant (variant 1) of the merged
// app.booking.ui2.BookingSheetContent, which only the left-out wallet/ui/WalletListLambda.kt creates
// and which draws through classes that stand in no file (app.sections.TabKind, app.tabs.TabDelegate,
// app.content.TabContentLambda, app.home.widgets.CalendarWidget, ScreenComposables.SecondTabContent).
// Moved here unchanged from BookingSheetContent.kt, which keeps variant 0 (the booking action sheet).
package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.bodyfat.ScreenComposables
import app.content.TabContentLambda
import app.home.widgets.CalendarWidget
import app.sections.TabKind
import app.tabs.TabDelegate

/**
 * Renders the content of the currently selected tab inside a composable call. The constructor
 * stores the tab list, the selected-tab state, three actions, two colors, a tab-content function
 * and a TabDelegate in shared fields. invoke reads the composer from p2 and the change flags from
 * p3, and may return early when the composer is skipping. Otherwise it looks up the selected tab's
 * TabKind ordinal: 0 draws CalendarWidget.FirstTabContent, 1 draws
 * ScreenComposables.SecondTabContent, and any other ordinal draws nothing. Each case opens its own
 * replaceable group and ends it with composerImpl.r(false).
 */
class BookingSheetContentLeftOutCases {
    /**
     * The constructor always sets this to 1, and invoke's when has only an else branch, so the
     * value does not change which code runs.
     */
    val variant: Int
    val containerColor: Long
    val contentColor: Long
    /**
     * Each field name gives two meanings; in this class each field holds the tab meaning, such as
     * the tab list here, and invoke reads it back with a cast.
     */
    val viewModelOrTabs: Any?
    val eventStateOrFirstAction: Any?
    val scopeOrThirdAction: Any?
    val launcherOrSelectedTab: Any?
    val sheetStateOrTabContent: Any?
    val contextOrTabDelegate: Any?
    val uiStateOrSecondAction: Any?

    constructor(
        tabs: ArrayList<*>,
        containerColor: Long,
        contentColor: Long,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onThirdAction: Function0<*>,
        selectedTab: MutableState<*>,
        tabContent: Function3<*, *, *, *>,
        tabDelegate: TabDelegate
    ) {
        variant = 1
        viewModelOrTabs = tabs
        this.containerColor = containerColor
        this.contentColor = contentColor
        eventStateOrFirstAction = onFirstAction
        uiStateOrSecondAction = onSecondAction
        scopeOrThirdAction = onThirdAction
        launcherOrSelectedTab = selectedTab
        sheetStateOrTabContent = tabContent
        contextOrTabDelegate = tabDelegate
    }

    /**
     * p1 is never read. p2 must be a Composer and p3 a Number, or the casts throw
     * ClassCastException.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer
                // skips to the group end. changed = 17 gives 17 and does not match, so the content
                // is drawn.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val tabs = viewModelOrTabs as ArrayList<*>
                val selectedTab = launcherOrSelectedTab as MutableState<*>
                // selectedTab.value is used as an index into tabs. Each element must be a Pair
                // whose second value is a TabKind. Example: value 1 with tabs [(a, kind0), (b,
                // kind1)] gives ordinal 1 and so the second-tab content. An out-of-range index
                // throws IndexOutOfBoundsException.
                val ordinal = ((tabs[(selectedTab.value as Number).toInt()] as Pair<*, *>).second as TabKind).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        val composerImpl = composer as ComposerImpl
                        // Ordinals other than 0 and 1 open an empty group, so the tab area stays
                        // blank.
                        composerImpl.startReplaceableGroup(378295194)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(377732451)
                        val fillElement: Modifier = Modifier.fillMaxSize()
                        // The stored three-argument content and the delegate are wrapped with the
                        // argument 1 and passed as the content slot.
                        val content = TabContentLambda(sheetStateOrTabContent as Function3<*, *, *, *>, 1, contextOrTabDelegate as TabDelegate)
                        ScreenComposables.SecondTabContent(fillElement, null, containerColor, contentColor, content, composerImpl, 6, 2)
                        composerImpl.r(false)
                    }
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(377239551)
                    val fillElement: Modifier = Modifier.fillMaxSize()
                    // The actions are passed in constructor order: first, second, third.
                    val onFirstAction = eventStateOrFirstAction as Function0<*>
                    val onSecondAction = uiStateOrSecondAction as Function0<*>
                    val onThirdAction = scopeOrThirdAction as Function0<*>
                    CalendarWidget.FirstTabContent(fillElement, null, containerColor, contentColor, onFirstAction, onSecondAction, onThirdAction, composerImpl, 6, 2)
                    composerImpl.r(false)
                }
            }
        }
    }
}

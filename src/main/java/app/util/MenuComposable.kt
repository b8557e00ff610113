/*
 * Packs one of many composable calls into a single (Composer, Int) -> Unit value: kind selects the
 * target function, and first, second and third are cast to the types that target expects when
 * render runs. The secondary constructors reorder their arguments into the primary one, either
 * fixing kind at 1 or 2 or taking it as given, and store any modifier as second. invoke forwards
 * to render, which passes flags with bit 0 set through t_2.o and changedFlags unchanged, except
 * for kinds 1 and 2. A value whose type does not match its kind fails with ClassCastException at
 * the cast.
 */
package app.util

import actiondata.TwoActionData
import activity.ActivityComposables
import activitydata.ActivityDetailsOptions
import activitydata.ActivitySelectionData
import android.content.Context
import androidx.compose.runtime.Composer
import V.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import common.CommonComposables
import components.ComponentComposables
import contextdata.ContextData
import detaildata.DetailData
import detailoptions.DetailOptions
import eventdata.EventData
import flowdata.ConfirmPanelData
import flowdata.FlowScreenData
import flows.FlowComposables
import itemdata.ItemData
import itemdata.ItemOptions
import labeldata.LabelData
import paneldata.PanelData
import panels.PanelComposables
import redeemdata.RedeemOptions
import redeemdata.RedeemSummary
import screendata.ScreenData
import app.bodyfat.ScreenComposables
import sectiondata.SectionData
import sections.SectionComposables
import selectiondata.SelectionData
import statescreen.StateScreenData
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.NavHostController

/**
 * 按种类分发的可组合内容
 */
class MenuComposable(
    val flags: Int,
    val changedFlags: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Fixes kind 1; flags and changedFlags keep their own roles, and second and third need no
     * particular type here.
     */
    constructor(first: D.y_2, second: Any?, flags: Int, third: Any?, changedFlags: Int) :
        this(flags, changedFlags, 1, first, second, third)

    /**
     * Stores the modifier as second, the slot every Modifier-taking branch reads, and leaves kind
     * to the caller.
     */
    constructor(modifier: Modifier, first: Any?, third: Any?, flags: Int, changedFlags: Int, kind: Int) :
        this(flags, changedFlags, kind, first, modifier, third)

    /**
     * Fixes kind 2, matching the branch that casts second to D.I_2 and third to Function2.
     */
    constructor(first: Any?, flags: Int, second: D.I_2, third: Function2<*, *, *>, changedFlags: Int) :
        this(flags, changedFlags, 2, first, second, third)

    /**
     * Same slot layout as the Modifier constructor, but first must be a Function and third a
     * Function3 at construction, fitting kinds such as 3 and 8.
     */
    constructor(
        third: Function3<*, *, *, *>,
        modifier: Modifier,
        first: Function<*>,
        flags: Int,
        changedFlags: Int,
        kind: Int,
    ) : this(flags, changedFlags, kind, first, modifier, third)

    /**
     * Dispatches on kind; every kind from 0 to 28 has its own branch, and any other value,
     * including negatives, falls through to dataScreen.
     */
    fun render(pcomposer: Composer, changed: Int) {
        when (kind) {
            // Example: flags 4 becomes 5 before t_2.o, while changedFlags 0 is passed as is; the
            // same pattern holds for every branch from kind 3 onward.
            0 -> MenuLayout.menuContainer(
                first as MenuScope,
                second as Modifier,
                third as Function3<*, *, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // Kinds 1 and 2 reverse the pattern: flags goes in as a plain argument and
            // changedFlags is the value that gets bit 0 set.
            1 -> androidx.compose.foundation.lazy.layout.a_2.d(
                first as D.y_2,
                second,
                flags,
                third,
                pcomposer,
                t_2.o(changedFlags or 0x1),
            )
            // first is passed without a cast, so any value is accepted for it here.
            2 -> androidx.compose.foundation.lazy.layout.a_2.b(
                first,
                flags,
                second as D.I_2,
                third as Function2<*, *, *>,
                pcomposer,
                t_2.o(changedFlags or 0x1),
            )
            // Argument order is third, second, first, not the stored order.
            3 -> M.U_2.a(
                third as Function3<*, *, *, *>,
                second as Modifier,
                first as Function3<*, *, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // first is handed only to a_2.z and is not part of the scopedContent call, which reads
            // second and third.
            4 -> {
                androidx.appcompat.widget.a_2.z(first)
                CommonComposables.scopedContent(
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    pcomposer,
                    t_2.o(flags or 0x1),
                    changedFlags,
                )
            }
            // first must be an M.n3_2; the rest follows the common slot pattern.
            5 -> CommonComposables.hostContent(
                first as M.n3_2,
                second as Modifier,
                third as Function3<*, *, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // first supplies the content lambda and third the MeasurePolicy, with the modifier
            // leading.
            6 -> androidx.compose.ui.layout.a_2.a(
                second as Modifier,
                first as Function2<*, *, *>,
                third as MeasurePolicy,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // first must be a D0.n0_2 and third a two-argument function.
            7 -> D0.k0_2.a(
                first as D0.n0_2,
                second as Modifier,
                third as Function2<*, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // As in kind 3, third comes first; here first must be a Function1.
            8 -> b1.m_2.a(
                third as Function3<*, *, *, *>,
                second as Modifier,
                first as Function1<*, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // Both first and third must be one-argument functions, around the modifier in second.
            9 -> androidx.compose.ui.viewinterop.a_2.a(
                first as Function1<*, *>,
                second as Modifier,
                third as Function1<*, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // second must be DialogProperties and first a no-argument function.
            10 -> CommonComposables.dialogContent(
                first as Function0<*>,
                second as DialogProperties,
                third as Function2<*, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // Kinds 11 to 28 keep the stored order first, second, third, except 15, 16 and 28,
            // which lead with the modifier in second.
            11 -> ActivityComposables.activityOrSportDetails(
                first as ActivityOrSportDetailsData,
                second as ActivityDetailsOptions,
                third as Function0<*>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // second is a one-argument callback and third a no-argument one.
            12 -> ActivityComposables.activitySelection(
                first as ActivitySelectionData,
                second as Function1<*, *>,
                third as Function0<*>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            13 -> ScreenComposables.stateScreen(
                first as Function0<*>,
                second as Function1<*, *>,
                third as StateScreenData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            14 -> PanelComposables.panelScreen(
                first as Function0<*>,
                second as Function1<*, *>,
                third as PanelData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // third must be a String; first may be a list of any element type.
            15 -> ScreenComposables.titledList(
                second as Modifier,
                first as List<*>,
                third as String,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            16 -> ComponentComposables.iconLabel(
                second as Modifier,
                first as Color,
                third as String,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // first must be a NavHostController, as in kind 27 and the fallback branch.
            17 -> FlowComposables.flowScreen(
                first as NavHostController,
                second as Function0<*>,
                third as FlowScreenData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // Both callbacks in first and second must be no-argument functions; the panel data
            // comes third.
            18 -> PanelComposables.confirmPanel(
                first as Function0<*>,
                second as Function0<*>,
                third as ConfirmPanelData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // Same slot types as kind 18, apart from the TwoActionData in third.
            19 -> CommonComposables.twoActionScreen(
                first as Function0<*>,
                second as Function0<*>,
                third as TwoActionData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            20 -> SectionComposables.sectionScreen(
                first as Function0<*>,
                second as Function2<*, *, *>,
                third as SectionData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            21 -> CommonComposables.selectionScreen(
                first as Function0<*>,
                second as Function1<*, *>,
                third as SelectionData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            22 -> ComponentComposables.itemCard(
                first as ItemData,
                second as ItemOptions,
                third as Function0<*>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            23 -> CommonComposables.redeemScreen(
                first as RedeemViewData,
                second as RedeemOptions,
                third as Function0<*>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // first must be a RedeemSummary, or the cast fails before anything is composed.
            24 -> ScreenComposables.summaryScreen(
                first as RedeemSummary,
                second as Function0<*>,
                third as Function2<*, *, *>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            25 -> ScreenComposables.detailScreen(
                first as DetailData,
                second as DetailOptions,
                third as Function0<*>,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            26 -> ComponentComposables.eventPanel(
                first as Function0<*>,
                second as Function1<*, *>,
                third as EventData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            // third must be an Android Context, passed after the ContextData in second.
            27 -> ScreenComposables.contextScreen(
                first as NavHostController,
                second as ContextData,
                third as Context,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            28 -> ComponentComposables.labeledSection(
                second as Modifier,
                first as LabelData,
                third as String,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
            else -> ComponentComposables.dataScreen(
                first as NavHostController,
                second as Function0<*>,
                third as ScreenData,
                pcomposer,
                t_2.o(flags or 0x1),
                changedFlags,
            )
        }
    }

    /**
     * Lets the instance be used wherever a (Composer, Int) -> Unit is expected.
     */
    override operator fun invoke(pcomposer: Composer, changed: Int) {
        render(pcomposer, changed)
    }
}

package app.booking.compose

import A.A_2
import A.o_2
import F0.k_2
import M.H2_2
import V.f_2
import V.n_2
import V.r_2
import app.booking.lambdas.FilterCalendarContentHeader
import app.booking.lambdas.FilterCalendarContentItem
import app.booking.ui4.BookingComposables
import app.core.ComposeHelpers
import app.home.ui.ContentHost
import app.rewards.ui.ToolbarConfig
import app.ui.common.CommonComposables
import com.zalnerix.booking.R
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import h0.p_2
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import graphics.canvas.w_2

/**
 * Index 0 draws the toolbar column, 1 and 2 update selections, 3 the themed sheet body, and any
 * other index wraps index 3 in the theme.
 */
class FilterCalendarContent(
    val activity: FilterCalendarTypesActivity,
    val index: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                Content(p1 as n_2, (p2 as Number).toInt())
            }
            1 -> {
                val booleanValue = p1 as Boolean
                updateSelection((p2 as Number).toInt(), booleanValue)
            }
            2 -> {
                val booleanValue = p1 as Boolean
                updateSelection((p2 as Number).toInt(), booleanValue)
            }
            3 -> {
                Content(p1 as n_2, (p2 as Number).toInt())
            }
            else -> {
                Content(p1 as n_2, (p2 as Number).toInt())
            }
        }
    }

    /**
     * Builds a new map instead of editing the old one so the assigned value is a fresh instance;
     * every entry whose id equals i takes the new flag, others keep theirs. For ids {1:false,
     * 2:true}, updateSelection(1, true) gives {1:true, 2:true}. Ids absent from the map add
     * nothing.
     */
    fun updateSelection(i: Int, z: Boolean) {
        val u = activity.viewModel
        when (index) {
            1 -> {
                val groupsSelected = u.groupsSelected
                val hashMap = HashMap<CalendarBookingType, Boolean>()
                for ((key, value) in groupsSelected.entries) {
                    hashMap[key] = if (key.id == i) z else value
                }
                u.groupsSelected = hashMap
                // Publishing after the assignment makes observers see the updated map.
                u.publishFilterState()
            }

            else -> {
                val activitiesSelected = u.activitiesSelected
                val hashMap2 = HashMap<ActivityFilterType, Boolean>()
                for ((key2, value2) in activitiesSelected.entries) {
                    hashMap2[key2] = if (key2.id == i) z else value2
                }
                u.activitiesSelected = hashMap2
                u.publishFilterState()
            }
        }
    }

    fun Content(composer: n_2, i: Int) {
        when (index) {
            0 -> {
                // Skips the whole body when nothing changed and skipping is allowed.
                if ((i and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                val modifier = p_2.b
                val measurePolicy = A_2.a(o_2.c, h0.b_2.K, composer, 0)
                val composerImpl = composer as r_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = h0.a_2.d(composer, modifier)
                val constructor = k_2.b
                // Emits the column's layout node by hand
                if (composerImpl.a !is f_2) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // While inserting, a new node is created; otherwise the existing node is reused.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.z0(composer, measurePolicy, k_2.f)
                com.bumptech.glide.d_2.z0(composer, localMap, k_2.e)
                val setKeyHash = k_2.i
                // The key hash is written only on insert or when it differs from what was stored.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.z0(composer, materializedModifier, k_2.c)
                val title = com.bumptech.glide.d_2.C0(R.string.filter_chip_activity_collapsed, composer)
                val backgroundColor = kotlin.jvm.internal.k_2.j(R.color.background, composer)
                CommonComposables.Toolbar(
                    ToolbarConfig(
                        title,
                        true,
                        FilterCalendarCallback(activity, 4),
                        backgroundColor = w_2(backgroundColor),
                    ),
                    0,
                    null,
                    composer,
                    56,
                    4,
                )
                ContentHost.Content(
                    null,
                    0,
                    0.0f,
                    composer,
                    0,
                    7,
                )
                // Closes the node group opened above; it must match the start in every path that
                // reaches here.
                composerImpl.r(true)
            }

            3 -> {
                if ((i and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                // The UI state is read once here and shared by the item and header lambdas so both
                // draw the same snapshot.
                val composerOnState = kotlin.jvm.internal.k_2.i(activity.viewModel.uiState, composer)
                val primaryColor = activity.viewModel.theme.colors.primary(composer)
                val secondaryColor = activity.viewModel.theme.colors.secondary(composer)
                H2_2.b(
                    null,
                    null,
                    d0.d_2.c(
                        -245387874,
                        FilterCalendarContent(activity, 0),
                        composer,
                    ),
                    d0.d_2.c(
                        -2050891169,
                        FilterCalendarContentItem(activity, primaryColor, secondaryColor, composerOnState, 1),
                        composer,
                    ),
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    d0.d_2.c(
                        965824599,
                        FilterCalendarContentHeader(primaryColor, composerOnState, activity, 1),
                        composer,
                    ),
                    composer,
                    3456,
                    12582912,
                    131059,
                )
            }

            else -> {
                if ((i and 11) == 2 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                BookingComposables.Themed(
                    d0.d_2.c(
                        230914329,
                        FilterCalendarContent(activity, 3),
                        composer,
                    ),
                    composer,
                    6,
                )
            }
        }
    }
}

/*
 * Draws the filter screen of FilterCalendarTypesActivity and applies checkbox changes, with index
 * picking the role of each instance. Any index other than 0 to 3 is the root and wraps index 3 in
 * BookingComposables.Themed. Index 3 collects the view model's uiState and theme colors and passes
 * H2_2.b three composable lambdas, one of them index 0. Index 0 emits a column holding a toolbar,
 * whose back action is FilterCalendarCallback index 4, and a ContentHost. Indices 1 and 2 are not
 * composables but handlers taking a Boolean and an id; they rebuild the group or activity
 * selection map and then call publishFilterState on the view model.
 */
package app.booking.compose

import A.A_2
import F0.k_2
import M.H2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.booking.lambdas.FilterCalendarContentHeader
import app.booking.lambdas.FilterCalendarContentItem
import app.booking.ui4.BookingComposables
import app.core.ComposeHelpers
import app.home.ui.ContentHost
import app.rewards.ui.ToolbarConfig
import theme.AppTheme
import com.zalnerix.booking.R
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement

class FilterCalendarContent(
    val activity: FilterCalendarTypesActivity,
    val index: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * The parameters are untyped, so each branch casts them. The composable indices expect a
     * Composer and an Int, while 1 and 2 expect a Boolean and a Number id.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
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
                Content(p1 as Composer, (p2 as Number).toInt())
            }
            else -> {
                Content(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }

    /**
     * Builds a new HashMap rather than editing the stored one, copying every entry and replacing
     * only the value whose key id equals i. It assigns the map back before publishFilterState
     * runs. Example: groups {id 2 = false, id 5 = true} with i = 2 and z = true become {id 2 =
     * true, id 5 = true}. An i that matches no key leaves every value unchanged.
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
                u.publishFilterState()
            }

            else -> {
                // Index 2, or any index other than 1, edits the activity map in the same way.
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

    fun Content(composer: Composer, i: Int) {
        when (index) {
            0 -> {
                // When the bit test on i gives 2 and composer.A() returns true, the group is
                // skipped. The same check opens every composable branch in this class.
                if ((i and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                val measurePolicy = A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = composer.materialize(modifier)
                val constructor = k_2.b
                // Emits the column's layout node by hand
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startReusableNode must come before createNode or useNode. On the first
                // composition, when inserting is true, a node is created from k_2.b; on later
                // ones, the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, k_2.f)
                Updater<Nothing>(composer).set(localMap, k_2.e)
                val setKeyHash = k_2.i
                // The key hash is written only on first insert or when the remembered value
                // differs from it, so unchanged recompositions skip this update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materializedModifier, k_2.c)
                val title = com.bumptech.glide.d_2.C0(R.string.filter_chip_activity_collapsed, composer)
                val backgroundColor = kotlin.jvm.internal.k_2.j(R.color.background, composer)
                // The toolbar's back action is FilterCalendarCallback index 4, which finishes the
                // activity without setting a result.
                AppTheme.Toolbar(
                    ToolbarConfig(
                        title,
                        true,
                        FilterCalendarCallback(activity, 4),
                        false, null, Color(backgroundColor.toULong()), null, null, 216,
                    ),
                    0f,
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
                composerImpl.r(true)
            }

            3 -> {
                if ((i and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // This one collected uiState is handed to both the item and header lambdas, so
                // both read the same value within a composition.
                val composerOnState = kotlin.jvm.internal.k_2.i(activity.viewModel.uiState, composer)
                val primaryColor = activity.viewModel.theme.colors.primary(composer)
                val secondaryColor = activity.viewModel.theme.colors.secondary(composer)
                // Passes three composable lambdas: index 0 of this class,
                // FilterCalendarContentItem and FilterCalendarContentHeader. The last two are
                // built with the colors and state read just above.
                H2_2.b(
                    null,
                    null,
                    composableLambda(composer, -245387874, true, FilterCalendarContent(activity, 0)),
                    composableLambda(composer, -2050891169, true, FilterCalendarContentItem(activity, primaryColor, secondaryColor, composerOnState, 1)),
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
                    composableLambda(composer, 965824599, true, FilterCalendarContentHeader(primaryColor, composerOnState, activity, 1)),
                    composer,
                    3456,
                    12582912,
                    131059,
                )
            }

            else -> {
                if ((i and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps a new index 3 instance, so this themed root always ends in the branch that
                // builds the H2_2.b screen.
                BookingComposables.Themed(
                    composableLambda(composer, 230914329, true, FilterCalendarContent(activity, 3)),
                    composer,
                    6,
                )
            }
        }
    }
}

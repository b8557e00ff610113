@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.navigation.NavHostController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badges.BadgeDrawer
//region needs cards/AppCard.kt
import cards.AppCard
//endregion
//region needs com/bumptech/glide/c_2.kt
import com.bumptech.glide.c_2
//endregion
//region needs com/zalnerix/booking/ui/activities/FilterCalendarTypesActivity.kt
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
//endregion
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
//region needs app/workout2/DetailEventUiState.java
import app.workout2.DetailEventUiState
//endregion
//region needs app/workout/nav/ExerciseDetailState.java
import app.workout.nav.ExerciseDetailState
//endregion
//region needs app/booking/guest/FilterCalendarTypes.java
import app.booking.guest.FilterCalendarTypes
//endregion
//region needs filterui/FilterCallback.kt
import filterui.FilterCallback
//endregion
import app.home.compose.HomeUiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
//region needs app/session2/TermsAndConditionsState.java
import app.session2.TermsAndConditionsState
//endregion
import home.tabs.HomeTab as MenuItem
import androidx.compose.ui.graphics.ImageBitmap
//region needs poll/PollRewardsUiState.kt
import poll.PollRewardsUiState
//endregion
//region needs app/dashboard/PollRewardsViewModel.java
import app.dashboard.PollRewardsViewModel
//endregion
//region needs pollactions/RatingCallback.kt
import pollactions.RatingCallback
//endregion
//region needs app/booking/compose/FilterCalendarContent.kt
import app.booking.compose.FilterCalendarContent
//endregion
//region needs screens/InfoComposables.kt
import screens.ImageDialog
//endregion
//region needs screens/InfoComposables.kt
import screens.InfoLink
//endregion
//region needs screens/InfoComposables.kt
import screens.InfoSection
//endregion
//region needs theme/bodyStyle.kt
import theme.bodyStyle
//endregion
//region needs theme/TextStyles.kt
import theme.headlineStyle
//endregion
//region needs theme/TextStyles.kt
import theme.subtitleStyle
//endregion
//region needs theme/TextStyles.kt
import theme.toolbarTitleStyle
//endregion
//region needs app/rewards/ui/ToolbarConfig.java
import app.rewards.ui.ToolbarConfig
//endregion
//region needs widgets/PrimaryButton.kt
import widgets.PhotoFrame
//endregion
//region needs widgets/PrimaryButton.kt
import widgets.PrimaryButton
//endregion
//region needs widgets/StarRating.kt
import widgets.showStarRating
//endregion

/**
 * Composable bodies shared by several screens. [kind] selects the body to run;
 * [color] holds a packed color value and [captured] / [extra] the other values the body needs.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val color: Long,
    private val captured: Any?,
    private val extra: Any?,
) {
    /**
     * The other constructors differ only in argument order and all forward to the same fields.
     */
    constructor(color: Long, captured: Any?, extra: Any?, kind: Int) : this(kind, color, captured, extra)

    /**
     * Text-and-state form always builds kind 12, storing the state as captured and the text as
     * extra.
     */
    constructor(color: Long, text: String, state: MutableState<*>) : this(12, color, state, text)

    constructor(captured: Any?, color: Long, extra: Any?, kind: Int) : this(kind, color, captured, extra)

    constructor(captured: Any?, extra: Any?, color: Long, kind: Int) : this(kind, color, captured, extra)


    /**
     * The scope parameter is not read; the branches only need to run inside a lazy list item.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (kind) {
//region needs app/dashboard/PollRewardsViewModel.java poll/PollRewardsUiState.kt pollactions/RatingCallback.kt theme/TextStyles.kt widgets/StarRating.kt
            3 -> {
                val viewModel = captured as PollRewardsViewModel
                @Suppress("UNCHECKED_CAST")
                val uiState = extra as State<PollRewardsUiState>
                Column(Modifier.padding(start = 56.dp, top = 32.dp, end = 56.dp, bottom = 24.dp)) {
                    Text(
                        stringResource(2131953771),
                        Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = subtitleStyle(),
                    )
                    showStarRating(
                        starSelected = uiState.value.starSelected,
                        color = Color(color.toULong()),
                        onStarClicked = remember(viewModel) { RatingCallback(viewModel, 0) },
                    )
                }
            }
//endregion
        }
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            2, 3, 8, 10, 11 -> renderItem(scope as LazyItemScope)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = extra as State<HomeUiState>
                val item = captured as MenuItem
                // At most one badge is drawn: the center badge wins when both flags are set, and a
                // section that is neither CENTER nor CHAT draws nothing.
                if (uiState.value.hasNotification && item.tabSection == NavCustomMenuSection.CENTER) {
                    // Keyed on color so the drawer is rebuilt only when the color changes; 5 and 6
                    // select the badge variant.
                    Canvas(Modifier.size(8.dp), remember(color) { BadgeDrawer(color, 5) })
                } else if (uiState.value.hasChatMessage && item.tabSection == NavCustomMenuSection.CHAT) {
                    Canvas(Modifier.size(8.dp), remember(color) { BadgeDrawer(color, 6) })
                }
            }
        }
    }
}

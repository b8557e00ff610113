package app.bodyfat

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
//region needs app/rewards/ui/ToolbarConfig.java app/widgets/AppToolbar.kt
import app.rewards.ui.ToolbarConfig
import app.widgets.AppToolbar
//endregion
//region needs app/metrics/WaterInput.java app/metrics/CircumferenceRanges.java app/health/ui/HealthStatus.java app/health/ui/HealthType.java app/health/ui/HealthGauge.kt
import app.health.ui.HealthStatus
import app.health.ui.HealthType
import app.health.ui.healthStatusOf
import app.metrics.CircumferenceRanges
import app.metrics.WaterInput
//endregion
import app.home.ui2.HomeActionLambda
import app.prefs.SettingsPreferences
import app.rewards.ui.LaunchAction
import com.Zaltalin.TgApp.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsDeviceViewModel
import rewards2.RewardsTutorialPage
import com.google.gson.Gson
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bucket the app's files call by this name: Kotlin's null and equality checks
 * (kotlin.jvm.internal.Intrinsics), kotlinx.coroutines' launch and withContext (NAMES.md names
 * each), and the app's own screen composables.
 */
object ScreenComposables {

    @JvmStatic
    fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic
    fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkParameterIsNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNullWithSuffix(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun throwIfNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic
    fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)

    @JvmStatic
    fun compareLongs(first: Long, second: Long): Int = Intrinsics.compare(first, second)

    @JvmStatic
    fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)

    @JvmStatic
    fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int = kotlin.comparisons.compareValues(first, second)

    // launch$default(scope, context, start, block, mask): a null context or start is launch's default.

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun startCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun startCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun `startCoroutine$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    suspend fun <T> runWithContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runWithContextSuspend(context: CoroutineContext, block: Any): T =
        withContext(context, block as suspend CoroutineScope.() -> T)

    // The body water card and gauge: the percentage over the sex table of CircumferenceRanges.

//region needs app/metrics/WaterInput.java app/metrics/CircumferenceRanges.java app/health/ui/HealthStatus.java app/health/ui/HealthType.java app/health/ui/HealthGauge.kt
    @JvmStatic
    fun waterStatus(input: WaterInput): HealthStatus = buildWaterGauge(CircumferenceRanges(input.gender, input.water))

    @JvmStatic
    fun buildWaterGauge(ranges: CircumferenceRanges): HealthStatus =
        healthStatusOf(ranges.waist, "%", HealthType.WATER, ranges.ranges)
//endregion

    // The member's profile picture and premium status as the last settings call stored them
    // (SettingsPreferences; the settings repository writes each value as JSON text).

    /** The avatar URL when one is set, else the photo URL unless it is blank or "nofoto.jpg". */
    @JvmStatic
    fun getProfileImageUrl(context: Context): String? {
        val prefs = SettingsPreferences(context)
        val avatar = storedText(prefs.preferences.getString(prefs.urlAvatarKey, null))
        if (!avatar.isNullOrBlank()) return avatar
        val photo = storedText(prefs.preferences.getString(prefs.urlPhotoKey, null))
        return if (photo == null || photo.isBlank() || photo.contains("nofoto.jpg")) null else photo
    }

    /** Whether the member has the premium service active (member permission isActiveServicePremiun). */
    @JvmStatic
    fun isPremiumActive(context: Context): Boolean {
        val prefs = SettingsPreferences(context)
        val json = prefs.preferences.getString(prefs.memberPermissionKey, "") ?: ""
        return Gson().fromJson(json, MemberPermissionDataSettings::class.java)?.isActiveServicePremiun ?: false
    }

    // A value saved as JSON text ("\"url\"" or null) or, by setUserAvatar, as the plain URL.
    private fun storedText(value: String?): String? = when {
        value == null || value == "null" -> null
        value.startsWith("\"") -> Gson().fromJson(value, String::class.java)
        else -> value
    }

    // The app's text styles, read from the Material theme with the caller's composer.

    @JvmStatic
    fun bodyTextStyle(composer: Composer): TextStyle = themed(composer) { MaterialTheme.typography.bodyMedium }

    @JvmStatic
    fun sectionTitleStyle(composer: Composer): TextStyle = themed(composer) { MaterialTheme.typography.titleMedium }

    @JvmStatic
    fun cardTitleStyle(composer: Composer): TextStyle = themed(composer) { MaterialTheme.typography.titleSmall }

    /** Runs a composable read of the theme (a composable lambda as `(Composer, Int) -> T`). */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> themed(composer: Composer, read: @Composable () -> T): T = (read as (Composer, Int) -> T).invoke(composer, 0)

//region needs app/rewards/ui/ToolbarConfig.java app/widgets/AppToolbar.kt
    /** The app's top bar (app.widgets.AppToolbar) with the caller's composer; a null modifier is Modifier. */
    @JvmStatic
    fun Toolbar(config: ToolbarConfig, elevation: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        themed(composer) { AppToolbar(config, elevation, modifier ?: Modifier) }
//endregion

//region needs app/mytraining/ui/MyTrainingScreen.kt
    /** The member's own trainings (app.mytraining.ui.MyTrainingScreen, the home menu's training section) with the caller's composer. */
    @JvmStatic
    fun trainingScreen(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, navController: androidx.navigation.NavHostController, title: String, onBack: () -> Any?) =
        app.mytraining.ui.MyTrainingScreen(changed, defaults, modifier, composer, navController, title, onBack)
//endregion

    // A label over its content, and the app's confirmation dialog, with the caller's composer.

    /** The label text over the content (a composable lambda as `(Composer, Int) -> Unit`); a null modifier is Modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledContent(modifier: Modifier?, text: String, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        themed(composer) {
            Column(modifier ?: Modifier) {
                Text(text, style = MaterialTheme.typography.titleSmall)
                (content as @Composable () -> Unit)()
            }
        }

    /** [LabeledContent] for Compose callers (ButtonRowComposable): the label text over the content. */
    @Composable
    fun showTitledSection(modifier: Modifier, text: String, content: @Composable () -> Unit) =
        Column(modifier) {
            Text(text, style = MaterialTheme.typography.titleSmall)
            content()
        }

    /** A bar in the theme's primary colour with the date and time of [time] (epoch milliseconds) in the device's format (TimestampComposable). */
    @Composable
    fun showFilledBar(time: Long) =
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.primary) {
            Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(time)), Modifier.padding(16.dp, 8.dp))
        }

    /**
     * The confirmation dialog of a booking sheet: a header over the title, the body and a note;
     * the confirm button runs [onConfirm], the cancel button and a dismiss run [onDismiss]. A null
     * button text is the platform's OK / Cancel.
     */
    @JvmStatic
    fun ConfirmDialog(
        modifier: Modifier?, containerColor: Long, contentColor: Long, header: String, title: String, body: String,
        onConfirm: Function0<Unit>, confirmText: String?, dismissText: String?, note: String, onDismiss: Function0<Unit>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = themed(composer) {
        ConfirmDialogContent(
            modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), title,
            listOf(header, body, note).filter { it.isNotEmpty() }.joinToString("\n\n"),
            confirmText ?: stringOf(android.R.string.ok), dismissText ?: stringOf(android.R.string.cancel), onConfirm, onDismiss, true,
        )
    }

    /** The same dialog with a title, a text, both button texts and an [enabled] confirm button, in [color]. */
    @JvmStatic
    fun ConfirmDialog(
        changed: Int, changed1: Int, color: Long, composer: Composer, title: String, text: String, confirmText: String,
        dismissText: String, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, enabled: Boolean,
    ) = themed(composer) {
        ConfirmDialogContent(Modifier, AlertDialogDefaults.containerColor, Color(color.toULong()), title, text, confirmText, dismissText, onConfirm, onDismiss, enabled)
    }

    @Composable
    private fun ConfirmDialogContent(
        modifier: Modifier, containerColor: Color, contentColor: Color, title: String, text: String,
        confirmText: String, dismissText: String, onConfirm: () -> Unit, onDismiss: () -> Unit, enabled: Boolean,
    ) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(confirmText, color = contentColor) } },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText, color = contentColor) } },
        title = { Text(title) },
        text = { Text(text) },
        containerColor = containerColor,
    )

    // The rewards tutorial's pages (NavRouteContent kind 14, the route `rewardsTutorial`), with the caller's composer.

    /** The tutorial's pages over [viewModel] (null: Koin's RewardsDeviceViewModel); [onClose] leaves them (AppNavGraph 1). */
    @JvmStatic
    fun NavGraphScreen(viewModel: RewardsDeviceViewModel?, onClose: (Boolean) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        themed(composer) { TutorialScreen(viewModel ?: getViewModel<RewardsDeviceViewModel>(), onClose, currentComposer, 0, 0) }

    /**
     * The tutorial's pages, one at a time in the center's colour: Next scrolls to the next page (LaunchAction); the last
     * page's button confirms the tutorial (HomeActionLambda 4: api/rewards/confirm, then the settings again) and hands
     * [onClose] whether it was confirmed.
     */
    @OptIn(ExperimentalPagerApi::class)
    @JvmStatic
    fun TutorialScreen(viewModel: RewardsDeviceViewModel, onClose: (Boolean) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        themed(composer) {
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()
            val color = Color(viewModel.settingsRepository.colors.primary()).value.toLong()
            HorizontalPager(tutorialPages.size, state = pagerState) { page ->
                val last = page == tutorialPages.lastIndex
                val next: () -> Unit = if (last) HomeActionLambda(onClose, viewModel, 4) else LaunchAction(scope, pagerState, page + 1, 0)
                TutorialPage(tutorialPages[page], last, color, next, currentComposer, 0, 0)
            }
        }

    private val tutorialPages = listOf(
        RewardsTutorialPage(R.string.rewards_tutorial_points_title, R.string.rewards_tutorial_points_subtitle, R.drawable.ic_rewards_points, R.string.rewards_tutorial_points_message),
        RewardsTutorialPage(R.string.rewards_tutorial_redeem_title, R.string.rewards_tutorial_redeem_subtitle, R.drawable.ic_rewards, R.string.rewards_tutorial_redeem_message),
        RewardsTutorialPage(R.string.rewards_tutorial_friends_title, R.string.rewards_tutorial_friends_subtitle, R.drawable.ic_medal, R.string.rewards_tutorial_friends_message),
    )

    @Composable
    private fun stringOf(id: Int): String = androidx.compose.ui.res.stringResource(id)
}

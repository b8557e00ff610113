// Left out of the build (README, part F-compose-screens): the kinds of app.dispatch.ContentLambda that
// nothing in this version reaches (all but 3, the poll rewards' star rating of PollContentLambda, and 5,
// a home tab's badge of app.dialog.HomeContentLambda; 7, a services start screen, is built only by
// app.login.compose.LoginNavGraph, which nothing builds), moved here unchanged from ContentLambda.kt:
// screens and bars of other versions (terms and conditions, facial recognition, login FAB, exercise list,
// custom workout, top bars) drawn through classes that stand in no file (AppTopBar, FabConfig,
// TermsAndConditionsContent, MenuOptions, ContinueHereDialog …).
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
import cards.AppCard
import cards.MenuOptions
import com.bumptech.glide.c_2
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import app.workout2.DetailEventUiState
import dialogs.DialogCallback
import elements.AppFloatingActionButton
import elements.ContinueHereDialog
import elements.RemoteImage
import app.workout.nav.ExerciseDetailState
import exerciselist.ExerciseList
import facial.FacialRecognitionViewModel
import app.booking.guest.FilterCalendarTypes
import filterui.FilterCallback
import header.TopBarActionIcon
import header.TopBarBackIcon
import header.TopBarNextIcon
import header.TopBarState
import headeractions.TopBarCallback
import app.home.compose.HomeUiState
import imaging.AspectRatioMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.session2.TermsAndConditionsState
import legal.TermsAndConditionsUiState
import legalactions.TermsCallback
import login.LoginViewModel
import menu.MenuItem
import androidx.compose.ui.graphics.ImageBitmap
import poll.PollRewardsUiState
import app.dashboard.PollRewardsViewModel
import pollactions.RatingCallback
import app.booking.compose.FilterCalendarContent
import screens.ImageDialog
import screens.InfoLink
import screens.InfoSection
import terms.TermsAndConditionsContent
import theme.AppTopBar
import theme.bodyStyle
import theme.headlineStyle
import theme.subtitleStyle
import theme.toolbarTitleStyle
import toolbar.FabConfig
import toolbar.ToolbarActionButton
import app.rewards.ui.ToolbarConfig
import widgets.PhotoFrame
import widgets.PrimaryButton
import widgets.showStarRating
import workout.CustomWorkoutContent
import workout.WorkoutListStyle

/**
 * Composable bodies shared by several screens. [kind] selects the body to run;
 * [color] holds a packed color value and [captured] / [extra] the other values the body needs.
 */
class ContentLambdaLeftOutCases(
    private val kind: Int,
    private val color: Long,
    private val captured: Any?,
    private val extra: Any?,
) {
    /**
     * renderPadded draws the bodies that receive the scaffold's inner padding. Kinds 0, 1, 4 and 6
     * have their own branches, and every other kind falls to the last branch. Each branch casts
     * captured and extra to the types it expects, so a kind built with values of other types fails
     * with a ClassCastException when it composes. invoke sends kinds 0, 1, 4 and 6 here, along
     * with any kind it does not list, so the scope it passes must be PaddingValues.
     */
    @Composable
    fun renderPadded(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // The flag is remembered so it survives recomposition. The link's click sets it
                // and the dialog's dismiss clears it, and that is all that shows or hides
                // ImageDialog below.
                val showImage = remember { mutableStateOf(false) }
                // extra is cast to a nullable String, so a null link is shown as empty text
                // instead of failing.
                val link = extra as String?
                Column(
                    Modifier.padding(paddingValues)
                        .fillMaxSize()
                        .background(Color.White)
                        .verticalScroll(rememberScrollState())
                ) {
                    Column(Modifier.padding(16.dp)) {
                        // The sections are stacked in a fixed order, with the link placed between
                        // the second and third sections.
                        InfoSection(title = stringResource(2131952486), description = stringResource(2131952485))
                        InfoSection(title = stringResource(2131952490), description = stringResource(2131952489))
                        // color is turned back into a Color through toULong and Color's
                        // packed-value constructor. The same conversion happens in every branch
                        // that tints with the shared color.
                        InfoLink(
                            text = link ?: "",
                            color = Color(color.toULong()),
                            onClick = remember { { showImage.value = true } },
                        )
                        InfoSection(title = stringResource(2131952488), description = stringResource(2131952487))
                    }
                }
                // The dialog sits outside the scrolling column so it is not scrolled or clipped
                // with the content; captured must be an ImageBitmap even while the dialog is hidden.
                ImageDialog(
                    visible = showImage.value,
                    image = captured as ImageBitmap,
                    onDismiss = remember { { showImage.value = false } },
                )
            }
            // Kind 1: captured is the observed filter state and extra is the activity. Reading
            // uiState.value during composition subscribes this body, so each new
            // FilterCalendarTypes redraws the content with its class types and activities.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = captured as State<FilterCalendarTypes>
                val activity = extra as FilterCalendarTypesActivity
                // Both change handlers are FilterCallback objects over the same activity. They
                // differ only in the number passed with it, 1 for class types and 2 for
                // activities.
                FilterCalendarContent(
                    modifier = Modifier.padding(paddingValues),
                    classTypes = uiState.value.classTypes,
                    activities = uiState.value.activities,
                    color = Color(color.toULong()),
                    onClassTypesChanged = FilterCallback(activity, 1),
                    onActivitiesChanged = FilterCallback(activity, 2),
                )
            }
            // Kind 4: captured is the facial recognition view model and extra is the action that
            // starts a photo update. The body shows a title row, then the current photo in a
            // circular frame, then either a notice or an update button, all centred in a
            // vertically scrolling column.
            4 -> {
                val viewModel = captured as FacialRecognitionViewModel
                val onUpdatePhoto = extra as () -> Unit
                Column(
                    Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row {
                        Text(stringResource(2131952812), fontWeight = FontWeight.SemiBold, style = headlineStyle())
                        Spacer(Modifier.width(8.dp))
                        Icon(
                            painterResource(2131231032),
                            contentDescription = null,
                            tint = colorResource(2131100378),
                        )
                    }
                    Spacer(Modifier.height(32.dp))
                    Box(Modifier.size(227.dp).clip(CircleShape)) {
                        // photo starts as the configured URL. When that URL is null, onUpdatePhoto
                        // is called and photo falls back to a drawable resource id. The call
                        // happens during composition, so it runs again on every recomposition
                        // while the URL stays null. RemoteImage takes either form as its model,
                        // which is why photo is typed Any?.
                        var photo: Any? = viewModel.settings.appConfiguration().urlFacialRecognition
                        if (photo == null) {
                            onUpdatePhoto()
                            photo = 2131231318
                        }
                        RemoteImage(
                            modifier = Modifier.fillMaxSize().padding(10.dp).clip(CircleShape),
                            model = photo,
                            aspectRatio = AspectRatioMode.FREE_ASPECT,
                        )
                        // PhotoFrame comes after the image in the same Box, so it is drawn over
                        // the photo, with the image's 10.dp padding left as the frame's ring.
                        PhotoFrame(color = Color(color.toULong()))
                    }
                    Spacer(Modifier.height(32.dp))
                    val settings = viewModel.settings
                    // updatedRecently stays false when the member may update the photo or when no
                    // last update date is stored. Both of those cases lead to the update button.
                    // Only a stored date inside the window shows the notice on its own.
                    var updatedRecently = false
                    if (!settings.memberProfile().canMemberUpdateFacialRecognitionPhoto) {
                        val lastPhotoUpdate = settings.memberProfile().lastFacialRecognitionPhotoUpdate
                        if (lastPhotoUpdate != null) {
                            // The current time is formatted and then parsed back with the same
                            // pattern. This puts it through the same second-precision string form
                            // as the stored date, and both are read in the default time zone
                            // because the pattern writes Z as a literal. A stored date that does
                            // not match the pattern makes parse throw ParseException.
                            val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                                .format(Calendar.getInstance().time)
                            val nowDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                                .parse(now)!!
                            // The difference in milliseconds is divided down to whole minutes.
                            // Example: dates 29 days apart give 41760 minutes, which is under
                            // 43200, so updatedRecently is true. Dates 31 days apart give 44640
                            // minutes, so it is false.
                            val lastDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                                .parse(lastPhotoUpdate)!!
                            // 43200 minutes: the photo was replaced less than 30 days ago
                            updatedRecently = (nowDate.time - lastDate.time) / 1000 / 60 < 43200
                        }
                    }
                    // The recent case shows only its text. Otherwise a different text is shown,
                    // followed by a button wired straight to onUpdatePhoto in the shared color.
                    if (updatedRecently) {
                        Text(
                            stringResource(2131953382),
                            Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                            style = bodyStyle(),
                        )
                    } else {
                        Text(
                            stringResource(2131953383),
                            Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                            style = bodyStyle(),
                        )
                        Spacer(Modifier.height(16.dp))
                        PrimaryButton(
                            text = stringResource(2131951763),
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = Color(color.toULong()),
                            enabled = true,
                            onClick = onUpdatePhoto,
                        )
                    }
                }
            }
            // Kind 6: extra is the observed terms UI state and captured is the state holder. The
            // holder's repository supplies the privacy and biometric policy URLs. The three click
            // handlers are TermsCallback objects over that holder, numbered 3, 4 and 5. Every flag
            // is read from uiState.value, so a new UI state redraws the content.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = extra as State<TermsAndConditionsUiState>
                val state = captured as TermsAndConditionsState
                TermsAndConditionsContent(
                    modifier = Modifier.padding(paddingValues)
                        .fillMaxSize()
                        .background(colorResource(2131100406)),
                    termsAccepted = uiState.value.termsAccepted,
                    onTermsClick = TermsCallback(3, state),
                    privacyAccepted = uiState.value.privacyAccepted,
                    privacyPolicyUrl = state.repository.centerData().centerSetting.publicLOPDUrl,
                    onPrivacyClick = TermsCallback(4, state),
                    showBiometricPolicy = uiState.value.showBiometricPolicy,
                    biometricAccepted = uiState.value.biometricAccepted,
                    biometricPolicyUrl = state.repository.centerData().centerSetting.publicBiometricLOPDUrl,
                    onBiometricClick = TermsCallback(5, state),
                    color = Color(color.toULong()),
                    isLoading = uiState.value.isLoading,
                    canContinue = uiState.value.canContinue,
                )
            }
            else -> {
                // Every kind without its own branch lands here. captured must be a State of
                // DetailEventUiState, whose calendar is passed on. extra must be a String, passed
                // last to CustomWorkoutContent after the two false flags.
                @Suppress("UNCHECKED_CAST")
                val uiState = captured as State<DetailEventUiState>
                CustomWorkoutContent(
                    paddingValues,
                    false,
                    false,
                    uiState.value.calendar,
                    Color(color.toULong()),
                    extra as String,
                )
            }
        }
    }

    /**
     * renderItem draws the bodies placed inside a lazy list item. Kinds 2, 8 and 10 have their own
     * branches. Every other kind, which invoke sends as 11, falls to the exercise list branch.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (kind) {
            // Kind 2: captured is the menu's item list, taken as List<*> without checking its
            // element type, and extra is the selection callback. Both are handed to MenuOptions
            // inside a card with a fixed background and 8.dp elevation.
            2 -> {
                val items = captured as List<*>
                @Suppress("UNCHECKED_CAST")
                val onSelect = extra as (Any?) -> Unit
                AppCard(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    backgroundColor = colorResource(2131100406),
                    elevation = 8.dp,
                ) {
                    MenuOptions(items, Color(color.toULong()), onSelect)
                }
            }
            8 -> {
                val viewModel = captured as LoginViewModel
                // The stored member permission decides the button's icon. An active QR reader
                // gives the drawable, and anything else, including a missing permission, gives a
                // null icon. Visibility and enabled are always true.
                val permission: CustomMemberPermission? = viewModel.settings.member.get()
                val icon = if (permission != null && permission.isActiveQrReader) 2131231168 else null
                val onClick = extra as () -> Unit
                AppFloatingActionButton(
                    FabConfig(
                        icon = icon,
                        isVisible = true,
                        isEnabled = true,
                        color = Color(color.toULong()),
                        onClick = remember(onClick) { { onClick() } },
                    )
                )
            }
            // Kind 10: captured is the back action and extra is the toolbar action. The bar shows
            // a fixed title with a back button, and the action button is tinted with the shared
            // color.
            10 -> {
                val onNavigateUp = captured as () -> Unit
                val onAction = extra as () -> Unit
                AppTopBar(
                    ToolbarConfig(
                        title = stringResource(2131952729),
                        showBackButton = true,
                        onBackClick = onNavigateUp,
                        backgroundColor = colorResource(2131100406),
                        actions = { ToolbarActionButton(onAction, Color(color.toULong())) },
                    ),
                    0,
                )
            }
            else -> {
                // captured supplies the exercises, which pass through c_2.l0 before reaching the
                // list. extra is a MutableState: choosing an exercise writes it into that state,
                // so whoever holds the state sees the selection. The list is shown disabled in
                // compact style.
                val detail = captured as ExerciseDetailState
                @Suppress("UNCHECKED_CAST")
                val selection = extra as MutableState<Any?>
                Column(Modifier.padding(16.dp)) {
                    ExerciseList(
                        exercises = c_2.l0(detail.exercises),
                        enabled = false,
                        color = Color(color.toULong()),
                        onSelect = remember { { selected: Any? -> selection.value = selected } },
                        style = WorkoutListStyle.COMPACT,
                    )
                }
            }
        }
    }

    /**
     * invoke is the single entry point. 0, 1, 4 and 6 go to renderPadded, 2, 8, 10 and 11 go to
     * renderItem, 7 and 9 are drawn here, and any other kind goes to renderPadded. The caller must
     * pass a scope whose type matches that route, or the cast fails.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0, 1, 4, 6 -> renderPadded(scope as PaddingValues)
            2, 8, 10, 11 -> renderItem(scope as LazyItemScope)
            // Kind 7: a dialog whose dismiss is the function in captured and whose confirm is a
            // DialogCallback over the NavHostController in extra, with the number 3.
            7 -> {
                val onDismiss = captured as () -> Unit
                ContinueHereDialog(
                    color = Color(color.toULong()),
                    onDismiss = onDismiss,
                    onConfirm = DialogCallback(extra as NavHostController, 3),
                )
            }
            // Kind 9: a three-part top bar weighted 1, 2 and 1. The title takes half the width and
            // stays centred between the two side groups whatever icons they hold.
            9 -> {
                val state = captured as TopBarState
                val spacerModifier = extra as Modifier
                Row(
                    Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(Modifier.weight(1f)) {
                        // The spacer uses the modifier passed in extra, extended to 16.dp, so the
                        // caller can shape the left edge.
                        Spacer(spacerModifier.size(16.dp))
                        // The back callback is remembered keyed on state, so a new TopBarState
                        // builds a new TopBarCallback with the number 5.
                        IconButton(onClick = remember(state) { TopBarCallback(5, state) }) {
                            TopBarBackIcon(state)
                        }
                        // The icon is drawn with alpha 0. It is invisible, but it still takes its
                        // dimension-resource size in the left group.
                        Icon(
                            painterResource(2131230999),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(2131165356)).alpha(0f),
                            tint = colorResource(2131099851),
                        )
                    }
                    // A null title shows as empty text. A long title wraps to at most two lines
                    // and then ends in an ellipsis.
                    Text(
                        state.title ?: "",
                        Modifier.weight(2f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = toolbarTitleStyle(),
                    )
                    Row(Modifier.weight(1f)) {
                        // The previous and next buttons take their handlers and enabled flags
                        // straight from state. Only the previous icon receives the shared color.
                        IconButton(onClick = state.onPrevious, enabled = state.isPreviousEnabled) {
                            TopBarActionIcon(state, Color(color.toULong()))
                        }
                        IconButton(onClick = state.onNext, enabled = state.isNextEnabled) {
                            TopBarNextIcon(state)
                        }
                        Spacer(Modifier.size(16.dp))
                    }
                }
            }
            else -> renderPadded(scope as PaddingValues)
        }
    }
}

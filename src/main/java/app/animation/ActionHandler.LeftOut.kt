// Left out of the build (README, part F-compose-core): the kinds of app.animation.ActionHandler that
// nothing in this version creates, moved here unchanged from ActionHandler.kt, which keeps the kinds the
// app creates (4: the video-call invitation of app.feature.HomeScreenContent, 27: the shop product cell of
// app.theme2.ActivityListItem, 29: the activity switch of app.ui.workout.SportsAndActivitiesAdapter).
// These are callbacks of other versions' chat list, home dashboard, registration, location and phone
// prefix pickers, profile picture, polls and staff screens, drawn through classes that stand in no file
// (homeactions.*, chatlist.*, locationpicker.*, phoneprefix.*, registration.*, dashboard.*, lazylist.* …).
package app.animation

import app.center.tasks.AccountViewModel
import account.CenterSectionsViewModel
import account.DietSectionTask
import addreplace.ActivityRowHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import animation.AnimatedValue
import animation.EffectDisposer
import callbacks.RoomCallback
import chatlist.ChatListAction
import chatlist.ChatScreen
import chatlist.JoinVideoCall
import chatlist.OpenConversation
import chatlist.OpenNewChat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.UrlImage
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import common.AccessMode
import common.DeviceInfo
import common.ErrorReporter
import composables.ComposableBlock
import crop.CropRequest
import crop.CropShape
import dashboard.DashboardViewModel
import dashboard.LoadPollTask
import dashboard.PollsViewModel
import dashboard.StaffViewModel
import dialogs.FeatureDialogs
import diskcache.CacheStrategy
import griditems.GridItemContent
import homeactions.CreateWorkout
import homeactions.HomeAction
import homeactions.OpenAssignedWorkout
import homeactions.OpenBooking
import homeactions.OpenChat
import homeactions.OpenDietDay
import homeactions.OpenFaceRecognition
import homeactions.OpenIcebreaker
import homeactions.OpenInductionAssistant
import homeactions.OpenManualWeightRegister
import homeactions.OpenNotificationHistory
import homeactions.OpenProfile
import homeactions.OpenProgram
import homeactions.OpenQuestionnaires
import homeactions.OpenRequestedReward
import homeactions.OpenRewards
import homeactions.OpenRewardsSection
import homeactions.OpenScheduledVideoCall
import homeactions.OpenSelfAssignedWorkouts
import homeactions.OpenServiceDetails
import homeactions.OpenServices
import homeactions.OpenShop
import homeactions.OpenTraining
import homeactions.OpenVirtualClasses
import homeactions.OpenWebLink
import homeactions.OpenWeightRegister
import homeactions.ScrollToContact
import homeactions.ShowFeatureDialog
import homeactions.StartTraining
import imagepicker.ImagePickerViewModel
import images.ImageSource
import itemtypes.ItemTypeResolver
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launchers.ActivityStarter
import launchers.ImageCropLauncher
import lazygrid.GridScope
import lazygrid.GridScopeImpl
import lazylist.ListScope
import lazylist.ListScopeImpl
import listcontent.ListItemTypes
import listcontent.ListSections
import listitems.ListItemContent
import liststate.ListItemHandler
import liststate.ListUiState
import locationpicker.CityPickerViewModel
import locationpicker.CitySearchTask
import locationpicker.CountryPickerViewModel
import locationpicker.CountrySearchTask
import locationpicker.RegionPickerViewModel
import locationpicker.RegionSearchTask
import maps.MapFactory
import modals.SheetHiddenTask
import phoneprefix.LoadPrefixesTask
import phoneprefix.PhonePrefixViewModel
import phoneprefix.SelectPrefixTask
import profilepicture.EditPictureEvent
import profilepicture.ProfilePictureViewModel
import receivers.EffectReceiver
import registration.CenterSearchState
import registration.CenterSearchViewModel
import registration.RegistrationViewModel
import registration.SelectCountryTask
import rewards.RewardsDestination
import screenmodel.ScreenModel
import screens.ScreenContent
import screens.ScreenRoute
import sheets.ModalSheetValue
import shop.ProductClickListener
import shop.ProductItemTypes
import shopbinding.ShopProductBinding
import sliders.AnimateToTask
import textsearch.TextMatcher
import videocall.JoinRoomTask
import videocall.VideoCallNavigator
import videocall.VideoCallViewModel
import vocmetrics.VocMetricViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable

/**
 * One callback class whose behaviour is picked by caseIndex. Each creator fixes captured and extra
 * to the objects its own case reads, and invoke(Any?) runs that case. Several cases forward to a
 * typed method (the String overload of invoke, disposableEffect, onLifecycleEvent or onToggle),
 * which switches on caseIndex a second time. A new case therefore needs a branch in both places,
 * with matching casts.
 */
class ActionHandlerLeftOutCases(val captured: Any?, val caseIndex: Int, val extra: Any?) {
    /**
     * Returns Unit for most cases, the DisposableEffectResult from disposableEffect for cases 2
     * and 16, and true for case 20. A caller gets back whatever its own case yields, so it must be
     * created with the index whose result it expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?): Any? {
        // Each branch casts captured, extra and value to the types that its own caller supplies.
        // Pairing a case index with objects of other types fails at the first cast with a
        // ClassCastException. Any index not listed here falls through to onToggle.
        return when (caseIndex) {
            0 -> {
                // Case 0: value is the ActivityResult of a launched activity, captured is a
                // one-argument callback, and extra is the AccountViewModel.
                val activityResult = value as ActivityResult
                // A result code of -1 is Activity.RESULT_OK. Only then is the captured callback
                // told true; any other result, including a cancel, logs the account out.
                if (activityResult.resultCode == -1) {
                    (captured as (Any?) -> Any?).invoke(true)
                } else {
                    (extra as AccountViewModel).logout()
                }
                Unit
            }

            1 -> {
                // Case 1: a tapped center tab section. Only DIET sections stay here and start
                // DietSectionTask. Every other section type is handed unchanged to the captured
                // callback.
                val it = value as CenterTabSection
                if (it.sectionType == CenterTabCustomizationType.DIET) {
                    val viewModel = extra as CenterSectionsViewModel
                    // The task runs in the view model's own scope, so it is cancelled when that
                    // view model is cleared.
                    viewModel.viewModelScope.launch(block = DietSectionTask(viewModel, null))
                } else {
                    (captured as (Any?) -> Any?).invoke(it)
                }
                Unit
            }

            2 -> {
                // Cases 2 and 16 return the disposer itself, because a DisposableEffect body must
                // end with the result Compose calls when the effect leaves the composition or
                // restarts.
                disposableEffect(value as DisposableEffectScope)
            }

            3 -> {
                // This goes to the String overload, which switches on caseIndex again. An index
                // missing from that switch ends in its staff-selection branch.
                invoke(value as String)
                Unit
            }

            5 -> {
                // Case 5: country search, handled by the String overload like case 3, with the
                // typed text in value.
                invoke(value as String)
                Unit
            }

            6 -> {
                // Case 6: region search, through the same String overload.
                invoke(value as String)
                Unit
            }

            7 -> {
                // Case 7: a chat list action. OpenNewChat needs a NavHostController in captured,
                // while the call and conversation branches need a Context in extra. One case-7
                // object therefore works only for the actions whose types it was built with.
                // Unmatched actions do nothing.
                val action = value as ChatListAction
                when (action) {
                    is OpenNewChat -> {
                        (captured as NavHostController).navigate(ChatScreen.NEW_CHAT.route)
                    }

                    is JoinVideoCall -> {
                        val context = extra as Context
                        val actionIntent = Intent(context, VideoCallActivity::class.java)
                        // The call is marked as one-to-one. The room id and token come from the
                        // action.
                        actionIntent.putExtra("isOneToOne", true)
                        actionIntent.putExtra("roomId", action.roomId)
                        actionIntent.putExtra("roomToken", action.roomToken)
                        context.startActivity(actionIntent)
                    }

                    is OpenConversation -> {
                        val context = extra as Context
                        val actionIntent = Intent(context, ConversationActivity::class.java)
                        // The staff category is sent explicitly as null next to the conversation.
                        actionIntent.putExtras(
                            bundleOf(Pair("conversation", action.conversation), Pair("staffcategory", null))
                        )
                        context.startActivity(actionIntent)
                    }

                    else -> Unit
                }
                Unit
            }

            8 -> {
                // Case 8: captured is the ImageSource to show, and extra is the state holding the
                // drawable id currently in use.
                val state = extra as MutableState<Any?>
                val current = state.value
                val imageSource = captured as ImageSource
                // For example, drawableRes 5 with 5 already stored does nothing, and 5 with 7
                // stored writes 5. A null drawableRes writes the fallback id unless the state
                // already holds it.
                val default = imageSource.drawableRes ?: 2131231318
                // The state is written only when the resolved drawable differs from what it holds,
                // so an unchanged image causes no write. A null drawableRes resolves to the same
                // fallback id in both places.
                if (current != default) {
                    state.value = imageSource.drawableRes ?: 2131231318
                }
                Unit
            }

            9 -> {
                // Case 9: a poll answer's typed text. The String overload forwards it to the
                // captured two-argument callback, together with the Answer held in extra.
                invoke(value as String)
                Unit
            }

            10 -> {
                // Case 10: the Boolean is cast, but onToggle's case 10 ignores it. Either value
                // launches the country selection for the CountryPhoneCode in extra.
                onToggle(value as Boolean)
                Unit
            }

            11 -> {
                // Case 11: center search. The String overload reads and parses the stored centers
                // inside this call, not in a coroutine, before it returns.
                invoke(value as String)
                Unit
            }

            12 -> {
                // Case 12: any Number is accepted; for example, an Int 3 becomes 3.0f. Each call
                // launches a new AnimateToTask toward that target in the captured scope.
                val floatValue = (value as Number).toFloat()
                (captured as CoroutineScope).launch(
                    block = AnimateToTask(extra as AnimatedValue, floatValue, null)
                )
                Unit
            }

            13 -> {
                // Case 13: an access mode chosen on the dashboard. For every mode except face
                // recognition, extra must be the DashboardViewModel.
                val action = value as AccessMode
                when (action) {
                    // Face recognition is not stored as the preferred mode. It is forwarded to the
                    // captured callback as an OpenFaceRecognition action instead.
                    AccessMode.FACE_RECOGNITION -> {
                        (captured as (Any?) -> Any?).invoke(OpenFaceRecognition)
                    }

                    else -> {
                        val viewModel = extra as DashboardViewModel
                        val accessModePref = viewModel.settings.accessMode
                        // The stored number is the constant's position: the first AccessMode
                        // constant is stored as 0, the third as 2.
                        val ordinal = action.ordinal
                        // The mode is stored by its enum ordinal, so reordering AccessMode changes
                        // what already stored values mean. apply() writes asynchronously, and
                        // refresh() runs straight after it.
                        accessModePref.sharedPreferences.edit().putInt(accessModePref.key, ordinal).apply()
                        viewModel.refresh()
                    }
                }
                Unit
            }

            14 -> {
                // Case 14: lifecycle events for a poll. Captured is the PollsViewModel and extra
                // is the PollDataItem.
                onLifecycleEvent(value as Lifecycle.Event)
                Unit
            }

            15 -> {
                // Case 15 has no branch in the String overload, so it reaches the staff-selection
                // fallback. Captured must be a StaffViewModel and extra a Staff, and the string
                // itself is not used.
                invoke(value as String)
                Unit
            }

            16 -> {
                // Case 16: the fallback branch of disposableEffect, which needs a StaffViewModel
                // and a MutableState.
                disposableEffect(value as DisposableEffectScope)
            }

            17 -> {
                // Case 17: a home dashboard action. Every branch reads a Context from captured;
                // only the web link and rewards branches also need the DashboardViewModel in
                // extra. Chat, profile, shop and contact actions start no activity. They send a
                // broadcast with a fixed action string, and whichever receiver is registered for
                // it does the navigation.
                val action = value as HomeAction
                when (action) {
                    is ShowFeatureDialog -> {
                        // A plain feature tap shows the dialog with false. The rewards branches
                        // below pass true when access is missing.
                        FeatureDialogs.show(captured as Context, false)
                    }

                    is OpenIcebreaker -> {
                        ActivityStarter.start(
                            captured as Context,
                            InitIcebreakerActivity::class.java
                        )
                    }

                    is OpenWebLink -> {
                        // The web view gets the action's URL and the view model's icon colour,
                        // which travels as its ARGB int.
                        val context = captured as Context
                        val actionIntent = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("URL_CUSTOM", action.url)
                            putExtra(
                                "CUSTOM_COLOR",
                                (extra as DashboardViewModel).colorsUsedInApp.iconsTypistColor.argb()
                            )
                        }
                        context.startActivity(actionIntent)
                    }

                    is OpenRewardsSection -> {
                        // All three rewards actions check hasRewardsAccess first. Without access
                        // they show the feature dialog instead of opening an activity.
                        if ((extra as DashboardViewModel).hasRewardsAccess()) {
                            // With access, the rewards screen opens at its specific section.
                            // OpenRewards below sends an empty specificNavigation string instead,
                            // and OpenRequestedReward opens the requested-reward screen with the
                            // action's navKey.
                            val context = captured as Context
                            context.startActivity(
                                Intent(context, RewardsActivity::class.java).apply {
                                    putExtra(
                                        "specificNavigation",
                                        RewardsDestination.SPECIFIC_SECTION.route
                                    )
                                }
                            )
                        } else FeatureDialogs.show(captured as Context, true)
                    }

                    is OpenRewards -> {
                        if ((extra as DashboardViewModel).hasRewardsAccess()) {
                            val context = captured as Context
                            context.startActivity(
                                Intent(context, RewardsActivity::class.java).apply {
                                    putExtra(
                                        "specificNavigation",
                                        ""
                                    )
                                }
                            )
                        } else FeatureDialogs.show(captured as Context, true)
                    }

                    is OpenRequestedReward -> {
                        if ((extra as DashboardViewModel).hasRewardsAccess()) {
                            val context = captured as Context
                            context.startActivity(
                                Intent(
                                    context,
                                    RewardsRequestedActivity::class.java
                                ).apply {
                                    putExtra("rewardRequestedNavKey", action.navKey)
                                }
                            )
                        } else FeatureDialogs.show(captured as Context, true)
                    }

                    is OpenInductionAssistant -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, InductionAssistantActivity::class.java).apply {
                                // A new default InductionAssistantConfigData is sent each time;
                                // nothing from the action goes into it.
                                putExtra(
                                    "inductionConfigData",
                                    InductionAssistantConfigData()
                                )
                            }
                        )
                    }

                    is CreateWorkout -> {
                        ActivityStarter.start(captured as Context, CreateWorkoutActivity::class.java)
                    }

                    is OpenAssignedWorkout -> {
                        // The workout screen receives the action's workout id together with the
                        // WORKOUT_ASSIGNED destination id.
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, SeeWorkoutActivity::class.java).apply {
                                putExtra("workoutId", action.workoutId)
                                putExtra(
                                    "destination",
                                    WorkoutDestination.WORKOUT_ASSIGNED.id
                                )
                            }
                        )
                    }

                    is OpenTraining -> {
                        // OpenTraining and StartTraining both start TrainingActivity with no
                        // extras.
                        ActivityStarter.start(captured as Context, TrainingActivity::class.java)
                    }

                    is OpenProgram -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, ProgramsActivity::class.java).apply {
                                putExtra("programId", action.programId)
                            }
                        )
                    }

                    is OpenManualWeightRegister -> {
                        ActivityStarter.start(
                            captured as Context,
                            ManualRegisterWeightActivity::class.java
                        )
                    }

                    is OpenWeightRegister -> {
                        ActivityStarter.start(captured as Context, RegisterWeightActivity::class.java)
                    }

                    is OpenBooking -> {
                        // The intent is built on the captured Context, and the same object is cast
                        // again to start it.
                        val bookingIntent =
                            Intent(captured as Context, BookingActivity::class.java).apply {
                                putExtra("bookingActionData", action.bookingActionData)
                            }
                        (captured as Context).startActivity(bookingIntent)
                    }

                    is OpenServices -> {
                        ActivityStarter.start(captured as Context, ServicesActivity::class.java)
                    }

                    is OpenServiceDetails -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(
                                context,
                                NavDetailsServicesActivity::class.java
                            ).apply {
                                putExtra("bookingAction", action.bookingAction)
                            }
                        )
                    }

                    is OpenFaceRecognition -> {
                        ActivityStarter.start(captured as Context, FaceRecognitionActivity::class.java)
                    }

                    is OpenVirtualClasses -> {
                        ActivityStarter.start(captured as Context, VirtualClassesActivity::class.java)
                    }

                    is OpenChat -> {
                        (captured as Context).sendBroadcast(
                            Intent("com.Zaltalin.TgApp.NAV_TO_CHAT")
                        )
                    }

                    is StartTraining -> {
                        ActivityStarter.start(captured as Context, TrainingActivity::class.java)
                    }

                    is OpenSelfAssignedWorkouts -> {
                        ActivityStarter.start(
                            captured as Context,
                            SelfAssignedWorkoutListActivity::class.java
                        )
                    }

                    is OpenProfile -> {
                        (captured as Context).sendBroadcast(
                            Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE")
                        )
                    }

                    is OpenQuestionnaires -> {
                        ActivityStarter.start(captured as Context, QuestionnairesActivity::class.java)
                    }

                    is OpenShop -> {
                        (captured as Context).sendBroadcast(
                            Intent("com.Zaltalin.TgApp.NAV_TO_SHOP")
                        )
                    }

                    is OpenNotificationHistory -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, NotificationHistoryActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    // The history screen is opened with fixed extras: push id -1
                                    // and no message.
                                    putInt("idPush", -1)
                                    putString("message", null)
                                })
                            }
                        )
                    }

                    is OpenDietDay -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, DietActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    // The diet day travels as a Parcelable in a Bundle, so the
                                    // action's dietDay must be a Parcelable type for putParcelable
                                    // to accept it.
                                    putParcelable("dietDay", action.dietDay)
                                })
                            }
                        )
                    }

                    is ScrollToContact -> {
                        (captured as Context).sendBroadcast(
                            Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT")
                        )
                    }

                    is OpenScheduledVideoCall -> {
                        val context = captured as Context
                        context.startActivity(
                            Intent(context, ScheduledVideoCallActivity::class.java).apply {
                                // The booking action goes as a Parcelable in a Bundle, under the
                                // same key that OpenServiceDetails uses for a plain intent extra.
                                putExtras(Bundle().apply {
                                    putParcelable(
                                        "bookingAction",
                                        action.bookingAction
                                    )
                                })
                            }
                        )
                    }

                    else -> Unit
                }
                Unit
            }

            18 -> {
                // Case 18: captured is the ImagePickerViewModel and extra is the crop launcher;
                // onToggle checks both.
                onToggle(value as Boolean)
                Unit
            }

            19 -> {
                // Case 19: captured is the VocMetricViewModel, and extra is the String handed to
                // its load.
                onLifecycleEvent(value as Lifecycle.Event)
                Unit
            }

            20 -> {
                // Case 20: a modal sheet's new value. Extra is the state passed to
                // SheetHiddenTask, and captured is the scope that task runs in.
                val modalState = value as ModalSheetValue
                // The cleanup task is launched only when the sheet becomes Hidden while the state
                // still holds a value. Every other transition does nothing.
                if (modalState == ModalSheetValue.Hidden && (extra as MutableState<*>).value != null) {
                    (captured as CoroutineScope).launch(
                        block = SheetHiddenTask(extra as MutableState<*>, null)
                    )
                }
                // This branch yields true for every sheet value, not only for Hidden.
                true
            }

            21 -> {
                // Case 21: a phone prefix picked from the list. The flag in extra is set to false
                // before the selection task is launched, so that write happens even if the task
                // later fails.
                val it = value as CountryPhoneCode
                (extra as MutableState<Any?>).value = false
                val viewModel = captured as PhonePrefixViewModel
                viewModel.viewModelScope.launch(block = SelectPrefixTask(viewModel, it, null))
                Unit
            }

            22 -> {
                // Case 22 has no branch of its own in onLifecycleEvent. It lands in that method's
                // fallback, which loads the phone prefixes on resume.
                onLifecycleEvent(value as Lifecycle.Event)
                Unit
            }

            23 -> {
                // Case 23: the URI returned for a profile picture. Captured is the
                // ProfilePictureViewModel, and extra is the Activity that shows the toast.
                val uri = value as Uri?
                if (uri != null) {
                    // "CLOSE_VIEW" is compared with the whole URI string, so only a URI whose text
                    // is exactly that is skipped.
                    val viewModel = captured as ProfilePictureViewModel
                    // The "CLOSE_VIEW" URI publishes no edit event. A null URI shows a toast
                    // instead, and any other URI publishes an event carrying the user's full name.
                    if (uri.toString() != "CLOSE_VIEW") {
                        val uriString = uri.toString()
                        // The name is built from the current user's name and last name joined by
                        // one space; for example, "A" and "B" give "A B".
                        val userRepository = viewModel.userRepository
                        viewModel.events.publish(
                            EditPictureEvent(
                                userRepository.currentUser().name + " " + userRepository.currentUser().lastName,
                                uriString
                            )
                        )
                    }
                } else {
                    Toast.makeText(
                        extra as Activity,
                        2131952935,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            24 -> {
                // Case 24: the profile picture's crop. It takes the same path as case 18, with a
                // ProfilePictureViewModel in captured.
                onToggle(value as Boolean)
                Unit
            }

            25 -> {
                // Case 25: builds the navigation graph. It registers one destination at the START
                // route, whose content is a ScreenContent made from the ScreenModel in captured
                // and the function in extra.
                val navGraphBuilder = value as NavGraphBuilder
                val route = ScreenRoute.START.route
                val screenContent = ScreenContent(
                    captured as ScreenModel,
                    extra as () -> Any?,
                    0
                )
                // The registered lambda runs whenever the destination is shown. It calls the
                // wrapped block with the back stack entry, the composer current at that moment and
                // a fixed flag value.
                run { val c = ComposableBlock(screenContent, true, 1866639389) as (NavBackStackEntry, Composer, Int) -> Unit; navGraphBuilder.composable(route) { c(it, currentComposer, 8) } }
                Unit
            }

            26 -> {
                // Case 26: fills a lazy list from the ListUiState held in the captured State. The
                // ListItemHandler in extra goes to every item's content.
                val listScope = value as ListScope
                // The header is added before the items and the footer after them. Moving either
                // call changes where it appears in the list.
                ListScope.addItem(listScope, ListSections.header)
                // The item list is read from the current UI state each time this block runs.
                val items = ((captured as State<*>).value as ListUiState).items
                val handler = extra as ListItemHandler
                val itemTypes = ListItemTypes.DEFAULT
                val size = items.size
                val typeResolver = ItemTypeResolver(3, items, itemTypes)
                val itemContent = ListItemContent(items, 3, handler)
                val content = ComposableBlock(itemContent, true, -632812321)
                (listScope as ListScopeImpl).addItems(size, null, typeResolver, content)
                ListScope.addItem(listScope, ListSections.footer)
                // Each run of this block adds the header, the items and the footer again, so the
                // list follows the UI state current at that run.
                Unit
            }

            28 -> {
                // Case 28: fills a lazy grid with the products in extra, and GridItemContent gives
                // each cell the captured callback.
                val gridScope = value as GridScope
                // Extra is read as an ArrayList, so any other kind of list fails the cast.
                val list = extra as ArrayList<*>
                val callback = captured as (Any?) -> Any?
                val itemTypes = ProductItemTypes.DEFAULT
                val size = list.size
                val typeResolver = ItemTypeResolver(5, list, itemTypes)
                val itemContent = GridItemContent(3, list, callback)
                val content = ComposableBlock(itemContent, true, 699646206)
                (gridScope as GridScopeImpl).addItems(size, null, null, typeResolver, content)
                Unit
            }

            else -> {
                // Indices 4, 27 and 29, and any unknown index, arrive here. Once the Boolean cast
                // succeeds, onToggle has no branch for them, so nothing happens.
                onToggle(value as Boolean)
                Unit
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(value: String) {
        when (caseIndex) {
            3 -> {
                (extra as MutableState<Any?>).value = value
                val viewModel = captured as CityPickerViewModel
                // Each call launches a new search task, and earlier ones are not cancelled here.
                viewModel.viewModelScope.launch(block = CitySearchTask(viewModel, value, null))
            }

            5 -> {
                (extra as MutableState<Any?>).value = value
                val viewModel = captured as CountryPickerViewModel
                viewModel.viewModelScope.launch(block = CountrySearchTask(viewModel, value, null))
            }

            6 -> {
                (extra as MutableState<Any?>).value = value
                val viewModel = captured as RegionPickerViewModel
                viewModel.viewModelScope.launch(block = RegionSearchTask(viewModel, value, null))
            }

            // The captured two-argument callback receives the answer first and the typed text
            // second.
            9 -> (captured as (Any?, Any?) -> Any?).invoke(
                extra as Answer, value
            )

            11 -> {
                (extra as MutableState<Any?>).value = value
                val viewModel = captured as CenterSearchViewModel
                val centerRepository = viewModel.centerRepository
                val uiState = viewModel.uiState
                // A loading state is published and the stored centers are cleared before the
                // search. No earlier result stays visible while it runs.
                uiState.publish(CenterSearchState(true))
                // Two lists are used: centers is emptied at once, while list collects the result
                // and replaces centers only after the search ends.
                viewModel.centers = CentersDataList()
                val list = CentersDataList()
                try {
                    val found: List<CentersData>
                    // An empty query lists every stored center, otherwise only matching names
                    if (value.length == 0) {
                        val gson = Gson()
                        val centersPref = centerRepository.centersPref
                        // The stored centers are a JSON string under the preference's key, and a
                        // missing value reads as an empty string.
                        val string = centersPref.sharedPreferences.getString(centersPref.key, "")
                        // Gson throws when the stored text is not valid JSON for a
                        // CentersDataList, and the catch below handles that.
                        found = gson.fromJson(string ?: "", CentersDataList::class.java)
                    } else {
                        val gson = Gson()
                        val centersPref = centerRepository.centersPref
                        val string = centersPref.sharedPreferences.getString(centersPref.key, "")
                        val allCenters: CentersDataList =
                            gson.fromJson(string ?: "", CentersDataList::class.java)
                        // Names are matched with TextMatcher. The third argument is passed as
                        // true.
                        found = allCenters.filter { TextMatcher.matches(it.name, value, true) }
                    }
                    list.addAll(found)
                } catch (e: Exception) {
                    // Any exception while reading, parsing or filtering is reported with the
                    // custom app id, the center id and the center name. The search then ends with
                    // whatever list holds, which is empty when the failure comes before addAll.
                    ErrorReporter.report(
                        e,
                        MapFactory.create(
                            Pair("idTgCustom", viewModel.context.getString(2131952130)),
                            Pair("idCenter", centerRepository.idCenter()),
                            Pair("centerName", centerRepository.centerName())
                        )
                    )
                }
                viewModel.centers = list
                // The published state gets its own copy, so later changes to viewModel.centers
                // don't alter what was already emitted.
                val centersCopy = CentersDataList()
                centersCopy.addAll(list)
                // The current selection is carried into the new state, so a search keeps a center
                // chosen earlier.
                val selectedCenter: CentersData? = viewModel.selectedCenter
                uiState.publish(CenterSearchState(centers = centersCopy, selectedCenter = selectedCenter))
            }

            else -> {
                (captured as StaffViewModel).selectStaff(
                    (extra as Staff).idStaff
                )
            }
        }
    }

    /**
     * Builds the effect's dispose handle, an EffectDisposer made from captured, a fixed number and
     * extra, which Compose runs when the effect leaves the composition.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (caseIndex) {
            // Case 2 wraps a Context with an EffectReceiver. Every other index, which here means
            // 16, wraps a StaffViewModel with a MutableState, so the casts must match the index.
            2 -> EffectDisposer(captured as Context, 12, extra as EffectReceiver)
            else -> EffectDisposer(captured as StaffViewModel, 13, extra as MutableState<*>)
        }
    }

    /**
     * Lifecycle handler for cases 14 and 19, and for case 22 through its fallback. Each branch
     * checks the event itself, so unrelated events pass without effect.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (caseIndex) {
            14 -> {
                // The poll reloads on every resume, not only the first. The selected id is set
                // before the load is launched.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = captured as PollsViewModel
                    val item = extra as PollDataItem
                    viewModel.selectedPollId = item.idPoll
                    // LoadPollTask gets the PollDataItem from extra, the same item whose id was
                    // just stored.
                    viewModel.viewModelScope.launch(block = LoadPollTask(viewModel, item, null))
                }
            }

            19 -> {
                when (event) {
                    // Metrics load once, on ON_CREATE. Other lifecycle events are ignored.
                    Lifecycle.Event.ON_CREATE -> {
                        (captured as VocMetricViewModel).load(extra as String)
                    }

                    else -> {}
                }
            }

            else -> {
                // Fallback, reached by case 22: captured is the PhonePrefixViewModel and extra is
                // a Context.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = captured as PhonePrefixViewModel
                    val context = extra as Context
                    // A new asset stream is opened on each resume and handed to the launched task
                    // together with the device country ISO.
                    val stream: InputStream = context.resources.assets.open("prefix.json")
                    val countryIso = DeviceInfo.countryIso(context)
                    // The stream is not closed in this method; the task receives it open.
                    viewModel.viewModelScope.launch(
                        block = LoadPrefixesTask(viewModel, stream, countryIso, null)
                    )
                }
            }
        }
    }

    /**
     * Handles the Boolean cases 10, 18 and 24. There is no fallback, so any other index does
     * nothing, and case 10 never reads the Boolean.
     */
    fun onToggle(value: Boolean) {
        when (caseIndex) {
            10 -> {
                val viewModel = captured as RegistrationViewModel
                val code = extra as CountryPhoneCode
                // Launched in the registration view model's scope with the CountryPhoneCode fixed
                // when the callback was made, not one read from value.
                viewModel.viewModelScope.launch(block = SelectCountryTask(viewModel, code, null))
            }

            18 -> {
                // Cropping starts only for true and only when the view model already holds an
                // image URI. Otherwise nothing happens.
                if (value) {
                    (captured as ImagePickerViewModel).imageUri?.let {
                        (extra as ImageCropLauncher).launch(CropRequest(it, CropShape.IMAGE_SQUARE_SHAPE))
                    }
                }
            }

            24 -> {
                // This matches case 18 but uses the profile picture URI and the profile crop
                // shape.
                if (value) {
                    (captured as ProfilePictureViewModel).pictureUri?.let {
                        (extra as ImageCropLauncher).launch(CropRequest(it, CropShape.PROFILE_TYPE_SHAPE))
                    }
                }
            }

        }
    }
}

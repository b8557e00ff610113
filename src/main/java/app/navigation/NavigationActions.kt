/*
 * Turns one Function1 into many actions, chosen by the kind fixed at construction. These actions
 * are restoring a NavHostController from a Bundle, starting activities with typed extras, opening
 * an external app or its store page, and registering the context in a Koin module. invoke casts
 * its argument to the type its kind expects, so a wrong type fails with ClassCastException. It
 * then acts directly or calls a private helper. openStringTarget and registerModule switch on kind
 * again, so the same helper behaves differently per kind. Only kind 0 returns a value, and every
 * other branch returns Unit.
 */
package app.navigation

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.CATEGORY_BROWSABLE
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.ui.compose.StringFormatter
import app.notification2.BindingAdapters
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
//region needs com/zalnerix/health/ui/activities/RegisterWeightActivity.java
import com.zalnerix.health.ui.activities.RegisterWeightActivity
//endregion
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
//endregion
//region needs com/zalnerix/training/calendar/activity/RegisterLogsInCalendarActivity.kt
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity
//endregion
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesDetailsActivity
//region needs com/zalnerix/workout/activities/BookingWorkoutActivity.kt
import com.zalnerix.workout.activities.BookingWorkoutActivity
//endregion
//region needs com/zalnerix/workout/activities/CreateWorkoutActivity.kt
import com.zalnerix.workout.activities.CreateWorkoutActivity
//endregion
//region needs com/zalnerix/workout/activities/PreviewProgramTemplateActivity.java
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
//endregion
//region needs com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
//endregion
//region needs com/zalnerix/workout/activities/ProgramsActivity.java
import com.zalnerix.workout.activities.ProgramsActivity
//endregion
//region needs com/zalnerix/workout/activities/RoutineActivity.kt
import com.zalnerix.workout.activities.RoutineActivity
//endregion
import com.zalnerix.common.entities.api.training.Session
//region needs mytraining/ui/MyTrainingAction.kt
import mytraining.ui.CreateWorkoutAction
//endregion
//region needs mytraining/ui/MyTrainingAction.kt
import mytraining.ui.PreviewProgramAction
//endregion
//region needs mytraining/ui/MyTrainingAction.kt
import mytraining.ui.PreviewWorkoutAction
//endregion
//region needs mytraining/ui/MyTrainingAction.kt
import mytraining.ui.MyTrainingAction
//endregion
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * context is used both to build the controller and to start every activity. kind is the only other
 * state and never changes, so one instance always does the same action.
 */
internal class NavigationActions(private val context: Context, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The Bundle is what NavHostController.saveState produces, as returned by
                // StateSaverLambda.
                val bundle = p1 as Bundle
                val controller = NavHostController(context)
                // Both navigators are added before restoreState, matching the fresh-controller
                // setup in NavigationTargets kind 0.
                controller.navigatorProvider.addNavigator(NavGraphNavigator(controller.navigatorProvider))
                controller.navigatorProvider.addNavigator(ComposeNavigator())
                controller.restoreState(bundle)
                return controller
            }

            1 -> {
                // Kinds 1, 14 and 17 all pass through openStringTarget, which switches on kind
                // again. Kind 1 opens virtual class details, 14 opens the string as a URL, and 17
                // opens the programs screen.
                openStringTarget(p1 as String)
                return Unit
            }

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            2 -> {
                // Kinds 2 and 12 do the same thing. If the log has no session, nothing is started.
                openSessionDetails(p1 as CalendarLogs)
                return Unit
            }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            3 -> {
                // Kinds 3 and 13 are identical: the exercise opens CalendarDetailsActivity with a
                // logType derived from its workout type.
                openExerciseDetails(p1 as Exercise)
                return Unit
            }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            4 -> {
                // Kinds 4 and 8 are identical and open calendar details for a booked activity.
                openCalendarDetails(p1 as BookedActivity)
                return Unit
            }
//endregion

//region needs com/zalnerix/workout/activities/BookingWorkoutActivity.kt
            5 -> {
                val context = context

                val intent = Intent(context, BookingWorkoutActivity::class.java)

                // The access data travels as a single extra under the key accessToWorkout.
                intent.putExtra("accessToWorkout", p1 as AccessToWorkout)

                context.startActivity(intent)

                return Unit
            }
//endregion

            6 -> {
                val context = context

                // A fixed argument type is required here: anything other than LoyaltyInfoApp fails
                // at this cast before any intent is built.
                val loyaltyInfoApp = p1 as LoyaltyInfoApp

                // Tries three targets in order. First comes the loyalty app itself, through a deep
                // link carrying the token and API key. If that fails, it opens the store app's
                // market page, and if that fails, the Play Store web page.
                try {
                    val uri =
                        "clubapp://parameters?authentication_token=${loyaltyInfoApp.token}&api_key=${loyaltyInfoApp.apiKey}".toUri()

                    context.startActivity(
                        Intent(ACTION_VIEW, uri).apply {
                            addCategory(CATEGORY_BROWSABLE)
                            // setPackage limits the deep link to the loyalty app's own package, so
                            // another app declaring the same scheme cannot receive it.
                            setPackage(loyaltyInfoApp.packageAndroid)
                        },
                    )
                } catch (ignore: Exception) {
                    try {
                        context.startActivity(
                            Intent(
                                ACTION_VIEW,
                                "market://details?id=${loyaltyInfoApp.packageAndroid}".toUri(),
                            ),
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=${loyaltyInfoApp.packageAndroid}".toUri(),
                            ),
                        )
                    }
                }

                return Unit
            }

            7 -> {
                val context = context

                val intent = Intent(context, ConversationActivity::class.java)

                // staffcategory is put explicitly with a null value, so the key is present in the
                // extras but empty.
                val bundle = bundleOf(
                    Pair("conversation", p1 as ConversationActive),
                    Pair("staffcategory", null)
                )

                intent.putExtras(bundle)

                context.startActivity(intent)

                return Unit
            }

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            8 -> {
                openCalendarDetails(p1 as BookedActivity)
                return Unit
            }
//endregion

//region needs com/zalnerix/training/calendar/activity/RegisterLogsInCalendarActivity.kt
            9 -> {
                val context = context

                val intent = Intent(context, RegisterLogsInCalendarActivity::class.java)

                // Any Number is accepted and widened to Long, for example an Int 1000 becomes
                // 1000L, then passed as timeInMillis.
                val time = (p1 as Number).toLong()

                val bundle = Bundle()

                val index = RegisterLogsInCalendarActivity.DEFAULT_INDEX

                bundle.putLong("timeInMillis", time)

                intent.putExtras(bundle)

                context.startActivity(intent)

                return Unit
            }
//endregion

            10 -> {
                val context = context

                val healthTestArguments = p1 as HealthTestArguments

                // The weighing-history type opens WeightHistoryActivity with no extras. Every
                // other type opens HealthTestActivity with the whole arguments object as a parcel.
                if (healthTestArguments.typeHealthTest == ProfileTabCustomizationType.WEIGING_HISTORY) {
                    StringFormatter.startActivity(context, WeightHistoryActivity::class.java)
                } else {
                    val intent = Intent(context, HealthTestActivity::class.java)

                    val bundle = Bundle()

                    bundle.putParcelable("healthTestArguments", healthTestArguments)

                    intent.putExtras(bundle)

                    context.startActivity(intent)
                }

                return Unit
            }

//region needs com/zalnerix/health/ui/activities/RegisterWeightActivity.java
            11 -> {
                val context = context

                val healthTestArguments = p1 as Boolean

                // The screen opens with no extras, whatever the Boolean argument is.
                context.startActivity(Intent(context, RegisterWeightActivity::class.java))

                return Unit
            }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            12 -> {
                openSessionDetails(p1 as CalendarLogs)
                return Unit
            }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
            13 -> {
                openExerciseDetails(p1 as Exercise)
                return Unit
            }
//endregion

            14 -> {
                openStringTarget(p1 as String)
                return Unit
            }

//region needs com/zalnerix/workout/activities/CreateWorkoutActivity.kt com/zalnerix/workout/activities/PreviewWorkoutTemplateActivity.java com/zalnerix/workout/activities/PreviewProgramTemplateActivity.java mytraining/ui/MyTrainingAction.kt
            15 -> {
                val context = context

                // CreateWorkoutAction is matched by equality as a single value, and the two
                // previews are matched by type. Each preview passes its data under its own key. An
                // action matching none of the three starts nothing and still returns Unit.
                when (val action = p1 as MyTrainingAction) {
                    CreateWorkoutAction -> {
                        StringFormatter.startActivity(context, CreateWorkoutActivity::class.java)
                    }

                    is PreviewWorkoutAction -> {
                        val intent =
                            Intent(context, PreviewWorkoutTemplateActivity::class.java).apply {
                                putExtras(bundleOf("previewWorkoutData" to action.data))
                            }

                        context.startActivity(intent)
                    }

                    is PreviewProgramAction -> {
                        val intent =
                            Intent(context, PreviewProgramTemplateActivity::class.java).apply {
                                putExtras(bundleOf("previewProgramData" to action.data))
                            }

                        context.startActivity(intent)
                    }
                }

                return Unit
            }
//endregion

//region needs com/zalnerix/workout/activities/RoutineActivity.kt
            16 -> {
                val context = context

                val intent = Intent(context, RoutineActivity::class.java).apply {
                    // The Number is converted with toInt, so for example 7L is sent as 7 under
                    // ROUTINE_KEY.
                    putExtra("ROUTINE_KEY", (p1 as Number).toInt())
                }

                context.startActivity(intent)

                return Unit
            }
//endregion

            17 -> {
                openStringTarget(p1 as String)
                return Unit
            }

            else -> {
                // Any kind not matched above, 18 for example, treats the argument as a Koin Module
                // and registers the context in it.
                registerModule(p1 as Module)

                return Unit
            }
        }
    }

    /**
     * The kind switch repeats the one in invoke. Only kinds 1, 14 and 17 arrive here, and 17 takes
     * the else branch, which opens ProgramsActivity with the string as programId.
     */
    private fun openStringTarget(p1: String) {
        when (kind) {
            1 -> {
                val context = context

                val intent = Intent(context, VirtualClassesDetailsActivity::class.java)

                intent.putExtra("idVideoKey", p1)

                context.startActivity(intent)
            }

            14 -> {
                // The raw string is handed to BindingAdapters.openUrl without being checked or
                // changed.
                BindingAdapters.openUrl(context, p1)
            }

//region needs com/zalnerix/workout/activities/ProgramsActivity.java
            else -> {
                val context = context

                val intent = Intent(context, ProgramsActivity::class.java)

                intent.putExtra("programId", p1)

                context.startActivity(intent)
            }
//endregion
        }
    }

    /**
     * Kind 18 registers the context cast to Application. The cast runs inside the definition, so
     * resolving it fails with ClassCastException if the context is not an Application. Every other
     * kind registers the context as a plain Context.
     */
    private fun registerModule(p1: Module) {
        when (kind) {
            // Makes the same definition resolvable as Context and as Application
            18 -> p1.single<Application> { context as Application } binds arrayOf(Context::class, Application::class)

            else -> p1.single<Context> { context }
        }
    }

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
    private fun openCalendarDetails(bookedActivity: BookedActivity) {
        val context = context

        val intent = Intent(context, CalendarDetailsActivity::class.java)

        val bundle = Bundle()

        // Booked activities always use logType 14, whatever the activity contains.
        bundle.putInt("logType", 14)
        bundle.putParcelable("bookedActivity", bookedActivity)

        intent.putExtras(bundle)

        context.startActivity(intent)
    }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
    private fun openExerciseDetails(exercise: Exercise) {
        val context = context

        val intent = Intent(context, CalendarDetailsActivity::class.java)

        val bundle = Bundle()

        val idTypeWorkout = exercise.idTypeWorkout

        // Maps the workout type to a logType. 13 stays 13, 5 to 7 pass through unchanged, and
        // anything else becomes 0. For example, 6 gives 6 and 9 gives 0.
        val id = when (idTypeWorkout) {
            13 -> 13
            in 5..7 -> exercise.idTypeWorkout
            else -> 0
        }

        bundle.putInt("logType", id)
        bundle.putParcelable("exercise", exercise)

        intent.putExtras(bundle)

        context.startActivity(intent)
    }
//endregion

//region needs com/zalnerix/training/calendar/activity/CalendarDetailsActivity.kt
    private fun openSessionDetails(calendarLogs: CalendarLogs) {
        // Returning early here starts nothing, so kinds 2 and 12 do nothing for logs without a
        // session.
        val session = calendarLogs.session ?: return

        val context = context

        val intent = Intent(context, CalendarDetailsActivity::class.java)

        val bundle = Bundle()

        // Sessions take their logType from CalendarLogsType.SESSIONS, unlike the literal or
        // derived values used by the other detail helpers.
        bundle.putInt("logType", CalendarLogsType.SESSIONS.id)
        bundle.putParcelable("session", session)
        bundle.putString("urlImage", calendarLogs.urlSession)
        bundle.putString("urlImageBackground", calendarLogs.urlSessionBackground)

        intent.putExtras(bundle)

        context.startActivity(intent)
    }
//endregion
}

/*
 * One click listener class serves several list screens. An integer type code picks the behavior,
 * the target object is cast to the matching adapter or listener, and the position indexes into
 * that target's data. Most branches either build a navigation argument and navigate only when the
 * current destination defines the needed action, or call back into an owning fragment or adapter
 * callback. A type code with no matching case does nothing.
 */
package app.ui.listeners;

import app.bodyfat.ScreenComposables;

//region needs app/databinding2/CalendarWeekBinding.java
import app.databinding2.CalendarWeekBinding;
//endregion

//region needs app/nav/args/ActionShowBookingDetail.kt
import app.nav.args.ActionShowBookingDetail;
//endregion

//region needs app/obsalin/ui/ObjectiveTemplateAdapter.java
import app.obsalin.ui.ObjectiveTemplateAdapter;
//endregion
//region needs app/obsalin/ui/WorkoutSessionAdapter.java
import app.obsalin.ui.WorkoutSessionAdapter;
//endregion

//region needs app/ui/workout/WorkoutResumeAdapter.java
import app.ui.workout.WorkoutResumeAdapter;
//endregion


//region needs app/register/ui/CentersFragment.kt
import app.register.ui.CentersFragment;
//endregion
//region needs app/register/ui/PhonePrefixFragment.kt
import app.register.ui.PhonePrefixFragment;
//endregion

//region needs app/binding3/ButtonFormBindingBase.java
import app.binding3.ButtonFormBindingBase;
//endregion

import app.questionnaire.ui.QuestionnaireListAdapter;

//region needs recycler/InductionAssistantAdapter.java
import recycler.InductionAssistantAdapter;
//endregion

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

//region needs diet/DietViewModel.java
import diet.DietViewModel;
//endregion
//region needs diet/LoadPairCoroutine.kt
import diet.LoadPairCoroutine;
//endregion

import questionnaires.ui.listeners.ActionToQuestionnaireFragment;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
//region needs com/zalnerix/diet/ui/fragments/DietFragment.kt
import com.zalnerix.diet.ui.fragments.DietFragment;
//endregion
//region needs com/zalnerix/training/obsalin/fragment/ObsaLinFragment.kt
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;
//endregion

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 intake action, 1 induction task, 4 questionnaire, 5 workout
     * session, 6 objective template, 7 workout resume.
     */
    public final int type;
    /**
     * Its runtime class must match what the selected branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The adapter position captured when the listener was created, not looked up again at click
     * time.
     */
    public final int position;

    public ClickHandler(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    //region needs app/ui/workout/WorkoutResumeAdapter.java
    public ClickHandler(int position, WorkoutResumeAdapter adapter) {
        // Fixes the type to 7, so onClick takes the workout-resume branch.
        this.type = 7;
        this.position = position;
        this.target = adapter;
    }
    //endregion

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int i = this.position;
        Object obj = this.target;
        // Other type values, such as 2 or 3, match no case, and the click is ignored.
        switch (type) {
            //region needs app/ui/listeners/IntakeListener.java com/zalnerix/diet/ui/fragments/DietFragment.kt diet/DietViewModel.java app/databinding2/CalendarWeekBinding.java diet/LoadPairCoroutine.kt app/ui/listeners/IntakeViewHolder.java
            case 0:
                IntakeListener listener = (IntakeListener) obj;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The listener must actually be a DietFragment, because the fragment's view model
                // and binding are needed.
                DietFragment dietFragment = (DietFragment) listener;
                DietViewModel viewModel = dietFragment.getViewModel();
                CalendarWeekBinding calendarWeekBinding = dietFragment.binding;
                if (calendarWeekBinding == null) {
                    // An unset binding raises the uninitialized-property exception; the following
                    // throw only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tab state is read now, on the click thread, so the coroutine gets the
                // selection as it was at click time.
                boolean firstTabSelected = calendarWeekBinding.tabLayout.getSelectedTabPosition() == 0;
                // The work runs in the view model's scope, so it is cancelled when that view model
                // is cleared. The view model, position and tab flag are handed to
                // LoadPairCoroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPairCoroutine(viewModel, i, firstTabSelected).invoke(continuation));
                return;
            //endregion
            //region needs recycler/InductionAssistantAdapter.java app/nav/args/ActionShowBookingDetail.kt
            case 1:
                InductionAssistantAdapter inductionAdapter = (InductionAssistantAdapter) obj;
                Intrinsics.checkNotNullParameter(inductionAdapter, "this$0");
                OnBoardingTask[] onBoardingTaskArr = inductionAdapter.actions;
                // Every field for the booking detail comes from the onboarding task at this
                // position in the adapter's array.
                int idTask = onBoardingTaskArr[i].getIdTask();
                int idMemberGroupTask = onBoardingTaskArr[i].getIdMemberGroupTask();
                String name = onBoardingTaskArr[i].getName();
                String description = onBoardingTaskArr[i].getDescription();
                int duration = onBoardingTaskArr[i].getDuration();
                // A task whose state equals the pending id is offered for booking; any other state
                // is offered for cancellation.
                BookingActionType bookingActionType = onBoardingTaskArr[i].getState() == InductionAssistantActionType.ACTION_PENDING.getId() ? BookingActionType.BOOK_APPOINTMENT : BookingActionType.CANCEL_APPOINTMENT;
                String color = onBoardingTaskArr[i].getColor();
                // Arguments not taken from the task are null, and the activity type is fixed to
                // the induction-task id.
                BookingAction bookingAction = new BookingAction(null, null, Integer.valueOf(idTask), Integer.valueOf(idMemberGroupTask), null, name, description, bookingActionType, null, null, duration, color, null, null, null, DiaryActivityActions.INDUCTION_TASK.getId());
                ActionShowBookingDetail showBookingDetail = new ActionShowBookingDetail(bookingAction);
                NavController listener2 = inductionAdapter.listener;
                Intrinsics.checkNotNullParameter(listener2, "<this>");
                NavDestination destination = listener2.getCurrentDestination();
                // Navigation only happens when the current destination defines this action;
                // navigating an action the destination lacks would throw.
                if (destination != null && destination.getAction(2131361937) != null) {
                    listener2.navigate(showBookingDetail);
                }
                return;
            //endregion
            case 4:
                QuestionnaireListAdapter questionnaireAdapter = (QuestionnaireListAdapter) obj;
                Intrinsics.checkNotNullParameter(questionnaireAdapter, "this$0");
                // The questionnaire at this position is fetched and must be non-null, or the null
                // check throws.
                Object obj3 = questionnaireAdapter.questionnaires.get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                StateQuestionnaireItem questionnaireItem = (StateQuestionnaireItem) obj3;
                ActionToQuestionnaireFragment toQuestionnaire = new ActionToQuestionnaireFragment(questionnaireItem);
                NavController navController = questionnaireAdapter.onItemClick;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination destination2 = navController.getCurrentDestination();
                // Same guard as the induction branch: the click is dropped unless the current
                // destination has the questionnaire action.
                if (destination2 != null && destination2.getAction(2131361979) != null) {
                    navController.navigate(toQuestionnaire);
                }
                return;
            //region needs app/obsalin/ui/WorkoutSessionAdapter.java
            case 5:
                WorkoutSessionAdapter sessionAdapter = (WorkoutSessionAdapter) obj;
                int i4 = WorkoutSessionAdapter.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(sessionAdapter, "this$0");
                // The callback index is one less than the adapter position, so position 3 reports
                // item 2.
                sessionAdapter.callbacks.onItemClick(i - 1);
                return;
            //endregion
            //region needs app/obsalin/ui/ObjectiveTemplateAdapter.java com/zalnerix/training/obsalin/fragment/ObsaLinFragment.kt
            case 6:
                ObjectiveTemplateAdapter templateAdapter = (ObjectiveTemplateAdapter) obj;
                Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
                // The template list is the second element of the adapter's pair, indexed directly
                // by position.
                Template template = (Template) ((List) templateAdapter.pair.getSecond()).get(i);
                ((ObsaLinFragment) templateAdapter.delegate).openTemplateDetail(template);
                return;
            //endregion
            //region needs app/ui/workout/WorkoutResumeAdapter.java
            case 7:
                WorkoutResumeAdapter resumeAdapter = (WorkoutResumeAdapter) obj;
                Intrinsics.checkNotNullParameter(resumeAdapter, "this$0");
                // Positions up to firstUnfinishedPosition are always clickable, and the sessions
                // list is not read for them. Beyond that, the session at position - 1 must have
                // state 0. For example, with firstUnfinishedPosition 3, a tap at position 5 fires
                // only if sessions.get(4) has state 0.
                if (i <= resumeAdapter.firstUnfinishedPosition || ((MemberWorkoutSession) resumeAdapter.sessions.get(i - 1)).getSessionState() == 0) {
                    // Like the session branch, the callback receives the position shifted down by
                    // one.
                    resumeAdapter.actions.onSessionClick(i - 1);
                }
                return;
            //endregion
        }
    }
}

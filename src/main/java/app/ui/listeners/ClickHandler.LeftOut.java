// Left out of the build (README, part F-views): the kinds of app.ui.listeners.ClickHandler that
// nothing in this version creates (the app creates 0, 1, 4, 5 and 6; 2 and 3 wait for the sign-up
// center and prefix adapters): 7, a workout resume row over WorkoutActions.onItemClick, and the
// default, ExerciseFragment's exercise editor rows (app.exercise.ui.ExerciseFragment and
// ExerciseEditorAdapter stand in no file). Moved here unchanged from ClickHandler.java, under the
// same dispatch.
package app.ui.listeners;

import app.bodyfat.ScreenComposables;
import app.databinding2.CalendarWeekBinding;
import app.nav.args.ActionShowBookingDetail;
import app.obsalin.ui.ObjectiveTemplateAdapter;
import app.obsalin.ui.WorkoutSessionAdapter;
import app.ui.workout.WorkoutResumeAdapter;
import app.exercise.ui.ExerciseEditorAdapter;
import app.exercise.ui.ExerciseFragment;
import app.register.ui.CentersFragment;
import app.register.ui.PhonePrefixFragment;
import app.binding3.ButtonFormBindingBase;
import app.questionnaire.ui.QuestionnaireListAdapter;
import recycler.InductionAssistantAdapter;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import diet.DietViewModel;
import diet.LoadPairCoroutine;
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
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;
import java.util.ArrayList;
import java.util.List;
import registration.CentersAdapter;
import registration.CountryPhoneAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class ClickHandlerLeftOutCases {
    public final int type;
    public final Object target;
    public final int position;

    ClickHandlerLeftOutCases(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    public final void onClick(View view) {
        int type = this.type;
        int i = this.position;
        Object obj = this.target;
        switch (type) {
            case 7:
                WorkoutResumeAdapter resumeAdapter = (WorkoutResumeAdapter) obj;
                Intrinsics.checkNotNullParameter(resumeAdapter, "this$0");
                // Clicks go through for positions up to firstUnfinishedPosition. Later rows pass
                // only if their session, at index i - 1, has state 0. For example, with
                // firstUnfinishedPosition 3, a tap at 5 passes only if sessions[4] has state 0.
                if (i <= resumeAdapter.firstUnfinishedPosition || ((MemberWorkoutSession) resumeAdapter.sessions.get(i - 1)).getSessionState() == 0) {
                    resumeAdapter.actions.onItemClick(i - 1);
                }
                return;
            default:
                ExerciseFragment exerciseFragment = (ExerciseFragment) obj;
                int i5 = ExerciseFragment.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(exerciseFragment, "this$0");
                ExerciseEditorAdapter exerciseEditorAdapter = (ExerciseEditorAdapter) exerciseFragment.adapter;
                // The selection is stored before refresh, so the refresh sees the new index.
                exerciseEditorAdapter.selectedIndex = i;
                exerciseEditorAdapter.refresh();
                return;
        }
    }
}

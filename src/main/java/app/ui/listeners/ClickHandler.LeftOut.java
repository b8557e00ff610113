// Left out of the build (README, part F-views): the kinds of app.ui.listeners.ClickHandler that
// nothing in this version creates (the app creates 0, 1, 4 to 7): 2 and 3, the rows of another
// version's sign-up center and phone prefix lists (registration.CentersAdapter and
// CountryPhoneAdapter stand in no file; this version's app.register.adapter.CentersAdapter selects
// its rows itself), and the default, ExerciseFragment's exercise editor rows
// (app.exercise.ui.ExerciseFragment and ExerciseEditorAdapter stand in no file). Moved here
// unchanged from ClickHandler.java, under the same dispatch.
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

/**
 * Handles a row tap in a list, picking by type what to do with the row at position and the target
 * that owns it. Type 2 stores the tapped center's id on the centers adapter, passes the center to
 * its CentersFragment and moves the highlight to the new row. Type 3 does the same with a
 * country's phone code, then stores the country on the PhonePrefixFragment and enables its form
 * button. Any other type sets the exercise editor adapter's selected index and calls refresh. One
 * instance serves one row, since all three fields are final.
 */
final class ClickHandlerLeftOutCases {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The argument order is position, then type, then target, which differs from the field order,
     * so callers must pass the row index first.
     */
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
            case 2:
                CentersAdapter centersAdapter = (CentersAdapter) obj;
                // Throws before any state changes if the target is null.
                Intrinsics.checkNotNullParameter(centersAdapter, "this$0");
                ArrayList arrayList = centersAdapter.centers;
                // The id is stored before showSelectedCenter runs, so the adapter already holds
                // the new id during that call.
                centersAdapter.selectedCenterId = ((CentersToRegisterItem) arrayList.get(i)).getId();
                CentersToRegisterItem centerItem = (CentersToRegisterItem) arrayList.get(i);
                ((CentersFragment) centersAdapter.listener).showSelectedCenter(centerItem);
                // The new row is toggled first, and the old row after it, while selectedIndex
                // still holds the previous value. For example, with row 1 selected, a tap on row 4
                // toggles row 4, then row 1, and stores 4. The value -1 means no row was selected
                // yet, so only the new row is toggled. Tapping the row that is already selected
                // toggles it twice.
                centersAdapter.toggleSelection(i);
                int selectedItem = centersAdapter.selectedIndex;
                if (selectedItem != -1) {
                    centersAdapter.toggleSelection(selectedItem);
                }
                centersAdapter.selectedIndex = i;
                return;
            case 3:
                CountryPhoneAdapter countryAdapter = (CountryPhoneAdapter) obj;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                ArrayList arrayList2 = countryAdapter.countries;
                // The country code is stored on the adapter before the fragment is updated, just
                // as the center id is for type 2.
                countryAdapter.selectedCountryCode = ((CountryPhoneCode) arrayList2.get(i)).getCountryCode();
                Object obj2 = arrayList2.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                CountryPhoneCode countryPhoneCode = (CountryPhoneCode) obj2;
                PhonePrefixFragment phonePrefixFragment = (PhonePrefixFragment) countryAdapter.listener;
                phonePrefixFragment.selectedCountry = countryPhoneCode;
                ButtonFormBindingBase buttonFormBindingBase = phonePrefixFragment.binding;
                // If the fragment's binding is not set yet, this throws after selectedCountryCode
                // and selectedCountry have been written, but before the button is enabled and
                // before the selection moves.
                if (buttonFormBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonFormBindingBase.button.setEnabled(true);
                // This is the same highlight move as type 2: the new row, then the previous one,
                // then selectedIndex.
                countryAdapter.toggleSelection(i);
                int selectedItem2 = countryAdapter.selectedIndex;
                if (selectedItem2 != -1) {
                    countryAdapter.toggleSelection(selectedItem2);
                }
                countryAdapter.selectedIndex = i;
                return;
            default:
                // Every type other than 2 and 3 lands here, so the target must be an
                // ExerciseFragment whose adapter is an ExerciseEditorAdapter, or the casts throw
                // ClassCastException.
                ExerciseFragment exerciseFragment = (ExerciseFragment) obj;
                int i5 = ExerciseFragment.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(exerciseFragment, "this$0");
                ExerciseEditorAdapter exerciseEditorAdapter = (ExerciseEditorAdapter) exerciseFragment.adapter;
                // The index is written before refresh, so refresh sees the tapped row as the
                // selected one.
                exerciseEditorAdapter.selectedIndex = i;
                exerciseEditorAdapter.refresh();
                return;
        }
    }
}

/*
 * View model that loads a day's diet and exposes the result through SingleLiveEvents. loadDiet
 * launches a LoadDietCoroutine in viewModelScope. getDietData and the LoadDietDataJob coroutine
 * both publish the day chosen by dietOf into dataState, which may be null when a day has no menu.
 * LoadDietDataJob sets loadingState to true instead when the data's getRequestLOPD flag is set.
 */
package diet;

import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.DietRepository;
import app.api2.SettingsRepository;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.api.diet.Diet;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DietViewModel extends ViewModel {
    public final SettingsRepository settings;
    public final DietRepository dietRepository;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent dataState = new SingleLiveEvent();
    public final SingleLiveEvent refreshState = new SingleLiveEvent();
    public final SingleLiveEvent menuState;
    public final SingleLiveEvent saveState;

    static {
        // Touches SingleLiveEvent so its class is initialized first
        int startVersion = SingleLiveEvent.STABILITY;
    }

    public DietViewModel(DietRepository dietRepository, SettingsRepository settings) {
        super();
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        this.settings = settings;
        this.dietRepository = dietRepository;
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.menuState = new SingleLiveEvent();
        this.saveState = new SingleLiveEvent();
    }

    /**
     * Static entry that only forwards to loadDiet on the given view model. The query must be a
     * non-null date string, because loadDiet checks it.
     */
    public static void launchFetch(DietViewModel viewModel, String query) {
        viewModel.loadDiet(query);
    }

    /** Loads the diet of the given day (yyyy-MM-dd) from the server, always refetching. */
    public final void loadDiet(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Each launch builds a new LoadDietCoroutine for the date, so repeated calls run
        // independent loads. They run in the view model's scope, which is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadDietCoroutine(this, date, true, null).invoke(continuation));
    }

    /** Shows a diet day that already carries its menu, as a loaded one. */
    public final void getDietData(DietViewData diet) {
        Intrinsics.checkNotNullParameter(diet, "diet");
        // May post null when the day has no menu, since dietOf returns null in that case.
        this.dataState.setValue(dietOf(diet));
    }

    /** The day's diet the screen shows: position 0 is the workout diet, any other the rest diet. */
    public final Diet dietOf(DietViewData data) {
        MenuDietDay menu = data.getMenuDiet();
        if (menu == null) {
            return null;
        }
        return data.getDietPosition() == 0 ? menu.getWorkoutDiet() : menu.getRestDiet();
    }
}

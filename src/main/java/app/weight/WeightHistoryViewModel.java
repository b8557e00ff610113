/*
 * Keeps the member's weighing history and turns single weighings into formatted history rows.
 * weights holds the history; WeightChartsBuilder reads it through this view model, and
 * findWeightById searches it. toWeightItem formats one weighing for one detail type, with date and
 * time shown in the member's time zone. refresh either resets both state flows when the history is
 * empty or starts processWeightData in the view model scope with the given argument. Each state
 * flow is kept private as a MutableStateFlow and exposed read-only, and the settings repository
 * supplies time zone, units and activity level.
 */
package app.weight;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.format.ContentHost;
import app.healthtest2.HealthTestRepository;
import app.notification2.DateLocaleUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightHistoryViewModel extends ViewModel {
    public final Context context;
    /**
     * The constructor sets this to Kotlin's empty immutable map.
     */
    public Map details;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow statusMutable;
    public final StateFlow stateFlow;
    public final MutableStateFlow weightStateMutable;
    public final StateFlow weightStateflow;
    /**
     * Starts empty; refresh checks it to decide between resetting the state and launching
     * processing.
     */
    public ArrayList<WeightUnitData> weights;

    public WeightHistoryViewModel(Context context, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.weights = new ArrayList<>();
        this.details = MapsKt.emptyMap();
        // Both fields of the weight state start as null, which is the same value refresh sets when
        // the history is empty.
        MutableStateFlow weightState = StateFlowKt.MutableStateFlow(new BranoNorState(null, null));
        this.weightStateMutable = weightState;
        this.weightStateflow = kotlinx.coroutines.flow.FlowKt.asStateFlow(weightState);
        // The status starts as StateEvent(false, false, 7), and refresh writes one with mask 6
        // when the history is empty.
        MutableStateFlow status = StateFlowKt.MutableStateFlow(new StateEvent(false, false, 7));
        this.statusMutable = status;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(status);
    }

    /**
     * Parses the UTC timestamp, given in ISO form with a literal Z, then shows it as
     * day/month/year in the member's IANA zone; for example, 23:30 UTC becomes the next day in a
     * zone two hours ahead.
     */
    public final String formatDate(WeightUnitData weightUnitData) {
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.instance;
        return DateLocaleUtils.formatDate(dateLocaleUtils.parseUtcDate(weightUnitData.getDateScaleUTC(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", this.settingsRepository.getTimeZone().getTimeZoneByIana());
    }

    /**
     * Same parsing as formatDate, but only the time is shown, in 24-hour HH:mm.
     */
    public final String formatTime(WeightUnitData weightUnitData) {
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.instance;
        return DateLocaleUtils.formatDate(dateLocaleUtils.parseUtcDate(weightUnitData.getDateScaleUTC(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm", this.settingsRepository.getTimeZone().getTimeZoneByIana());
    }

    /**
     * Each row holds date, time, formatted value and the weighing id; measured values pass through
     * ContentHost.round and then formatDecimal, with 0 given to round for visceral fat and 1 for
     * the other measured values.
     */
    public final WeightHistoryTypeItem toWeightItem(WeightUnitData weightUnitData, WeightDataDetailsType weightDataDetailsType, RegionalConfigurationDataSettings regionalConfigurationDataSettings, ActivityLevel activityLevel) {
        WeightHistoryTypeItem weightHistoryTypeItem;
        // A null type throws NullPointerException at the switch, and a type with no case here
        // reaches the default and throws NoWhenBranchMatchedException.
        switch (weightDataDetailsType) {
            case WEIGHT:
                // %s %s puts a space between the value and the region's kilogram text; muscle and
                // bone mass use the same form.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
                break;
            case BODY_FAT:
                // %% prints a literal percent sign right after the value, with no space; water
                // uses the same form.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getMassFat()))}, 1)), weightUnitData.getId());
                break;
            case MUSCLE_MASS:
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
                break;
            case IMC:
                // BMI is printed with no unit.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getImc())), weightUnitData.getId());
                break;
            case VISCERAL_FAT:
                // Visceral fat is the only value given 0 to round.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), ContentHost.formatDecimal(ContentHost.round(0, weightUnitData.getAdiposity())), weightUnitData.getId());
                break;
            case BONE_MASS:
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getMassBone())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
                break;
            case PORCENTAGE_WATER:
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getWater()))}, 1)), weightUnitData.getId());
                break;
            case BASAL_METABOLISM:
                // The Kcal unit is a fixed literal here, not taken from the regional settings.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.formatDecimal(ContentHost.round(1, weightUnitData.getTmb())), "Kcal"}, 2)), weightUnitData.getId());
                break;
            case DIARY_CALORIES:
                // The only case that reads activityLevel; the result of diaryComsumedCalies is
                // printed with String.valueOf, without going through round or formatDecimal.
                weightHistoryTypeItem = new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weightUnitData.getTmb())), "Kcal"}, 2)), weightUnitData.getId());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return weightHistoryTypeItem;
    }

    public final void refresh(int i) {
        // With empty history both flows are reset at once on the calling thread and no coroutine
        // starts.
        if (this.weights.isEmpty()) {
            this.weightStateMutable.setValue(new BranoNorState(null, null));
            this.statusMutable.setValue(new StateEvent(false, false, 6));
            return;
        }
        // Processing runs in viewModelScope, so it is cancelled when the view model is cleared; i
        // is passed on unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProcessWeightDataCoroutineKt.processWeightData(this, i, continuation));
    }

    /**
     * Linear scan that returns the first weighing whose id equals the argument; areEqual also
     * copes with a null stored id.
     */
    public final WeightUnitData findWeightById(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        Iterator it = this.weights.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((WeightUnitData)next).getId(), str)) {
                return (WeightUnitData)next;
            }
        }
        // No match throws, so callers must pass an id that is present in weights.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

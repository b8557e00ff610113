/*
 * Keeps the weight history, the settings and three one-shot event holders for the weight screen,
 * and maps a details type to the matching number in a weight record. WeightChartLoader reads
 * weights and getValueForType to plot a chart. loadWeightChart signals through saveResult when
 * there is no history, and otherwise calls the launch helper with the type and context.
 */
package app.healthtest;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import app.healthtest2.HealthTestRepository;
import app.ui.lambda.ArgsBundleUtils;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class WeightViewModel extends ViewModel {

    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent weightState = new SingleLiveEvent();
    public final SingleLiveEvent metricsState = new SingleLiveEvent();
    public final SingleLiveEvent saveResult = new SingleLiveEvent();
    /**
     * Starts empty. loadWeightChart checks it for emptiness, and WeightChartLoader reads the last
     * four entries of whatever list it holds when it runs.
     */
    public ArrayList weights = new ArrayList<WeightUnitData>();
    /**
     * The history as the list observer (app.branonor.BranoNorObserver) reads it: the same list as
     * weights, set with it by weightHistoryLoadCoroutine.
     */
    public ArrayList weightHistory = weights;
    /** The settings, under the name the list observer reads them (its regional units). */
    public final SettingsRepository configRepository;

    public WeightViewModel(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        this.settingsRepository = settingsRepository;
        // Both names refer to the same repository, so either one can be used to read the regional
        // units.
        this.configRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
    }

    /**
     * Each listed type reads one getter from the record, widens it to double and narrows it back
     * to float. An unlisted type throws NoWhenBranchMatchedException, and a null type throws
     * NullPointerException from the switch.
     */
    public static final float getValueForType(WeightViewModel viewModel, WeightDataDetailsType weightDataDetailsType, WeightUnitData weightUnitData) {
        double weight;
        switch (weightDataDetailsType) {
            case WEIGHT:
                weight = (double) weightUnitData.getWeight();
                break;
            case MUSCLE_MASS:
                weight = (double) weightUnitData.getMassMuscle();
                break;
            case BODY_FAT:
                weight = (double) weightUnitData.getMassFat();
                break;
            case BONE_MASS:
                weight = (double) weightUnitData.getMassBone();
                break;
            case PORCENTAGE_WATER:
                weight = (double) weightUnitData.getWater();
                break;
            case BASAL_METABOLISM:
                weight = (double) weightUnitData.getTmb();
                break;
            case VISCERAL_FAT:
                weight = (double) weightUnitData.getAdiposity();
                break;
            case IMC:
                weight = (double) weightUnitData.getImc();
                break;
            case DIARY_CALORIES:
                weight = (double) weightUnitData.getDailyCalories();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (float) weight;
    }

    public final void loadWeightChart(WeightDataDetailsType type, Context context) {
        // With no history, nothing is launched; saveResult receives TRUE so an observer can react
        // at once.
        if (this.weights.isEmpty()) {
            this.saveResult.setValue(Boolean.TRUE);
        } else {
            // Hands the chosen type and the context on to the launch helper, which receives this
            // view model as well.
            HealthTestLoadsKt.launchSaveWeightDetails(this, type, context);
        }
    }
}

/*
 * Drives the health home screen by publishing HealthConnectHomeState snapshots through one
 * MutableStateFlow. pushState$default is the single writer: it takes flags and optional
 * ResumeHealthData, turns the visible activity and sleep metrics into ordered maps of positive
 * values, and replaces the flow's value. refreshData first publishes a loading state and then
 * launches HealthDataCoroutine in the view model scope. The coroutines reach the repository and
 * the flow through the getters, and the isPermissionRequested field is copied into every snapshot
 * pushed.
 */
package app.health.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.api2.SettingsRepository;
import app.healthsync.HealthConnectRepository;
import app.lambdas.SpacerLazyItem;



import com.zalnerix.common.entities.uimodel.home.ResumeHealthData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import metrics.ActivityMetric;
import metrics.SleepMetric;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HealthConnectHomeViewModel extends BaseSettingsViewModel {
    public final HealthConnectRepository manager;
    /**
     * Starts with mask 255, which clears isLoading, so the first state is all false with empty
     * maps.
     */
    public final MutableStateFlow state;
    /**
     * Not a parameter of the push: its current value is read at each push, so set it before
     * pushing for the change to appear.
     */
    public boolean isPermissionRequested;

    public HealthConnectHomeViewModel(SettingsRepository settingsRepository, HealthConnectRepository manager) {
        super(settingsRepository);
        this.manager = manager;
        this.state = StateFlowKt.MutableStateFlow(new HealthConnectHomeState(false, 255));
    }

    // Each set bit in mask resets the matching argument to its default (false / null).
    public static void pushState$default(HealthConnectHomeViewModel viewModel, boolean isLoading, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean isConnected, boolean onRequestPermission, ResumeHealthData resumeHealthData, int mask) {
        // Bit values: 1 isLoading, 2 navToHealthConnectDownload, 4 navToSelectPermission, 8
        // isConnected, 16 onRequestPermission, 32 the health data.
        isLoading = (mask & 1) != 0 ? false : isLoading;
        navToHealthConnectDownload = (mask & 2) != 0 ? false : navToHealthConnectDownload;
        navToSelectPermission = (mask & 4) != 0 ? false : navToSelectPermission;
        isConnected = (mask & 8) != 0 ? false : isConnected;
        onRequestPermission = (mask & 16) != 0 ? false : onRequestPermission;
        ResumeHealthData data = (mask & 32) != 0 ? null : resumeHealthData;
        MutableStateFlow stateFlow = viewModel.state;
        boolean permissionRequested = viewModel.isPermissionRequested;
        // With no data, both maps in the new state are this empty map.
        Map emptyMap = MapsKt.emptyMap();
        Map todayActivityData;
        if (data != null) {
            LinkedHashMap activityValues = new LinkedHashMap();
            // Metrics are visited in the order given by the SpacerLazyItem comparator, and the
            // LinkedHashMap keeps that insertion order for the screen.
            Iterator iterator = CollectionsKt.sortedWith(ActivityMetric.VISIBLE_ACTIVITY_METRICS, new SpacerLazyItem(22)).iterator();
            while (iterator.hasNext()) {
                int ordinal = ((ActivityMetric) iterator.next()).ordinal();
                Pair pair;
                if (ordinal == 0) {
                    Integer steps = data.getSteps();
                    // A missing value becomes 0, which the positive filter below then removes.
                    pair = new Pair(ActivityMetric.STEPS, Integer.valueOf(steps != null ? steps.intValue() : 0));
                } else if (ordinal == 1) {
                    Integer distance = data.getDistance();
                    pair = new Pair(ActivityMetric.DISTANCE, Integer.valueOf(distance != null ? distance.intValue() : 0));
                } else if (ordinal == 2) {
                    Integer activityTime = data.getActivityTime();
                    pair = new Pair(ActivityMetric.ACTIVE_TIME, Integer.valueOf(activityTime != null ? activityTime.intValue() : 0));
                } else if (ordinal == 3) {
                    Integer caloriesBurned = data.getCaloriesBurned();
                    pair = new Pair(ActivityMetric.CALORIES_BURNED, Integer.valueOf(caloriesBurned != null ? caloriesBurned.intValue() : 0));
                } else if (ordinal == 4) {
                    Integer caloriesBurnedTotal = data.getCaloriesBurnedTotal();
                    pair = new Pair(ActivityMetric.ENERGY_TOTAL, Integer.valueOf(caloriesBurnedTotal != null ? caloriesBurnedTotal.intValue() : 0));
                } else {
                    // A visible metric whose ordinal is above 4 stops the push with this
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                // If a metric appeared twice in the list, its later value would replace the
                // earlier one.
                activityValues.put(pair.getFirst(), pair.getSecond());
            }
            // Only metrics with a positive value are kept.
            LinkedHashMap positiveActivityValues = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) activityValues.entrySet()) {
                // Example: steps 1200, distance null and active time 0 leave only STEPS=1200 in
                // the result.
                if (((Number) entry.getValue()).intValue() > 0) {
                    positiveActivityValues.put(entry.getKey(), entry.getValue());
                }
            }
            todayActivityData = positiveActivityValues;
        } else {
            todayActivityData = emptyMap;
        }
        Map todaySleepData = emptyMap;
        if (data != null) {
            LinkedHashMap sleepValues = new LinkedHashMap();
            // Same pattern for sleep, with ordinals 0 to 2 and its own comparator.
            Iterator iterator = CollectionsKt.sortedWith(SleepMetric.VISIBLE_SLEEP_METRICS, new SpacerLazyItem(23)).iterator();
            while (iterator.hasNext()) {
                int ordinal = ((SleepMetric) iterator.next()).ordinal();
                Pair pair;
                if (ordinal == 0) {
                    Integer timeInBed = data.getTimeInBed();
                    pair = new Pair(SleepMetric.TIME_IN_BED, Integer.valueOf(timeInBed != null ? timeInBed.intValue() : 0));
                } else if (ordinal == 1) {
                    Integer sleeping = data.getSleeping();
                    pair = new Pair(SleepMetric.SLEEPING, Integer.valueOf(sleeping != null ? sleeping.intValue() : 0));
                } else if (ordinal == 2) {
                    Integer efficiency = data.getEfficiency();
                    pair = new Pair(SleepMetric.EFFICIENCY, Integer.valueOf(efficiency != null ? efficiency.intValue() : 0));
                } else {
                    // A visible sleep metric with an ordinal above 2 throws here.
                    throw new NoWhenBranchMatchedException();
                }
                sleepValues.put(pair.getFirst(), pair.getSecond());
            }
            // Only metrics with a positive value are kept.
            LinkedHashMap positiveSleepValues = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) sleepValues.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    positiveSleepValues.put(entry.getKey(), entry.getValue());
                }
            }
            todaySleepData = positiveSleepValues;
        }
        // Replaces the whole snapshot; the flow notifies collectors only when the new state
        // differs by equals from the current one.
        stateFlow.setValue(new HealthConnectHomeState(isLoading, isConnected, permissionRequested, navToHealthConnectDownload, navToSelectPermission, onRequestPermission, todayActivityData, todaySleepData));
    }

    /** The state under the names the health tab reads it by (uiState, _uiState). */
    public final MutableStateFlow getUiState() {
        return this.state;
    }

    /**
     * Returns the same flow object as getUiState.
     */
    public final MutableStateFlow get_uiState() {
        return this.state;
    }

    /**
     * Checks Health Connect and loads today's data when the app holds the permissions (the health
     * tab's resume, as LoadStateCoroutine).
     */
    public final Object loadHealthData(Continuation<? super Unit> continuation) {
        // Follows the Kotlin suspend convention: the caller passes its continuation and may get
        // back the suspension marker instead of Unit.
        return new LoadStateCoroutine(this, null).invoke(continuation);
    }

    /** The repository under the name the Kotlin coroutines read (healthConnectManager). */
    public final HealthConnectRepository getHealthConnectManager() {
        return this.manager;
    }

    public final void refreshData() {
        // Mask 62 is 2+4+8+16+32, so every input but isLoading is reset: the screen shows loading
        // with no flags and empty data.
        pushState$default(this, true, false, false, false, false, null, 62);
        // Launched in the view model scope, so the load is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthDataCoroutine(this, null));
    }
}

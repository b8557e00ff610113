/*
 * Builds the history screen for one exercise: series grouped by completion day, a line chart of
 * each day's best repetitions-times-kilograms load, and the best such serie overall. The
 * constructor sets up an initial state flow and starts ResetAndLaunchCoroutine at once.
 * groupSeriesByDate rebuilds the chart lists and chartData from a series list and returns the day
 * groups. emitState then publishes historyItems, chartData and bestSerie together in a new
 * HistoricalExerciseUiState. The chart lists, entryIndex and bestSerie are shared mutable state
 * written by groupSeriesByDate, so emitState only shows what the last grouping run produced.
 */
package app.workout2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.api2.SettingsRepository;
import app.workout3.WorkoutRepository;
import app.notification2.BindingAdapters;
import app.notification2.DateLocaleUtils;
import app.booking.ui4.BindingAdapter;
import app.booking.ui4.BookingComposables;
import app.bodyfat.ScreenComposables;
import app.ui3.BestSerie;
import kotlin.collections.CollectionsKt;
import lineChart.LineChartEntry;
import lineChart.LineChartWorkoutData;
import kotlin.Pair;
import chartdata.ChartPoint;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import u5.Util;

public final class ExerciseHistoryViewModel extends ViewModel {
    public final Context context;
    public final String exerciseId;
    public final SettingsRepository settings;
    public final WorkoutRepository workoutRepository;
    /**
     * Writable state kept here; uiStateFlow is the read-only view of the same flow for observers,
     * and emitState replaces its value wholesale.
     */
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * Read by emitState as it stands, so it is null until something assigns it.
     */
    public List historyItems;
    /**
     * Built by groupSeriesByDate; it is null before the first grouping run, and emitState would
     * pass that null on unchanged.
     */
    public LineChartWorkoutData chartData;
    /**
     * Best repetitions x kilograms serie across every groupSeriesByDate call since construction,
     * mutated in place and not cleared between runs.
     */
    public final BestSerie bestSerie;
    /**
     * Next x position on the chart; it counts the points added in the current grouping run.
     */
    public int entryIndex;
    /**
     * dateLabels, chartPoints and volumeLabels are parallel lists: each chart point adds one entry
     * to all three, so index i of each describes the same day.
     */
    public final ArrayList dateLabels;
    public final ArrayList chartPoints;
    public final ArrayList volumeLabels;

    public ExerciseHistoryViewModel(Context context, SettingsRepository settingsRepository,
            WorkoutRepository workoutRepository, String str) {
        // A null argument makes the constructor throw before any field is set.
        Intrinsics.checkNotNullParameter(settingsRepository, "settings");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "idExercise");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.settings = settingsRepository;
        this.context = context;
        this.exerciseId = str;
        this.workoutRepository = workoutRepository;
        this.uiState = kotlinx.coroutines.flow.StateFlowKt
                .MutableStateFlow(new HistoricalExerciseUiState(false, null, null, null, null, false, 63));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiState);
        // Starts at 0 reps x 0 kg with load 0.0, so the first counted serie with a positive load,
        // or an equal load and a higher intensity, takes its place.
        BestSerie initialBest = new BestSerie();
        initialBest.volumeValue = "0";
        initialBest.volumeType = WorkoutVolumenType.REPETITIONS;
        initialBest.intensityValue = "0";
        initialBest.intensityType = WorkoutIntensityType.KILOGRAMS;
        initialBest.volumeLoad = 0.0;
        initialBest.date = "";
        this.bestSerie = initialBest;
        this.dateLabels = new ArrayList();
        this.chartPoints = new ArrayList();
        this.volumeLabels = new ArrayList();
        // Loading starts as soon as the view model exists, in the view model scope, so it is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAndLaunchCoroutine(this, null));
    }

    /**
     * Groups series by their raw completion-date string and walks the days in lexicographic order
     * of that string. It returns an insertion-ordered map from HistoricalExerciseKey (formatted
     * date, capitalised month name, year) to a one-entry map of that formatted date to the day's
     * series. As a side effect it refills the three chart lists and replaces chartData; an empty
     * series list yields an empty map and a chart with no points.
     */
    public static final LinkedHashMap groupSeriesByDate(ExerciseHistoryViewModel viewModel, List series) {
        LinkedHashMap result = new LinkedHashMap<>();
        ArrayList dateLabels = viewModel.dateLabels;
        // Clearing the lists and entryIndex first makes each call rebuild the chart from scratch;
        // bestSerie is not touched here.
        dateLabels.clear();
        ArrayList chartPoints = viewModel.chartPoints;
        chartPoints.clear();
        ArrayList volumeLabels = viewModel.volumeLabels;
        volumeLabels.clear();
        viewModel.entryIndex = 0;
        LinkedHashMap byDate = new LinkedHashMap<>();
        // Series with the same date string share one list and keep their input order.
        for (Object item : series) {
            String dateCompleted = ((HistoricalSerie) item).getDateCompleted();
            Object group = byDate.get(dateCompleted);
            if (group == null) {
                group = new ArrayList<>();
                byDate.put(dateCompleted, group);
            }
            ((List) group).add(item);
        }
        SettingsRepository settingsRepository = viewModel.settings;
        // The TreeMap copy sorts days by key string, which fixes both the returned map's order and
        // the chart's left-to-right order.
        for (Object o : new TreeMap<>(byDate).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // The raw key is parsed, rendered in the center's IANA time zone as dd/MM/yyyy
            // HH:mm:ss, then parsed back so the Calendar fields are read from that text.
            String date = DateLocaleUtils.formatDate(
                    DateLocaleUtils.parseIsoDate(DateLocaleUtils.INSTANCE, key, null, 3), "dd/MM/yyyy HH:mm:ss",
                    settingsRepository.getCenterSettings().getTimeZoneByIana());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateLocaleUtils.parseDate(date, "dd/MM/yyyy HH:mm:ss"));
            // Month names come from the default locale's DateFormatSymbols, indexed by the
            // zero-based Calendar.MONTH.
            String monthName = BookingComposables
                    .capitalize(DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)]);
            int year = calendar.get(Calendar.YEAR);
            result.put(new HistoricalExerciseKey(date, monthName, year),
                    MapsKt.mapOf(new Pair[] { new Pair(date, value) }));
            String shortMonth = DateFormatSymbols.getInstance().getShortMonths()[calendar.get(Calendar.MONTH)];
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            BestSerie best = viewModel.bestSerie;
            // The per-day best starts at "0" x "0"; if no serie in the day is counted, bestVolume
            // stays "0" and the day adds no chart point.
            String dateLabel = "";
            String bestIntensity = "0";
            String bestVolume = "0";
            try {
                // Only repetitions x kilograms series take part in the day's and the overall best serie
                for (Object item : value) {
                    HistoricalSerie serie = (HistoricalSerie) item;
                    if (serie.getVolumeType() != WorkoutVolumenType.REPETITIONS
                            || serie.getIntensityType() != WorkoutIntensityType.KILOGRAMS) {
                        continue;
                    }
                    double load = Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getVolumeValue()))
                            * Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getIntensityValue()));
                    double dayBestLoad = Double.parseDouble(BindingAdapter.normalizeDecimal(bestVolume))
                            * Double.parseDouble(BindingAdapter.normalizeDecimal(bestIntensity));
                    // A higher load wins, and on an equal load the higher intensity wins: 10 x 50
                    // kg and 5 x 100 kg both give 500, so the 100 kg serie is kept.
                    if (load > dayBestLoad || (load == dayBestLoad
                            && Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getIntensityValue()))
                                    > Double.parseDouble(BindingAdapter.normalizeDecimal(bestIntensity)))) {
                        bestVolume = serie.getVolumeValue();
                        bestIntensity = serie.getIntensityValue();
                        // The date label is the day of month, a newline, and the short month
                        // upper-cased with Locale.ROOT, such as "7\nMAR" in an English locale.
                        dateLabel = dayOfMonth + "\n" + shortMonth.toUpperCase(Locale.ROOT);
                    }
                    // The same comparison runs against the overall best, whose load is stored
                    // rather than recomputed.
                    double overallBestLoad = best.volumeLoad;
                    if (load > overallBestLoad || (load == overallBestLoad
                            && Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getIntensityValue()))
                                    > Double.parseDouble(BindingAdapter.normalizeDecimal(best.intensityValue)))) {
                        best.volumeValue = serie.getVolumeValue();
                        best.volumeType = serie.getVolumeType();
                        best.intensityValue = serie.getIntensityValue();
                        best.intensityType = serie.getIntensityType();
                        best.volumeLoad = Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getVolumeValue()))
                                * Double.parseDouble(BindingAdapter.normalizeDecimal(serie.getIntensityValue()));
                        // The overall best keeps the raw date key, not the formatted date.
                        best.date = key;
                    }
                }
            } catch (Exception e) {
                Toast.makeText(viewModel.context, 2131952861, Toast.LENGTH_SHORT).show();
                BindingAdapters.logException(e, null);
            }
            // For example, a best of "8" x "62,5" gives a point at the current entryIndex with y
            // 500.0, and a marker label of 8, "x", and the intensity passed through Util.roundTo
            // and Util.formatValue.
            if (!Intrinsics.areEqual(bestVolume, "0")) {
                float x = viewModel.entryIndex;
                float volume = Float.parseFloat(StringsKt.replace(bestVolume, ",", ".", false));
                // Intensity and volume may use a comma decimal separator, so it is switched to a dot
                // before parsing.
                float y = Float.parseFloat(StringsKt.replace(bestIntensity, ",", ".", false)) * volume;
                chartPoints.add(new ChartPoint(x, y));
                volumeLabels.add(bestVolume + "x" + Util.formatValue(
                        Util.roundTo(2, Float.parseFloat(StringsKt.replace(bestIntensity, ",", ".", false)))));
                dateLabels.add(dateLabel);
                viewModel.entryIndex++;
            }
        }
        // Snapshots of the lists are copied into new lists, so the next run's clear does not empty
        // the chart data already handed out.
        List labelList = kotlin.collections.CollectionsKt.toList(dateLabels);
        ArrayList xLabels = new ArrayList<>(labelList);
        LineChartEntry[] dataSets = new LineChartEntry[1];
        Iterable points = kotlin.collections.CollectionsKt.toList(chartPoints);
        ArrayList indexedPoints = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
        int index = 0;
        for (Object o : points) {
            ChartPoint point = (ChartPoint) o;
            // Each point's index is set to its position, 0 to n-1, on the same ChartPoint objects
            // held in chartPoints.
            point.index = index;
            indexedPoints.add(point);
            index++;
        }
        ArrayList pointList = new ArrayList<>(indexedPoints);
        String kilogramsText = settingsRepository.getUnitTexts().getKilogramsText();
        // A single data set holds every point, labelled with the kilograms unit text from
        // settings.
        dataSets[0] = new LineChartEntry(2131099739, pointList, false, kilogramsText, 0.0F, 116);
        ArrayList dataSetList = kotlin.collections.CollectionsKt.arrayListOf(dataSets);
        List volumeLabelList = kotlin.collections.CollectionsKt.toList(volumeLabels);
        ArrayList markerLabels = new ArrayList<>(volumeLabelList);
        // The pair ties the data sets to the marker labels, whose positions match the points.
        Pair chartSeries = new Pair(dataSetList, markerLabels);
        viewModel.chartData = new LineChartWorkoutData(xLabels, chartSeries, 2131100389, 2131296256);
        return result;
    }

    /**
     * Publishes a fresh state built from the current field values plus the given message; call it
     * after groupSeriesByDate so chartData and bestSerie reflect the latest series.
     */
    public static final void emitState(ExerciseHistoryViewModel viewModel, String message) {
        viewModel.uiState.setValue(new HistoricalExerciseUiState(false, message, viewModel.historyItems,
                viewModel.chartData, viewModel.bestSerie, false, 32));
    }
}

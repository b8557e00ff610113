/*
 * Coroutine body that turns the last four entries of WeightHistoryViewModel.weights into
 * LineChartData for the one metric chosen by detailsType. It makes one x-axis label per entry from
 * the entry's UTC date, then one chart point per entry whose selected value is non-zero, with the
 * entry's index as x. A unit label, also chosen by detailsType, goes with the single line series.
 * It never suspends and returns the chart data directly.
 */
package app.weight;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.notification2.DateLocaleUtils;
import com.github.mikephil.charting.data.Entry;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class LoadWeightChartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightDataDetailsType detailsType;
    public final WeightHistoryViewModel viewModel;

    public LoadWeightChartCoroutine(WeightHistoryViewModel weightHistoryViewModel, WeightDataDetailsType weightDataDetailsType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightHistoryViewModel;
        this.detailsType = weightDataDetailsType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWeightChartCoroutine(this.viewModel, this.detailsType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWeightChartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds chart data from the four latest weigh-ins.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String unitText;
        // takeLast returns the whole list when it holds fewer than four items and nothing when it
        // is empty, which gives an empty chart. With seven weights, source indices 3 to 6 become 0
        // to 3 here.
        List listR0 = CollectionsKt.takeLast(this.viewModel.weights, 4);
        ArrayList arrayList = new ArrayList();
        Iterator it = listR0.iterator();
        // A label is built for every entry taken, including entries whose value is later dropped
        // as zero, so labels and x positions stay aligned by index.
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.viewModel.context, ((WeightUnitData) it.next()).getDateScaleUTC()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = listR0.size();
        for (int i = 0; i < size; i++) {
            try {
                WeightUnitData weightUnitData = (WeightUnitData) listR0.get(i);
                // The activity level is read from settings once per entry, and only DIARY_CALORIES
                // uses it. If this read throws, that entry is skipped as well.
                ActivityLevel activityLevel = ActivityLevel.Companion.getType(this.viewModel.settingsRepository.getPersonalData().getActivityLevel());
                float value;
                double weight;
                // Each getter result is narrowed to float for the chart. DIARY_CALORIES instead
                // derives calories from basal metabolism and the activity level.
                switch (this.detailsType) {
                    case WEIGHT:
                        weight = weightUnitData.getWeight();
                        value = (float) weight;
                        break;
                    case BODY_FAT:
                        weight = weightUnitData.getMassFat();
                        value = (float) weight;
                        break;
                    case MUSCLE_MASS:
                        weight = weightUnitData.getMassMuscle();
                        value = (float) weight;
                        break;
                    case VISCERAL_FAT:
                        weight = weightUnitData.getAdiposity();
                        value = (float) weight;
                        break;
                    case BONE_MASS:
                        weight = weightUnitData.getMassBone();
                        value = (float) weight;
                        break;
                    case PORCENTAGE_WATER:
                        weight = weightUnitData.getWater();
                        value = (float) weight;
                        break;
                    case BASAL_METABOLISM:
                        weight = weightUnitData.getTmb();
                        value = (float) weight;
                        break;
                    case DIARY_CALORIES:
                        value = WeightDataKt.diaryComsumedCalies(activityLevel, weightUnitData.getTmb());
                        break;
                    case IMC:
                        weight = weightUnitData.getImc();
                        value = (float) weight;
                        break;
                    default:
                        value = 0.0f;
                        break;
                }
                // A zero value counts as missing and is left off the chart, but x keeps the
                // entry's index, so the line can have gaps. For example, values 70, 0 and 71 give
                // points at x 0 and x 2.
                if (value != 0.0f) {
                    arrayList2.add(new Entry(i, value));
                }
            } catch (Exception unused) {
            }
        }
        LineChartEntry[] entries = new LineChartEntry[1];
        // Mass metrics use the kilograms text from regional settings, fat and water use percent,
        // and basal metabolism uses Kcal. Visceral fat, daily calories and IMC get an empty label.
        switch (this.detailsType) {
            case WEIGHT:
            case MUSCLE_MASS:
            case BONE_MASS:
                unitText = this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText();
                break;
            case BODY_FAT:
            case PORCENTAGE_WATER:
                unitText = "%";
                break;
            case BASAL_METABOLISM:
                unitText = "Kcal";
                break;
            default:
                unitText = "";
                break;
        }
        entries[0] = new LineChartEntry(2131099739, arrayList2, false, unitText, 0.0f, 116);
        // The chart always holds exactly one series.
        ArrayList lineEntries = CollectionsKt.arrayListOf(entries);
        return new LineChartData(arrayList, lineEntries, 2131100389, 2131296256);
    }
}

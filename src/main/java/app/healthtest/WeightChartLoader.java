/*
 * Builds the line-chart model for one kind of body-composition value from the weight history, as a
 * single-step coroutine body. invoke binds a fresh copy to the continuation through create, and
 * invokeSuspend returns the chart data. It reads the view model's weights list, keeps the last
 * four records and sorts them, then labels each with its short-month date. It plots the value that
 * getValueForType picks for the chosen type, with a unit text chosen from the same type.
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SortLambda;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.notification2.DateLocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Picks which value getValueForType reads from each record and, through its ordinal, which
     * unit text labels the series.
     */
    public final WeightDataDetailsType type;
    public final WeightViewModel viewModel;

    
    public WeightChartLoader(WeightViewModel weightViewModel, WeightDataDetailsType weightDataDetailsType, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightViewModel;
        this.type = weightDataDetailsType;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightChartLoader(this.viewModel, this.type, this.context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        return ((WeightChartLoader)create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads whatever list the view model holds at run time; the last four records by position
        // are sorted with the comparator before labelling.
        List sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.takeLast(this.viewModel.weights, 4), new SortLambda(5));
        ArrayList arrayList = new ArrayList();
        Iterator<?> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, ((WeightUnitData)it.next()).getDateScaleUTC()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = sortedWith.size();
        for (int i = 0; i < size; i++) {
            try {
                float valueForType = WeightViewModel.getValueForType(this.viewModel, this.type, (WeightUnitData) sortedWith.get(i));
                // Zero values, and records whose lookup throws, are dropped but keep their label,
                // so x stays the sorted index. For example, values 70, 0, 71, 72 give points at x
                // 0, 2 and 3 under four labels.
                if (valueForType != 0.0f) {
                    arrayList2.add(new Entry((float) i, valueForType));
                }
            } catch (Exception ignored) {
                // entries whose value cannot be read are left out of the chart
            }
        }
        LineChartEntry[] lineChartEntryArr = new LineChartEntry[1];
        int ordinal = this.type.ordinal();
        // Unit text by ordinal: 0, 1, 2 and 6 use the regional kilograms text, 5 uses "Kcal", 8
        // uses "%", and any other ordinal gets an empty string.
        lineChartEntryArr[0] = new LineChartEntry(2131099739, arrayList2, false, ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 5 ? ordinal != 6 ? ordinal != 8 ? "" : "%" : this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText() : "Kcal" : this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText() : this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText() : this.viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText(), 0.0f, 116);
        return new LineChartData(arrayList, kotlin.collections.CollectionsKt.arrayListOf(lineChartEntryArr), 2131100389, 2131296256);
    }
}

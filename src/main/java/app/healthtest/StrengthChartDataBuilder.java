/*
 * Builds a two-series line chart for up to the last four strength tests as a Kotlin coroutine
 * body. The tests are ordered with sort lambda kind 29, and each date becomes an x-axis label.
 * Repetitions fill the first series and weights the second, with weights converted unless the view
 * model's regional configuration reports "cm". create and invoke follow the coroutine protocol,
 * and invokeSuspend does all the work without suspending.
 */
package app.healthtest;

import android.content.Context;

import app.bodyfat.ScreenComposables;
import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import format.ContentHost;
import kotlin.jvm.functions.Function2;
import lambdas.SortLambda;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import app.notification2.DateLocaleUtils;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class StrengthChartDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final List strengthTestList;
    /**
     * Used only to reach the settings repository's regional configuration, which is read again for
     * each weight point.
     */
    public final HealthTestCacheViewModel viewModel;

    public StrengthChartDataBuilder(List list, HealthTestCacheViewModel healthTestCacheViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.strengthTestList = list;
        this.viewModel = healthTestCacheViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the list, view model and context are carried over to the
        // new instance.
        return new StrengthChartDataBuilder(this.strengthTestList, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        return ((StrengthChartDataBuilder) create((CoroutineScope) invoke, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure the coroutine was resumed with, before building anything.
        ResultKt.throwOnFailure(obj);
        ArrayList<String> arrayList = new ArrayList<>();
        // Keeps at most the last four tests by position, and an empty list gives empty labels and
        // series.
        List takeLast = CollectionsKt.takeLast(this.strengthTestList, 4);
        SortLambda sortLambda = new SortLambda(29);
        List<StrengthTestDataItem> sortedWith = CollectionsKt.sortedWith(takeLast, sortLambda);
        Iterator<StrengthTestDataItem> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, it.next().getDateTest()));
        }
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int size = sortedWith.size();
        // Declared here but first used as the counter of the weight loop, so that loop also starts
        // at x = 0.
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Repetitions are plotted at the test's index, so they line up with the date labels.
            arrayList2.add(new Entry(i2, sortedWith.get(i2).getRepetitions()));
        }
        ArrayList<Entry> arrayList3 = new ArrayList<>();
        int size2 = sortedWith.size();
        // Each weight is placed at the same index as its repetitions point. For example, 50 ×
        // 2.20462 = 110.231 before formatting. The comma-to-dot replace lets Float.parseFloat,
        // which accepts only a dot, read text formatted with a comma decimal separator such as
        // "110,2".
        while (i < size2) {
            // Weights are shown in pounds unless the regional configuration uses centimetres
            arrayList3.add(new Entry(i, !Intrinsics.areEqual(this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm") ? Float.parseFloat(StringsKt.replace(ContentHost.toFixedString(1, sortedWith.get(i).getWeight() * 2.20462d), ",", ".", false)) : (float) sortedWith.get(i).getWeight()));
            i++;
        }
        // The repetitions series comes first and the weight series second; the two differ in their
        // boolean flag and float argument, and the numeric ids are passed through unchanged.
        return new LineChartData(arrayList, CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, arrayList2, false, null, 0.0f, 124), new LineChartEntry(2131099738, arrayList3, true, null, 20.0f, 104)}), 2131100389, 2131296256);
    }
}

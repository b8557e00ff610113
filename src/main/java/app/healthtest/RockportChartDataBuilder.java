/*
 * Builds line chart data for recent Rockport test results as a Kotlin coroutine body. The
 * coroutine runtime calls create to bind a continuation, then invoke, which runs invokeSuspend on
 * the new instance. invokeSuspend keeps at most the last four tests, orders them with sort lambda
 * kind 28, turns each date into a short-month label and each VO2 max into a point at its index,
 * then wraps labels and points in a one-series chart. Nothing in the body suspends, so the chart
 * is returned directly as the result.
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lambdas.SortLambda;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import app.notification2.DateLocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RockportChartDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final RockportTestData data;

    public RockportChartDataBuilder(RockportTestData data, Context context, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured data and context are carried into the
        // fresh instance bound to the new continuation.
        return new RockportChartDataBuilder(this.data, this.context, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        // Casts the scope and continuation, then starts the new instance at once with Unit as its
        // resumed value.
        return ((RockportChartDataBuilder) create((CoroutineScope) invoke, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any chart work
        // begins.
        ResultKt.throwOnFailure(obj);
        // Keeps at most the last four tests by list position; with fewer than four it keeps them
        // all, and an empty list yields a chart with no labels and no points.
        List<RockportTestItem> takeLast = CollectionsKt.takeLast(this.data.getTests(), 4);
        SortLambda sortLambda = new SortLambda(28);
        // sortedWith returns a new list, so the test data's own list keeps its order.
        List<RockportTestItem> sortedWith = CollectionsKt.sortedWith(takeLast, sortLambda);
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<RockportTestItem> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, it.next().getDate()));
        }
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int size = sortedWith.size();
        // The x value is the list index, so points are evenly spaced and match the labels built
        // above; three tests give x = 0, 1, 2 with labels in the same order.
        for (int i = 0; i < size; i++) {
            arrayList2.add(new Entry(i, (float) sortedWith.get(i).getVo2max()));
        }
        // Labels and the single series go into the chart together; the resource ids and series
        // flags are passed through unchanged.
        return new LineChartData(arrayList, CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, arrayList2, false, null, 0.0f, 124)}), 2131100389, 2131296256);
    }
}

/*
 * Builds line chart data for the latest VO2 tests as a Kotlin coroutine body. create binds a new
 * continuation, invoke starts the body, and invokeSuspend does the work without suspending. It
 * keeps at most the last four items and sorts them by date with SortComparator kind 4, oldest
 * first. Each date becomes a short-month label and each VO2 value becomes a point at its index,
 * all in a single series.
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import app.notification2.DateLocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class V02ChartDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final V02TestData data;

    public V02ChartDataBuilder(V02TestData v02TestData, Context context, Continuation continuation) {
        super(2, continuation);
        this.data = v02TestData;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and the captured test data and context move to the new
        // instance.
        return new V02ChartDataBuilder(this.data, this.context, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        // Starts the freshly created instance immediately with Unit as its resumed value.
        return ((V02ChartDataBuilder) create((CoroutineScope) invoke, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure the coroutine was resumed with, before any chart work.
        ResultKt.throwOnFailure(obj);
        // Keeps at most the final four items of the test data in their stored order; fewer items
        // are kept as they are.
        List<V02TestItem> takeLast = CollectionsKt.takeLast(this.data, 4);
        SortComparator comparator = new SortComparator(4);
        // Kind 4 sorts ascending by date, so if the last four arrive newest first they are
        // reversed and the chart reads left to right in time order.
        List<V02TestItem> sortedWith = CollectionsKt.sortedWith(takeLast, comparator);
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<V02TestItem> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, it.next().getDate()));
        }
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int size = sortedWith.size();
        for (int i = 0; i < size; i++) {
            // The VO2 value is narrowed to float and placed at its index, so with four items the
            // points fall at x = 0 to 3 under their labels.
            arrayList2.add(new Entry(i, (float) sortedWith.get(i).getVo2()));
        }
        // A single series holds all points; the resource ids and flags are passed through
        // unchanged.
        return new LineChartData(arrayList, CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, arrayList2, false, null, 0.0f, 124)}), 2131100389, 2131296256);
    }
}

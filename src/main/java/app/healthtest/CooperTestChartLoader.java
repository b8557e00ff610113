/*
 * Builds the line-chart model for the Cooper test history as a single-step coroutine body. invoke
 * binds a fresh copy to the continuation through create, and invokeSuspend returns the chart data.
 * It keeps the last four tests, orders them with the date comparator and labels each with its
 * short-month date. It plots one distance series whose values and unit text come from the view
 * model's regional settings.
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;
import content.ContentHost;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.DateSortLambda;
import lineChart.LineChartData;
import lineChart.LineChartEntry;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.notification2.DateLocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class CooperTestChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CooperTestData data;
    public final Context context;
    public final CooperTestViewModel viewModel;

    public CooperTestChartLoader(CooperTestData cooperTestData, CooperTestViewModel cooperTestViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.data = cooperTestData;
        this.viewModel = cooperTestViewModel;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new CooperTestChartLoader(this.data, this.viewModel, this.context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        return ((CooperTestChartLoader)create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Picking happens before sorting, so the last four by list position are charted, not
        // necessarily the latest four by date; an empty list yields an empty chart.
        List sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.takeLast(this.data.getTests(), 4), new DateSortLambda(25));
        ArrayList arrayList = new ArrayList();
        Iterator<?> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, ((CooperTestItem)it.next()).getDate()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = sortedWith.size();
        for (int i = 0; i < size; i++) {
            // When usesMeters() is true, the meters value is divided by 1000, scaled by 0.621371,
            // rounded to two decimals as text and parsed back. The comma-to-dot swap lets
            // Float.parseFloat read text written with a decimal comma. Otherwise the raw meters
            // value is plotted.
            arrayList2.add(new Entry((float)i, this.viewModel.usesMeters() ? Float.parseFloat(StringsKt.replace(ContentHost.roundToDecimals(2, ((CooperTestItem)sortedWith.get(i)).getMeters() / 1000 * 0.621371D), ",", ".", false)) : (float)((CooperTestItem)sortedWith.get(i)).getMeters()));
        }
        // The series takes getMetersLabel() as its unit text, and the fifth argument switches
        // between 5.0 and 500.0 on the same unit test used for the values.
        return new LineChartData(arrayList, kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry(2131099739, arrayList2, false, this.viewModel.getMetersLabel(), this.viewModel.usesMeters() ? 5.0f : 500.0f, 100)), 2131100389, 2131296256);
    }
}

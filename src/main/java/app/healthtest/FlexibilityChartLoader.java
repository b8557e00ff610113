/*
 * Builds the line-chart model for the flexibility test history as a single-step coroutine body:
 * invoke binds a fresh copy to the continuation through create, and invokeSuspend returns the
 * chart data. It keeps the last four tests, orders them with the date comparator and labels each
 * with its short-month date. It plots one reach series, converting centimeters to inches when the
 * regional settings do not use "cm".
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;
import content.ContentHost;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.lambda.ArgsBundleUtils;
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

public final class FlexibilityChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlexibilityTestData data;
    public final Context context;
    public final FlexibilityTestViewModel viewModel;

    public FlexibilityChartLoader(FlexibilityTestData flexibilityTestData, FlexibilityTestViewModel flexibilityTestViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.data = flexibilityTestData;
        this.viewModel = flexibilityTestViewModel;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlexibilityChartLoader(this.data, this.viewModel, this.context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        return ((FlexibilityChartLoader)create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Picking happens before sorting, so the last four by list position are charted, not
        // necessarily the latest four by date.
        List sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.takeLast(this.data.getTests(), 4), new DateSortLambda(26));
        ArrayList arrayList = new ArrayList();
        Iterator<?> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, ((FlexibilityTestItem)it.next()).getDate()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = sortedWith.size();
        for (int i = 0; i < size; i++) {
            // Unless the regional centimeters text is exactly "cm", centimeters are divided by
            // 2.54 and rounded to one decimal. For example, 30 gives 11.811…, then the text "11.8"
            // (or "11,8", turned into "11.8"), plotted as 11.8. With "cm" the raw centimeters are
            // plotted.
            arrayList2.add(new Entry((float)i, !ArgsBundleUtils.areEqual(this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm") ? Float.parseFloat(StringsKt.replace(ContentHost.roundToDecimals(1, (double)((FlexibilityTestItem)sortedWith.get(i)).getCentimeters() / 2.54D), ",", ".", false)) : (float)((FlexibilityTestItem)sortedWith.get(i)).getCentimeters()));
        }
        // No unit text is passed to this series, so it carries only the values and the fixed style
        // arguments.
        return new LineChartData(arrayList, kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry(2131099739, arrayList2, false, null, 0.0f, 124)), 2131100389, 2131296256);
    }
}

/*
 * Builds the line-chart model for one list of body measurements as a single-step coroutine body:
 * invoke binds a fresh copy to the continuation through create, and invokeSuspend returns the
 * chart data. It keeps the last four items of the given list, orders them with the date comparator
 * and labels each with its short-month date. It plots their perimeters, divided into inches when
 * the regional settings do not use "cm".
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.lambda.ArgsBundleUtils;
import lambdas.DateSortLambda;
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

public final class MeasurementsChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's list of measurement items; it is only read here and is handed unchanged to each
     * copy made by create.
     */
    public final ArrayList list;
    public final Context context;
    public final MeasurementsViewModel viewModel;

    public MeasurementsChartLoader(ArrayList arrayList, MeasurementsViewModel measurementsViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.list = arrayList;
        this.viewModel = measurementsViewModel;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasurementsChartLoader(this.list, this.viewModel, this.context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        return ((MeasurementsChartLoader)create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The four are taken by list position before sorting, so the input order decides which
        // items appear.
        List sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.takeLast(this.list, 4), new DateSortLambda(27));
        Iterator<?> it = sortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, ((MeasurementsDataItem)it.next()).getDate()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = sortedWith.size();
        for (int i = 0; i < size; i++) {
            // Unless the regional centimeters text is exactly "cm", the perimeter is divided by
            // 2.54 without rounding; for example, 90 gives about 35.43. The value is worked out as
            // a double and narrowed to float for the entry.
            arrayList2.add(new Entry((float)i, (float)(!ArgsBundleUtils.areEqual(this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm") ? ((MeasurementsDataItem)sortedWith.get(i)).getPerimeter() / 2.54D : ((MeasurementsDataItem)sortedWith.get(i)).getPerimeter())));
        }
        // The series unit text is the regional centimeters text, read again from the settings.
        return new LineChartData(arrayList, kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry(2131099739, arrayList2, false, this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), 0.0f, 116)), 2131100389, 2131296256);
    }
}

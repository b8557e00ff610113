/*
 * Builds the line-chart model for the blood pressure screen as a coroutine body. invoke binds a
 * fresh copy to the given continuation through create, and invokeSuspend does all the work in one
 * step with no suspension. It keeps the last four readings and orders them with the date
 * comparator. Each reading becomes a short-month date label plus one point in each of three series
 * (systolic, diastolic, fcr), and all three series share the same x positions.
 */
package app.healthtest;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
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
import java.util.List;

public final class BloodPressureChartLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final BloodPressureInfo info;

    public BloodPressureChartLoader(BloodPressureInfo bloodPressureInfo, Context context, Continuation continuation) {
        // The arity passed up is 2, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.info = bloodPressureInfo;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureChartLoader(this.info, this.context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        return ((BloodPressureChartLoader)create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so a failed start never builds a
        // chart.
        kotlin.ResultKt.throwOnFailure(obj);
        // The four are picked by list position before sorting, so the input order decides which
        // readings show. Fewer than four readings give that many points, and an empty list gives
        // empty labels and series.
        List sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.takeLast(this.info.getValues(), 4), new DateSortLambda(24));
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        int size = sortedWith.size();
        // Index i is both the x value and the label position, so point i of every series lines up
        // under label i; for example, the third sorted reading sits at x = 2.0.
        for (int i = 0; i < size; i++) {
            arrayList.add(DateLocaleUtils.formatDateShortMonth(this.context, ((BloodPressureValue)sortedWith.get(i)).getDate()));
            arrayList2.add(new Entry((float)i, (float)((BloodPressureValue)sortedWith.get(i)).getSystoticPressure()));
            arrayList3.add(new Entry((float)i, (float)((BloodPressureValue)sortedWith.get(i)).getDiastoticPressure()));
            arrayList4.add(new Entry((float)i, (float)((BloodPressureValue)sortedWith.get(i)).getFcr()));
        }
        return new LineChartData(arrayList, kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry(2131099750, arrayList2, false, null, 35.0f, 108), new LineChartEntry(2131099735, arrayList3, false, null, 0.0f, 124), new LineChartEntry(2131099745, arrayList4, false, null, 0.0f, 124)), 2131100389, 2131296256);
    }
}

/*
 * Coroutine body that flattens CalendarViewModel2.eventsByDay into one list of CalendarItem rows.
 * Each map entry becomes a run of LogItem rows, sorted by a LogSortLambda comparator and followed
 * by a MonthItem that carries the entry's key. The runs follow the map's iteration order. invoke
 * creates a fresh instance for the caller's continuation and runs it straight away without
 * suspending.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import app.lambdas.LogSortLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupLogsByMonth extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel2 viewModel;

    public GroupLogsByMonth(CalendarViewModel2 calendarVM, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarVM;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GroupLogsByMonth) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new GroupLogsByMonth(viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map eventsByDay = viewModel.eventsByDay;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) eventsByDay.entrySet()) {
            // Example: a key with three logs gives four rows, three LogItems and then
            // MonthItem(key), while an empty list gives only the MonthItem.
            List listOf = CollectionsKt.listOf(new MonthItem((String) entry.getKey()));
            // sortedWith returns a new sorted list and leaves the view model's stored list in its
            // own order.
            Iterable iterable = CollectionsKt.sortedWith((Iterable) entry.getValue(), new LogSortLambda(15));
            // Presized to the sorted list's size, since one LogItem is made for each log.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CalendarLogs log : (Iterable<CalendarLogs>) iterable) {
                arrayList2.add(new LogItem(log));
            }
            // the month's sorted logs followed by its header item
            CollectionsKt.addAll(arrayList, CollectionsKt.plus(arrayList2, listOf));
        }
        return arrayList;
    }
}

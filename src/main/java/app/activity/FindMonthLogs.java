/*
 * Coroutine body that looks up one month's logs in a CalendarViewModel2: it scans the keys of the
 * view model's events map for the first key that contains the month text, and returns that key's
 * list or null. invoke builds a fresh copy bound to the caller's continuation through create and
 * runs it at once; the body never suspends.
 */
package app.activity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindMonthLogs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel2 viewModel;
    public final String month;

    public FindMonthLogs(CalendarViewModel2 calendarVM, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarVM;
        this.month = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FindMonthLogs) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new FindMonthLogs(viewModel, this.month, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CalendarViewModel2 calendarVM = viewModel;
        // The match is a case-sensitive substring test in the map's iteration order. So a month
        // text of "1" also matches keys containing "10" or "12", and whichever of those the
        // iterator yields first wins.
        Map map = calendarVM.events;
        Iterator it = map.keySet().iterator();
        // first key that contains the requested month text
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringsKt.contains((String) obj, this.month, false)) {
                break;
            }
        }
        // Null here means no key matched; a matched key whose value is null also gives null.
        String str = (String) obj;
        if (str != null) {
            return (List) calendarVM.events.get(str);
        }
        return null;
    }
}

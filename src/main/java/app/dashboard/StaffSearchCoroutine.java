/*
 * Filters a list of Staff by a text query inside a coroutine body: a blank query gives an empty
 * list, and otherwise each staff member whose full name contains the query, ignoring case, is kept
 * in list order. create builds a fresh instance carrying the same query and list but bound to the
 * given completion, and invoke chains create with invokeSuspend. The body has no suspension point,
 * so the filtered list is returned directly as the result.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.booking.Staff;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class StaffSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final List staffList;

    public StaffSearchCoroutine(String query, List staffList, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.staffList = staffList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StaffSearchCoroutine(query, staffList, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so other
        // types throw ClassCastException here.
        return ((StaffSearchCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result carries a failure, before any filtering
        // starts.
        ResultKt.throwOnFailure(result);
        String query = this.query;
        Object filtered;
        // A blank query is empty or whitespace only; for example "  " takes the else branch and
        // matches nothing rather than everything.
        if (!StringsKt.isBlank(query)) {
            ArrayList list = new ArrayList();
            filtered = list;
            Iterator iterator = staffList.iterator();
            while (iterator.hasNext()) {
                Object[] nameParts = new Object[2];
                Object item = iterator.next();
                Staff staff = (Staff) item;
                nameParts[0] = staff.getName();
                nameParts[1] = staff.getLastName();
                // Matches against "name lastName" joined by one space, so a query spanning both
                // parts, e.g. "Ana Ruiz", can match; the true flag makes contains ignore
                // case.
                if (StringsKt.contains(String.format("%s %s", Arrays.copyOf(nameParts, 2)), query, true)) {
                    list.add(item);
                }
            }
        } else {
            // A blank query yields the shared empty list instead of a new ArrayList.
            filtered = EmptyList.INSTANCE;
        }
        return filtered;
    }
}

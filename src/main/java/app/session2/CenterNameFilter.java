/*
 * Coroutine body that returns a new list of the centers whose name contains nameQuery, ignoring
 * case. create copies the two captured values with a fresh continuation, invoke builds that copy
 * and runs invokeSuspend at once, and invokeSuspend finishes without suspending. The input list is
 * only read, and matches keep their original order.
 */
package app.session2;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Filters the centers whose name matches the query.
 */
public final class CenterNameFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList centers;
    public final String nameQuery;

    public CenterNameFilter(ArrayList arrayList, String string, Continuation continuation) {
        super(2, continuation);
        this.centers = arrayList;
        this.nameQuery = string;
    }

    public Continuation create(Object object, Continuation continuation) {
        return new CenterNameFilter(centers, nameQuery, continuation);
    }

    public Object invoke(Object object, Object object2) {
        return ((CenterNameFilter) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before any filtering.
        ResultKt.throwOnFailure(object);
        Collection arrayList = new ArrayList();
        Iterator it = this.centers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Case-insensitive substring test: the query "gym" keeps "Central GYM", and an empty
            // query keeps every center.
            if (StringsKt.contains(((CentersToRegisterItem) next).getName(), this.nameQuery, true)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}

package app.session2;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Filters the centers whose name matches the query.
 */
public final class CenterNameFilter extends fh.i_2 implements mh.e_2 {
    /**
     * Read only. Matches are collected into a new list, so this list is left unchanged.
     */
    public final ArrayList centers;
    public final String nameQuery;

    public CenterNameFilter(ArrayList arrayList, String string, dh.e_2 continuation) {
        super(2, continuation);
        this.centers = arrayList;
        this.nameQuery = string;
    }

    public dh.e_2 create(Object object, dh.e_2 continuation) {
        return new CenterNameFilter(centers, nameQuery, continuation);
    }

    public Object invoke(Object object, Object object2) {
        return ((CenterNameFilter) create((velvevio.E_2) object, (dh.e_2) object2)).invokeSuspend(Zg.A_2.a);
    }

    /**
     * Keeps the input order of the centers. An empty input, or no match, yields an empty list.
     */
    public Object invokeSuspend(Object object) {
        eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(object);
        Collection arrayList = new ArrayList();
        Iterator it = this.centers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each item is cast to CentersToRegisterItem, so the list must hold only that type.
            if (vh.l_2.e1(((CentersToRegisterItem) next).getName(), this.nameQuery, true)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}

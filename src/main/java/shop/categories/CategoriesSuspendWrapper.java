/*
 * Continuation frame for FilterCollector.collect. On resume it stores the delivered value in
 * result and calls collect again with itself, so collect can use result and label to continue
 * where it suspended.
 */
package shop.categories;

import kotlin.coroutines.Continuation;

import app.navigation.FilterCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoriesSuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public CategoriesSuspendWrapper(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so collect continues from the stored label.
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}

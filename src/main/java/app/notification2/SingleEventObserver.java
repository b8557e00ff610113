/*
 * Observer that SingleLiveEvent wraps around each registered observer. On each change it passes
 * the value on only if it can flip the event's shared pending flag from true to false.
 */
package app.notification2;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {

    public final Observer observer;

    public final SingleLiveEvent event;

    public SingleEventObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent event = this.event;
        Intrinsics.checkNotNullParameter(event, "this$0");
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet is atomic, so only the first wrapper to see a pending value delivers it.
        // Later calls for the same value, including calls from other wrappers, find false and drop
        // it.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}

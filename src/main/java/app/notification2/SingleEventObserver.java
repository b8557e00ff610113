package app.notification2;

import androidx.lifecycle.G_2;

/**
 * Wrapper that forwards a value only when the event has an undelivered value pending.
 */
public final class SingleEventObserver implements G_2 {

    public final G_2 observer;

    public final SingleLiveEvent event;

    public SingleEventObserver(SingleLiveEvent event, G_2 observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void a(Object obj) {
        SingleLiveEvent event = this.event;
        Bf.g_2.j0(event, "this$0");
        G_2 observer = this.observer;
        Bf.g_2.j0(observer, "$observer");
        // compareAndSet makes sure only one wrapper receives each value, even when several are
        // registered.
        if (event.pending.compareAndSet(true, false)) {
            observer.a(obj);
        }
    }
}

package app.notification2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

// Delivers each value set through setValue only once.
public final class SingleLiveEvent extends MutableLiveData {
    public static final int STABILITY;
    // The view models read the same flag under these names.
    public static final int stability = 0;
    public static final int initFlag = 0;
    public static final int $stable = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        STABILITY = 0;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Each extra observer only warns; the pending flag still limits delivery to a single
        // observer.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Wraps the observer so that a value set through setValue is delivered once rather than again for
        // every observer.
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(Object t) {
        // The flag is set before super.setValue so the dispatch it triggers finds the value pending.
        this.pending.set(true);
        super.setValue(t);
    }
}

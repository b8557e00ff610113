package app.notification2;

import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.x_2;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set through j only once.
public final class SingleLiveEvent extends F_2 {
    public static final int STABILITY;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        STABILITY = 0;
    }

    @Override
    public final void e(x_2 owner, G_2 observer) {
        Bf.g_2.j0(owner, "owner");
        Bf.g_2.j0(observer, "observer");

        // Each extra observer only warns; the pending flag still limits delivery to a single
        // observer.
        if (this.c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Wraps the observer so that a value set through j is delivered once rather than again for
        // every observer.
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(Object t) {
        // The flag is set before super.j so the dispatch it triggers finds the value pending.
        this.pending.set(true);
        super.j(t);
    }
}

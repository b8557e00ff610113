/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener, so each successful task result
 * is passed straight to the wrapped function. The kind value picks a switch branch, but every
 * branch does the same thing: it checks that the function is not null and invokes it with the
 * result.
 */
package app.notification2;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener {

    public final Function1 callback;

    public final int kind;

    /**
     * The callback is any Function1 (the Google Fit reads hand a FitDataCallback).
     */
    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
        }
    }
}

/*
 * Turns a dialog cancel into one of two actions chosen by kind. Kinds 0 to 3 call a one-argument
 * Kotlin function with the cancelled dialog, and any other kind finishes the activity held by an
 * ActivityHolder.
 */
package app.ui.compose5;


import kotlin.jvm.functions.Function1;

import activity.ActivityHolder;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListenerAdapter implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a Function1 for kinds 0 to 3 and an ActivityHolder otherwise, or
     * onCancel fails with ClassCastException.
     */
    public DialogCancelListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 callback = (Function1) obj;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(dialogInterface);
                return;
            case 1:
                Function1 callback2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(dialogInterface);
                return;
            case 2:
                Function1 callback3 = (Function1) obj;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(dialogInterface);
                return;
            case 3:
                Function1 callback4 = (Function1) obj;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(dialogInterface);
                return;
            // Finishing the activity ends the whole activity, not only the dialog.
            default:
                ((ActivityHolder) obj).activity.finish();
                return;
        }
    }
}

/*
 * Adapts a four-argument Kotlin function to DatePickerDialog's date listener. For every kind
 * value, it forwards the picker view, year, month and day unchanged.
 */
package app.ui.compose5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListenerAdapter implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Function4 callback;

    public DatePickerListenerAdapter(Function4 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int i = this.kind;
        Function4 callback = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // month is passed as DatePickerDialog gives it, zero-based with 0 for January, so
                // the callback must not treat it as 1 to 12.
                callback.invoke(view, year, month, dayOfMonth);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view, year, month, dayOfMonth);
                return;
        }
    }
}

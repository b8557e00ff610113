/*
 * Reads a boolean flag, three integer sizes and the display density from the context's theme and
 * resources once, at construction, and keeps them as final fields.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import attrs.ActionKt;

import app.booking.ui4.BookingComposables;

public final class ThemeAttributes {

    /**
     * Math.round gives 5 for 5.1000000000000005, and the long result is narrowed to int.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005);

    public final boolean flag;
    public final int maxSize;
    public final int minSize;
    public final int padding;
    public final float density;

    public ThemeAttributes(Context context) {

        boolean enabled = false;
        TypedValue themeValue = BookingComposables.resolveThemeAttribute(context, 2130968981);
        // The flag is true only when the attribute resolves to a boolean-typed value with nonzero
        // data. An unresolved or differently typed attribute leaves it false.
        if (themeValue != null && themeValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            enabled = themeValue.data != 0;
        }
        int maxSize = ActionKt.resolveIntAttribute(context, 2130968980, 0);
        int minSize = ActionKt.resolveIntAttribute(context, 2130968979, 0);
        int padding = ActionKt.resolveIntAttribute(context, 2130968822, 0);
        // density is the display's scale factor relative to 160 dpi; for example, it is 2.0 on a
        // 320 dpi screen.
        float density = context.getResources().getDisplayMetrics().density;

        this.flag = enabled;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.padding = padding;
        this.density = density;
    }
}

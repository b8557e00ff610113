package S;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Bridge to the real library API (androidx.compose.material3.DatePicker) for the decompiled code that
 * passes the Composer and the changed/default flags by hand; Kotlin cannot call a library composable that way.
 */
public final class S0_2 {
    private S0_2() {
    }

    /** DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors). */
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed,
            int defaults) {
        DatePickerKt.DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer,
                changed, defaults);
    }
}

package f2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The R8-merged statics bucket the questionnaire activities still call by this name (NAMES.md:
 * f2.X_2): G(id, view) is ViewBindings.findChildViewById(view, id).
 */
public final class X_2 {
    private X_2() {
    }

    public static View G(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

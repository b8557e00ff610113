package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a question row of the health test lists (layout question): the question, its
 * title and the answer (HealthTestAdapter looks the views up itself).
 */
public final class ChartBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView question;
    public final TextView title;
    public final TextView answer;
    public final int type;

    public ChartBinding(FrameLayout root, TextView question, TextView title, TextView answer, int type) {
        this.root = root;
        this.question = question;
        this.title = title;
        this.answer = answer;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

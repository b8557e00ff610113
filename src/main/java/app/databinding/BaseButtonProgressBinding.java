/*
 * Holds the views of a button-with-progress layout for Android data binding: a custom button, a
 * frame and a relative container, two progress bars and a list. It also holds the titleColor and
 * buttonColor values that ButtonProgressBinding reads in executeBindings; the subclass finds the
 * views and this constructor keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonProgressBinding extends ViewDataBinding {

    public static final int STABILITY = 0;

    public final CustomButton button;
    public final FrameLayout container;
    public final RelativeLayout layout;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final RecyclerView recyclerView;

    public int titleColor;
    public int buttonColor;

    public BaseButtonProgressBinding(Object bindingComponent, View root,
                                     CustomButton button, FrameLayout container,
                                     RelativeLayout layout, ProgressBar progressBar1,
                                     ProgressBar progressBar2,
                                     RecyclerView recyclerView) {
        // Zero observable fields are registered, so new colour values reach the views only through
        // the subclass's dirty flags.
        super(bindingComponent, root, 0);
        this.button = button;
        this.container = container;
        this.layout = layout;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.recyclerView = recyclerView;
    }

}

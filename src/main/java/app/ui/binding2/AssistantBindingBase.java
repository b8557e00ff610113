/*
 * Abstract data-binding holder for an assistant layout. It keeps the views a subclass resolves, an
 * included progress binding, and two colour variables that the subclass applies in
 * executeBindings. The 1 passed to ViewDataBinding is its local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantBindingBase extends ViewDataBinding {
    public static final int STABILITY;
    public final CustomButton actionButton;
    public final HeaderAssistant assistant;

    public final FrameLayout containerLayout;

    public final LinearLayout contentLayout;
    public final RecyclerView listView;

    public final ProgressItemBindingBase progressBinding;

    public final AppCompatTextView titleView;
    /**
     * Both colours start at 0 and are only read when bindings execute. Assigning them marks
     * nothing dirty, so a change shows only after some invalidation triggers a rebind.
     */
    public int textColor;
    public int tintColor;

    static {
        STABILITY = 0;
    }

    /**
     * Go by position, not parameter names: the CustomButton named assistant becomes actionButton,
     * and the HeaderAssistant named assistantLayout becomes the assistant field.
     */
    public AssistantBindingBase(Object obj, View view, AppCompatTextView appCompatTextView, CustomButton assistant, HeaderAssistant assistantLayout, LinearLayout contentLayout, FrameLayout containerLayout, RecyclerView listView, ProgressItemBindingBase progressBinding) {
        super(obj, view, 1);
        this.titleView = appCompatTextView;
        this.actionButton = assistant;
        this.assistant = assistantLayout;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.progressBinding = progressBinding;
    }
}

/*
 * Abstract data-binding base holding an action button and an included ProfileFormBinding header,
 * plus two int fields that IncludeFormBinding reads on its binding pass.
 */
package app.binding3;

import android.view.View;

import app.ui.binding3.ProfileFormBinding;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonIncludeBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton actionButton;
    public final ProfileFormBinding headerLayout;
    /**
     * Assigning iconRes or tintColor marks nothing dirty, so the views change only on the next
     * binding pass.
     */
    public int iconRes;
    public int tintColor;

    static {
        NONE = 0;
    }

    public ButtonIncludeBinding(Object obj, View view, CustomButton customButton, ProfileFormBinding profileFormBinding) {
        super(obj, view, 0);
        this.actionButton = customButton;
        this.headerLayout = profileFormBinding;
    }
}

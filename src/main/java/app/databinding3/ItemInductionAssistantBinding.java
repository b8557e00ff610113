/*
 * Holds the views of one induction assistant step. The caller has already found them and hands
 * them in, and the constraint layout is returned as the root, so the whole step can be attached or
 * measured as one view. Every field is final and set once in the constructor, and nothing here
 * looks views up or checks them for null.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_induction_assistant, one step of the induction assistant: its action icon
 * and block, two description texts and the three timeline lines (InductionAssistantAdapter looks the
 * views up itself).
 */
public final class ItemInductionAssistantBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivIaAction;
    public final LinearLayout llIaAction;
    public final AppCompatTextView tvIaActionDesc1;
    public final AppCompatTextView tvIaActionDesc2;
    public final View vIaActionLine1;
    public final View vIaActionLine2;
    public final View vIaActionLine3;
    /**
     * An int passed in with the views and stored unchanged; nothing in this class reads it, so its
     * meaning comes from whoever builds the binding.
     */
    public final int bindingType;

    public ItemInductionAssistantBinding(ConstraintLayout rootView, AppCompatImageView ivIaAction,
            LinearLayout llIaAction, AppCompatTextView tvIaActionDesc1, AppCompatTextView tvIaActionDesc2,
            View vIaActionLine1, View vIaActionLine2, View vIaActionLine3, int bindingType) {
        this.rootView = rootView;
        this.ivIaAction = ivIaAction;
        this.llIaAction = llIaAction;
        this.tvIaActionDesc1 = tvIaActionDesc1;
        this.tvIaActionDesc2 = tvIaActionDesc2;
        this.vIaActionLine1 = vIaActionLine1;
        this.vIaActionLine2 = vIaActionLine2;
        this.vIaActionLine3 = vIaActionLine3;
        this.bindingType = bindingType;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

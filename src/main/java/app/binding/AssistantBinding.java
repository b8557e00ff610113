package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding3.TrainingDetailBinding;

/**
 * View binding of the diary's assistant row: the detail card and the container of the row's
 * entries (DiaryAdapter looks the views up itself).
 */
public final class AssistantBinding implements ViewBinding {
    public final LinearLayout root;
    public final TrainingDetailBinding detailBlock;
    public final LinearLayout rowLayout;
    public final LinearLayout container;

    public AssistantBinding(LinearLayout root, TrainingDetailBinding detailBlock, LinearLayout rowLayout,
            LinearLayout container) {
        this.root = root;
        this.detailBlock = detailBlock;
        this.rowLayout = rowLayout;
        this.container = container;
    }

    /** The assistant card's title block (title and subtitle). */
    public TrainingDetailBinding getTitleBlock() {
        return this.detailBlock;
    }

    /** The list of the assistant's entries. */
    public LinearLayout getRecycler() {
        return this.container;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** The card's loading spinner (every diary card layout holds it; DiaryAdapter checks it). */
    public final View getProgressLoading() {
        return this.root.findViewById(2131363154);
    }

    /** The card's root, under the name the diary observers read. */
    public final View getRootView() {
        return this.root;
    }

    /** The assistant progress block. */
    public final TrainingDetailBinding getLayoutInfo() {
        return this.detailBlock;
    }
}

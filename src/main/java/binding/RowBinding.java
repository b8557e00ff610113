package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a workout list row that hosts a ComposeView (layout_row, type 0, the back header;
 * layout_row_2, type 1, the settings rows).
 */
public final class RowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ComposeView composeView;
    public final int type;

    public RowBinding(LinearLayout root, ComposeView composeView, int type) {
        this.root = root;
        this.composeView = composeView;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

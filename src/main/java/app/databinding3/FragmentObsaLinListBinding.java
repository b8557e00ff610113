package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of the ObsaLin search row (row_obsalin_search): the template selector and search
 * field includes, the toolbar, and the "showing results" and "showing routines" texts.
 */
public final class FragmentObsaLinListBinding implements ViewBinding {
    public final LinearLayout root;
    public final OptionButtonWithTextBinding frameTemplateSelector;
    public final TextFieldRowBinding frameTemplateSearch;
    public final ToolbarComponent toolbar;
    public final TextView textView;
    public final TextView tvShowingRoutines;

    public FragmentObsaLinListBinding(LinearLayout root, OptionButtonWithTextBinding frameTemplateSelector,
            TextFieldRowBinding frameTemplateSearch, ToolbarComponent toolbar, TextView textView,
            TextView tvShowingRoutines) {
        this.root = root;
        this.frameTemplateSelector = frameTemplateSelector;
        this.frameTemplateSearch = frameTemplateSearch;
        this.toolbar = toolbar;
        this.textView = textView;
        this.tvShowingRoutines = tvShowingRoutines;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

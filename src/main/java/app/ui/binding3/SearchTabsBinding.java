/*
 * Base type for the search screen with tabs. It exposes the tab strip as its one view field, and
 * its constructor takes the layout's other views alongside it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public SearchTabsBinding(
            Object obj,
            View view,
            Group group,
            HeaderAssistant headerAssistant,
            SearchComponent searchComponent,
            TabLayout tabLayout,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel) {
        // A local field count of 0 means no observable objects are watched, so rebinds come only
        // from invalidateAll.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
    }
}

package widgets;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy of the form pagers' page indicators: kind 0 the induction form, kind 1 a
 * questionnaire. The tabs are the indicator's dots, one a page, with no text or icon of their own.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The mediator creates one tab per page; its selected state (the tab indicator's drawable)
        // is the only thing shown.
    }
}

/*
 * Passes pager callbacks on to a TabLayout. a records each new scroll state and keeps the one
 * before it, b forwards scroll positions to the layout's o, and c selects the matching tab. The
 * flags passed along depend on both the current and previous states.
 */
package app.ui.updates;

import b3.j_2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutOnPageChangeListener extends j_2 {
    public int previousScrollState;
    public int scrollState;
    /**
     * Held weakly so this listener does not keep the layout alive; once the layout is gone, every
     * callback returns without effect.
     */
    public final WeakReference layoutRef;

    public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public void a(int state) {
        // keep the previous state so the scroll and selection callbacks can compare against it
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int i = this.scrollState;
            // The third argument is false only for state 2 after any state other than 1, and the
            // fourth only for state 2 after 0. For example, 0 then 2 passes false, false.
            tabLayout.o(position, positionOffset, i != 2 || this.previousScrollState == 1, (i == 2 && this.previousScrollState == 0) ? false : true);
        }
    }

    @Override
    public void c(int position) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout == null || tabLayout.getSelectedTabPosition() == position || position >= tabLayout.getTabCount()) {
            return;
        }
        int i = this.scrollState;
        // Tabs already selected or beyond the tab count are skipped. The flag is true in state 0,
        // or in state 2 reached straight from 0.
        tabLayout.n(tabLayout.j(position), i == 0 || (i == 2 && this.previousScrollState == 0));
    }
}

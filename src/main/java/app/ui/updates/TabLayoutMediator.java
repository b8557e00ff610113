/*
 * Keeps a TabLayout in step with a ViewPager2. attach may run only once, and only after the pager
 * has an adapter. It registers a page-change listener on the pager, a tab-selected listener on the
 * layout and a data observer on the adapter. It then builds the tabs through updateTabs and syncs
 * the layout to the current page. updateTabs removes a range of existing tabs, creates one tab per
 * adapter item in that range, then selects the tab matching the pager's current item.
 */
package app.ui.updates;


import L2.W0_2;


import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import tabs.FragmentTabConfigurator;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

public final class TabLayoutMediator {
    /**
     * Null until attach copies the pager's adapter; updateTabs does nothing while it is null.
     */
    public RecyclerView.Adapter adapter;
    public final com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy tabConfigurator;
    public final TabLayout tabLayout;
    public boolean attached;
    public final ViewPager2 viewPager;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, FragmentTabConfigurator tabConfigurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurator = tabConfigurator;
    }

    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        RecyclerView.Adapter adapter = this.viewPager.getAdapter();
        this.adapter = adapter;
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marked only after the adapter check, so a failed attach can be retried once the pager
        // has an adapter.
        this.attached = true;
        TabLayout tabLayout = this.tabLayout;
        TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayoutOnPageChangeListener(tabLayout);
        ((List) this.viewPager.A.b).add(tabLayoutOnPageChangeListener);
        tabLayout.a(new ViewPagerOnTabSelectedListener(this.viewPager, true));
        W0_2 observer = new W0_2(2, this);
        this.adapter.registerAdapterDataObserver(observer);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            int itemCount = currentAdapter.getItemCount();
            // The count spans both the old tabs and the adapter items, so every old tab is cleared
            // and one tab is made per item. For example, 3 tabs and 5 items give count 5, which
            // takes the l() path and then adds 5 tabs.
            updateTabs(0, Math.max(itemCount, tabLayout.getTabCount()), true, true);
        }
        // This is the same o call the page-change listener makes while scrolling, here with the
        // pager's current item and zero offset.
        tabLayout.o(this.viewPager.getCurrentItem(), 0.0f, true, true);
    }

    public void updateTabs(int startPosition, int count, boolean updateTabs, boolean updateExstingTabs) {
        TabLayout tabLayout;
        if (this.adapter == null) {
            return;
        }
        // The number to remove is min(count, tabCount - startPosition). For example, 5 tabs, start
        // 2 and count 10 give 3 removals; a range covering every tab takes the single l() call
        // instead.
        if (updateExstingTabs) {
            int tabCount = this.tabLayout.getTabCount();
            int min = Math.min(count, tabCount - startPosition);
            if (min == tabCount) {
                tabLayout = this.tabLayout;
                tabLayout.l();
            } else {
                // Each pass removes the tab at startPosition, because the tabs after it shift down
                // into that index.
                for (int i = 0; i < min; i++) {
                    tabLayout = this.tabLayout;
                    TabLayout.Tab selectedTab = tabLayout.z;
                    // d holds a tab's index, kept current by the renumbering below. With no
                    // selected tab this defaults to 0, so removals at position 0 still trigger the
                    // reselection.
                    int selectedPosition = selectedTab != null ? selectedTab.d : 0;
                    tabLayout.m(startPosition);
                    ArrayList tabs = tabLayout.y;
                    TabLayout.Tab removedTab = (TabLayout.Tab) tabs.remove(startPosition);
                    if (removedTab != null) {
                        removedTab.f = null;
                        removedTab.g = null;
                        removedTab.a = null;
                        removedTab.h = -1;
                        removedTab.b = null;
                        removedTab.c = null;
                        removedTab.d = -1;
                        removedTab.e = null;
                        TabLayout.m0.c(removedTab);
                    }
                    // renumber the tabs that followed the removed one
                    int size = tabs.size();
                    for (int position = startPosition; position < size; position++) {
                        ((TabLayout.Tab) tabs.get(position)).d = position;
                    }
                    // When the selected tab was removed, the tab before it, or the new first tab,
                    // is selected; nothing is selected if no tabs remain.
                    if (selectedPosition == startPosition) {
                        tabLayout.n(tabs.isEmpty() ? null : (TabLayout.Tab) tabs.get(Math.max(0, startPosition - 1)), true);
                    }
                }
            }
        }
        int itemCount = this.adapter.getItemCount();
        if (updateTabs) {
            // Adds one tab per adapter item from startPosition, capped by count. For example, 4
            // items, start 1 and count 10 add tabs at positions 1 to 3.
            int min2 = Math.min(count, itemCount - startPosition);
            for (int position = startPosition; position < startPosition + min2; position++) {
                TabLayout.Tab newTab = this.tabLayout.k();
                // The cast holds because the constructor only accepts a FragmentTabConfigurator.
                // Cases 0 and 1 set an empty label only; the default case also gives the tab a
                // drawable.
                switch (((FragmentTabConfigurator) this.tabConfigurator).kind) {
                    case 0:
                        newTab.a("");
                        break;
                    case 1:
                        newTab.a("");
                        break;
                    default:
                        newTab.a("");
                        View parentView = newTab.f;
                        // The drawable needs a Context taken from the tab's parent view f, so a
                        // tab without one fails here.
                        if (parentView == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        newTab.a = AppCompatResources.getDrawable(parentView.getContext(), 2131231039);
                        TabLayout parent = newTab.f;
                        if (parent.U == 1 || parent.a0 == 2) {
                            parent.p(true);
                        }
                        TabLayout.TabView tabView = newTab.g;
                        if (tabView != null) {
                            tabView.d();
                        }
                        break;
                }
                this.tabLayout.c(newTab, position, false);
            }
        }
        // Skipped for an empty adapter, where tabCount2 could be -1. Otherwise the current page is
        // clamped to the last tab: current item 6 with 4 tabs selects tab 3.
        if (itemCount != 0) {
            int tabCount2 = this.tabLayout.getTabCount() - 1;
            int min3 = Math.min(this.viewPager.getCurrentItem(), tabCount2);
            if (min3 != this.tabLayout.getSelectedTabPosition()) {
                this.tabLayout.n(this.tabLayout.j(min3), true);
            }
        }
    }
}

/*
 * Passes a tab selection back to the pager: a hands the tab's index d and the fixed smoothScroll
 * flag to the pager's b. attach registers this listener with smoothScroll true.
 */
package app.ui.updates;


import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        this.viewPager.b(tab.d, this.smoothScroll);
    }
}

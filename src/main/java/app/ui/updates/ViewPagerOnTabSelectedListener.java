package app.ui.updates;

import K6.d_2;
import K6.g_2;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerOnTabSelectedListener implements d_2 {
    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void a(g_2 tab) {
        // Moves the pager to the tab's stored index, animating only if smoothScroll was true.
        this.viewPager.b(tab.d, this.smoothScroll);
    }
}

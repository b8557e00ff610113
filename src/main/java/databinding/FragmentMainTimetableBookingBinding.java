/*
 * Inflates the timetable booking screen and keeps its toolbar, tabs and pager as fields. The
 * colour setter both stores the value and pushes it straight into the TabLayout, so each call
 * restyles the tabs at once. inflate uses plain findViewById, so a field is null, not an
 * exception, when the layout lacks that ID.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.valssport.tg.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of layout fragment_main_timetable_booking: the toolbar, the tabs and their pages. Its one
 * variable, gymInfoPreference, is the centre's main colour, which marks the selected tab.
 */
public final class FragmentMainTimetableBookingBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Kept apart from the tabs' own state, so getGymInfoPreference returns exactly what was last
     * set, including null.
     */
    private Integer gymInfoPreference;

    private FragmentMainTimetableBookingBinding(View rootView, ToolbarComponent toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public Integer getGymInfoPreference() {
        return gymInfoPreference;
    }

    /** The selected tab's indicator and text take the colour; null leaves the theme's. */
    public void setGymInfoPreference(Integer color) {
        this.gymInfoPreference = color;
        // A null only updates the stored field. The tab indicator and text colours stay as they
        // currently are.
        if (color != null) {
            tabLayout.setSelectedTabIndicatorColor(color);
            ColorStateList textColors = tabLayout.getTabTextColors();
            // The unselected text colour is taken from the current list's default, so only the
            // selected state changes. For colour C and a current default D, the tabs become D
            // normally and C when selected. If the list is null, the literal fallback stands in
            // for D.
            int normal = textColors != null ? textColors.getDefaultColor() : 0xFF757575;
            // This two-argument form builds a new list with just a selected and a default state.
            // Any other states the earlier list held are replaced.
            tabLayout.setTabTextColors(normal, color);
        }
    }

    public static FragmentMainTimetableBookingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_main_timetable_booking, null, false);
        return new FragmentMainTimetableBookingBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }
}

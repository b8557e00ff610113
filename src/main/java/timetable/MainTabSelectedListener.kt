package timetable

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.proyecto.valssport.tg.R
import com.zalnerix.timetablebooking.ui.fragment.MainTimetableBookingFragment

/**
 * The main timetable screen's tabs (timetable, my bookings): the selected tab shows its page;
 * swiping is off, so the tabs are the only way to change page.
 */
class MainTabSelectedListener(
    private val fragment: MainTimetableBookingFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

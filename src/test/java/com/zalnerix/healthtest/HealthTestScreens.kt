package com.zalnerix.healthtest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import org.robolectric.Robolectric
import testing.Device
import testing.descendants
import testing.firstIn

/** Starts HealthTestActivity for a test of [type] with the arguments the profile tab's navigation puts in its intent. */
fun openHealthTest(type: ProfileTabCustomizationType): Fragment =
    openHealthTest(Intent(ApplicationProvider.getApplicationContext(), HealthTestActivity::class.java)
        .putExtras(Bundle().apply { putParcelable("healthTestArguments", HealthTestArguments(typeHealthTest = type)) }))

/** Starts HealthTestActivity with [intent]; the test's screen once its list has an adapter. */
fun openHealthTest(intent: Intent): Fragment {
    val activity = Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_health_test) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.let { firstIn<RecyclerView>(it) }?.adapter != null }
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** The texts of the list's visible text views once laid out with room for every row. */
fun shown(recycler: RecyclerView): List<String> {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    recycler.layout(0, 0, 1080, recycler.measuredHeight)
    return descendants(recycler).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}

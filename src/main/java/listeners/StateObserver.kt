package listeners

import android.view.View
import androidx.lifecycle.Observer
import com.zalnerix.healthtest.ui.fragments.fitquest.FitQuestFragment

/**
 * An observer of a screen's loading state; [kind] picks the screen. Kind 14 (FitQuestFragment):
 * the progress shows while the state is true (loading) and hides once it is false.
 */
class StateObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = target as FitQuestFragment
        val loading = value as Boolean? ?: false
        fragment.binding?.fitQuestProgress?.visibility = if (loading) View.VISIBLE else View.GONE
    }
}

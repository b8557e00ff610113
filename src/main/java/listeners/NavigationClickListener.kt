package listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Header buttons of the questionnaire list (SelectQuestionnairesFragment): kind 0, the left
 * button, goes back; kind 1, the right one, closes the questionnaires screen.
 */
class NavigationClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = fragment.activity ?: return
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
    }
}

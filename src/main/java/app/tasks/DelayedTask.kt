/*
 * A TimerTask that hands its work to the main thread when the timer fires. The kind field selects
 * the work, and the target must be cast to the type that kind expects. Kind 2 refreshes a
 * scheduled video call screen. Any other kind hides the keyboard and forwards the chosen search
 * suggestion to its fragment.
 */
package app.tasks

import app.notification2.BindingAdapters
import runnables.ScheduleRefreshRunnable
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment
import app.obsalin.ui.ObsaLinSearchHolder
import java.util.TimerTask

/**
 * kind is mutable, so callers can change it before the timer fires. run reads it only at that
 * moment.
 */
class DelayedTask(var kind: Int, val target: Any) : TimerTask() {

    /**
     * TimerTask runs on the timer's background thread, so both branches post to the main looper
     * before touching fragments or views.
     */
    override fun run() {
        when (this.kind) {
            2 -> {
                // The target must be a ScheduledVideoCallFragment here, otherwise the cast throws
                // ClassCastException on the timer thread.
                Handler(Looper.getMainLooper()).post(ScheduleRefreshRunnable(25, this.target as ScheduledVideoCallFragment))
            }
            else -> { // Forward Suggestion
                // In this branch the target must be an ObsaLinSearchHolder, and its delegate must
                // be an ObsaLinFragment.
                Handler(Looper.getMainLooper()).post {
                val searchFieldHolder = this.target as ObsaLinSearchHolder
                val activityContext = searchFieldHolder.itemView.context
                val activityView = searchFieldHolder.itemView
                val inputMethodManager = activityContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The holder's item view supplies both the context for the input method service
                // and the window token that identifies the keyboard to close.
                inputMethodManager.hideSoftInputFromWindow(activityView.windowToken, 0) // hideKeyboard
                val host = searchFieldHolder.delegate
                val suggestionValue = searchFieldHolder.selectedObjectiveId
                // The search text is normalized before it is passed on with the selected objective
                // id.
                val query = BindingAdapters.normalize(searchFieldHolder.etObsaLin.text.toString())
                (host as ObsaLinFragment).onSuggestionSelected(suggestionValue, query)
                }
            }
        }
    }
}

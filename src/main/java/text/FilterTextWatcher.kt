package text

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import app.training.ui2.ExerciseFilterViewHolder
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * The search field's watcher of the add-or-replace exercise filter header (kind 15): once the
 * member stops typing for [DELAY_MS], the text is stored in the filter control and the filter runs
 * again with it. Each change cancels the search still waiting (the holder's searchTimer).
 */
class FilterTextWatcher(val kind: Int, val holder: ExerciseFilterViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        holder.searchTimer?.cancel()
        val timer = Timer()
        holder.searchTimer = timer
        timer.schedule(DELAY_MS) {
            timer.cancel()
            Handler(Looper.getMainLooper()).post {
                val control = holder.filterControl
                control.filterText = text
                holder.delegate.onFilterChanged(control.filterType, control.subFilterId, text)
            }
        }
    }

    companion object {
        const val DELAY_MS = 600L
    }
}

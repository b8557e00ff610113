/*
 * Shows downloaded follow-up documents in a RecyclerView whose rows are built in code, without a
 * layout file. onCreateViewHolder makes a vertical row holding a date text and an observation
 * text. onBindViewHolder fills both from the item at that position and makes a tap on the row
 * start a view intent on the item's file string.
 */
package adapters

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem

/**
 * The follow-up history: one row per downloaded document (its date and observation); a tap opens
 * the document's file with the app that views it.
 */
class TracingHistoryAdapter(private val items: List<Any>) : RecyclerView.Adapter<TracingHistoryAdapter.Holder>() {

    class Holder(val row: LinearLayout, val date: TextView, val observation: TextView) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Sixteen density-independent pixels turned into pixels. For example, at density 2.0
            // the sides get 32 px and the top and bottom get 16 px.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val date = TextView(context)
        val observation = TextView(context)
        row.addView(date)
        row.addView(observation)
        return Holder(row, date, observation)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Every element of the list must be a DownloadTestDataItem. Any other element throws a
        // ClassCastException when its row is bound.
        val item = items[position] as DownloadTestDataItem
        holder.date.text = DateLocaleUtils.formatDateLong(holder.row.context, item.date)
        holder.observation.text = item.observation
        holder.row.setOnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(item.file)))
        }
    }
}

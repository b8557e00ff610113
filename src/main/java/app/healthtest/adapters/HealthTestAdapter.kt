/*
 * Shows a health questionnaire in a RecyclerView: a header row first, then one row per question
 * with its yes/no answer. getItemViewType splits rows by position alone, and onCreateViewHolder
 * inflates the layout that matches each type. onBindViewHolder then fills the row from the shared
 * items list. That list must hold a HeaderTestData at index 0 and a ParQ11Question at every other
 * index, or the casts throw. The list is held by reference, not copied.
 */
package app.healthtest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeViewBinding
import app.databinding4.ChartBinding
import app.ui.header.HeaderTestData
import com.zalnerix.common.entities.api.healthtest.ParQ11Question
import com.zalnerix.commonfunctions.ui.HeaderAssistant

class HealthTestAdapter(
    private val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 is type 0 and every other position is type 1. For example, one header plus 11
     * questions gives types 0, 1, 1, …, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            // Header rows use a three-view binding. The parent is cast to RecyclerView because
            // that is the parent this adapter inflates into.
            val binding = ThreeViewBinding.inflateHeader(inflater, parent as RecyclerView)
            return LinearLayoutHolder(binding)
        } else {
            // Question rows are bound by hand. The three labels are looked up in the order
            // questionLb, titleLb, answerLb, and the first one missing throws NullPointerException
            // naming its resource.
            val root = inflater.inflate(R.layout.question, parent, false)
            val questionLb = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.questionLb) as TextView?
            if (questionLb != null) {
                val titleLb = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.titleLb) as TextView?
                if (titleLb != null) {
                    val answerLb = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.answerLb) as TextView?
                    if (answerLb != null) {
                        val binding = ChartBinding(
                            root as FrameLayout,
                            questionLb,
                            titleLb,
                            answerLb,
                            0,
                        )
                        return ChartViewHolder(binding)
                    } else {
                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.answerLb))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.titleLb))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.questionLb))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class rather than on position, so it always matches
        // what onCreateViewHolder built for that view type.
        if (holder is LinearLayoutHolder) {
            val header = holder as LinearLayoutHolder
            val item = items[position] as HeaderTestData
            val binding = header.holderData
            val header2 = binding.thirdView as TextView
            val title = item.title
            header2.text = title
            val headerContainer = binding.firstView as HeaderAssistant
            // Both header buttons get a listener bound to this row's item.
            headerContainer.setOnClickLeftListener(DataClickListener(item, 8))
            headerContainer.setOnClickRightListener(DataClickListener(item, 9))
            // Only the empty case touches the second view, setting its visibility to View.VISIBLE
            // (0).
            if (item.isEmpty) {
                val view = binding.secondView as TextView
                view.visibility = 0
            }
        } else {
            val chart = holder as ChartViewHolder
            val item = items[position] as ParQ11Question
            val binding = chart.chartBinding
            val itemView = chart.itemView
            // The adapter position serves as the question number because the header takes index 0.
            // For example, the first question sits at position 1, so its title is formatted with
            // 1.
            val itemTitle = itemView.context.getString(R.string.health_test_question_title, position)
            binding.title.text = itemTitle
            binding.question.text = item.question
            val context = itemView.context
            // The answer flag picks one of two strings, and that string is then inserted into the
            // answer template.
            val answerStrRes = if (item.answer) R.string.global_si else R.string.global_no
            val answerStr = itemView.context.getString(answerStrRes)
            binding.answer.text = context.getString(R.string.health_test_answer_title, answerStr)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

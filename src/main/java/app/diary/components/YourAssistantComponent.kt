/*
 * Drives the workout assistant card. bind stores the AssistantBinding and fills the title block's
 * title and subtitle from string resources. clear shows the container and list, hides the title
 * block, then observes the assistant LiveData before asking the view model to load. clear reads
 * the lateinit binding, so bind must come first. The observer is made once from this component and
 * reused on every clear.
 */
package app.diary.components

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.diary2.DiaryComponentHandler
import app.home.domain.InductionAssistantViewModel
import app.home.domain.loadAssistant
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import app.binding.AssistantBinding

class YourAssistantComponent(
    val lifecycleOwner: LifecycleOwner,
    @JvmField val navController: NavController,
    private val yourAssistantViewModel: InductionAssistantViewModel
) : DiaryComponentHandler {

    lateinit var binding: AssistantBinding
    private val assistantObserver = createAssistantObserver(this)

    /**
     * INVISIBLE hides the title block but keeps its space, so the container and list below do not
     * shift up.
     */
    override fun clear() {
        binding.container.visibility = View.VISIBLE
        binding.titleBlock.root.visibility = View.INVISIBLE
        binding.recycler.visibility = View.VISIBLE

        yourAssistantViewModel.run {
            assistantLiveData.observe(lifecycleOwner, assistantObserver)
            loadAssistant()
        }
    }

    /**
     * Any binding other than AssistantBinding throws ClassCastException from this cast.
     */
    override fun bind(binding: Any) {
        this.binding = binding as AssistantBinding

        (this.binding.titleBlock.titleText as TextView).text =
            this@YourAssistantComponent.binding.root.context.getString(R.string.workout_assistant_hub_tittle)

        (this.binding.titleBlock.subtitleText as TextView).text =
            this@YourAssistantComponent.binding.root.context.getString(R.string.workout_assistant_hub_subtittle)

    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.ASSISTANT

    /** The view model and observer under the names the assistant observer (kind 8) reads. */
    val viewModel get() = yourAssistantViewModel
    val observer get() = assistantObserver
}

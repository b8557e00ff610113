package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestData

/** The FitQuest screen's state: the results it shows and whether they are still loading. */
class FitQuestViewModel : ViewModel() {
    val fitQuestData = MutableLiveData<FitQuestData>()
    val fitQuestState = MutableLiveData(true)

    /** Shows the given results and ends the loading. */
    fun loadFitQuest(data: FitQuestData) {
        fitQuestData.value = data
        fitQuestState.value = false
    }
}

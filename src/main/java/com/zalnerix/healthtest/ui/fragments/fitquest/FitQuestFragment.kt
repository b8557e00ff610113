/*
 * Shows fitness quest results. The view model is created lazily through Koin, using the helper
 * providers to reach this fragment's store and scope. onViewCreated observes its two LiveData
 * streams and pushes a fixed sample dataset into it. Observers are tied to the view lifecycle and
 * also removed explicitly in onDestroyView, and binding holds the layout inflated in onCreateView.
 */
package com.zalnerix.healthtest.ui.fragments.fitquest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestData
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestValue
import com.zalnerix.common.entities.uimodel.healthtest.PairTableData
import databinding.FragmentFitQuestBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.StateObserver
import observers.DataObserver
import viewmodel.FitQuestViewModel
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class FitQuestFragment : Fragment() {

    /**
     * The store and the factory are both derived from this fragment through one
     * FragmentOwnerProvider; createViewModelLazy defers creation until viewModel is first read,
     * which happens in onViewCreated.
     */
    private val viewModel: FitQuestViewModel by run {
        val ownerProvider = FragmentOwnerProvider(this)
        val scope = this.getKoinScope()
        val factoryProvider = ViewModelFactoryProvider(ownerProvider, scope)
        createViewModelLazy(
            FitQuestViewModel::class,
            ViewModelStoreProvider(ownerProvider),
            factoryProducer = factoryProvider
        )
    }

    var binding: FragmentFitQuestBinding? = null

    /**
     * Both observers are kept as fields so the same instances can be removed in onDestroyView.
     */
    private val dataObserver = DataObserver(18, this)

    private val stateObserver = StateObserver(14, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fitQuestBinding = FragmentFitQuestBinding.inflate(inflater)
        binding = fitQuestBinding
        return fitQuestBinding.root
    }

    override fun onDestroyView() {
        // Removal uses the instances registered in onViewCreated; LiveData ignores removal of an
        // observer that is not registered.
        viewModel.fitQuestState.removeObserver(stateObserver)
        viewModel.fitQuestData.removeObserver(dataObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even
            // while the fragment itself remains.
            fitQuestData.observe(viewLifecycleOwner, dataObserver)
            fitQuestState.observe(viewLifecycleOwner, stateObserver)

            loadFitQuest()
        }
    }

    /**
     * Builds a fixed FitQuestData sample, made of a labelled table of score pairs and four dated
     * value entries, and hands it to the view model both through loadFitQuest and by setting
     * fitQuestData.
     */
    private fun FitQuestViewModel.loadFitQuest() {
        val data = FitQuestData(
            PairTableData(
                "",
                arrayListOf(
                    Pair(first = "Overall", second = "100"),
                    Pair(first = "Lower body strength", second = "95"),
                    Pair(first = "Lower body endurance", second = "90"),
                    Pair(first = "Upper body strength", second = "105"),
                    Pair(first = "Upper body endirance", second = "103"),
                    Pair(first = "Explosive leg power", second = "155"),
                    Pair(first = "Motor sensory control", second = "69"),
                    Pair(first = "Speed Ability", second = "90"),
                    Pair(first = "Cardio", second = "166")
                )
            ),
            arrayListOf(
                FitQuestValue(
                    100.9f,
                    65,
                    19,
                    52,
                    "01 de julio 2020"
                ),
                FitQuestValue(
                    95.9f,
                    66,
                    18,
                    54,
                    "10 de julio 2020"
                ),
                FitQuestValue(
                    90.9f,
                    65,
                    19,
                    55,
                    "21 de julio 2020"
                ),
                FitQuestValue(
                    85.9f,
                    67,
                    20,
                    56,
                    "24 de julio 2020"
                )
            )
        )
        // Dispatchers.Main, unlike Main.immediate, posts the coroutine, so the assignment below
        // runs before loadFitQuest starts; viewModelScope cancels the coroutine if the view model
        // is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            loadFitQuest(data)
        }
        // Setting value directly requires the main thread, which onViewCreated runs on;
        // dataObserver receives this value.
        fitQuestData.value = data
    }
}

/*
 * Lists the questionnaires available to select, loading them through the view model once the view
 * exists. The result state is observed with one stored observer that fills the adapter, and that
 * observer is removed when the view is destroyed. The loader, by contrast, is released only when
 * the fragment itself is destroyed.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import layoutbinding.BaseHeaderRecyclerBinding
import listeners.NavigationClickListener
import loaders.QuestionnaireLoader
import app.chat2.FragmentDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionnaire.LoginQuestionnaireViewModel
import app.questionnaire.ui.QuestionnaireListAdapter

class SelectQuestionnairesFragment : BaseFragment() {

    private val viewModel: LoginQuestionnaireViewModel by viewModel()
    /**
     * Set in onViewCreated, so reading it before then throws.
     */
    lateinit var navController: NavController
    lateinit var binding: BaseHeaderRecyclerBinding
    private var loader: QuestionnaireLoader? = null
    private val selectionObserver = FragmentDataObserver(28, this)

    /** The list of the loaded questionnaires (set by the result observer). */
    var adapter: QuestionnaireListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BaseHeaderRecyclerBinding.inflate(layoutInflater).apply {
            savedSelection = viewModel.settingsRepository.colors.getPrimaryColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.resultState.removeObserver(selectionObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing while no loader has been assigned.
        loader?.release()
    }

    override fun onViewCreated(view: View) {
        navController = Navigation.findNavController(view)

        binding.headerAssistant.setOnClickLeftListener(NavigationClickListener(this, 0))
        binding.headerAssistant.setOnClickRightListener(NavigationClickListener(this, 1))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tells the RecyclerView that adapter changes never alter its own size.
        binding.recyclerView.setHasFixedSize(true)

        viewModel.resultState.observe(viewLifecycleOwner, selectionObserver)

        // Called after the observer is attached, so the loaded list reaches the adapter through
        // it.
        viewModel.loadQuestionnairesIntent()
    }

    companion object{
        const val INITIAL_INDEX = 0
    }
}

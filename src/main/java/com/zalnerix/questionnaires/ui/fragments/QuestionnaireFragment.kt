/*
 * Shows one questionnaire whose destination arrives through navigation arguments, filling the
 * title and subtitle from it and asking the view model to submit or load that questionnaire. Three
 * observer instances are attached to the view model's load, result and form states in
 * onViewCreated and detached by the same references in onDestroyView. A broadcast receiver held in
 * the view model's lazyState is registered on the activity when the view is created and
 * unregistered when it is destroyed, so the two calls must stay paired.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.content.BroadcastReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.booking.ui4.registerReceiverCompat
import fragment.BaseFragment
import layoutbinding.BaseButtonLayoutBinding
import listeners.ContentHolder
import questionnaires.ui.listeners.QuestionnaireClickListener
import questionnaires.ui.listeners.QuestionnaireObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionnaire.QuestionnaireViewModel
import questionnaire2.ActivateButtonFilters.activateButtonFinishFilter

class QuestionnaireFragment : BaseFragment() {

    val viewModel: QuestionnaireViewModel by viewModel()

    lateinit var binding: BaseButtonLayoutBinding
    val detailViewModel: ContentHolder by navArgs()

    /**
     * These are kept as fields rather than created inline, so removeObserver in onDestroyView can
     * detach the exact instances that were observed.
     */
    private val loadingObserver = QuestionnaireObserver(this, 0)
    private val errorObserver = QuestionnaireObserver(this, 1)
    private val completionObserver = QuestionnaireObserver(this, 2)
    @JvmField val clickListener = QuestionnaireClickListener(this,3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BaseButtonLayoutBinding.inflate(layoutInflater)

        binding.savedSelection = viewModel.settingsRepository.colors.getPrimaryColor()
        binding.savedOffset = viewModel.settingsRepository.colors.getSecondaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // The cast fails unless lazyState holds a BroadcastReceiver, and that receiver must be the
        // same one registered in onViewCreated.
        context?.let { activity ->
            activity.unregisterReceiver(
                viewModel.lazyState.value as BroadcastReceiver
            )
        }
        viewModel.loadState.removeObserver(loadingObserver)
        viewModel.resultState.removeObserver(completionObserver)
        viewModel.formState.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        binding.tabsBinding.titleView.text = detailViewModel.detailDestination.name
        detailViewModel.detailDestination.description?.let { description ->
            binding.tabsBinding.subtitleView.text = description
            // An empty description hides the subtitle just as a null one does below.
            binding.tabsBinding.subtitleView.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        } ?: run {
            binding.tabsBinding.subtitleView.visibility = View.GONE
        }
        binding.button.setOnClickListener(QuestionnaireClickListener(this, 0))
        binding.tabsBinding.toolbar.toolbarBinding.leftIcon.setOnClickListener(QuestionnaireClickListener(this, 1))
        binding.tabsBinding.toolbar.toolbarBinding.rightIcon.setOnClickListener(QuestionnaireClickListener(this, 2))

        viewModel.loadState.observe(viewLifecycleOwner, loadingObserver)
        viewModel.resultState.observe(viewLifecycleOwner, completionObserver)
        viewModel.formState.observe(viewLifecycleOwner, errorObserver)

        // The second argument is true only when completedOn has text; null and empty both give
        // false.
        viewModel.submitFormIntent(
            detailViewModel.detailDestination.idQuestionnaire,
            !detailViewModel.detailDestination.completedOn.isNullOrEmpty()
        )
        activity?.let {
            it.registerReceiverCompat(viewModel.lazyState.value as BroadcastReceiver, activateButtonFinishFilter)
        }
    }

    companion object{
        const val INITIAL_INDEX = 0
    }
}

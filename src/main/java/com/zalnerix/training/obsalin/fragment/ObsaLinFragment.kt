package com.zalnerix.training.obsalin.fragment

import adapter.SelfTrainingCallbacks
import adapter.TemplateAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.training.R
import app.ui.binding.FrameRecyclerBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import obsalin.ObsaLinObserver
import viewmodel.SelfTrainingViewModel

/**
 * Entry screen of self-training; it lists the templates and opens the session list for the one
 * picked.
 */
class ObsaLinFragment : Fragment(), SelfTrainingCallbacks {

    val viewModel: SelfTrainingViewModel by sharedViewModel()
    lateinit var binding: FrameRecyclerBaseBinding
    lateinit var templateAdapter: TemplateAdapter
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrameRecyclerBaseBinding.inflate(layoutInflater)
        binding.index = viewModel.homeValues.settings.firstValue
        return binding.root
    }

    /**
     * These are declared after onCreateView but are still set up when the fragment is built,
     * before any view callback runs.
     */
    private val loadingObserver = ObsaLinObserver(this, 0)
    private val errorObserver = ObsaLinObserver(this, 1)

    override fun onDestroyView() {
        viewModel.isLoading.removeObserver(loadingObserver)
        viewModel.error.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerValues.setHasFixedSize(true)
        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        // The load starts after the observers are attached, so the first loading state reaches the
        // screen.
        viewModel.startLoading()
    }

    fun onTemplateClicked(template: Template) {
        val destination = template.id
        navController.apply {
            // The action check stops a second navigation when the destination has already changed.
            if (currentDestination?.getAction(R.id.obsaLinSessionListFragment) != null) {
                // The key "idWorkoutHeader" must match the argument name read by
                // ObsaLinSessionListFragment.
                navigate(R.id.obsaLinSessionListFragment, bundleOf(Pair("idWorkoutHeader", destination)))
            }
        }
        // A broadcast receiver listening for this action string can close its routine activity
        // once a template is opened.
        activity?.sendBroadcast(Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"))
    }

    /** A template tapped in an objective's row (app.ui.listeners.ClickHandler kind 6): its sessions open, as for onTemplateClicked. */
    fun openTemplateDetail(template: Template) = onTemplateClicked(template)

    /**
     * The header's search (app.tasks.DelayedTask, 1.5 s after the last edit, off the main thread):
     * on the main looper the list switches to the templates of objective [objectiveId] (-1: any)
     * whose name or description holds [query] (accents already stripped), each with its objective;
     * with no objective and an empty query the objective rows come back.
     */
    fun onSuggestionSelected(objectiveId: Int, query: String) {
        Handler(Looper.getMainLooper()).post {
            val adapter = templateAdapter
            adapter.expandedRows.clear()
            for ((objective, templates) in adapter.obsaLinModel.rows) {
                if (objectiveId != -1 && objective.idObjective != objectiveId) continue
                for (template in templates) {
                    val text = app.notification2.BindingAdapters.normalize(template.objective + " " + template.description.orEmpty())
                    if (text.contains(query.trim(), ignoreCase = true)) adapter.expandedRows.add(Pair(template, objective))
                }
            }
            adapter.expanded = objectiveId != -1 || query.isNotBlank()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Navigation is delayed by 200 ms on the main looper, so it runs after any current frame or
     * transition work.
     */
    private fun postDelayedAction(destination: Int, argument:String) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            navController.navigate(destination, bundleOf(Pair(ARGUMENT_EXERCISE_FROM_QR, argument)))
        }, 200L)
    }

}

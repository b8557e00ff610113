/*
 * Shows a member's training progress grouped by week. Each resume and each pull to refresh clears
 * adapter, hides the list and asks the view model for the session resume. The outcome arrives on
 * eventTrigger as a FetchSessionResumeTask, and eventStart turns it into either a message in the
 * empty frame or a new WorkoutResumeAdapter. A null adapter is the shared signal that the next
 * DONE result should rebuild the list. The binding is set in onCreateView, and the observer is
 * registered in onViewCreated, before onResume starts a fetch.
 */
package com.zalnerix.training.trainingsession.fragment

import addreplace.SessionsTrainingListener
import app.ui.workout.WorkoutResumeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AbstractRefreshListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.addreplace.FetchSessionResumeTask
import app.training.addreplace.SessionPercentViewModel

class SessionsTrainingFragment : Fragment() {
    val viewModel: SessionPercentViewModel by viewModel()
    lateinit var binding: AbstractRefreshListBinding
    @JvmField var navController: NavController? = null
    @JvmField var adapter: WorkoutResumeAdapter? = null

    companion object {
        const val ZERO = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractRefreshListBinding.inflate(layoutInflater)
        // pendingFlags holds the theme's primary color, and onViewCreated reuses it as the refresh
        // spinner's color.
        binding.pendingFlags = viewModel.settingsRepository.appearance.primaryColor()
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onDestroyView() {
        // The observer is removed by hand as well as being tied to viewLifecycleOwner, so no
        // result touches this binding after the view is destroyed.
        viewModel.eventTrigger.removeObserver(eventStart)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume hides the list, shows the loading frame and refetches, so returning from a
        // detail screen reloads progress; the list shows the new data (a view made again has no adapter).
        adapter = null
        binding.recyclerView.visibility = View.GONE
        binding.contentFrame.visibility = View.VISIBLE
        viewModel.fetchSessionResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // Changes to the list's contents do not resize the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        viewModel.eventTrigger.observe(viewLifecycleOwner, eventStart)
        // Refresh clears adapter and notifies the adapter still attached to the list. It hides the
        // list and the empty frame and refetches. Unlike onResume, it leaves contentFrame
        // unchanged, and the spinner shows progress instead.
        binding.refreshLayout.setOnRefreshListener {
            adapter = null
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.recyclerView.visibility = View.GONE
            binding.emptyFrame.visibility = View.GONE
            viewModel.fetchSessionResume()
        }
        binding.refreshLayout.setColorSchemeColors(binding.pendingFlags)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal val eventStart = Observer<AppEvent> {
        // A pull to refresh ends with the load, whatever its result.
        binding.refreshLayout.isRefreshing = false
        // Only FetchSessionResumeTask is handled. Any other action is ignored, although the
        // spinner has already been stopped above.
        when (val action = it.action) {
            is FetchSessionResumeTask -> {
                when (action.resultFetch) {
                    // On EMPTY, the first element of data is the text shown. For example, data
                    // holding a single message string shows that string in emptyText, and hides
                    // both the loading frame and the list.
                    ResultStatus.EMPTY -> {
                        binding.emptyFrame.visibility = View.VISIBLE
                        binding.emptyText.text = action.data[ZERO].toString()
                        binding.contentFrame.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // ERROR ends in the same layout as EMPTY: only the empty frame is visible,
                    // showing the first element of data.
                    ResultStatus.ERROR -> {
                        binding.recyclerView.visibility = View.GONE
                        binding.contentFrame.visibility = View.GONE
                        binding.emptyFrame.visibility = View.VISIBLE
                        binding.emptyText.text = action.data[ZERO].toString()
                    }
                    ResultStatus.DONE -> {
                        // The adapter is built only once; a later DONE result is ignored until the
                        // adapter is cleared to null again, which each resume and the refresh listener do.
                        if (adapter == null) {
                            // On DONE, data is the list of weeks. The cast checks only that it is
                            // an ArrayList; the element type is checked only when rows read the
                            // items.
                            @Suppress("UNCHECKED_CAST")
                            val resultSessionByWeeks =
                                action.data as ArrayList<ResultSessionByWeek>
                            // The member's overall resume comes from the view model's
                            // sessionsResume. It must be non-null by the time DONE arrives, or the
                            // !! throws.
                            adapter = WorkoutResumeAdapter(
                                viewModel.sessionsResume!!.memberWorkoutResume,
                                resultSessionByWeeks,
                                SessionsTrainingListener(this),
                                viewModel.settingsRepository.getRegionalSettings().date,
                                viewModel.settingsRepository.settings.getBackgroundImageUrl()
                            )
                            binding.recyclerView.adapter = adapter
                            binding.emptyFrame.visibility = View.GONE
                            binding.contentFrame.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

}

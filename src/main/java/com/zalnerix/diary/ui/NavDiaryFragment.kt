/*
 * Shows the diary home as Jetpack Compose content. It logs a home-screen view event to Firebase
 * Analytics when created, inflates a FrameLayout that holds one ComposeView, and renders
 * NavDiaryContent with the fragment itself, so the content can reach navViewModel through
 * viewModel.
 */
package com.zalnerix.diary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.diary.R
import content.NavDiaryContent
import app.binding.ComposeRowBinding
import app.dashboard.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavDiaryFragment : Fragment() {

    lateinit var binding: ComposeRowBinding

    val navViewModel: HomeViewModel by viewModel()

    /** The diary content's name for [navViewModel]. */
    val viewModel: HomeViewModel
        get() = navViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so the event fires once per fragment creation and not when only the
        // view is recreated.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("View_HomeScreen", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_nav_diary, null, false)
        // If the layout has no composeView, the exception names that ID's resource.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.composeView)
        if (composeView == null) {
            val missingId = view.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        binding = ComposeRowBinding(view as FrameLayout, composeView, 0)

        composeView.setContent {
            NavDiaryContent(this@NavDiaryFragment)
        }

        return binding.root
    }
}

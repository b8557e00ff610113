/*
 * Shows the weight details screen as a fragment whose FrameLayout root hosts a ComposeView filled
 * by ScreenContent. onCreateView inflates the layout, locates the ComposeView and wraps both in a
 * ComposeRowBinding. onViewCreated then stores the NavController and sets the Compose content
 * through that binding, so it relies on onCreateView having run first.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ComposeRowBinding
import app.compose.screens.ScreenContent
import app.compose.screens.WeightDetailsFragmentArgs
import androidx.viewbinding.ViewBindings
import com.zalnerix.health.R

class WeightDetailsFragment : Fragment() {
	/**
	 * Holds the navArgs lazy delegate itself, not the parsed arguments, which are read only when
	 * its value is accessed.
	 */
	val viewModel = navArgs<WeightDetailsFragmentArgs>()
	private var navController: NavController? = null
	private var binding: ComposeRowBinding? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflated without a parent, so the root gets no layout params from the container; it must
		// be a FrameLayout or the cast below throws.
		val view = layoutInflater.inflate(R.layout.fragment_weight_details, null, false)
		// A missing compose_weight_details child fails immediately with an exception naming its
		// resource.
		val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_weight_details)
			?: throw NullPointerException(
				"Missing required view with ID: " + view.resources.getResourceName(R.id.compose_weight_details)
			)
		val layout = view as FrameLayout
		binding = ComposeRowBinding(layout, composeView, 1)
		return layout
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()
		binding?.composeHost?.setContent {
			ScreenContent(0, this@WeightDetailsFragment).invoke(currentComposer, 0)
		}
	}
}

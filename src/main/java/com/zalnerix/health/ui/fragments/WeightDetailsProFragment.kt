/*
 * Shows the detailed (pro) weight screen, which opens after a scale reading. onCreateView inflates
 * a FrameLayout holding a ComposeView and wraps both in a ComposeRowBinding. onViewCreated stores
 * the NavController and fills the ComposeView with ScreenContent through that binding, so it
 * depends on onCreateView having set it.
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
import app.compose.screens.WeightDetailsProFragmentArgs
import androidx.viewbinding.ViewBindings
import com.zalnerix.health.R

class WeightDetailsProFragment : Fragment() {
	
	/**
	 * Keeps the navArgs lazy delegate rather than the arguments; they are parsed from the
	 * fragment's arguments only when its value is read.
	 */
	val viewModel = navArgs<WeightDetailsProFragmentArgs>()
	private var navController: NavController? = null
	private var binding: ComposeRowBinding? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflated against the container to get its layout params but not attached, because the
		// fragment manager adds the returned view.
		val view = inflater.inflate(R.layout.fragment_weight_details_pro, container, false)
		// Fails immediately, naming the resource, if the layout lacks the
		// compose_weight_details_pro child.
		val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_weight_details_pro)
			?: throw NullPointerException(
				"Missing required view with ID: " + view.resources.getResourceName(R.id.compose_weight_details_pro)
			)
		val layout = view as FrameLayout
		binding = ComposeRowBinding(layout, composeView, 2)
		return layout
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()
		// The safe call sets no content if onCreateView did not store a binding.
		binding?.composeHost?.setContent {
			ScreenContent(1, this@WeightDetailsProFragment).invoke(currentComposer, 0)
		}
	}
}

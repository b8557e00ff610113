/*
 * Shows the third onboarding step, which asks for the user's height and switches between an
 * imperial layout and a single-field layout according to the navigation args. onCreateView
 * inflates the view and tints it from the injected dimensions. onViewCreated then fills the
 * header, picks the layout, attaches one shared text watcher to all three inputs and wires the
 * click listeners. showHeightErrors reads both binding and args, so it may only run after
 * onViewCreated.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import app.binding3.MultiInputFormBindingBase
import app.login.access.HeightStepArgs
import app.login.access.HeightStepClickListener
import org.koin.android.ext.android.inject
import theme.AppDimensions
import watchers.FieldWatcher

class StepsHeightFragment : Fragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var navController: NavController

    lateinit var binding: MultiInputFormBindingBase

    val args by navArgs<HeightStepArgs>()
    /**
     * Koin resolves the dimensions on the first access to value, which happens inside
     * onCreateView.
     */
    @JvmField val sessionStore: Lazy<AppDimensions> = inject()
    /**
     * One watcher instance serves inputOne, inputTwo and inputThree, so it sees edits from any of
     * them.
     */
    val textWatcher = FieldWatcher(10, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiInputFormBindingBase.inflate(layoutInflater, container, false).also {
            it.tintColor = sessionStore.value.resolvePrimaryColor()
            it.textColor = sessionStore.value.resolveButtonTextColor()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        navController =
            Navigation.findNavController(view)

        binding.apply {
            header.apply {
                headerDoubleTextBinding.subtitleText.text =
                    getString(R.string.onboarding_step_subtitle_text, 3, 3)
                headerDoubleTextBinding.titleText.text =
                    getString(R.string.how_tall_are_you)
            }
        }

        binding.apply {
            // Exactly one of the two layouts stays visible: imperialLayout when isImperialMetric
            // is true, layoutThree otherwise.
            if (args.centerToken.isImperialMetric) {
                imperialLayout.visibility = View.VISIBLE
                layoutThree.visibility = View.GONE
            } else {
                layoutThree.visibility = View.VISIBLE
                imperialLayout.visibility = View.GONE
            }
        }

        binding.layoutThree.suffixText = if (args.centerToken.isImperialMetric) "in" else "cm"

        binding.inputThree.addTextChangedListener(textWatcher)
        binding.inputTwo.addTextChangedListener(textWatcher)
        binding.inputOne.addTextChangedListener(textWatcher)

        binding.button.setOnClickListener(HeightStepClickListener(this, 0))

        view.findViewById<View>(R.id.input_three)
            .setOnClickListener(HeightStepClickListener(this, 1))
        binding.label.setOnClickListener(HeightStepClickListener(this, 2))
    }

    fun showHeightErrors() {
        if (args.centerToken.isImperialMetric) {
            binding.layoutTwo.error = getString(R.string.incorrect_height)
            // In imperial mode only layoutTwo carries the message, and layoutOne gets a one-space
            // error instead, so the text appears once.
            binding.layoutOne.error = " "
        } else {
            binding.layoutThree.error = getString(R.string.incorrect_height)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}

/*
 * Shows a screen that asks the user to connect Google Fit and handles the permission result. A
 * permission launcher and a status observer are created with the fragment, before any view exists.
 * onViewCreated fills the header and disclaimer, pads a card's first TextView, wires three click
 * listeners and starts observing eventChannel. A result for request code 12124 becomes a Boolean
 * pushed into eventChannel, and the status observer receives it.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.soltanix.SoltaNixClickListener
import callbacks.FitPermissionCallback
import com.zalnerix.profile.R
import common.FitHelper
import app.dashboard.viewmodel.FragmentHolderViewModel
import observers.FitStatusObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import binding.ShopCategoriesBaseBinding
import theme.AppDimensions

class SoltaNixFragment : Fragment() {

    lateinit var binding: ShopCategoriesBaseBinding
    /**
     * parametersOf(this) hands this fragment to the Koin definition that builds the view model.
     */
    val viewModel by viewModel<FragmentHolderViewModel> { parametersOf(this) }
    @JvmField
    var googleFitCallback: Function0<Unit>? = null
    @JvmField
    var googleFitCallbackAlt: Function0<Unit>? = null

    /** What the status observer runs once the permissions are granted (the activity's confirm). */
    val onConnected: Function0<Unit>? get() = googleFitCallbackAlt

    @JvmField
    val dimensions = inject<AppDimensions>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopCategoriesBaseBinding.inflate(layoutInflater).also {
            it.textColor = dimensions.value.resolvePrimaryColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.eventChannel.removeObserver(fitStatusObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            headerText.apply {
                headerDoubleTextBinding.subtitleText.text =
                    getString(R.string.google_sync_subtitle)
                headerDoubleTextBinding.titleText.text =
                    getString(R.string.title_sync_google_fit, "Google Fit")
            }
        }

        binding.subtitleText.apply {
            text = getString(R.string.title_allow_google_fit_disclaimer)
        }

        binding.cardView.apply {
            // Only the first TextView child is padded: for children [ImageView, TextView,
            // TextView], index 1 gets 8 px top padding and the loop stops; its other three sides
            // are set to 0.
            for (index in 0 until childCount) {
                val nextChild = getChildAt(index)
                if (nextChild is TextView) {
                    nextChild.setPadding(0, 8, 0, 0)
                    break
                }
            }
        }

        binding.toolbar.toolbarBinding.backIcon.setOnClickListener(SoltaNixClickListener(this, 0))

        binding.titleText.setOnClickListener(SoltaNixClickListener(this, 1))

        binding.cardView.setOnClickListener(SoltaNixClickListener(this, 2))

        // The owner is the fragment, not viewLifecycleOwner, so the removal in onDestroyView is
        // what detaches the observer when the view goes away.
        viewModel.eventChannel.observe(this, fitStatusObserver)
    }

    /**
     * A field initializer registers the launcher before the fragment is created, as
     * registerForActivityResult requires.
     */
    @JvmField
    val fitPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            FitPermissionCallback(4, this)
        )

    val fitStatusObserver = FitStatusObserver(27, this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 12124) {
            // RESULT_OK posts true; any other result posts false and first calls
            // FitHelper.onPermissionDenied with the held fragment's context, skipped when that
            // context is null.
            viewModel.eventChannel.setValue(
                (resultCode == Activity.RESULT_OK).also { hasPermission ->
                    if (!hasPermission) {
                        viewModel.fragment.context?.let { FitHelper.onPermissionDenied(it) }
                    }
                }
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}

/*
 * Hosts the two-factor verification screen as Compose content. It feeds the view model's
 * accessEvent to an observer bound to this fragment. The field named binding holds the
 * NavController from onViewCreated, and navController exposes it read-only; verifyViewModel
 * exposes the view model.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat2.FragmentDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import twofactor.Access2faViewModel

class ConfigVerifyAccess2faFragment : Fragment() {

    private val viewModel: Access2faViewModel by viewModel()
    private var binding: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                ConfigVerifyAccess2faContent(this@ConfigVerifyAccess2faFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same listener instance that onViewCreated registered is removed here.
        viewModel.accessEvent.removeObserver(accessListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = view.findNavController()
        viewModel.accessEvent.observe(viewLifecycleOwner, accessListener)
    }

    /**
     * Although it is declared below the methods, this initializer runs during construction, so the
     * listener exists before onViewCreated uses it.
     */
    private val accessListener = FragmentDataObserver(26, this)

    /** The NavController found in onViewCreated, for the observer of [Access2faViewModel.accessEvent]. */
    val navController: NavController? get() = binding

    fun verifyViewModel(): Access2faViewModel = viewModel

    companion object {
        const val DEFAULT_ZERO = 0
    }
}

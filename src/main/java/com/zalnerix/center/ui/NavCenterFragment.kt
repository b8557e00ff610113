package com.zalnerix.center.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.FragmentPollBinding
import composition.ComposableBlock
import core.CoreFunctions
import androidx.fragment.app.Fragment
import app.fragment.args.FragmentArgumentsProvider
import helpers.HexUtil
import app.ui.lambda.ComposeLambda3
import selectors.SelectorViewModelCreator
import stores.FragmentStoreLookup
import app.center.tasks.HomeViewModel

internal class NavCenterFragment : Fragment() {
    /**
     * The view model is created on first access. The store lookup and the factory share
     * ownerProducer, so both resolve the same owner.
     */
    val viewModel: HomeViewModel by FragmentArgumentsProvider(3, this).let { ownerProducer ->
        HexUtil.createViewModelLazy(
            this,
            HomeViewModel::class,
            FragmentStoreLookup(ownerProducer, 13),
            SelectorViewModelCreator(ownerProducer, null, org.koin.android.ext.android.getKoinScope(this), 1)
        )
    }
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with the fragment's layoutInflater instead of the inflater passed in, and does
        // not attach to container.
        binding = FragmentPollBinding.inflate(layoutInflater)
        binding.composeView.apply {
            this.setContent(ComposableBlock(ComposeLambda3(20, this@NavCenterFragment), true, 418029942))
        }
        return binding.root
    }
}

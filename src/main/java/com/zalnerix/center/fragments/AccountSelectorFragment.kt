package com.zalnerix.center.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import composition.ComposableBlock
import core.CoreFunctions
import androidx.fragment.app.Fragment
import app.fragment.args.FragmentArgumentsProvider
import helpers.HexUtil
import navigation.NavigationController
import selectors.SelectorViewModelCreator
import stores.FragmentStoreLookup
import app.ui.compose.ComposeContentLambda
import app.center.tasks.AccountViewModel
import app.reflect.refs.CalendarWidget
import androidx.navigation.Navigation

internal class AccountSelectorFragment : Fragment() {
    /**
     * The view model is created on first access. The same ownerProducer feeds both the store
     * lookup and the factory, so both resolve one owner.
     */
    val viewModel: AccountViewModel by FragmentArgumentsProvider(2, this).let { ownerProducer ->
        HexUtil.createViewModelLazy(
            this,
            AccountViewModel::class,
            FragmentStoreLookup(ownerProducer, 12),
            SelectorViewModelCreator(ownerProducer, null, org.koin.android.ext.android.getKoinScope(this), 0)
        )
    }
    /**
     * Stays null until onViewCreated runs, so earlier reads see null.
     */
    var navController: NavigationController? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext(), null, 6).apply {
            val ComposableContentLambda = ComposeContentLambda(this, 16, this@AccountSelectorFragment)
            setContent(ComposableBlock(ComposableContentLambda, true, 819084149))
        }
    }

    override fun onViewCreated(view: View) {
        val navController = Navigation.findNavController(view)
        this.navController = navController
    }
}

/*
 * Shows one product and its highlighted products. onCreateView inflates the layout and passes the
 * settings' primary and secondary colours to it. onViewCreated keeps the NavController, sets a
 * vertical list, ties ShopProductObserver instances to the view model's loading and error events,
 * and starts the load for the idProduct argument. openProduct, reached through
 * ShopProductListener, pushes another product screen.
 */
package com.zalnerix.shop.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseButtonProgressBinding
import app.shop.ProductDetailViewModel
import app.shop.PublishDetailsCoroutine
import app.ui.clicklisteners.ShopProductListener
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.R
import fragment.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.categories.ShopProductFragmentArgs
import shop.categories.ShopProductObserver

/**
 * The product screen: loads the product given by the `idProduct` argument with its highlighted
 * products, shows them in one list (ProductDetailAdapter) and offers buying it on the web
 * (ShopProductObserver handles the details and the buy link).
 */
class ShopProductFragment : BaseFragment(), ShopProductListener {

    lateinit var binding: BaseButtonProgressBinding
    /**
     * Set in onViewCreated; because it is lateinit, calling openProduct before then throws.
     */
    lateinit var navController: NavController

    val viewModel: ProductDetailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shop_product, container, false)
        binding.titleColor = viewModel.settingsRepository.colors.getPrimaryColor()
        binding.buttonColor = viewModel.settingsRepository.colors.getSecondaryColor()
        // Rebinds every expression now, so the colours just set are applied at once rather than at
        // the next scheduled binding.
        binding.invalidateAll()
        return binding.root
    }

    override fun onViewCreated(view: View) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.container.visibility = View.VISIBLE
        // Both observers follow the view's lifecycle, so they stop when the view is destroyed and
        // a new view registers new ones.
        viewModel.loadingEvents.observe(viewLifecycleOwner, ShopProductObserver(this, 0))
        viewModel.errorEvents.observe(viewLifecycleOwner, ShopProductObserver(this, 1))
        // requireArguments throws IllegalStateException when the fragment was given no arguments.
        val idProduct = ShopProductFragmentArgs.fromBundle(requireArguments()).idProduct
        // Launched in the view's lifecycle scope, the load is cancelled if the view is destroyed
        // before it ends.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.PublishDetailsCoroutine(idProduct) }
    }

    /** A highlighted product opens its own product screen. */
    override fun openProduct(product: Product) {
        val currentDestination = navController.currentDestination
        // Navigates only while this screen is the current destination, so a tap while another
        // destination is on top is ignored. Each navigate adds a back-stack entry, so Back returns
        // to the previous product.
        if (currentDestination != null && currentDestination.id == R.id.shopProductDestination) {
            navController.navigate(R.id.shopProductDestination, bundleOf("idProduct" to product.id))
        }
    }

    fun requireHostContext(): Context = requireContext()

    fun getHostFragmentManager(): FragmentManager = childFragmentManager

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val stability = 0
    }
}

package com.zalnerix.shop.ui.fragments

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.ui4.getEnvironmentString
import app.databinding.BaseProgressListBinding
import app.lifecycle.MultiActionLambda
import app.shop.ProductViewModel
import app.shop.api.ShopApi
import app.shop.args.CategoriesShopArgs
import app.shop.paging.ShopProductsPagingSource
import app.ui.clicklisteners.HeaderShopDelegate
import app.ui.clicklisteners.ShopProductListener
import app.ui.clicklisteners.ShopSortFragmentCallback
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.R
import fragment.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.categories.CategoriesFlowCollector
import shop.categories.CategoriesRefreshCoroutine
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The products of one shop category, a page at a time, under a header with the category tabs,
 * search, sort and filters (ShopSortFragmentCallback). The list reloads when the category, sort,
 * filters or search text change; a failed page shows the retry dialog.
 */
class CategoriesShopFragment : BaseFragment(), HeaderShopDelegate, ShopProductListener {

    lateinit var binding: BaseProgressListBinding
    lateinit var categorySelected: CategorySelectedProperties

    @JvmField var adapter: ShopSortFragmentCallback? = null
    /** The list's scroll state, saved before a reload and restored once the new page is in. */
    @JvmField var recyclerState: Parcelable? = null
    /** Set while the next load is the first of a category or search: the list then starts at the top. */
    @JvmField val isFirstLoad = AtomicBoolean(true)
    /** The collection of the current product pages (listing or search). */
    @JvmField var loadJob: Job? = null

    val viewModel: ProductViewModel by viewModel()
    private val shopApi: ShopApi by inject()

    var listState: Parcelable?
        get() = recyclerState
        set(value) {
            recyclerState = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val args = CategoriesShopArgs.fromBundle(requireArguments())
        categorySelected = CategorySelectedProperties(
            args.categorySelected, null, null, Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, ""), null
        )
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_categories_shop, container, false)
        adapter = ShopSortFragmentCallback(
            this, childFragmentManager, categorySelected, args.categories,
            viewModel.settingsRepository.getCurrency(), 0
        )
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val adapter = adapter ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener(MultiActionLambda(13, this) as (CombinedLoadStates) -> Unit)
        adapter.loadStateFlow
            .onEach(CategoriesRefreshCoroutine(this, null) as suspend (CombinedLoadStates) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.productEvents.observe(viewLifecycleOwner, app.notices.settings.ResultObserver(2, this))
        viewModel.loadProducts(categorySelected.category?.id)
        startCollecting()
    }

    /**
     * (Re)starts the product pages of the selected category with its sort and filters, or of the
     * search text when the header is in search mode; a running collection is cancelled first.
     */
    fun startCollecting() {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch { collectPages() }
    }

    /** Collects the product pages that categorySelected describes into the list, until cancelled. */
    suspend fun collectPages() {
        val typeAdapter = categorySelected.typeAdapter
        val query = if (typeAdapter.first == ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS) typeAdapter.second else null
        val path = if (query != null) R.string.shop_search_products else R.string.shop_products
        val url = requireContext().getEnvironmentString(R.string.host_shop) + getString(path)
        val filters = categorySelected.filters?.keys?.filterNotNull()
            ?: categorySelected.category?.let { listOf(it.id) }
        val pages = Pager(PagingConfig(pageSize = 24)) {
            ShopProductsPagingSource(url, shopApi, query, categorySelected.orderBy, filters)
        }.flow
        pages.collect(CategoriesFlowCollector(this, 0))
    }

    /** The category, its filters or the sort changed: the list loads again from the top. */
    fun refreshCategory() {
        binding.container.visibility = View.VISIBLE
        isFirstLoad.set(true)
        categorySelected.typeAdapter = Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, "")
        startCollecting()
    }

    /** The sort changed: the list loads again and keeps the saved scroll state. */
    fun refreshProducts() {
        startCollecting()
    }

    /** Searches the shop for [query]; an empty query goes back to the category's products. */
    fun showMessage(query: String) {
        binding.container.visibility = View.VISIBLE
        isFirstLoad.set(true)
        categorySelected.typeAdapter = Pair(
            if (query.isEmpty()) ModeShopAdapterTypeEnum.GETPRODUCTS else ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS,
            query
        )
        startCollecting()
    }

    /** A tapped product opens the product screen. */
    override fun openProduct(product: Product) {
        Navigation.findNavController(requireView()).navigate(R.id.shopProductDestination, bundleOf("idProduct" to product.id))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Seeds a Food category with two subcategories, each holding one product, then opens the shop
 * through openShop and taps the first category row. It types into the search field of the category
 * screen's header, which sits at position 0 of its list. The test waits for the backend to receive
 * a search request carrying the typed text. It then waits until the paging adapter lists only the
 * matching product.
 */
package com.zalnerix.shop

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.clicklisteners.CategoriesShopController
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.openShop

/**
 * Three letters typed in a category's search field search the whole shop once the typing
 * pauses (the header's watcher, SwitchingTextWatcher kind 12, and its delayed task UiDelayTask kind 0):
 * the backend's search is asked and its products are listed.
 */
@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun typedTextSearchesTheShop() {
        val food = backend.shop.addCategory(8, "Food")
        // Of the two products, only Green tea contains tea, so the search result has exactly one
        // name.
        backend.shop.addProduct("Protein bar", 3.0, backend.shop.addCategory(81, "Bars", food))
        backend.shop.addProduct("Green tea", 4.0, backend.shop.addCategory(82, "Drinks", food))
        anaLoggedIn(backend)

        val (_, host) = openShop()
        fun current() = host.childFragmentManager.primaryNavigationFragment
        // Food is the only top-level category, so row 0 of the shop's list is Food, and clicking
        // it opens the category screen.
        Device.idleUntil { current()?.view?.findViewById<RecyclerView>(R.id.results_list)?.findViewHolderForAdapterPosition(0) != null }
        (current()!!.requireView().findViewById<RecyclerView>(R.id.results_list).findViewHolderForAdapterPosition(0)!!.itemView as TextView).performClick()
        Device.idleUntil { (current() as? CategoriesShopFragment)?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        val category = current() as CategoriesShopFragment
        // Position 0 of the category list is the header holder, which owns the search field.
        val header = category.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoriesShopController

        header.binding.searchView.setText("tea")
        // The request comes after the typing pause, so the test waits for it rather than checking
        // right away.
        Device.idleUntil { backend.requestsTo("/api/shop/products/search").isNotEmpty() }
        // last() takes the newest search request, since earlier keystrokes may also have produced
        // requests.
        assert("query=tea" in backend.requestsTo("/api/shop/products/search").last().query!!)
        Device.idleUntil { names(category) == listOf("Green tea") }
        assertEquals(listOf("Green tea"), names(category))
    }

    /**
     * Each list row is a pair of items. Flattening both halves and keeping only Product instances
     * drops headers and empty slots, and leaves the product names in display order.
     */
    private fun names(screen: CategoriesShopFragment): List<String> =
        screen.adapter!!.snapshot().items.flatMap { listOf(it.first, it.second) }.filterIsInstance<Product>().map { it.name }
}

/*
 * Exercises the shop's category and product screens against the rule's backend, which is seeded
 * with categories, subcategories and products before any screen opens. Three tests build the
 * category screen directly through openFirstCategory: it fetches the categories from
 * ShopRepository and hands the first, with the whole list, to a CategoriesShopFragment in a bare
 * FragmentActivity. The other two go through the home's shop host from openShop. Each step waits
 * with Device.idleUntil on what the list shows, read through names from the paging adapter's
 * snapshot. It then checks the requests the backend recorded, so both the display and the query
 * are confirmed.
 */
package com.zalnerix.shop

import androidx.core.os.bundleOf
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMemberHeaderBinding
import app.shop.ShopProductHolder
import app.ui.clicklisteners.ProductImageGallery
import app.shop.filter2.ShopFilterFragment
import app.shop.filter2.SortOptionsFragment
import app.result.SuccessResult
import app.result2.ResultDialogFragment
import app.shop.paging.ShopRepository
import app.ui.clicklisteners.CategoriesShopController
import app.ui.clicklisteners.CategoryCheckAdapter
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.shop.ui.fragments.MainShopFragment
import com.zalnerix.shop.ui.fragments.ShopProductFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.openShop

/**
 * The shop's categories as the backend serves them become the category screen's tabs; the
 * screen lists the chosen category's products, another tab lists that category's, and the sort
 * sheet's "price, highest first" asks the backend for that order and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun categoryProductsInTheChosenOrder() {
        anaLoggedIn(backend)
        val clothes = backend.shop.addCategory(3, "Clothes")
        val shirts = backend.shop.addCategory(31, "Shirts", clothes)
        val food = backend.shop.addCategory(8, "Food")
        val bars = backend.shop.addCategory(81, "Bars", food)
        // Gift cards has no subcategory, and Outlet's only subcategory has no products. Neither
        // reaches a product, and the tabs checked below are only Clothes and Food.
        backend.shop.addCategory(48, "Gift cards")
        backend.shop.addCategory(5, "Outlet").also { backend.shop.addCategory(51, "Socks", it) }
        backend.shop.addProduct("Tee", 20.0, shirts)
        backend.shop.addProduct("Hoodie", 45.0, shirts)
        backend.shop.addProduct("Cap", 12.0, clothes)
        backend.shop.addProduct("Protein bar", 3.0, bars)

        val screen = openFirstCategory()

        // Clothes lists its Shirts products first in the order they were added, then its own Cap.
        // A category's list includes its subcategories' products.
        Device.idleUntil { names(screen) == listOf("Tee", "Hoodie", "Cap") }
        assertEquals(listOf("Tee", "Hoodie", "Cap"), names(screen))
        // Position 0 of the list is the header holder, not a product row, and it carries the tabs.
        val header = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoriesShopController
        assertEquals(listOf("Clothes", "Food"), (0 until header.binding.tabLayout.tabCount).map { header.binding.tabLayout.getTabAt(it)!!.text })

        // Tab 1 is Food, whose only product sits in its Bars subcategory.
        header.binding.tabLayout.getTabAt(1)!!.select()
        Device.idleUntil { names(screen) == listOf("Protein bar") }
        assertEquals(listOf("Protein bar"), names(screen))
        // Going back to Clothes and waiting for its products makes the sort below apply to
        // Clothes.
        header.binding.tabLayout.getTabAt(0)!!.select()
        Device.idleUntil { names(screen) == listOf("Tee", "Hoodie", "Cap") }

        header.binding.seeAllButton.performClick()
        // The sort sheet is a child fragment found by its tag, and it is usable only once its view
        // exists.
        Device.idleUntil { screen.childFragmentManager.findFragmentByTag("Shop_SORT_FOR_DIALOG")?.view != null }
        val sort = screen.childFragmentManager.findFragmentByTag("Shop_SORT_FOR_DIALOG") as SortOptionsFragment
        sort.binding.checkbox4.performClick()
        // The test clicks checkbox4 and then titleView to apply the choice.
        sort.binding.titleView.performClick()
        // Prices 45, 20 and 12 give Hoodie, Tee, Cap, highest first.
        Device.idleUntil { names(screen) == listOf("Hoodie", "Tee", "Cap") }
        assertEquals(listOf("Hoodie", "Tee", "Cap"), names(screen))
        val sorted = backend.requestsTo("/api/shop/products").last().query!!
        // The query must carry the descending direction, sort column 1 and the Clothes id 3. The
        // lambda's result, the query itself, becomes the failure message.
        assert("sSortDir_0=desc" in sorted && "iSortCol_0=1" in sorted && "filter=3" in sorted) { sorted }
    }

    /**
     * The header's sort button opens the category's filter sheet; a subcategory picked and applied
     * lists only its products, asked of the backend by that subcategory; applied twice (a double
     * tap before the sheet closes), the header still shows its label once.
     */
    @Test
    fun filterSheetListsThePickedSubcategory() {
        anaLoggedIn(backend)
        val clothes = backend.shop.addCategory(3, "Clothes")
        val shirts = backend.shop.addCategory(31, "Shirts", clothes)
        val hats = backend.shop.addCategory(32, "Hats", clothes)
        backend.shop.addProduct("Tee", 20.0, shirts)
        // One product in each subcategory lets the list show which subcategory the filter kept.
        backend.shop.addProduct("Cap", 12.0, hats)

        val screen = openFirstCategory()
        Device.idleUntil { names(screen) == listOf("Tee", "Cap") }
        val header = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoriesShopController

        header.binding.sortButton.container.performClick()
        fun sheet() = screen.childFragmentManager.findFragmentByTag("Shop_FILTER_IN_CATEGORY") as ShopFilterFragment?
        Device.idleUntil { sheet()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        // Row 0 of the sheet is Shirts, the first subcategory added under Clothes.
        val shirtsRow = sheet()!!.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoryCheckAdapter
        assertEquals("Shirts", shirtsRow.binding.checkBox.text.toString())
        shirtsRow.binding.checkBox.performClick()
        sheet()!!.binding.button.performClick()
        // The second tap comes before the sheet closes. The label check below would show a
        // repeated label if each tap added one.
        sheet()!!.binding.button.performClick()

        Device.idleUntil { names(screen) == listOf("Tee") }
        assertEquals(listOf("Tee"), names(screen))
        val filtered = backend.requestsTo("/api/shop/products").last().query!!
        // Appending & lets filter=3& also match a filter=3 at the very end of the query. filter=31
        // does not contain filter=3&, so this checks that the request asks by 31 and not by the
        // parent 3.
        assert("filter=31" in filtered && "filter=3&" !in "$filtered&") { filtered }
        // The header holder is fetched again, because the list may have rebound position 0 since
        // the filter was applied.
        val labels = (screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoriesShopController).binding.filtersLabelsText
        // The label is the subcategory's name after a middle dot, and it appears once.
        assertEquals("· Shirts", labels.text.toString())
    }

    /**
     * A products page the backend never gives shows the try-again dialog; its button, once the backend answers, loads
     * the category's products.
     */
    @Test
    fun aFailedPageLoadsAgainFromTheTryAgainDialog() {
        anaLoggedIn(backend)
        val clothes = backend.shop.addCategory(3, "Clothes")
        backend.shop.addProduct("Tee", 20.0, backend.shop.addCategory(31, "Shirts", clothes))
        backend.shop.addProduct("Cap", 12.0, clothes)

        // The backend stops after the categories are fetched but before the screen is built, so
        // only the products page fails.
        val screen = openFirstCategory { backend.stop() }
        fun dialog() = screen.childFragmentManager.findFragmentByTag("TRY_AGAIN_DIALOG") as ResultDialogFragment?
        Device.idleUntil { dialog()?.view != null }
        // Restarted before the tap, so the retry from the dialog reaches a working backend.
        backend.start()
        dialog()!!.requireView().findViewById<Button>(R.id.btnResultScreenDefault).performClick()

        // Clothes lists its subcategory's Tee before its own Cap, as in the sorting test.
        Device.idleUntil { names(screen) == listOf("Tee", "Cap") }
        assertEquals(listOf("Tee", "Cap"), names(screen))
    }

    /**
     * The shop's own categories call, handed to the category screen as the shop's start does: the first opens
     * ([beforeScreen] runs between the two).
     */
    private fun openFirstCategory(beforeScreen: () -> Unit = {}): CategoriesShopFragment {
        // runBlocking lets the test call getCategories on its own thread. Any result that is not a
        // SuccessResult fails the cast and ends the test there.
        val categories = (runBlocking { GlobalContext.get().get<ShopRepository>().getCategories() } as SuccessResult).data
        beforeScreen()
        // A plain FragmentActivity, set up through resume, hosts the screen without the app's
        // navigation graph.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = CategoriesShopFragment().apply {
            // The first category becomes the selected one, and the full list, wrapped in
            // ShopCategoriesDto, supplies the tabs.
            arguments = bundleOf("categorySelected" to categories.first(), "categories" to ShopCategoriesDto(categories))
        }
        // commitNow attaches the fragment synchronously, so its view and binding exist when it is
        // returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    /**
     * The home's marketplace tab hosts the shop's own navigation fragment: its start loads the
     * shop's categories, a tapped category lists its products and a tapped product opens its page
     * with the highlighted products of its categories.
     */
    @Test
    fun shopStartOpensACategoryAndAProduct() {
        anaLoggedIn(backend)
        val clothes = backend.shop.addCategory(3, "Clothes")
        backend.shop.addCategory(31, "Shirts", clothes)
        val food = backend.shop.addCategory(8, "Food")
        val bars = backend.shop.addCategory(81, "Bars", food)
        backend.shop.addCategory(48, "Gift cards")
        backend.shop.addProduct("Cap", 12.0, clothes)
        val proteinBar = backend.shop.addProduct("Protein bar", 3.0, bars)
        backend.shop.addProduct("Energy gel", 2.5, bars, highlighted = true)

        val (_, host) = openShop()
        fun current() = host.childFragmentManager.primaryNavigationFragment

        // Waiting for position 1 means both category rows are bound before they are read.
        Device.idleUntil { (current() as? MainShopFragment)?.view?.findViewById<RecyclerView>(R.id.results_list)?.findViewHolderForAdapterPosition(1) != null }
        val categories = (current() as MainShopFragment).requireView().findViewById<RecyclerView>(R.id.results_list)
        // Every adapter position is mapped to its row, so the list must hold exactly the two
        // expected categories.
        val rows = (0 until categories.adapter!!.itemCount).map { categories.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        assertEquals(listOf("Clothes", "Food"), rows.map { it.text.toString() })
        val shop = (current() as MainShopFragment).viewModel
        // The view model's state is cast to the DTO list, and its names must match the rows on
        // screen.
        assertEquals(listOf("Clothes", "Food"), (shop.shopState.value as List<ShopCategoryItemDto>).map { it.name })
        assertNull(shop.loginState.value)

        // rows[1] is Food, whose Bars subcategory holds both products seeded with prices.
        rows[1].performClick()
        Device.idleUntil { (current() as? CategoriesShopFragment)?.takeIf { it.view != null }?.let { names(it) } == listOf("Protein bar", "Energy gel") }
        val category = current() as CategoriesShopFragment
        // Position 1 is the first product row after the header. Its clicked view opens Protein
        // bar, as the title check below shows.
        val row = category.binding.recyclerView.findViewHolderForAdapterPosition(1) as ShopProductHolder
        (row.binding.secondView as ItemMemberHeaderBinding).rootView.performClick()

        Device.idleUntil { (current() as? ShopProductFragment)?.takeIf { it.view != null }?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        val product = current() as ShopProductFragment
        val page = product.binding.recyclerView.findViewHolderForAdapterPosition(0) as ProductImageGallery
        assertEquals("Protein bar", page.binding.tvTitleShopProductDetailToolbar.text.toString())
        // The product page holds two items: its gallery at position 0 and one more. Energy gel is
        // the only product seeded as highlighted.
        assertEquals(2, product.binding.recyclerView.adapter!!.itemCount)
        // One categories request across every screen, the products asked for by Food's id 8, and
        // one detail request by the product's id.
        assertEquals(1, backend.requestsTo("/api/shop/categories").size)
        assert("filter=8" in backend.requestsTo("/api/shop/products").last().query!!)
        assertEquals(1, backend.requestsTo("/api/shop/products/${proteinBar.id}").size)
    }

    /**
     * The product page's buy button opens the product's web page in the app's web view, signed in
     * with the member's customer token at the shop.
     */
    @Test
    fun buyOpensTheProductWebPageSignedIn() {
        val ana = anaLoggedIn(backend)
        val proteinBar = backend.shop.addProduct("Protein bar", 3.0, backend.shop.addCategory(8, "Food"))

        val (home, host) = openShop()
        // Navigates straight to the product destination by id, skipping the category screens.
        host.navController.navigate(R.id.shopProductDestination, bundleOf("idProduct" to proteinBar.id))
        fun product() = host.childFragmentManager.primaryNavigationFragment as? ShopProductFragment
        // The wait also requires the buy button to have a listener, so the click below is not
        // lost.
        Device.idleUntil { product()?.view != null && product()!!.binding.button.hasOnClickListeners() }

        product()!!.binding.button.performClick()
        // The web view is started from the home activity, not the host fragment's, so its shadow
        // is the one watched.
        Device.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1:8089/shop/product-${proteinBar.id}?tgauth=${backend.shop.customerToken(ana)}", web.getStringExtra("URL_CUSTOM"))
    }

    /** The names of the products the screen's list holds, row by row (two products a row). */
    private fun names(screen: CategoriesShopFragment): List<String> =
        screen.adapter!!.snapshot().items.flatMap { listOf(it.first, it.second) }.filterIsInstance<Product>().map { it.name }
}

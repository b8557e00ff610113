/*
 * Drives the diary's shop card. bind shows the title row with a shop button and hides the list.
 * clear starts observing the view model's product LiveData and asks it to load recommended
 * products. The click listener and state observer are each built once from this instance and
 * reused on every clear; LiveData ignores a second registration of the same observer for the same
 * owner. As a ProductActionListener, openProduct opens the single product screen for the chosen
 * product.
 */
package app.diary.components

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.diary2.DiaryComponentHandler
import app.home.domain.ShopViewModel
import app.home.domain.loadRecommendedProducts
import app.shop.ProductActionListener
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import app.binding.RecyclerCardBinding

class ShopComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val shopDiaryViewModel: ShopViewModel
) : DiaryComponentHandler, ProductActionListener {

    /**
     * Only bind sets this, so reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerCardBinding
    private val productClickListener = getProductClickListener(this)
    private val shopStateObserver = createShopStateObserver(this)

    /**
     * The observer is registered before the load is requested, so the products this call asks for
     * reach it.
     */
    override fun clear() {
        shopDiaryViewModel.productsLiveData.observe(lifecycleOwner, shopStateObserver)
        shopDiaryViewModel.loadRecommendedProducts()
    }

    /**
     * Any binding other than RecyclerCardBinding makes this cast throw, and nothing here catches
     * it.
     */
    override fun bind(binding: Any) {
        this.binding = binding as RecyclerCardBinding
        val recyclerCard = this.binding

        recyclerCard.titleText.root.visibility = View.VISIBLE
        recyclerCard.container.visibility = View.VISIBLE
        recyclerCard.recycler.visibility = View.GONE
        recyclerCard.actionBlock.root.visibility = View.GONE

        val itemButtonWithIcon = recyclerCard.titleText.itemButtonWithIcon
        itemButtonWithIcon.setOnClickListener(productClickListener)
        // Label shown inside the button
        itemButtonWithIcon.findViewById<TextView>(2131363784).text =
            this.binding.root.context.getString(R.string.shop)
        recyclerCard.titleText.root.visibility = View.VISIBLE
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.SHOP

    /**
     * Navigation happens only when the current destination defines an action with the
     * singleProductFragment id. Otherwise, including when there is no current destination, the
     * call does nothing. The id is passed under the key "idProduct".
     */
    override fun openProduct(product: Product) {
        val productId = product.id

        if (navController.currentDestination?.getAction(R.id.singleProductFragment) != null) {
            val bundle = Bundle()
            bundle.putInt("idProduct", productId)
            navController.navigate(R.id.singleProductFragment, bundle)
        }
    }

    /** The view model and observer under the names the products observer (kind 6) reads. */
    val viewModel get() = shopDiaryViewModel
    val observer get() = shopStateObserver
}

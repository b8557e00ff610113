package app.ui.listeners

import com.zalnerix.common.entities.api.shop.Product

/** Opens a product tapped in a shop list (the diary's shop card and the product screens). */
interface ItemClickListener {
    fun openProduct(product: Product)
}

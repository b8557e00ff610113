package shop

import android.view.View
import com.zalnerix.common.entities.api.shop.Product

/**
 * The click on a shop product card, chosen by kind. Kind 1 (the product grid cell that
 * app.animation.ActionHandler kind 27 binds): the tapped [product] goes to the screen's [callback].
 */
class ProductClickListener(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val product: Product,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback.invoke(product)
    }
}

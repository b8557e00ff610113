package app.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.viewbinding.ViewBinding

/**
 * Bridge: AndroidViewBinding(factory, modifier, update) with the caller's composer, as the product
 * grid cells call it (the binding inflater, the cell's modifier, the callback that binds the product).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCard(factory: Any?, modifier: Modifier?, update: Any?, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        AndroidViewBinding(
            factory as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
            modifier ?: Modifier,
            (update ?: { _: ViewBinding -> }) as ViewBinding.() -> Unit
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

// Stand-in for androidx.compose.ui:ui-viewbinding (the registry does not serve it): AndroidViewBinding,
// which shows a view binding's root inside a composition. Like the library it inflates the binding with
// a FrameLayout as the (not attached) parent, and runs [update] on the binding after each composition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            val created = factory(LayoutInflater.from(context), FrameLayout(context), false)
            binding[0] = created
            created.root
        },
        modifier = modifier,
        update = { (binding[0] as T).update() }
    )
}

package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A Fragment whose subclasses build their view without the saved state: they override
 * onCreateView(inflater, container) (or createView, its other name) and onViewCreated(view).
 * The framework's three- and two-argument callbacks forward to those.
 */
open class BaseFragment : Fragment() {

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun onViewCreated(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** The activity the fragment is attached to (Fragment.getActivity). */
    val hostActivity get() = activity
}

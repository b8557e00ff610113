package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose subclasses build their view without the saved state, as BaseFragment's:
 * they override onCreateView(inflater, container) and onViewCreated(view); setTheme(theme) gives the
 * dialog its theme (DialogFragment.setStyle with the normal style).
 */
open class BaseDialogFragment : DialogFragment() {

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun onViewCreated(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    fun setTheme(theme: Int) = setStyle(STYLE_NORMAL, theme)
}

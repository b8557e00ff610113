/*
 * Adapts DialogSoltaNixSyncBinding.inflate to a three-argument function type, so it can be passed
 * where a binding factory is expected, as AndroidViewBinding does. The companion keeps one shared
 * instance.
 */
package profile.fitsync

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.profile.databinding.DialogSoltaNixSyncBinding

class DialogSoltaNixSyncBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSoltaNixSyncBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DialogSoltaNixSyncBinding.inflate(inflater, parent, attachToParent)
    companion object {
        val inflater = DialogSoltaNixSyncBindingInflater()
    }
}

package dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog that blocks the screen while a load runs: a spinner in the given colour and the load's
 * message, which the screen can change while it shows (binding.textMessage). It cannot be
 * cancelled by the user; the screen dismisses it when the load ends.
 */
class LoadingDialog : DialogFragment() {

    /** What a screen's pages call to show the dialog, change its message and hide it. */
    interface LoadingDialogListener {
        fun onShow()

        fun onMessage(message: String)

        fun onHide()
    }

    var binding: DialogLoadingMessageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DialogLoadingMessageBinding.inflate(inflater, container, false)
        arguments?.takeIf { it.containsKey(CUSTOM_COLOR) }?.let {
            binding.progressLoading.indeterminateTintList = ColorStateList.valueOf(it.getInt(CUSTOM_COLOR))
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val CUSTOM_COLOR = "CUSTOM_COLOR"

        @JvmStatic
        fun newInstance(color: Int): LoadingDialog = LoadingDialog().apply {
            arguments = Bundle().apply { putInt(CUSTOM_COLOR, color) }
        }
    }
}

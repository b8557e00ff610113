/*
 * Wraps one inflated dialog_loading_message layout, finding its spinner and message views once at
 * inflation so the dialog reads them as fields.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.valssport.tg.R;

/** View binding of layout dialog_loading_message: the spinner and the message of LoadingDialog. */
public final class DialogLoadingMessageBinding implements ViewBinding {
    private final View rootView;

    public final ProgressBar progressLoading;

    public final TextView textMessage;

    private DialogLoadingMessageBinding(View rootView, ProgressBar progressLoading, TextView textMessage) {
        this.rootView = rootView;
        this.progressLoading = progressLoading;
        this.textMessage = textMessage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent without attaching, so parent's layout params apply; it
     * is added only when attachToParent is true, and parent must then be non-null.
     */
    public static DialogLoadingMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogLoadingMessageBinding(root, root.findViewById(R.id.progressLoading), root.findViewById(R.id.textMessage));
    }
}

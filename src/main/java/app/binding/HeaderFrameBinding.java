/*
 * View binding that pairs a frame layout root with the header assistant view inside it. Both are
 * passed in and returned unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public final class HeaderFrameBinding implements ViewBinding {

    public final HeaderAssistant headerAssistant;
    public final FrameLayout root;

    public HeaderFrameBinding(FrameLayout frameLayout, HeaderAssistant headerAssistant) {
        this.root = frameLayout;
        this.headerAssistant = headerAssistant;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Abstract data-binding base for a screen with a progress bar, toolbar and web view, plus an int
 * tintColor that the implementation applies to the progress bar; it observes no fields and
 * DEFAULT_FLAGS is fixed at 0.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public int tintColor;
    public final ToolbarComponent toolbar;
    public final WebView webView;
    public static final int DEFAULT_FLAGS;

    public ProgressToolbarBinding(Object component, View rootView, ProgressBar progressBar, ToolbarComponent toolbar, WebView webView) {
        super(component, rootView, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}

/*
 * Inflates the splash layout and keeps its root together with the three logo image views found
 * under it, so callers reach each view through a field instead of searching by id.
 */
package launchbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.launch.R;

/** View binding of layout fragment_launch: the splash screen with its three logo variants. */
public final class LaunchBinding implements ViewBinding {
    private final View rootView;
    public final ImageView eleLogo;
    public final ImageView operatorDefaultLogo;
    public final ImageView otherOperatorLogo;

    private LaunchBinding(View rootView, ImageView eleLogo, ImageView operatorDefaultLogo, ImageView otherOperatorLogo) {
        this.rootView = rootView;
        this.eleLogo = eleLogo;
        this.operatorDefaultLogo = operatorDefaultLogo;
        this.otherOperatorLogo = otherOperatorLogo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LaunchBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to its own container.
        View root = inflater.inflate(R.layout.fragment_launch, null, false);
        // findChildViewById searches only below the root, and an id absent from the layout leaves
        // that field null, since nothing is checked before the constructor.
        return new LaunchBinding(root, ViewBindings.findChildViewById(root, R.id.ele_logo),
                ViewBindings.findChildViewById(root, R.id.operator_default_logo),
                ViewBindings.findChildViewById(root, R.id.other_operator_logo));
    }
}

/*
 * Binds the health test layout by inflating activity_health_test, finding the navigation host and
 * the included snack view by id, and wrapping the snack in a data binding. inflate goes through
 * bind, so both paths check the same required views. A missing view ends in a NullPointerException
 * that names its resource.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding4.CustomButtonBinding;

import com.Zaltalin.TgApp.R;

/**
 * View binding of the health test activity (activity_health_test): the navigation host of the
 * test screens and the included info snack (snack_info_health_test) the activity hides.
 */
public final class ActivityHealthTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView navHostFragmentHealthTest;
    public final CustomButtonBinding thirdView;

    public ActivityHealthTestBinding(ConstraintLayout root, FragmentContainerView navHostFragmentHealthTest,
            CustomButtonBinding thirdView) {
        this.root = root;
        this.navHostFragmentHealthTest = navHostFragmentHealthTest;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller places the root
     * itself, for example as the activity's content.
     */
    public static ActivityHealthTestBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_health_test, null, false));
    }

    public static ActivityHealthTestBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception below names the first one
        // missing: an absent nav host reports nav_host_fragment_health_test, and the snack is
        // never looked up.
        int id = R.id.nav_host_fragment_health_test;
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
        if (navHost != null) {
            id = R.id.snack_info_health_test;
            View snack = ViewBindings.findChildViewById(rootView, id);
            if (snack != null) {
                // The included snack is bound as a data binding of its own rather than read view
                // by view, and it is stored as thirdView.
                CustomButtonBinding snackBinding = DataBindingUtil.bind(snack);
                return new ActivityHealthTestBinding((ConstraintLayout) rootView, navHost, snackBinding);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remaining id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

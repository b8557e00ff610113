/*
 * Inflates the induction assistant's host layout and pairs its ConstraintLayout root with its one
 * required child, the navigation host. inflate is the only factory here, and it throws rather than
 * return a binding whose host field is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.inductionassistant.R;

/**
 * View binding of layout activity_induction_assistant: the host of the induction assistant's
 * navigation graph (InductionAssistantActivity).
 */
public final class ActivityInductionAssistantBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostInductionAssistantRoot;

    public ActivityInductionAssistantBinding(ConstraintLayout rootView, FragmentContainerView navHostInductionAssistantRoot) {
        this.rootView = rootView;
        this.navHostInductionAssistantRoot = navHostInductionAssistantRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInductionAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's XML layout params be built for that parent
        // without adding it. The add below happens only on request, and then parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.activity_induction_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.nav_host_induction_assistant_root;
        FragmentContainerView navHost = ViewBindings.findChildViewById(root, id);
        if (navHost == null) {
            // getResourceName turns the numeric ID into its package:id/name form, so the message
            // names the view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ActivityInductionAssistantBinding((ConstraintLayout) root, navHost);
    }
}

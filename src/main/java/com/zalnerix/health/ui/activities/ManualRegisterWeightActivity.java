/*
 * Shows a screen whose layout holds a fragment container. It inflates the layout, checks that the
 * container exists, and then sets the inflated root as content.
 */
package com.zalnerix.health.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import base.BaseActivity;
import androidx.viewbinding.ViewBindings;


public final class ManualRegisterWeightActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated with no parent, so it is used as-is by setContentView.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // The layout must contain its fragment container.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362547) == null) {
            String resourceName = view.getResources().getResourceName(2131362547);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This runs only after the check, and it needs the root view to be a CoordinatorLayout or
        // the cast fails.
        setContentView((CoordinatorLayout) view);
    }
}

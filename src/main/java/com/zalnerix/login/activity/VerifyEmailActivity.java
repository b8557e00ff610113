/*
 * Inflates the activity layout and requires it to contain a fragment container view with a fixed
 * id. It then shows the inflated root as the content view.
 */
package com.zalnerix.login.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class VerifyEmailActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558456, null, false);
        FragmentContainerView naviHost = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362550);
        if (naviHost == null) {
            // Fails at once, naming the missing id's resource name, instead of continuing with an
            // incomplete layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362550)));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        setContentView((ConstraintLayout) inflate);
    }
}

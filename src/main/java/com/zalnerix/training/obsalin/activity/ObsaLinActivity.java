/*
 * Inflates the activity_self_training layout and installs it as content, but only after confirming
 * that it holds the fragment container view.
 */
package com.zalnerix.training.obsalin.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.training.R;

import androidx.viewbinding.ViewBindings;

public final class ObsaLinActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_self_training, (ViewGroup) null, false);
        // The lookup guards the layout contract: if the fragment child is absent, the activity
        // fails at once instead of showing a layout with no container.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment)) != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragment)));
    }

}

/*
 * Sets up the training screen by inflating activity_training and using it as content once the
 * containerTraining child is found.
 */
package com.zalnerix.training.trainingsession.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.training.R;

import androidx.viewbinding.ViewBindings;

public final class TrainingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_training, (ViewGroup) null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.containerTraining)) != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }
        // Reached only when containerTraining is missing. The message names the resource through
        // getResourceName, so the failure points at the layout that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.containerTraining)));
    }

}

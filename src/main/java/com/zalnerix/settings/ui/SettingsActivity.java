/*
 * Activity that hosts the settings screens. onCreate inflates a layout, checks that it contains a
 * FragmentContainerView, sets the layout as the content view, and logs a Firebase Analytics event
 * with no parameters.
 */
package com.zalnerix.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;


public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root keeps its own layout parameters; it is cast to
        // ConstraintLayout when set.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        FragmentContainerView settingsNavHostFragment
                = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131362547);
        // Fails fast with a NullPointerException naming the resource if the container view is
        // absent, before setContentView runs.
        if (settingsNavHostFragment == null) {
            String resourceName = view.getResources().getResourceName(2131362547);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        // Runs on every onCreate, so recreating the activity after a configuration change logs the
        // event again.
        instance.logEvent("Evnt_Btn_Menu_Inferior_ajustes", null);
    }
}

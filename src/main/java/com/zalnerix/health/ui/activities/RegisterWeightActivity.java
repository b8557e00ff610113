/*
 * Shows a layout that holds a fragment container and listens for a sign-off broadcast while the
 * activity exists. onCreate verifies the container, sets the content, and registers
 * signOffReceiver. onDestroy unregisters that same receiver instance.
 */
package com.zalnerix.health.ui.activities;

import base.BaseActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.booking.ui4.BindingAdapter;

import app.core.ConnectivityBroadcastReceiver;
import androidx.viewbinding.ViewBindings;
import app.booking.ui4.BindingAdapterKt;


public final class RegisterWeightActivity extends BaseActivity {
    /**
     * Receiver for the sign-off broadcast.
     */
    public final ConnectivityBroadcastReceiver signOffReceiver = new ConnectivityBroadcastReceiver(13, this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // The layout must contain its fragment container.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362548) == null) {
            String resourceName = view.getResources().getResourceName(2131362548);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        IntentFilter signOff = new IntentFilter("com.Zaltalin.TgApp.SIGN_OFF");
        // Registered after the content is set, through the app's compatibility helper with the
        // activity as context.
        BindingAdapterKt.registerReceiverCompat(
                this,
                signOffReceiver,
                signOff
        );
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy while the activity is still a valid context.
        unregisterReceiver(signOffReceiver);
        super.onDestroy();
    }
}

package com.zalnerix.healthconnect.ui.activities;

import base.BaseActivity;

import android.os.Bundle;

import privacyui.PrivacyPolicyContent;

import compose.ComposeHost;

import composeruntime.ComposableBlock;
import composeruntime.ComposableSingletons;

/**
 * Hosts the privacy policy screen as Compose content instead of an inflated layout.
 */
public final class ZalnerixPrivacyPolicy extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPolicyContent content = new PrivacyPolicyContent(this, 1);
        Object singletons = ComposableSingletons.INSTANCE;
        // setContent must follow super.onCreate, because the host needs the activity already
        // created before it can attach the composition.
        ComposeHost.setContent(
                this,
                new ComposableBlock(content, true, 1378469858)
        );
    }
}

/*
 * Shows the privacy policy screen with Jetpack Compose: onCreate builds a PrivacyPolicyContent
 * tied to this activity and installs it as the window's content.
 */
package com.zalnerix.healthconnect.ui.activities;

import base.BaseActivity;

import android.os.Bundle;

import app.healthconnect.PrivacyPolicyContent;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.activity.compose.ComponentActivityKt;

public final class ZalnerixPrivacyPolicy extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPolicyContent content = new PrivacyPolicyContent(this, 1);
        Object singletons = Unit.INSTANCE;
        // The content object is wrapped as a tracked composable lambda under a fixed key, and null
        // means no parent composition is supplied.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1378469858, true, content));
    }
}

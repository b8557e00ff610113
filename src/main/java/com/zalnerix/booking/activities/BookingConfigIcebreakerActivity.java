/*
 * Shows a screen whose UI is entirely Jetpack Compose content. onCreate runs the base activity
 * setup, then passes a ComposeLambda3 built from 18 and this activity to setContent.
 */
package com.zalnerix.booking.activities;

import base.BaseActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.lambda.ComposeLambda3;

public final class BookingConfigIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComposeLambda3 content = new ComposeLambda3(18, this);
        // setContent gets null as the parent composition, so this content is the activity's root.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-588646111, true, content));
    }
}

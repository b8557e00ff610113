/*
 * Shows the weight history UI with Compose. A ComposeLambda3 built with this activity is wrapped
 * in a composable lambda and set as the activity's content.
 */
package com.zalnerix.health.ui.activities;

import base.ComposeBaseActivity;

import android.os.Bundle;


import app.ui.lambda.ComposeLambda3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.Unit;

public final class WeightHistoryActivity extends ComposeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeLambda3 content = new ComposeLambda3(29, this);
        // Touches d_2 before the composable lambda is built.
        Object unused = Unit.INSTANCE;
        // Uses a tracked composable lambda with no parent composition. This must run after
        // super.onCreate.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(135402100, true, content));
    }
}

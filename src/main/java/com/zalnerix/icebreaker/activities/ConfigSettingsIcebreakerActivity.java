/*
 * Shows the icebreaker configuration screen with Jetpack Compose: onCreate builds a ScreenContent
 * for this activity and installs it as the window's content.
 */
package com.zalnerix.icebreaker.activities;

import base.BaseActivity;

import android.os.Bundle;

import app.compose.screens.ScreenContent;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ConfigSettingsIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenContent content = new ScreenContent(3, this);
        Object singletons = Unit.INSTANCE;
        // The content is wrapped as a tracked composable lambda under a fixed key, and null means
        // no parent composition is passed.
        ComponentActivityKt.setContent(
                this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-832781157, true, content)
        );
    }
}

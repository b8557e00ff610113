/*
 * Shows the initial icebreaker screen with Jetpack Compose: onCreate builds an
 * InitIcebreakerContent bound to this activity and installs it as the window's content.
 */
package com.zalnerix.icebreaker.activities;

import base.BaseActivity;

import app.icebreaker.InitIcebreakerContent;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class InitIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InitIcebreakerContent content = new InitIcebreakerContent(this, 1);
        Object singletons = Unit.INSTANCE;
        // The content is wrapped as a tracked composable lambda under a fixed key, and null means
        // the composition has no parent.
        ComponentActivityKt.setContent(
                this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2125577531, true, content)
        );
    }
}

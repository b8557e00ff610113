/*
 * Sets up this activity's Compose content after the base class's onCreate: a BiometryScreenContent
 * bound to this activity is wrapped in a composable lambda and passed to setContent with no parent
 * composition.
 */
package com.zalnerix.settings.ui.activity;

import base.BaseActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.biometry.BiometryScreenContent;

public final class BiometryDataManagmentActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiometryScreenContent composable = new BiometryScreenContent(this, 1);
        // Reads the singleton holder; the value itself is not used
        Object singletons = Unit.INSTANCE;
        // The true flag makes the lambda tracked, so Compose can recompose it.
        ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(286469437, true, composable);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) composable2);
    }
}

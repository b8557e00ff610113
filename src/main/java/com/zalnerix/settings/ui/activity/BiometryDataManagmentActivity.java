package com.zalnerix.settings.ui.activity;

import base.BaseActivity;

import android.os.Bundle;

import compose.ComposableOption;

import runtime.ComposableLambdaImpl;

import runtime.ComposableSingletons;

import app.biometry.BiometryScreenContent;

/**
 * Hosts a single composable screen; all content is set from onCreate rather than from an XML
 * layout.
 */
public final class BiometryDataManagmentActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiometryScreenContent composable = new BiometryScreenContent(this, 1);
        // Reads the singleton holder; the value itself is not used
        Object singletons = ComposableSingletons.INSTANCE;
        ComposableLambdaImpl composable2 = new ComposableLambdaImpl(composable, true, 286469437);
        // Must run after super.onCreate so the base activity is initialised before the content is
        // attached.
        ComposableOption.setContent(this, composable2);
    }
}

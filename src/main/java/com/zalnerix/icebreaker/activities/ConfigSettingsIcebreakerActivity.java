package com.zalnerix.icebreaker.activities;

import base.BaseActivity;

import android.os.Bundle;

import app.compose.screens.ScreenContent;

import compose.ComposeHost;

import composeruntime.ComposableBlock;
import composeruntime.ComposableSingletons;

/**
 * Hosts the icebreaker settings screen as Compose content.
 */
public final class ConfigSettingsIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The integer passed alongside this activity is used as given, and its meaning is not
        // shown here.
        ScreenContent content = new ScreenContent(3, this);
        Object singletons = ComposableSingletons.INSTANCE;
        // The integer passed to ComposableBlock is its key. Keep it unchanged so the composition
        // identity stays stable.
        ComposeHost.setContent(
                this,
                new ComposableBlock(content, true, -832781157)
        );
    }
}

package com.zalnerix.icebreaker.activities;

import base.BaseActivity;

import app.icebreaker.InitIcebreakerContent;

import android.os.Bundle;

import compose.ComposeHost;

import composeruntime.ComposableBlock;
import composeruntime.ComposableSingletons;

/**
 * Entry screen for the icebreaker flow, rendered entirely through Compose content.
 */
public final class InitIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InitIcebreakerContent content = new InitIcebreakerContent(this, 1);
        Object singletons = ComposableSingletons.INSTANCE;
        // Content is set only after super.onCreate, once the base activity's setup has run.
        ComposeHost.setContent(
                this,
                new ComposableBlock(content, true, 2125577531)
        );
    }
}

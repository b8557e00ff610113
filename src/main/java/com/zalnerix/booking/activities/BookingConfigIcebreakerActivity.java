package com.zalnerix.booking.activities;

import core.BaseActivity;

import android.os.Bundle;

import composable.ComposableSingletons;

import ui.ComposeHost;

import composable.ContentLambda;

import app.ui.lambda.ComposeLambda3;

public final class BookingConfigIcebreakerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComposeLambda3 content = new ComposeLambda3(18, this);
        Object lock = ComposableSingletons.LOCK;
        ComposeHost.setContent(this, new ContentLambda(content, true, -588646111));
    }
}

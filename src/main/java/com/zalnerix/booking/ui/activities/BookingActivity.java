package com.zalnerix.booking.ui.activities;

import core.BaseActivity;

import app.booking.compose.BookingScreenContent;

import android.os.Bundle;

import ui.ComposeHost;

import composable.ComposableSingletons;

import composable.ContentLambda;

public final class BookingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Hosts the booking screen as Compose content; the content is created with this activity,
        // so it lives and dies with it.
        super.onCreate(savedInstanceState);

        BookingScreenContent content = new BookingScreenContent(this, 1);
        Object lock = ComposableSingletons.LOCK;
        ComposeHost.setContent(this, new ContentLambda(content, true, -1370388363));
    }
}

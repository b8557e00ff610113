/*
 * Shows the booking screen as Jetpack Compose content. onCreate runs the base activity setup, then
 * wraps a BookingScreenContent built from this activity and 1 in a composable lambda and passes it
 * to setContent.
 */
package com.zalnerix.booking.ui.activities;

import base.BaseActivity;

import app.booking.compose.BookingScreenContent;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BookingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BookingScreenContent content = new BookingScreenContent(this, 1);
        // setContent gets null as the parent composition, so this content is the activity's root.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1370388363, true, content));
    }
}

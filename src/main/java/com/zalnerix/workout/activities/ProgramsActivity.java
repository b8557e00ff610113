/*
 * Shows the programs screen in Compose and, right after setting content, broadcasts a
 * close-routine intent so any receiver for that action can react.
 */
package com.zalnerix.workout.activities;

import base.ComposeActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.content.Intent;
import android.os.Bundle;

import composehost.ComposableOption;

import compose.ComposableSingletons;
import compose.ComposableContent;

import app.compose.screens.ScreenContent;

import callbacks.ChatRepository;

public final class ProgramsActivity extends ComposeActivity {

    /**
     * Lazy with the default synchronized mode, so ChatRepository computes the value only on first
     * read.
     */
    public final Lazy programId = LazyKt.lazy(new ChatRepository(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static read kept for its class-initialization side effect.
        Object marker = ComposableSingletons.marker;
        ComposableOption.setContent(this, new ComposableContent(new ScreenContent(14, this), true, -876724453));
        // Sent on every onCreate, including recreation, after the content is set.
        sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
    }

}

package com.zalnerix.profile.ui.activities;

import base.BaseActivity;

import profile.fitsync.FitSyncContent;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.Unit;

public final class SoltaNixSyncActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content object is created before the call so it can be handed to the wrapper passed
        // to setContent.
        FitSyncContent content = new FitSyncContent(this, 1);
        Object ignored = Unit.INSTANCE;
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1539557491, true, content));
    }
}

package com.zalnerix.profile.ui.activities;

import base.BaseActivity;

import profile.fitsync.FitSyncContent;

import android.os.Bundle;

import app.home.ui.j_2;

import d0.c_2;

public final class SoltaNixSyncActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content object is created before the call so it can be handed to the wrapper passed
        // to j_2.a.
        FitSyncContent content = new FitSyncContent(this, 1);
        Object ignored = d0.d_2.a;
        j_2.a(this, new c_2(content, true, 1539557491));
    }
}

package com.zalnerix.health.ui.activities;

import base.ComposeBaseActivity;

import android.os.Bundle;

import app.home.ui.j_2;

import app.ui.lambda.ComposeLambda3;

import d0.c_2;
import d0.d_2;

public final class WeightHistoryActivity extends ComposeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeLambda3 content = new ComposeLambda3(29, this);
        // Touches d_2 before the composable lambda is built.
        Object unused = d_2.a;
        j_2.a(this, new c_2(content, true, 135402100));
    }
}

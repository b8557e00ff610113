package com.zalnerix.facerecognition.ui.activities;

import base.ComposeBaseActivity;

import app.facerecognition.FaceRecognitionContent;

import android.os.Bundle;

import app.home.ui.j_2;

import d0.c_2;
import d0.d_2;

public final class FaceRecognitionActivity extends ComposeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceRecognitionContent content = new FaceRecognitionContent(this, 1);
        // Touches d_2 before the composable lambda is built.
        Object unused = d_2.a;
        j_2.a(this, new c_2(content, true, -435487340));
    }
}

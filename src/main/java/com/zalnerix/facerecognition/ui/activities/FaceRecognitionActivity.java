/*
 * Shows face recognition UI built with Compose. It creates a FaceRecognitionContent bound to this
 * activity and installs it as the activity's content.
 */
package com.zalnerix.facerecognition.ui.activities;

import base.ComposeBaseActivity;

import app.facerecognition.FaceRecognitionContent;

import android.os.Bundle;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.Unit;

public final class FaceRecognitionActivity extends ComposeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceRecognitionContent content = new FaceRecognitionContent(1, this);
        // Touches d_2 before the composable lambda is built.
        Object unused = Unit.INSTANCE;
        // Wraps the content in a tracked composable lambda and sets it with no parent composition.
        // This must follow super.onCreate.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-435487340, true, content));
    }
}

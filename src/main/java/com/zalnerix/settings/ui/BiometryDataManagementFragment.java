/*
 * Fragment whose whole UI is a Compose screen: onCreateView creates a ComposeView from the
 * inflater's context, sets a ScreenContent built with the argument 10 and this fragment as its
 * content, and returns the view.
 */
package com.zalnerix.settings.ui;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.compose.screens.ScreenContent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BiometryDataManagementFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // No attributes or style are passed, and the container is unused; the view is returned
        // unattached for the fragment manager to add.
        ComposeView composeView = new ComposeView(context, null, 0);
        ScreenContent screenContent = new ScreenContent(10, this);
        // Forces class initialization
        Object ignored = Unit.INSTANCE;
        // The content is wrapped in a composable lambda with a fixed key and tracking enabled.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1051794230, true, screenContent));
        return composeView;
    }
}

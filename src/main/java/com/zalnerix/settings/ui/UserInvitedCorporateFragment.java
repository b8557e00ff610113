/*
 * Fragment that renders only Compose content: onCreateView creates a ComposeView from the
 * inflater's context, gives it a ScreenContent built with the argument 11 and this fragment, and
 * returns it.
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

public final class UserInvitedCorporateFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Created with no attributes and no default style; the container argument is ignored and
        // the fragment manager attaches the view.
        ComposeView composeView = new ComposeView(context, null, 0);
        ScreenContent screenContent = new ScreenContent(11, this);
        // Forces class initialization
        Object ignored = Unit.INSTANCE;
        // The content is wrapped in a composable lambda with a fixed key and tracking enabled.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1379998166, true, screenContent));
        return composeView;
    }
}

package com.zalnerix.settings.ui;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.compose.screens.ScreenContent;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Fragment whose whole UI is a ComposeView rendering ScreenContent variant 10.
 */
public final class BiometryDataManagementFragment extends Fragment {

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        ScreenContent screenContent = new ScreenContent(10, this);
        // Forces class initialization
        Object ignored = Unit.INSTANCE;
        composeView.setContent(new ComposableLambda(screenContent, true, -1051794230));
        return composeView;
    }
}

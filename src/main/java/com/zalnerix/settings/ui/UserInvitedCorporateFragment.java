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
 * Compose-only fragment that renders ScreenContent variant 11.
 */
public final class UserInvitedCorporateFragment extends Fragment {

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        ScreenContent screenContent = new ScreenContent(11, this);
        // Forces class initialization
        Object ignored = Unit.INSTANCE;
        composeView.setContent(new ComposableLambda(screenContent, true, -1379998166));
        return composeView;
    }
}

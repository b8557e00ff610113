package com.zalnerix.settings.ui;

import T1.B_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.compose.screens.ScreenContent;

import d0.c_2;
import d0.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compose-only fragment that renders ScreenContent variant 11.
 */
public final class UserInvitedCorporateFragment extends B_2 {

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        ScreenContent screenContent = new ScreenContent(11, this);
        // Forces class initialization
        Object ignored = d_2.a;
        composeView.setContent(new c_2(screenContent, true, -1379998166));
        return composeView;
    }
}

/*
 * Hosts a Compose screen. onCreateView builds a ComposeView from the inflater's context and sets
 * its content to a composable lambda wrapping RecoverDataAccessContent, which receives this
 * fragment.
 */
package com.zalnerix.login.fragment;

import app.bodyfat.ScreenComposables;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.login.access.RecoverDataAccessContent;

public final class RecoverDataAccessFragment extends Fragment {
    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenComposables.checkParameterNotNull(inflater, "inflater");
        // The ComposeView is created from the inflater's context, and a null context fails the
        // check below.
        Context context = inflater.getContext();
        ScreenComposables.checkNotNullWithSuffix(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context);
        // The int is the key the Compose runtime uses to tell this lambda apart, and true marks it
        // as tracked.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(677844640, true, new RecoverDataAccessContent(this, 1)));
        return composeView;
    }
}

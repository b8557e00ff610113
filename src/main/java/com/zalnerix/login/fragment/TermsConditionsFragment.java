/*
 * Hosts a Compose terms screen and keeps this fragment's NavController for it. onCreateView builds
 * a ComposeView whose content is a ScreenContent lambda given this fragment. onViewCreated then
 * stores the controller found from the view, and getNavController hands it out.
 */
package com.zalnerix.login.fragment;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavController;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.compose.screens.ScreenContent;

import androidx.navigation.Navigation;

public final class TermsConditionsFragment extends Fragment {
    /**
     * Null until onViewCreated sets it, so an earlier read of getNavController returns null.
     */
    public NavController binding;

    /** The navigation controller found in onViewCreated (ScreenActionHandler's terms actions read it). */
    public final NavController getNavController() {
        return this.binding;
    }

    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenComposables.checkParameterNotNull(inflater, "inflater");
        Context context = inflater.getContext();
        ScreenComposables.checkNotNullWithSuffix(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context);
        // The fragment is passed into the content so the content can reach it; the int is the
        // Compose runtime's key for this lambda.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1622141632, true, new ScreenContent(7, this)));
        return composeView;
    }

    @Override // fragmentbase.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenComposables.checkParameterNotNull(view, "view");
        // Throws if no NavController can be found from the view.
        this.binding = Navigation.findNavController(view);
    }
}

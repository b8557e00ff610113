package com.zalnerix.login.fragment;

import app.bodyfat.ScreenComposables;

import navigation.NavigationController;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import content.ComposableContent;

import app.compose.screens.ScreenContent;

import widget.CalendarWidget;
import androidx.navigation.Navigation;

/**
 * Content is Compose. The navigation controller is fetched after the view exists, because it has
 * to be found from the view hierarchy.
 */
public final class TermsConditionsFragment extends Fragment {
    public NavigationController binding;

    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ScreenComposables.checkParameterNotNull(inflater, "inflater");
        Context context = inflater.getContext();
        ScreenComposables.checkNotNullWithSuffix(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent(new ComposableContent(new ScreenContent(7, this), true, 1622141632));
        return composeView;
    }

    @Override // fragmentbase.BaseFragment
    public final void onViewCreated(View view) {
        ScreenComposables.checkParameterNotNull(view, "view");
        // Looked up from the view, so it is null before onViewCreated runs.
        this.binding = Navigation.findNavController(view);
    }
}

/*
 * Binds the dialog_solta_nix_sync layout, whose FrameLayout root holds the view with id
 * fragment_container. inflate builds the layout unattached and optionally adds it to the parent.
 * It then hands the root to bind, which looks up the container and stops with an exception when it
 * is absent.
 */
package com.zalnerix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of dialog_solta_nix_sync: the Google Fit sync screen, a container that hosts
 * SoltaNixFragment.
 */
public final class DialogSoltaNixSyncBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView fragmentContainer;

    private DialogSoltaNixSyncBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DialogSoltaNixSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_solta_nix_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSoltaNixSyncBinding bind(View rootView) {
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: fragment_container");
        }
        // The cast assumes the layout root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new DialogSoltaNixSyncBinding((FrameLayout) rootView, fragmentContainer);
    }
}

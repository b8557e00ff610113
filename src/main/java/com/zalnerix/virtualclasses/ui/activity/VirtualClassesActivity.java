/*
 * Compose-hosted screen: after base setup, onCreate passes a NavContentLambda bound to this
 * activity to ComposableOption.setContent, which supplies the whole UI.
 */
package com.zalnerix.virtualclasses.ui.activity;

import base.ComposeActivity;

import android.os.Bundle;

import composehost.ComposableOption;

import compose.ComposableSingletons;
import compose.ComposableContent;

import virtualclasses.NavContentLambda;

public final class VirtualClassesActivity extends ComposeActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static read kept for its class-initialization side effect.
        Object marker = ComposableSingletons.marker;
        // The content is built fresh on each onCreate, so a recreated activity gets a new lambda
        // bound to the new instance.
        ComposableOption.setContent(this, new ComposableContent(new NavContentLambda(this, 1), true, 1828318059));
    }

}

/*
 * Wallet screen rendered with Compose. It declares a lazily created settingsRepository and sets
 * WalletContentLambda as its content in onCreate.
 */
package com.zalnerix.wallet.activity;

import base.ComposeActivity;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import composehost.ComposableOption;

import compose.ComposableSingletons;
import compose.ComposableContent;

import initializers.ActivityLazyInitializer;

import wallet.ui.WalletContentLambda;
import kotlin.LazyKt;

public final class WalletComposeActivity extends ComposeActivity {

    /**
     * SYNCHRONIZED mode runs the initializer at most once, even if several threads read the value
     * first. Creation happens on first access, not when the activity is constructed.
     */
    public final Lazy settingsRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityLazyInitializer(this, 21));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static read kept for its class-initialization side effect.
        Object marker = ComposableSingletons.marker;
        ComposableOption.setContent(this, new ComposableContent(new WalletContentLambda(this, 1), true, 994495719));
    }

}

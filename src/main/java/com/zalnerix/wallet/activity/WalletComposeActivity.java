package com.zalnerix.wallet.activity;

import base.ComposeActivity;

import lazyinit.LazyFactory;

import core.LazyValue;
import core.ThreadSafetyMode;

import android.os.Bundle;

import composehost.ComposableOption;

import compose.ComposableSingletons;
import compose.ComposableContent;

import initializers.InitializerLambda;

import wallet.ui.WalletContentLambda;

public final class WalletComposeActivity extends ComposeActivity {

    /**
     * Created on first access, with synchronized initialization so concurrent first reads build a
     * single value.
     */
    public final LazyValue lazyValue = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 21));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static read kept for its class-initialization side effect.
        Object marker = ComposableSingletons.marker;
        // Content is set after super.onCreate so the base activity is fully set up before the
        // composable tree is attached.
        ComposableOption.setContent(this, new ComposableContent(new WalletContentLambda(this, 1), true, 994495719));
    }

}

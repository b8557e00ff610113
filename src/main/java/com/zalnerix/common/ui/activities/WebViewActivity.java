/*
 * Shows a URL from the launching intent inside the app, under a toolbar tinted with a color from
 * the intent. onCreate inflates the progress-toolbar layout, applies the color, wires the back
 * icon and then checks the URL. An empty URL shows a toast and closes the activity. A URL whose
 * host contains a listed name is opened by another app through a VIEW intent. Any other URL is
 * loaded into the web view with JavaScript and DOM storage on. The binding field is set first, and
 * each later step reads it back, throwing if it is unset.
 */
package com.zalnerix.common.ui.activities;

import base.BaseActivity;


import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.common.R;

import app.databinding3.ProgressToolbarBinding;
import app.databinding3.ProgressToolbarBindingImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import androidx.core.content.ContextCompat;


import listeners.IndexedClickListener;

import webview.ProgressWebViewClient;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    /**
     * Name fragments matched against the URL's host as case-sensitive substrings.
     */
    public final List<String> allowedHosts =
            CollectionsKt.listOf(new String[]{"onelink.to", "pmlesplanesl-h", "api.whatsapp.com", "wa.me"});
    public ProgressToolbarBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = getLayoutInflater();
        int marker = ProgressToolbarBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = null;
        ProgressToolbarBinding progressToolbarBinding = (ProgressToolbarBinding) DataBindingUtil.inflate(inflater,
                R.layout.progress_toolbar, null, false);
        Intrinsics.checkNotNullExpressionValue(progressToolbarBinding, "inflate(...)");
        this.binding = progressToolbarBinding;
        Intent intent = getIntent();
        Object lock = null;
        // Falls back to the app's primary color when the intent has no CUSTOM_COLOR extra.
        int intValue = intent.getIntExtra("CUSTOM_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        ProgressToolbarBindingImpl bindingImpl = (ProgressToolbarBindingImpl) progressToolbarBinding;
        // The color is written straight to the binding field, so the dirty bit is set under the
        // binding's lock and a rebind is requested; the binding then applies the new tint on its
        // next pass.
        bindingImpl.tintColor = intValue;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        ProgressToolbarBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(viewDataBinding.getRoot());
        ProgressToolbarBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the back icon go to an IndexedClickListener built with 11 and this activity.
        viewDataBinding2.toolbar.getToolbarBinding().backIcon.setOnClickListener(new IndexedClickListener(11, this));
        ProgressToolbarBinding viewDataBinding3 = this.binding;
        if (viewDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so the progress bar shows from the start, before any page is loading.
        viewDataBinding3.progressBar.setVisibility(0);
        String stringExtra = getIntent().getStringExtra("URL_CUSTOM");
        // A missing extra is handled like an empty one.
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (stringExtra.length() == 0) {
            Toast.makeText(this, R.string.uiframe_not_valid_url, DEFAULT_INT).show();
            finish();
            return;
        }
        List<String> list = this.allowedHosts;
        boolean matched = false;
        // getHost returns null for a URL without an authority part; such a URL matches no entry
        // and goes to the web view.
        String host = Uri.parse(stringExtra).getHost();
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> iterator = list.iterator();
            // Worked example: for a URL whose host is wa.me, the host contains the entry wa.me and
            // matched becomes true; a host that contains none of the four entries leaves matched
            // false.
            while (iterator.hasNext()) {
                // A listed name may be part of a host name ("pmlesplanesl-h"), so the host is searched for it.
                if (host != null && StringsKt.contains(host, (String) iterator.next(), false)) {
                    matched = true;
                    break;
                }
            }
        }
        // Links to these hosts are handed to an external app instead of the in-app web view.
        if (matched) {
            Uri uriUri = Uri.parse(stringExtra);
            startActivity(new Intent("android.intent.action.VIEW", uriUri));
            // The activity closes as soon as it has handed the link on, so it does not stay open
            // behind the other app.
            finish();
            return;
        }
        ProgressToolbarBinding viewDataBinding4 = this.binding;
        if (viewDataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewDataBinding4.webView.getSettings().setJavaScriptEnabled(true);
        ProgressToolbarBinding viewDataBinding5 = this.binding;
        if (viewDataBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = viewDataBinding5.webView;
        webView.getSettings().setDomStorageEnabled(true);
        ProgressToolbarBinding viewDataBinding6 = this.binding;
        if (viewDataBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = viewDataBinding6.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbSync");
        // The progress bar is passed to the web view client, which receives the page-load
        // callbacks.
        webView.setWebViewClient(new ProgressWebViewClient(progressBar));
        ProgressToolbarBinding viewDataBinding7 = this.binding;
        if (viewDataBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Loading starts last, after the settings and the client are in place, so the first page
        // already uses them.
        viewDataBinding7.webView.loadUrl(stringExtra);
    }
}

package webview;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.text.StringsKt;

public final class ProgressWebViewClient extends WebViewClient {

    public final View progressBar;

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean overriding = false;
        // Uri.parse does not throw on bad input; host and scheme may come back null, which
        // areEqual accepts.
        Uri parts = Uri.parse(url);

        if (areEqual("www.payments.example", parts.getHost()) ||
                areEqual("www.marketplace.example", parts.getHost())) {

            view.loadUrl(url);
            overriding = true;
        } else if (parts.getScheme() == null ||
                areEqual(parts.getScheme(), "intent") ||
                areEqual(parts.getScheme(), "http") ||
                areEqual(parts.getScheme(), "https")) {

            // Scheme checks are case-sensitive, so an upper-case HTTP link falls to the
            // ACTION_VIEW branch below.
            if (StringsKt.startsWith(url, "intent://", false)) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    if (intent != null) {
                        // The parsed intent is limited to BROWSABLE activities, and the component,
                        // selector and flags taken from the link are cleared before launch.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(0);
                        view.getContext().startActivity(intent);
                        overriding = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, parts);
                view.getContext().startActivity(intent);

                overriding = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // false lets the WebView load the URL itself, as with a plain https page on another host.
        return overriding;
    }

}

/*
 * URL span whose click does not open the link itself. It passes the span's stored action code, the
 * clicked view's context and the span's URL to BindingAdapters.openLink.
 */
package app.notification2;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends URLSpan {

    public final int action;

    public LinkSpan(String url, int action) {
        super(url);
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        int actionValue = action;
        Context context = widget.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String url = getURL();
        app.notification2.BindingAdapters.openLink(actionValue, context, url);
    }
}

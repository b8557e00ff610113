/*
 * Clickable text span that opens a link through BindingAdapters.openLink, using the TextView's
 * context and a stored action code. The kind field decides whether the URL is read from a map
 * entry or from the payload itself.
 */
package app.notification2;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TextClickSpan extends ClickableSpan {

    public final Object payload;

    public final TextView textView;

    public final int action;

    // 0: payload is a Map.Entry whose value is the URL; otherwise payload is the URL itself
    public final int kind;

    public TextClickSpan(TextView textView, Object payload, int action, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;

        this.textView = textView;

        this.action = action;

    }

    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                int actionValue = action;
                Context context = textView.getContext();
                // If the TextView has no context, the click does nothing.
                if (context != null) {
                    // Requires payload to be a Map.Entry whose value is a String; otherwise the
                    // casts throw ClassCastException.
                    String url = (String) ((Map.Entry) payload).getValue();
                    BindingAdapters.openLink(actionValue, context, url);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                int actionValue2 = action;
                Context context2 = textView.getContext();
                if (context2 != null) {
                    // In this branch payload must itself be a String, or the cast throws.
                    BindingAdapters.openLink(actionValue2, context2, (String) payload);
                }
        }
    }
}

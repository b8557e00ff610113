/*
 * Builds the accessibility description of a TextInputLayout. After the platform delegate's
 * defaults, it sets the spoken text from the typed text, hint or placeholder, along with the hint,
 * error, maximum length, label and traversal order, then passes the node wrapper on to a further
 * step reached through the layout. sendAccessibilityEvent likewise runs the base behaviour before
 * forwarding the event.
 */
package textinput;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import accessibility.NodeInfoWrapper;
import viewparent.AccessibilityDelegateBase;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        View.AccessibilityDelegate superDelegate = this.platformDelegate;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The platform defaults go first so that the settings below override them.
        superDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        TextInputLayout inputLayout = this.inputLayout;
        EditText editText = inputLayout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = inputLayout.getHint();
        CharSequence error = inputLayout.getError();
        CharSequence placeholderText = inputLayout.getPlaceholderText();
        int counterMaxLength = inputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = inputLayout.getCounterOverflowDescription();
        boolean empty = TextUtils.isEmpty(text);
        boolean hasText = !empty;
        boolean hintEmpty = TextUtils.isEmpty(hint);
        int errorFlag = 1;
        boolean hasHint = !hintEmpty;
        boolean showPlaceholder = !inputLayout.P0;
        boolean hasErrorText = !TextUtils.isEmpty(error);
        // errorFlag becomes 0 only when both the error and the counter overflow description are
        // empty, and error text wins when both are set; an empty error with overflow "Too long"
        // reports "Too long".
        if (!hasErrorText && TextUtils.isEmpty(counterOverflowDescription)) {
            errorFlag = 0;
        }
        String label;
        if (hasHint) {
            label = hint.toString();
        } else {
            label = "";
        }
        Bound bound = inputLayout.z;
        View labelView = bound.labelView;
        // Visibility 0 is View.VISIBLE: a shown label view is read before the field, and otherwise
        // traversal follows anchorView.
        if (labelView.getVisibility() == 0) {
            nodeInfo.setLabelFor(labelView);
            nodeInfo.setTraversalAfter(labelView);
        } else {
            nodeInfo.setTraversalAfter(bound.anchorView);
        }
        // Typed text wins. With none, hint "Email" and placeholder "Optional" give "Email,
        // Optional" when the layout's P0 is false and "Email" otherwise. With no hint the
        // placeholder is used alone, and with neither the platform's text stays.
        if (hasText) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(label)) {
            info.setText(label);
            if (showPlaceholder && placeholderText != null) {
                info.setText(label + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(label)) {
            nodeInfo.setHintText(label);
            nodeInfo.setShowingHintText(empty);
        }
        // A maximum length is reported only when the text is exactly at it: a limit of 10 with 10
        // characters reports 10, while 9 characters or null text report -1.
        nodeInfo.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (errorFlag != 0) {
            nodeInfo.setError(!hasErrorText ? counterOverflowDescription : error);
        }
        AppCompatTextView counter = inputLayout.H.r;
        if (counter != null) {
            // A node holds one labelFor view, so a present counter replaces the label view set
            // above.
            nodeInfo.setLabelFor(counter);
        }
        inputLayout.A.b().n(info);
    }

    @Override
    public final void sendAccessibilityEvent(View view, AccessibilityEvent event) {
        super.sendAccessibilityEvent(view, event);
        inputLayout.A.b().o(event);
    }
}

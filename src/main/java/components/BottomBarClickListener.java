package components;

import android.view.View;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;

/**
 * The send-message bar's icons: index 0 the send icon (the bar's clear icon slot), 1 the leading
 * attach icon, 2 the trailing icon, the one the bar shows in the send icon's place while a file is
 * picked (ConversationObserver 4), which sends it. Each goes to the bar's listener; a bar without a
 * listener ignores the click.
 */
public final class BottomBarClickListener implements View.OnClickListener {
    public final BottomBarSendMessageComponent component;
    public final int index;

    public BottomBarClickListener(BottomBarSendMessageComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BottomBarListener listener = component.listener;
        if (listener == null) {
            return;
        }
        switch (index) {
            case 1:
                listener.onAttachClick();
                return;
            default:
                listener.onSendClick(String.valueOf(component.binding.inputField.getText()));
        }
    }
}

/*
 * Turns a view click into one of the callbacks held by a HeaderAssistantConfig, chosen by the
 * index given at construction, so one listener class serves several header buttons.
 */
package app.rewards.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class HeaderAssistantClickListener implements View.OnClickListener {
    public final int index;
    public final HeaderAssistantConfig config;

    public HeaderAssistantClickListener(HeaderAssistantConfig headerAssistantConfig, int i) {
        this.index = i;
        this.config = headerAssistantConfig;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HeaderAssistantConfig headerAssistantConfig = this.config;
        // The index selects which header action this listener forwards to.
        switch (i) {
            case 0:
                // Throws if the listener was built with a null config, before any callback runs.
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickLeftIcon.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickRightIcon.invoke();
                return;
            // Any index other than 0 or 1, negative ones included, runs the edit photo callback.
            default:
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickEditPhoto.invoke();
                return;
        }
    }
}

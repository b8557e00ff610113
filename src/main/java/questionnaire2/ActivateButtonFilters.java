/*
 * Holds one shared IntentFilter matching a single broadcast action, for registering receivers.
 */
package questionnaire2;

import android.content.IntentFilter;

public abstract class ActivateButtonFilters {
    public static final IntentFilter activateButtonFinishFilter =
            new IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH");
}

package dialog;

import app.notification2.NotificationAction;

/**
 * An R8-merged holder the app reads under this name: shared instances built as (kind, value) and
 * kept in static fields (app.login.acciona.DimensionDefaults, FilterConstants), and the lookup of a
 * diary section code's NotificationAction (app.poll.DiaryNavigator).
 */
public final class AlertDialogFactory {
    public final int kind;
    public final int value;

    public AlertDialogFactory(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    /** The action of a section code; null for a null or unknown code (NotificationAction.fromId). */
    public static NotificationAction fromId(Integer code) {
        return NotificationAction.fromId(code);
    }
}

/*
 * Maps a header click to one of three navigation destination ids by index (0, 1 or any other
 * value) and calls navigate on the owner's host with no arguments.
 */
package app.diary.components;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final HeaderComponent owner;

    public NavigationClickListener(HeaderComponent headerComponent, int i) {
        this.index = i;
        this.owner = headerComponent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HeaderComponent headerComponent = this.owner;
        // Unlike the other listeners, this one makes no current-destination check, so the host
        // must be able to resolve each id whenever the click arrives.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(headerComponent, "this$0");
                headerComponent.host.navigate(2131363065, null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(headerComponent, "this$0");
                headerComponent.host.navigate(2131363055, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(headerComponent, "this$0");
                headerComponent.host.navigate(2131363075, null);
                break;
        }
    }
}

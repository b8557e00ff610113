/*
 * Item-click handler for the BasculeConfigFragment dropdowns that stores the clicked 0-based
 * position and refreshes the save button.
 */
package app.notices.settings;

import app.bodyfat.ScreenComposables;

import android.view.View;
import android.widget.AdapterView;

import com.zalnerix.settings.ui.BasculeConfigFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BasculeItemClickListener implements AdapterView.OnItemClickListener {
    public final BasculeConfigFragment fragment;
    /**
     * 0 writes firstPosition; any other value writes secondPosition.
     */
    public final int action;

    public BasculeItemClickListener(BasculeConfigFragment basculeConfigFragment, int i) {
        this.action = i;
        this.fragment = basculeConfigFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        if (this.action != 0) {
            int i2 = BasculeConfigFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // Kept 0-based here; BasculeConfigClickListener adds 1 to secondPosition when building
            // the BasculeConfig, while firstPosition is saved unchanged.
            this.fragment.secondPosition = i;
            this.fragment.updateSaveButton();
            return;
        }
        int i3 = BasculeConfigFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.firstPosition = i;
        this.fragment.updateSaveButton();
    }
}

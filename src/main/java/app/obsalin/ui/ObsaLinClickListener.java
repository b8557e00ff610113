/*
 * Handles the two buttons of the search header. Type 0 is the back button and any other type opens
 * the objective selector. Back is forwarded to the hosting activity's OnBackPressedDispatcher and
 * does nothing when the fragment has no activity. The selector lists a default option first,
 * followed by the objective names in map iteration order. It is shown with
 * ObjectiveSelectorListener attached, which maps the chosen index back to an id through the same
 * map. The delegate is cast to ObsaLinFragment, so it must be one.
 */
package app.obsalin.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.bodyfat.ScreenComposables;
import app.result2.SingleSelectorFragment;
import dialogs.AlertDialogFactory;

import android.view.View;

import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinClickListener implements View.OnClickListener {
    public final int type;
    public final ObsaLinSearchHolder holder;

    public ObsaLinClickListener(ObsaLinSearchHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(this.holder, "this$0");
            FragmentActivity actHolder = ((ObsaLinFragment) this.holder.delegate).getActivity();
            OnBackPressedDispatcher dispatcher = actHolder != null ? actHolder.getOnBackPressedDispatcher() : null;
            if (dispatcher != null) {
                dispatcher.onBackPressed();
                return;
            }
            return;
        } else {
            Intrinsics.checkNotNullParameter(this.holder, "this$0");
            Map<Integer, String> map = this.holder.objectives;
            ObsaLinSearchHolder holder = this.holder;
            // With no objectives that have templates, no dialog opens.
            if (!map.isEmpty()) {
                ArrayList<String> options = new ArrayList<>();
                options.add(holder.itemView.getContext().getString(R.string.obsalin_list_selector_default_option));
                options.addAll(map.values());
                // The holder's mode is passed along to the selector dialog, with a null second
                // argument.
                SingleSelectorFragment fragment = AlertDialogFactory.createSelector(holder.mode, null, options);
                fragment.listener = new ObjectiveSelectorListener(holder, fragment);
                // Shown on the child fragment manager under a fixed tag.
                fragment.show(holder.childFragmentManager, "TAG_SINGLE_SELECTOR_OBJECTIVE");
            }
        }
    }
}

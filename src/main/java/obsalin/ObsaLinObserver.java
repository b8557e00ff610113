/*
 * Reacts to LiveData changes for the ObsaLin fragment. Type 0 receives an ObsaLinModel: it hides
 * the frame layout, then builds an ObsaLinAdapter from the model and the theme color in settings.
 * It stores the adapter as the fragment's templateAdapter and attaches it to the recycler, or
 * shows an error toast when the model is null. Any other type receives a list of expanded rows and
 * swaps them into that stored adapter, so it has an effect only after a type-0 update has created
 * one.
 */
package obsalin;


import androidx.fragment.app.FragmentManager;

import app.ui.binding.FrameRecyclerBaseBinding;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;

import app.view.animation.ViewAnimator;
import app.obsalin.ui.ObsaLinAdapter;
import animation.RecyclerLayoutAnimationKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinObserver implements Observer {
    public final int type;
    public final ObsaLinFragment fragment;

    public ObsaLinObserver(ObsaLinFragment obsaLinFragment, int type) {
        this.type = type;
        this.fragment = obsaLinFragment;
    }

    // The type selects which LiveData of the fragment this observer handles.
    @Override
    public final void onChanged(Object value) {
        ObsaLinFragment obsaLinFragment = this.fragment;
        switch (this.type) {
            case 0:
                ObsaLinModel obsaLinModel = (ObsaLinModel) value;
                FrameRecyclerBaseBinding frameRecyclerBaseBinding = obsaLinFragment.binding;
                Unit unit = null;
                if (frameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The frame is hidden before the null check, so it goes away on both success and
                // failure.
                frameRecyclerBaseBinding.frameLayout.setVisibility(8);
                if (obsaLinModel != null) {
                    Context context = obsaLinFragment.getContext();
                    ObsaLinAdapter obsaLinAdapter;
                    // Without a context the adapter is null and the recycler's adapter is cleared,
                    // yet unit is still set, so no error toast appears in that case.
                    if (context != null) {
                        FragmentManager fragmentManager = obsaLinFragment.getChildFragmentManager();
                        obsaLinAdapter = new ObsaLinAdapter(context, obsaLinModel, fragmentManager, obsaLinFragment, obsaLinFragment.getViewModel().settingsRepository.settings.getThemeColor());
                    } else {
                        obsaLinAdapter = null;
                    }
                    obsaLinFragment.templateAdapter = obsaLinAdapter;
                    FrameRecyclerBaseBinding frameRecyclerBaseBinding2 = obsaLinFragment.binding;
                    if (frameRecyclerBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    frameRecyclerBaseBinding2.recyclerValues.setAdapter(obsaLinAdapter);
                    FrameRecyclerBaseBinding frameRecyclerBaseBinding3 = obsaLinFragment.binding;
                    if (frameRecyclerBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerObsaLin = frameRecyclerBaseBinding3.recyclerValues;
                    RecyclerLayoutAnimationKt.animateLayoutIn(recyclerObsaLin);
                    // unit records that a model arrived; only a null model leaves it null and
                    // leads to the toast.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Toast.makeText(obsaLinFragment.getContext(), R.string.generic_error, 1).show();
                    return;
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) value;
                ObsaLinAdapter obsaLinAdapter2 = obsaLinFragment.templateAdapter;
                if (obsaLinAdapter2 != null) {
                    // Everything after the first row is replaced by the new list.
                    int removedCount = obsaLinAdapter2.getItemCount() - 1;
                    androidx.recyclerview.widget.RecyclerView.Adapter observable = obsaLinAdapter2;
                    // The count is read before expandedRows changes, so the notice uses the old
                    // size: with 5 items, 4 rows starting at position 1 are reported removed and
                    // the first row is kept.
                    observable.notifyItemRangeRemoved(1, removedCount);
                    // The flag and the row list are both updated before getItemCount is read again
                    // for the insertion notice.
                    obsaLinAdapter2.expanded = true;
                    ArrayList items = obsaLinAdapter2.expandedRows;
                    items.clear();
                    items.addAll(arrayList);
                    observable.notifyItemRangeInserted(1, obsaLinAdapter2.getItemCount() - 1);
                    return;
                }
                // Without a stored adapter the incoming list is dropped, not kept for later.
                return;
        }
    }
}

/*
 * Dispatches row clicks for three kinds of list. Each instance holds a mode plus an untyped target
 * and payload, and onClick casts them to the types that mode expects, so a mismatched pair fails
 * with ClassCastException only when clicked. Radio rows check their button and hand the selection
 * to SelectRunnable on the main thread after a delay. Intake rows toggle an expandable section and
 * keep the adapter's selectedIds in step with it. Template rows look up the adapter's expandedRows
 * entry and give its template to the fragment, backing out of the screen when the index is out of
 * range.
 */
package app.result2;


import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import app.obsalin.ui.ObsaLinAdapter;
import app.obsalin.ui.ObsaLinDelegate;
//region needs app/textinput/SelectRunnable.java
import app.textinput.SelectRunnable;
//endregion
import app.ui.listeners.ContainerHolder;
//region needs app/ui/listeners/DietAdapter.java app/ui/listeners/IntakeViewHolder.java
import app.ui.listeners.DietAdapter;
import app.ui.listeners.IntakeViewHolder;
//endregion
import app.view.animation.ViewAnimator;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.Pair;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One click listener for three different rows, where mode decides how target and payload are cast.
 * Mode 0 is a radio row (button, SingleSelectorListener). Mode 1 is an intake row
 * (IntakeViewHolder, DietAdapter). Any other mode is a self-training row (ObsaLinAdapter,
 * ViewHolder).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Adapter position captured at bind time and used as an index into the adapter's data. The
     * default mode offsets it by one.
     */
    public final int position;
    public final int mode;

    /**
     * Callers pick the mode, and nothing checks that target and payload match it until the click.
     */
    public ClickHandler(Object target, Object payload, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Fixes mode 2, which the default branch handles. The holder argument becomes payload.
     */
    public ClickHandler(ObsaLinAdapter obsaLinAdapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.mode = 2;
        this.target = obsaLinAdapter;
        this.position = position;
        this.payload = viewHolder;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            //region needs app/textinput/SelectRunnable.java app/result2/SingleSelectorListener.java
            case 0:
                RadioButton rbSingleSelector = (RadioButton) target;
                SingleSelectorListener singleSelectorListener = (SingleSelectorListener) payload;
                Intrinsics.checkNotNullParameter(rbSingleSelector, "$rbSingleSelector");
                // The button is checked at once and SelectRunnable is posted 400 ms later, so the
                // check shows before the selection runs.
                rbSingleSelector.setChecked(true);
                new Handler(Looper.getMainLooper()).postDelayed(new
                        SelectRunnable(position, 3, singleSelectorListener), 400L);
                break;
            //endregion
            //region needs app/ui/listeners/DietAdapter.java app/ui/listeners/IntakeViewHolder.java
            case 1:
                IntakeViewHolder holder = (IntakeViewHolder) target;
                DietAdapter adapter = (DietAdapter) payload;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                LinearLayout linearLayout = holder.binding.lyItemIntakeContent;

                Intrinsics.checkNotNullExpressionValue(linearLayout, "lyItemIntakeContent");
                AppCompatImageView appCompatImageView = holder.binding.ivDietItemIntakeArrow;

                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivDietItemIntakeArrow");
                // 0 is View.VISIBLE, so an open detail section is collapsed and a hidden one is
                // expanded.
                int visibility = linearLayout.getVisibility();
                ArrayList<Intake> arrayList = adapter.intakes;
                ArrayList<Integer> arrayList2 = adapter.selectedIds;

                if (visibility == 0) {
                    // Boxing to Integer selects List.remove(Object), which removes the id value. A
                    // plain int would call remove(index) instead.
                    arrayList2.remove(Integer.valueOf((arrayList.get(position)).getIdIntake()));
                    ViewAnimator.animateLayoutOut(linearLayout, new ContainerHolder(linearLayout));
                    ViewAnimator.animateImageIn(appCompatImageView);
                } else {
                    // selectedIds gains the id as the section opens, mirroring the removal above
                    // when it closes. position must be a valid index into intakes, because no
                    // range check is made.
                    arrayList2.add(Integer.valueOf((arrayList.get(position)).getIdIntake()));
                    Object item = arrayList.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    // Details are rebound on each expand, so they reflect the intake now at this
                    // position along with the adapter's showActions flag and listener.
                    holder.bindIntakeDetails(linearLayout, (Intake) item,
                            adapter.showActions, adapter.listener, position);
                    ViewAnimator.showGroup(linearLayout);
                    ViewAnimator.animateImageWithDuration(appCompatImageView, null);
                }
                break;
            //endregion
            default:
                ObsaLinAdapter obsaLinAdapter = (ObsaLinAdapter) target;
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) payload;
                Intrinsics.checkNotNullParameter(obsaLinAdapter, "this$0");
                // The delegate is cast to ObsaLinFragment below, so this mode needs that fragment
                // as the adapter's delegate.
                ObsaLinDelegate obsaLinDelegate = obsaLinAdapter.delegate;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                try {
                    // expandedRows is indexed one below the adapter position, so position 3 reads
                    // element 2. Position 0 asks for index -1 and lands in the catch.
                    Pair pair = (Pair) obsaLinAdapter.expandedRows.get(position - 1);
                    ((ObsaLinFragment) obsaLinDelegate).onTemplateClicked((Template) pair.getFirst());
                    break;
                } catch (IndexOutOfBoundsException unused) {
                    // An out-of-range row shows a short toast and then triggers a back press on
                    // the hosting activity. Without an activity, only the toast appears.
                    Toast.makeText(holder2.itemView.getContext(), 2131952861, 0).show();
                    FragmentActivity activityContext = ((ObsaLinFragment) obsaLinDelegate).getActivity();
                    if (activityContext != null) {
                        OnBackPressedDispatcher dispatcher = activityContext.getOnBackPressedDispatcher();
                        if (dispatcher == null) {
                            break;
                        } else {
                            dispatcher.onBackPressed();
                            break;
                        }
                    }
                }
                break;
        }
    }
}

/*
 * Reacts to LiveData emissions for the weight history screen, with behaviour chosen by the mode
 * fixed at construction. Mode 0 closes the hosting activity. Mode 1 takes a pair of chart type and
 * line data, and either builds the list adapter on the first emission or refreshes the existing
 * one. Any other mode takes a Boolean result and either reloads history or shows an error dialog.
 * All branches share the same fragment's binding, view model and weightAdapter field, so the
 * fragment's view must be bound before a list or result emission arrives.
 */
package app.branonor;

import app.bodyfat.ScreenComposables;

import app.result2.ResultDialogFragment;

import kotlin.Pair;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.databinding4.AbstractProgressRecyclerAltBinding;

import app.healthtest.adapters.WeightAdapter;

import app.ui.header.TabHeaderTestData;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.healthtest.R;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import java.util.ArrayList;

import lineChart.LineChartData;
import weighing.WeigingHistoryFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BranoNorObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 have their own branches, and every other value
     * falls to the Boolean-result branch.
     */
    public final int mode;
    public final WeigingHistoryFragment fragment;

    public BranoNorObserver(WeigingHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        WeigingHistoryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null once the fragment is detached, so the finish is skipped
                // rather than failing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                // The pair may be null; its first element is the chart type and its second the
                // line data.
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WeightAdapter weightAdapter = fragment.weightAdapter;

                // A null adapter marks the first emission, and the list is built from scratch
                // here. Later emissions go to the update branch, because the new adapter is stored
                // on the fragment.
                if (weightAdapter == null) {
                    RegionalConfigurationDataSettings settings = fragment.getViewModel().configRepository.getRegionalSettings();
                    WeigingHistoryFragmentArgs state = (WeigingHistoryFragmentArgs) fragment.args.getValue();
                    // A null pair builds an empty header with no chart: isEmpty is true and the
                    // chart argument is null.
                    boolean isEmpty = pair == null;
                    TabHeaderTestData tabHeaderTestData = new TabHeaderTestData(state.title, fragment, isEmpty, pair != null ? (LineChartData) pair.getSecond() : null);
                    // The rows copy the view model's weightHistory only when a pair arrived; for a
                    // null pair the adapter starts with an empty list.
                    ArrayList arrayList = new ArrayList();
                    if (pair != null) {
                        arrayList.addAll(fragment.getViewModel().weightHistory);
                    }

                    // Falls back to the weight chart when no type was emitted
                    WeightDataDetailsType type;
                    if (pair == null || (type = (WeightDataDetailsType) pair.getFirst()) == null) {
                        type = WeightDataDetailsType.WEIGHT;
                    }

                    LineChartData lineChartData = pair != null ? (LineChartData) pair.getSecond() : null;

                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding = fragment.binding;
                    if (abstractProgressRecyclerAltBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The color comes from the binding, so the binding check must pass before the
                    // adapter can be created.
                    int color = abstractProgressRecyclerAltBinding.color;
                    FragmentHolder fragmentHolder = fragment.fragmentHolder;

                    WeightAdapter newAdapter = new WeightAdapter(arrayList, type, tabHeaderTestData, lineChartData, fragmentHolder, settings, color);

                    // Storing the adapter is what routes the next emission into the in-place
                    // update branch instead of building another adapter.
                    fragment.weightAdapter = newAdapter;
                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding2 = fragment.binding;
                    if (abstractProgressRecyclerAltBinding2 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }

                    abstractProgressRecyclerAltBinding2.recyclerView.setAdapter(newAdapter);

                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding3 = fragment.binding;
                    if (abstractProgressRecyclerAltBinding3 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }

                    // The spinner is hidden and the list shown only after the adapter is attached,
                    // so the list never appears without one.
                    abstractProgressRecyclerAltBinding3.progressBar.setVisibility(8);
                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding4 = fragment.binding;
                    if (abstractProgressRecyclerAltBinding4 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }

                    abstractProgressRecyclerAltBinding4.recyclerView.setVisibility(0);
                }
                else if(pair != null){
                    // With an adapter already in place, a null pair changes nothing, and the list,
                    // type and spinner stay as they were. A non-null pair must hold both elements,
                    // since the checks below throw on a null type or null line data.
                    WeightDataDetailsType type = (WeightDataDetailsType) pair.getFirst();

                    LineChartData lineChartData = (LineChartData) pair.getSecond();

                    ArrayList arrayList = fragment.getViewModel().weightHistory;

                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(lineChartData, "lineData");
                    Intrinsics.checkNotNullParameter(arrayList, "listData");
                    weightAdapter.type = type;
                    weightAdapter.lineChartData = lineChartData;
                    // The adapter's own items list is cleared and refilled rather than replaced,
                    // then notifyDataSetChanged redraws every row. For example, 5 shown rows and 3
                    // history entries leave exactly 3 rows.
                    ArrayList listData = weightAdapter.items;
                    listData.clear();
                    listData.addAll(arrayList);
                    weightAdapter.notifyDataSetChanged();

                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding = fragment.binding;
                    if (abstractProgressRecyclerAltBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }

                    // This also undoes the state FragmentActionRunnable mode 0 sets before its
                    // load, where the list is hidden and the spinner shown.
                    abstractProgressRecyclerAltBinding.progressBar.setVisibility(8);
                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding2 = fragment.binding;
                    if (abstractProgressRecyclerAltBinding2 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }

                    abstractProgressRecyclerAltBinding2.recyclerView.setVisibility(0);
                }

                return;
            default:
                // Unboxing requires the emitted value to be a Boolean; true takes the reload path
                // and false the error dialog.
                boolean removed = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (removed) {
                    AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding3 = fragment.binding;
                    if (abstractProgressRecyclerAltBinding3 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The list is hidden before loadHistory so old rows are not shown during the
                    // reload; the mode-1 branch shows it again when the next pair arrives.
                    abstractProgressRecyclerAltBinding3.recyclerView.setVisibility(8);
                    fragment.loadHistory();
                } else {
                    // Every argument defaulted; every field is then set by the setters below.
                    ResultData resultData = new ResultData();
                    resultData.setTitle(fragment.getString(R.string.error_dialog_title));
                    resultData.setSubtitle(fragment.getString(R.string.error_dialog_subtitle));
                    resultData.setText1(fragment.getString(R.string.update_toastertext));
                    resultData.setTextButton1(fragment.getString(R.string.error_dialog_button1));
                    // Only the first button gets a label here.
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.ERROR);

                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = resultData;
                    // The data is set on the field before show, so the dialog already has it when
                    // created; the tag names this dialog within the parent fragment manager.
                    resultDialogFragment.show(fragment.getParentFragmentManager(), "REMOVE_REGISTRY_DIALOG_ERROR");
                }
                return;
        }
    }
}

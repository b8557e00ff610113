/*
 * Binds a list of option strings to radio rows. Each row shows its text and gets a mode 0
 * ClickHandler on its divider view, which checks the button and passes the position and listener
 * on to SelectRunnable. A row hides its optionsContainer when it is the last one.
 */
package app.result2;



import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RadioRowBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.lambda.ArgsBundleUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectorAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> elementList;
    public final SingleSelectorListener listener;
    public final int themeColor;

    /**
     * elementList must be non-null. listener is not checked and may be null.
     */
    public SingleSelectorAdapter(ArrayList elementList,
                                 SingleSelectorListener listener, int themeColor) {
        Intrinsics.checkNotNullParameter(elementList, "elementList");
        this.elementList = elementList;
        this.listener = listener;
        this.themeColor = themeColor;
    }

    @Override
    public final int getItemCount() {
        return this.elementList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleSelectorViewHolder singleSelectorViewHolder = (SingleSelectorViewHolder) holder;
        Object element = this.elementList.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        String str = (String) element;
        // ClickHandler mode 0 casts this view to RadioButton, so the layout's optionButton must be
        // one.
        TextView rbSingleSelector = singleSelectorViewHolder.binding.optionButton;
        Intrinsics.checkNotNullExpressionValue(rbSingleSelector, "rbSingleSelector");
        rbSingleSelector.setText(str);
        // The click target is dividerView, not the button itself. Its handler checks the button.
        View singleSelectorClicker = singleSelectorViewHolder.binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(singleSelectorClicker, "singleSelectorClicker");
        singleSelectorClicker.setOnClickListener(new ClickHandler(rbSingleSelector, this.listener, position, 0));
        // With 4 options, itemCount is 4, so only position 3 sets optionsContainer to GONE (8).
        // The others set it to VISIBLE (0), which a recycled holder needs once it moves off the
        // last row.
        if (position == singleSelectorViewHolder.itemCount - 1) {
            singleSelectorViewHolder.binding.optionsContainer.setVisibility(8);
        } else {
            singleSelectorViewHolder.binding.optionsContainer.setVisibility(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflaterFor = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
        int defaultFlags = RadioRowBinding.DEFAULT_FLAGS;
        RadioRowBinding binding = (RadioRowBinding) DataBindingUtil.inflate(
                inflaterFor, 2131558860, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The theme color is handed to the binding through setSelectedIndex.
        binding.setSelectedIndex(themeColor);

        // Each holder records the list size at creation time for the last-row check.
        return new SingleSelectorViewHolder(binding, this.elementList.size());
    }
}

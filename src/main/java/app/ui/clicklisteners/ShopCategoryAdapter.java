/*
 * Shows a list of category DTOs as checkbox rows, each able to hold two nested levels of sub-rows.
 * onCreateViewHolder makes every holder a CategoryCheckAdapter that carries the listener and
 * level. onBindViewHolder builds the nested rows and records their checkboxes in the holder's two
 * maps. parentCheckBoxes holds second-level checkboxes and childCheckBoxes holds third-level ones,
 * both keyed by category id. The click listeners attached here read those maps to keep the
 * checkboxes at each level in step.
 */
package app.ui.clicklisteners;


import app.databinding.CheckBoxItemBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SelectableRowBinding;
import app.ui.lambda.ArgsBundleUtils;
import app.ui.listeners.ClickActionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to ShopCategoryItemDto when bound. A null list makes getItemCount
     * throw.
     */
    public final List items;
    public final CategoryListener listener;
    /**
     * Used both as the tint of every row binding and as a constructor argument of each holder.
     */
    public final int level;

    public ShopCategoryAdapter(List items, CategoryListener listener, int level) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
        this.level = level;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds only because onCreateViewHolder always returns a CategoryCheckAdapter.
        app.ui.clicklisteners.CategoryCheckAdapter categoryHolder = (app.ui.clicklisteners.CategoryCheckAdapter) holder;
        ShopCategoryItemDto filter = (ShopCategoryItemDto) this.items.get(position);

        Intrinsics.checkNotNullParameter(filter, "filter");
        categoryHolder.binding.checkBox.setText(filter.getName());
        View view = categoryHolder.binding.iconView;
        Collection<ShopCategoryItemDto> items =  filter.getChildren();
        // The expand icon shows only when the category has at least one child. A null or empty
        // child list hides it.
        view.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);

        categoryHolder.binding.checkBox.setOnClickListener(new app.clicklisteners.DispatchingClickListener(categoryHolder, 22, filter));


        // Sub-rows and their checkbox entries of another category are cleared first, so a
        // recycled holder shows only this category's sub-rows; its own stay, with their checks,
        // and no duplicates are added.
        if (categoryHolder.binding.labelLayout.getTag() != filter) {
            categoryHolder.binding.labelLayout.removeAllViews();
            categoryHolder.parentCheckBoxes.clear();
            categoryHolder.childCheckBoxes.clear();
            categoryHolder.binding.labelLayout.setTag(filter);
        }
        // Sub-rows are built only when the layout is empty, which means a first bind or the clear
        // above. Rebinding the same category keeps the existing views, so their check states
        // survive.
        if (categoryHolder.binding.labelLayout.getChildCount() == 0) {
            Iterable<ShopCategoryItemDto> itemsSub = filter.getChildren();


            if (itemsSub != null) {


                for (ShopCategoryItemDto subFilter :  itemsSub) {

                    // Inflated without a parent and attached to labelLayout further down.
                    SelectableCardBinding subFilterView = SelectableCardBinding.inflate(LayoutInflater.from(categoryHolder.binding.getRoot().getContext()));

                    Intrinsics.checkNotNullExpressionValue(subFilterView, "inflate(...)");
                    // Sub-rows take their tint from the holder's selectionMode, not from this
                    // adapter's level.
                    subFilterView.setTintColor(categoryHolder.selectionMode);
                    View view2 = subFilterView.iconView;
                    Collection<ShopCategoryItemDto> children = subFilter.getChildren();
                    view2.setVisibility(children != null && !children.isEmpty() ? View.VISIBLE : View.GONE);
                    subFilterView.checkBox.setOnClickListener(new ClickActionListener(subFilterView, subFilter, categoryHolder,filter, 1));

                    subFilterView.checkBox.setText(subFilter.getName());
                    categoryHolder.binding.labelLayout.addView(subFilterView.getRoot());
                    Map parentCheckBoxes = categoryHolder.parentCheckBoxes;
                    Integer id = subFilter.getId();
                    CheckBox childCheckBoxes = subFilterView.checkBox;
                    Intrinsics.checkNotNullExpressionValue(childCheckBoxes, "cbShopCategorySubfilter");
                    // Keyed by the sub-category id. Two sub-categories with the same id keep only
                    // the last checkbox.
                    parentCheckBoxes.put(id, childCheckBoxes);

                    if (subFilterView.labelLayout.getChildCount() == 0) {
                        Iterable<ShopCategoryItemDto> itemsSubSub = subFilter.getChildren();

                        if (itemsSubSub != null) {

                            for (final ShopCategoryItemDto subSubFilter : itemsSubSub) {

                                CheckBoxItemBinding subSubFilterView = CheckBoxItemBinding.inflate(LayoutInflater.from(categoryHolder.binding.getRoot().getContext()));
                                Intrinsics.checkNotNullExpressionValue(subSubFilterView, "inflate(...)");
                                subSubFilterView.setTintColor(categoryHolder.selectionMode);
                                // The listener captures all three levels, so a third-level click
                                // can update the second-level and top-level checkboxes.
                                subSubFilterView.checkBox.setOnClickListener((View.OnClickListener) new SubSubFilterClickListener(subSubFilterView, categoryHolder, subFilter, subFilterView, subSubFilter, filter));

                                subSubFilterView.checkBox.setText(subSubFilter.getName());
                                subFilterView.labelLayout.addView(subSubFilterView.getRoot());
                                Map childCheckBoxes2 = categoryHolder.childCheckBoxes;
                                Integer id2 = subSubFilter.getId();
                                CheckBox checkBox = subSubFilterView.checkBox;
                                Intrinsics.checkNotNullExpressionValue(checkBox, "cbShopCategorySubfilter");
                                // SubSubFilterClickListener reads this map to count which siblings
                                // are checked. A third-level id repeated under another sub-row of
                                // the same category overwrites the earlier entry.
                                childCheckBoxes2.put(id2, checkBox);
                            }
                        }
                    }

                    subFilterView.iconView.setOnClickListener(new ActionClickListener(0, subFilterView));
                }
            }
        }
        // Set again on every bind, so the listener always refers to the holder's current category.
        categoryHolder.binding.iconView.setOnClickListener(new ActionClickListener(1, categoryHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = ArgsBundleUtils.inflaterFor(parent, "parent");

        // attachToParent is false because RecyclerView attaches the row itself.
        SelectableRowBinding binding = SelectableRowBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.setTintColor(this.level);

        return new app.ui.clicklisteners.CategoryCheckAdapter(binding, this.listener, this.level);
    }
}

/*
 * Reacts to a click on a third-level category checkbox. It keeps the second-level and top-level
 * checkboxes in step and reports the change to the fragment. On check, it counts checked siblings
 * through the holder's childCheckBoxes. It then adds a pair of the category and its " / " name
 * path. On uncheck, it removes the category and clears parent checks once no sibling stays
 * checked. Both branches end by calling applySelection for the second level and then the top
 * level.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.databinding.CheckBoxItemBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SelectableRowBinding;
import app.shop.filter2.ShopFilterFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is set once by the constructor, from the values ShopCategoryAdapter had while
 * building the row.
 */
public final class SubSubFilterClickListener implements View.OnClickListener {
    public final CheckBoxItemBinding subSubFilterView;
    public final app.ui.clicklisteners.CategoryCheckAdapter holder;
    public final ShopCategoryItemDto subFilter;
    public final SelectableCardBinding subFilterView;
    public final ShopCategoryItemDto subSubFilter;
    public final ShopCategoryItemDto filter;


    public SubSubFilterClickListener(CheckBoxItemBinding subSubFilterView, app.ui.clicklisteners.CategoryCheckAdapter holder, ShopCategoryItemDto subFilter, SelectableCardBinding subFilterView, ShopCategoryItemDto subSubFilter,ShopCategoryItemDto filter) {
        this.subSubFilterView = subSubFilterView;
        this.holder = holder;
        this.subFilter = subFilter;
        this.subFilterView = subFilterView;
        this.subSubFilter = subSubFilter;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        CheckBoxItemBinding subSubFilterView = this.subSubFilterView;
        Intrinsics.checkNotNullParameter(subSubFilterView, "$subSubFilterView");
        app.ui.clicklisteners.CategoryCheckAdapter holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ShopCategoryItemDto subFilter = this.subFilter;
        Intrinsics.checkNotNullParameter(subFilter, "$subFilter");
        SelectableCardBinding subFilterView = this.subFilterView;
        Intrinsics.checkNotNullParameter(subFilterView, "$subFilterView");
        ShopCategoryItemDto subSubFilter = this.subSubFilter;
        Intrinsics.checkNotNullParameter(subSubFilter, "$subSubFilter");
        ShopCategoryItemDto filter = this.filter;
        Intrinsics.checkNotNullParameter(filter, "$filter");

        // A CompoundButton toggles before its click listener runs, so this is the new state.
        boolean checked = subSubFilterView.checkBox.isChecked();
        CategoryListener listener = holder.listener;
        SelectableRowBinding binding = holder.binding;
        Map childCheckBoxes = holder.childCheckBoxes;
        final CompoundButton subFilterCheckBox = subFilterView.checkBox;
        if(checked) {
            {
                Iterable items = subFilter.getChildren();
                if(items != null) {
                    Collection checkedItems = (Collection)( new ArrayList());
                    Iterator iterator = items.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        // A sibling with no registered checkbox yields null, and checkNotNull then
                        // throws.
                        CompoundButton childCheckBox = (CheckBox)childCheckBoxes.get(((ShopCategoryItemDto)element).getId());
                        Boolean childChecked;
                        if(childCheckBox != null) {
                            childChecked = childCheckBox.isChecked();
                        } else {
                            childChecked = null;
                        }

                        Intrinsics.checkNotNull(childChecked);
                        if(childChecked.booleanValue()) {
                            checkedItems.add(element);
                        }
                    }

                    List checkedList = (List)checkedItems;
                    // A count of exactly one means only the clicked box is checked, so this is the
                    // first check under the sub-row. With two siblings, checking the first gives
                    // 1, which checks the sub-row and the top row. Checking the second afterwards
                    // gives 2, and nothing changes.
                    if(checkedList.size()==1){
                        subFilterCheckBox.setChecked(true);
                        binding.checkBox.setChecked(true);
                    }
                }

                // Null names become empty strings. For example, names "A", "B" and null give the
                // path "A / B / ".
                String filName = filter.getName()== null ?"":filter.getName();
                String subName = subFilter.getName()== null ?"":subFilter.getName();
                String subSubName = subSubFilter.getName()== null ?"":subSubFilter.getName();

                String filterPath = filName+" / "+subName+" / "+subSubName;

                // The listener is cast to ShopFilterFragment, so any other listener type throws
                // ClassCastException here.
                Pair selectedFilter = new Pair(subSubFilter, filterPath);
                ((ShopFilterFragment)listener).addFilter(selectedFilter);
            }// selected

        } else {
            ((ShopFilterFragment)listener).removeFilter(subSubFilter);

            // A null child list skips all parent updates on uncheck.
            List children = subFilter.getChildren();
            if(children != null) {
                int uncheckedCount = 0;
                boolean noChildren = children.isEmpty()? true: false;
                if(noChildren) {
                    uncheckedCount = 0;
                } else {
                    Iterator iterator = children.iterator();

                    while(iterator.hasNext()) {
                        CompoundButton childCheckBox = (CheckBox)childCheckBoxes.get(((ShopCategoryItemDto)iterator.next()).getId());
                        Boolean childChecked = childCheckBox != null ? childCheckBox.isChecked(): null;
                        Intrinsics.checkNotNull(childChecked);
                        if(!childChecked) {
                            // Guards the counter against int overflow.
                            if(++uncheckedCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }

                // The sub-row is unchecked only when every sibling is unchecked. For example, with
                // three children the count must reach 3. The top row is cleared only if the holder
                // also reports noneChecked.
                if(Intrinsics.compare(uncheckedCount, children.size()) == 0) {
                    subFilterCheckBox.setChecked(false);

                    if(holder.noneChecked()) {
                        binding.checkBox.setChecked(false);
                    }
                }
            }

        }

        // This runs after either branch, updating the second level before the top level.
        holder.applySelection(subFilter,filter, app.ui.clicklisteners.FilterUpdateType.UPDATE_SUBSUBFILTER);
        holder.applySelection(filter, (ShopCategoryItemDto)null, FilterUpdateType.UPDATE_SUBFILTER);


    }
}

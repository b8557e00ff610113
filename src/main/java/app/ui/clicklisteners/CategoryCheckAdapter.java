/*
 * Binds a selectable category row in the shop filter and turns checkbox state into filter entries
 * on the listener. The listener must be a ShopFilterFragment, since every branch casts it.
 * Checkboxes are looked up by category id in two maps: parentCheckBoxes for upper categories and
 * childCheckBoxes for their sub-categories. A lookup that finds no box throws instead of counting
 * as unchecked. After a change, applySelection reads those boxes and rewrites the fragment's
 * selectedFilters so that a fully checked category is one entry and a partly checked one is
 * replaced by its checked members, each labelled by its path, such as "Sports / Shoes".
 */
package app.ui.clicklisteners;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BaseToolbarBinding;
import app.databinding.SelectableRowBinding;
import kotlin.ranges.IntRange;
import app.shop.filter2.ShopFilterFragment;
import app.ui.lambda.ArgsBundleUtils;

import android.widget.CheckBox;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCheckAdapter extends RecyclerView.ViewHolder {
    public static final int ZERO = 0;
    public final SelectableRowBinding binding;
    /**
     * Sub-category checkboxes by category id, kept in insertion order; countCheckedChildren and
     * the grandchild passes of applySelection read them.
     */
    public final Map<Integer, CheckBox> childCheckBoxes;
    public final CategoryListener listener;
    /**
     * Upper-category checkboxes by id; noneChecked scans them, and applySelection with ordinal 1
     * reads the parent's direct children here.
     */
    public final Map<Integer, CheckBox> parentCheckBoxes;
    public final int selectionMode;

    public CategoryCheckAdapter(SelectableRowBinding selectableRowBinding, CategoryListener categoryListener, int i10) {
        super(selectableRowBinding.getRoot());
        Intrinsics.checkNotNullParameter(categoryListener, "listener");
        this.binding = selectableRowBinding;
        this.listener = categoryListener;
        this.parentCheckBoxes = new LinkedHashMap();
        this.childCheckBoxes = new LinkedHashMap();
        this.selectionMode = i10;
    }

    /**
     * Counts the direct children whose childCheckBoxes entry is checked; for example, 2 ticked out
     * of 3 gives 2. It returns null when the category has no children list, so callers comparing
     * against the list size get null equal to null for such a category.
     */
    public final Integer countCheckedChildren(ShopCategoryItemDto shopCategoryItemDto) {
        List<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
        if (children != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : children) {
                CheckBox checkBox = this.childCheckBoxes.get(((ShopCategoryItemDto) obj).getId());
                Boolean valueOf = checkBox != null ? Boolean.valueOf(checkBox.isChecked()) : null;
                Intrinsics.checkNotNull(valueOf);
                if (valueOf.booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return Integer.valueOf(arrayList.size());
        }
        return null;
    }

    /**
     * True when no upper-category box is checked, and also when no box is registered at all.
     */
    public final boolean noneChecked() {
        Collection<CheckBox> values = this.parentCheckBoxes.values();
        if (!(values instanceof Collection) || !values.isEmpty()) {
            for (CheckBox checkBox : values) {
                if (checkBox.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Recomputes the filters for one category after a checkbox change, chosen by the update type's
     * ordinal. Ordinal 0 removes the entries of every child and grandchild. Ordinal 1 treats
     * parent as an upper category whose children have boxes in parentCheckBoxes. Ordinal 2 treats
     * it as a middle category whose children have boxes in childCheckBoxes, with the second
     * argument as its own parent for labels. Any other ordinal does nothing. Because
     * selectedFilters is keyed by category, a put replaces an earlier label for the same category.
     */
    public final void applySelection(ShopCategoryItemDto parent, ShopCategoryItemDto shopCategoryItemDto, FilterUpdateType filterUpdateType) {
        int i10 = filterUpdateType.ordinal();
        CategoryListener categoryListener = this.listener;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 == 2) {
                    // All-checked test: with 3 children and 3 checked, 3 equals 3. A category with
                    // no children list compares null with null and also takes this branch, so only
                    // its name is stored.
                    Integer numCountCheckedChildren = countCheckedChildren(parent);
                    List<ShopCategoryItemDto> children = parent.getChildren();
                    if (Intrinsics.areEqual(numCountCheckedChildren, children != null ? Integer.valueOf(children.size()) : null)) {
                        // Every child is checked: the category itself becomes the filter
                        String name = parent.getName();
                        // A null name is stored as an empty label rather than skipped.
                        String strParseNull = name != null ? name : "";
                        ShopFilterFragment shopFilterFragment = (ShopFilterFragment) categoryListener;
                        shopFilterFragment.selectedFilters.put(parent, strParseNull);
                        BaseToolbarBinding baseToolbarBinding = shopFilterFragment.binding;
                        // binding is a late-initialized property of the fragment; reading it
                        // before it is set throws instead of returning null.
                        if (baseToolbarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseToolbarBinding.button.setEnabled(!shopFilterFragment.selectedFilters.isEmpty());
                        // The category now covers all its children, so their separate entries are
                        // dropped and only the category's entry remains.
                        List<ShopCategoryItemDto> children2 = parent.getChildren();
                        if (children2 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto2 : children2) {
                                shopFilterFragment.removeFilter(shopCategoryItemDto2);
                            }
                        }
                    } else {
                        List<ShopCategoryItemDto> children3 = parent.getChildren();
                        Integer childCount = children3 != null ? Integer.valueOf(children3.size()) : null;
                        Intrinsics.checkNotNull(childCount);
                        // The range 1..n holds the partly checked counts: with 3 children, counts
                        // 1 and 2 land here, and 3 was taken above. A null children list always
                        // goes to the branch above, so childCount is not null at this point.
                        IntRange range = new IntRange(1, childCount.intValue());
                        if (numCountCheckedChildren != null && range.contains(numCountCheckedChildren)) {
                            // Only some children are checked: each checked child is its own filter
                            ShopFilterFragment shopFilterFragment2 = (ShopFilterFragment) categoryListener;
                            // The parent's own entry is removed first, because its checked
                            // children take its place.
                            shopFilterFragment2.removeFilter(parent);
                            List<ShopCategoryItemDto> children4 = parent.getChildren();
                            if (children4 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto3 : children4) {
                                    CheckBox checkBox = this.childCheckBoxes.get(shopCategoryItemDto3.getId());
                                    Boolean valueOf = checkBox != null ? Boolean.valueOf(checkBox.isChecked()) : null;
                                    Intrinsics.checkNotNull(valueOf);
                                    if (valueOf.booleanValue()) {
                                        String name2;
                                        if (shopCategoryItemDto == null || (name2 = shopCategoryItemDto.getName()) == null) {
                                            name2 = "";
                                        }
                                        String name3 = parent.getName();
                                        if (name3 == null) {
                                            name3 = "";
                                        }
                                        String name4 = shopCategoryItemDto3.getName();
                                        if (name4 == null) {
                                            name4 = "";
                                        }
                                        // Three-part label made of grandparent, parent and child.
                                        // With the names Sports, Shoes and Running it reads
                                        // "Sports / Shoes / Running"; a null grandparent or null
                                        // name becomes an empty segment, as in " / Shoes /
                                        // Running".
                                        String str2 = name2 + " / " + name3 + " / " + name4;
                                        shopFilterFragment2.selectedFilters.put(shopCategoryItemDto3, str2);
                                        BaseToolbarBinding baseToolbarBinding2 = shopFilterFragment2.binding;
                                        if (baseToolbarBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        baseToolbarBinding2.button.setEnabled(!shopFilterFragment2.selectedFilters.isEmpty());
                                    }
                                }
                            }
                        } else if (numCountCheckedChildren != null && numCountCheckedChildren.intValue() == 0) {
                            ShopFilterFragment shopFilterFragment3 = (ShopFilterFragment) categoryListener;
                            shopFilterFragment3.removeFilter(parent);
                            List<ShopCategoryItemDto> children5 = parent.getChildren();
                            if (children5 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto4 : children5) {
                                    shopFilterFragment3.removeFilter(shopCategoryItemDto4);
                                }
                            }
                        }
                    }
                }
            } else {
                // Ordinal 1 counts the parent's children by their upper-category boxes, not by
                // childCheckBoxes.
                List<ShopCategoryItemDto> children6 = parent.getChildren();
                Integer numValueOf;
                if (children6 != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : children6) {
                        CheckBox checkBox2 = this.parentCheckBoxes.get(((ShopCategoryItemDto) obj).getId());
                        Boolean valueOf2 = checkBox2 != null ? Boolean.valueOf(checkBox2.isChecked()) : null;
                        Intrinsics.checkNotNull(valueOf2);
                        if (valueOf2.booleanValue()) {
                            arrayList.add(obj);
                        }
                    }
                    numValueOf = Integer.valueOf(arrayList.size());
                } else {
                    numValueOf = null;
                }
                List<ShopCategoryItemDto> children7 = parent.getChildren();
                // All children are checked, or both sides are null: each child is first put as
                // "parent / child" and then tested for partly ticked sub-categories.
                if (Intrinsics.areEqual(numValueOf, children7 != null ? Integer.valueOf(children7.size()) : null)) {
                    List<ShopCategoryItemDto> children8 = parent.getChildren();
                    if (children8 != null) {
                        // Set when some child is only partly checked, so the category is not a filter itself
                        boolean z10 = false;
                        for (ShopCategoryItemDto shopCategoryItemDto5 : children8) {
                            String name5 = parent.getName();
                            if (name5 == null) {
                                name5 = "";
                            }
                            String name6 = shopCategoryItemDto5.getName();
                            if (name6 == null) {
                                name6 = "";
                            }
                            String strL = name5 + " / " + name6;
                            ShopFilterFragment shopFilterFragment4 = (ShopFilterFragment) categoryListener;
                            shopFilterFragment4.selectedFilters.put(shopCategoryItemDto5, strL);
                            BaseToolbarBinding baseToolbarBinding3 = shopFilterFragment4.binding;
                            if (baseToolbarBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            baseToolbarBinding3.button.setEnabled(!shopFilterFragment4.selectedFilters.isEmpty());
                            List<ShopCategoryItemDto> children9 = shopCategoryItemDto5.getChildren();
                            // A child whose own children are not all checked, such as 1 of 4, is
                            // replaced by its checked grandchildren. A child with no children list
                            // compares null with null and counts as fully checked.
                            if (!Intrinsics.areEqual(children9 != null ? Integer.valueOf(children9.size()) : null, countCheckedChildren(shopCategoryItemDto5))) {
                                shopFilterFragment4.removeFilter(shopCategoryItemDto5);
                                List<ShopCategoryItemDto> children10 = shopCategoryItemDto5.getChildren();
                                if (children10 != null) {
                                    for (ShopCategoryItemDto shopCategoryItemDto6 : children10) {
                                        CheckBox checkBox3 = this.childCheckBoxes.get(shopCategoryItemDto6.getId());
                                        Boolean valueOf3 = checkBox3 != null ? Boolean.valueOf(checkBox3.isChecked()) : null;
                                        Intrinsics.checkNotNull(valueOf3);
                                        if (valueOf3.booleanValue()) {
                                            String name7 = parent.getName();
                                            if (name7 == null) {
                                                name7 = "";
                                            }
                                            String name8 = shopCategoryItemDto5.getName();
                                            if (name8 == null) {
                                                name8 = "";
                                            }
                                            String name9 = shopCategoryItemDto6.getName();
                                            // For example, "Sports / Shoes / Running"; a null
                                            // grandchild name becomes an empty last segment.
                                            String str4 = name7 + " / " + name8 + " / " + (name9 == null ? "" : name9);
                                            shopFilterFragment4.selectedFilters.put(shopCategoryItemDto6, str4);
                                            BaseToolbarBinding baseToolbarBinding4 = shopFilterFragment4.binding;
                                            if (baseToolbarBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            baseToolbarBinding4.button.setEnabled(!shopFilterFragment4.selectedFilters.isEmpty());
                                            continue;
                                        }
                                        // Unchecked grandchildren are removed, so an earlier
                                        // selection of theirs does not stay in the list.
                                        shopFilterFragment4.removeFilter(shopCategoryItemDto6);
                                    }
                                }
                                // Marks that at least one child is only partly covered.
                                z10 = true;
                            }
                        }
                        // With a partial child, the upper category must not become a single
                        // filter: its entry is removed, and the per-child and grandchild entries
                        // built above stay.
                        if (z10) {
                            ((ShopFilterFragment) categoryListener).removeFilter(parent);
                            return;
                        }
                    }
                    // Every child and grandchild is fully checked: the upper category alone
                    // becomes the filter, and all child and grandchild entries, including those
                    // put in the loop above, are removed.
                    String name10 = parent.getName();
                    String strParseNull2 = name10 != null ? name10 : "";
                    ShopFilterFragment shopFilterFragment5 = (ShopFilterFragment) categoryListener;
                    shopFilterFragment5.selectedFilters.put(parent, strParseNull2);
                    BaseToolbarBinding baseToolbarBinding5 = shopFilterFragment5.binding;
                    if (baseToolbarBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseToolbarBinding5.button.setEnabled(!shopFilterFragment5.selectedFilters.isEmpty());
                    List<ShopCategoryItemDto> children11 = parent.getChildren();
                    if (children11 != null) {
                        for (ShopCategoryItemDto shopCategoryItemDto7 : children11) {
                            shopFilterFragment5.removeFilter(shopCategoryItemDto7);
                            List<ShopCategoryItemDto> children12 = shopCategoryItemDto7.getChildren();
                            if (children12 != null) {
                                for (ShopCategoryItemDto shopCategoryItemDto8 : children12) {
                                    shopFilterFragment5.removeFilter(shopCategoryItemDto8);
                                }
                            }
                        }
                    }
                } else {
                    List<ShopCategoryItemDto> children13 = parent.getChildren();
                    Integer childCount2 = children13 != null ? Integer.valueOf(children13.size()) : null;
                    Intrinsics.checkNotNull(childCount2);
                    IntRange range2 = new IntRange(1, childCount2.intValue());
                    // Some children are checked: the parent entry is dropped and each checked
                    // child gets a "parent / child" entry.
                    if (numValueOf != null && range2.contains(numValueOf)) {
                        ShopFilterFragment shopFilterFragment6 = (ShopFilterFragment) categoryListener;
                        shopFilterFragment6.removeFilter(parent);
                        List<ShopCategoryItemDto> children14 = parent.getChildren();
                        if (children14 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto9 : children14) {
                                CheckBox checkBox4 = this.parentCheckBoxes.get(shopCategoryItemDto9.getId());
                                Boolean valueOf4 = checkBox4 != null ? Boolean.valueOf(checkBox4.isChecked()) : null;
                                Intrinsics.checkNotNull(valueOf4);
                                if (valueOf4.booleanValue()) {
                                    String name11 = parent.getName();
                                    if (name11 == null) {
                                        name11 = "";
                                    }
                                    String name12 = shopCategoryItemDto9.getName();
                                    if (name12 == null) {
                                        name12 = "";
                                    }
                                    String str = name11 + " / " + name12;
                                    shopFilterFragment6.selectedFilters.put(shopCategoryItemDto9, str);
                                    BaseToolbarBinding baseToolbarBinding6 = shopFilterFragment6.binding;
                                    if (baseToolbarBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    baseToolbarBinding6.button.setEnabled(!shopFilterFragment6.selectedFilters.isEmpty());
                                }
                                // A child whose sub-categories are not all checked does not keep a
                                // whole-category entry; this branch leaves its grandchild entries
                                // as they are.
                                if (shopCategoryItemDto9.getChildren() != null) {
                                    List<ShopCategoryItemDto> children15 = shopCategoryItemDto9.getChildren();
                                    if (!Intrinsics.areEqual(children15 != null ? Integer.valueOf(children15.size()) : null, countCheckedChildren(shopCategoryItemDto9))) {
                                        shopFilterFragment6.removeFilter(shopCategoryItemDto9);
                                    }
                                }
                            }
                        }
                    } else if (numValueOf != null && numValueOf.intValue() == 0) {
                        ShopFilterFragment shopFilterFragment7 = (ShopFilterFragment) categoryListener;
                        shopFilterFragment7.removeFilter(parent);
                        List<ShopCategoryItemDto> children16 = parent.getChildren();
                        if (children16 != null) {
                            for (ShopCategoryItemDto shopCategoryItemDto10 : children16) {
                                shopFilterFragment7.removeFilter(shopCategoryItemDto10);
                            }
                        }
                    }
                }
            }
        } else {
            // Ordinal 0 clears the two levels below parent and leaves parent's own entry in place.
            List<ShopCategoryItemDto> children17 = parent.getChildren();
            if (children17 != null) {
                for (ShopCategoryItemDto shopCategoryItemDto11 : children17) {
                    ShopFilterFragment shopFilterFragment8 = (ShopFilterFragment) categoryListener;
                    shopFilterFragment8.removeFilter(shopCategoryItemDto11);
                    List<ShopCategoryItemDto> children18 = shopCategoryItemDto11.getChildren();
                    if (children18 != null) {
                        for (ShopCategoryItemDto shopCategoryItemDto12 : children18) {
                            shopFilterFragment8.removeFilter(shopCategoryItemDto12);
                        }
                    }
                }
            }
        }
    }
}

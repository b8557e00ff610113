/*
 * Navigation arguments that hold a selected shop category and the full category set, read back
 * from a Bundle. fromBundle checks each argument in turn for presence, a storable type and a
 * non-null value, and throws on the first failure, so any instance it returns has both fields
 * non-null. Equality and hashing compare both fields by value.
 */
package app.shop.args;

import app.bodyfat.ScreenComposables;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesShopArgs implements NavArgs {

    public final ShopCategoryItemDto categorySelected;
    public final ShopCategoriesDto categories;

    public CategoriesShopArgs(ShopCategoryItemDto categorySelected, ShopCategoriesDto categories) {
        this.categorySelected = categorySelected;
        this.categories = categories;
    }

    public static CategoriesShopArgs fromBundle(Bundle bundle) {
        // Presence of categorySelected is checked through ArgsBundleUtils, while categories below
        // uses Bundle.containsKey directly.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", CategoriesShopArgs.class, "categorySelected")) {
            throw new IllegalArgumentException("Required argument \"categorySelected\" is missing and does not have an android:defaultValue");
        }
        // The check is on the DTO class itself, so it gives the same answer for every bundle; a
        // class that is neither Parcelable nor Serializable throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ShopCategoryItemDto.class) && !Serializable.class.isAssignableFrom(ShopCategoryItemDto.class)) {
            throw new UnsupportedOperationException(ShopCategoryItemDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) bundle.get("categorySelected");
        // A key that is present but mapped to null passes the presence check and is rejected here.
        if (shopCategoryItemDto == null) {
            throw new IllegalArgumentException("Argument \"categorySelected\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("categories")) {
            throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ShopCategoriesDto.class) && !Serializable.class.isAssignableFrom(ShopCategoriesDto.class)) {
            throw new UnsupportedOperationException(ShopCategoriesDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ShopCategoriesDto shopCategoriesDto = (ShopCategoriesDto) bundle.get("categories");
        if (shopCategoriesDto != null) {
            return new CategoriesShopArgs(shopCategoryItemDto, shopCategoriesDto);
        }
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesShopArgs)) {
            return false;
        }
        CategoriesShopArgs categoriesShopArgs = (CategoriesShopArgs) other;
        if (!Intrinsics.areEqual(categorySelected, categoriesShopArgs.categorySelected)) {
            return false;
        }
        return Intrinsics.areEqual(categories, categoriesShopArgs.categories);
    }

    public int hashCode() {
        // Both fields are dereferenced, so they must be non-null; for hashes 2 and 5 the result is
        // 2 * 31 + 5 = 67.
        return (categorySelected.hashCode() * 31) + categories.hashCode();
    }

    public String toString() {
        // Prints with the label CategoriesShopActivityArgs, with each field rendered through its
        // own toString.
        return "CategoriesShopActivityArgs(categorySelected=" + categorySelected + ", categories=" + categories + ")";
    }

    static {
        int i = ShopCategoriesDto.$stable;
        int i2 = ShopCategoryItemDto.$stable;
    }
}

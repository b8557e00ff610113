/*
 * Navigation arguments for the product screen, carrying one required int, idProduct, read from a
 * Bundle. Two instances are equal exactly when their ids match, and the hash follows the same id.
 */
package shop.categories;

import app.ui.compose3.Padder;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;

public final class ShopProductFragmentArgs implements NavArgs {

    public final int idProduct;

    public ShopProductFragmentArgs(int idProduct) {
        this.idProduct = idProduct;
    }

    public static final ShopProductFragmentArgs fromBundle(Bundle bundle) {
        // Checked first because Bundle.getInt returns 0 for a missing key, which would otherwise
        // pass as a real product id.
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", ShopProductFragmentArgs.class, "idProduct")) {
            throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
        }
        int idProduct = bundle.getInt("idProduct");
        return new ShopProductFragmentArgs(idProduct);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopProductFragmentArgs)) {
            return false;
        }
        ShopProductFragmentArgs other = (ShopProductFragmentArgs) obj;
        return this.idProduct == other.idProduct;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42.
        return Integer.hashCode(this.idProduct);
    }

    @Override
    public final String toString() {
        return Padder.append(new StringBuilder("ShopProductFragmentArgs(idProduct="), this.idProduct, ")");
    }
}

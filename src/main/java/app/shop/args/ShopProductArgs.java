/*
 * Navigation arguments that carry a single product id, read from a Bundle and compared and hashed
 * by that id alone.
 */
package app.shop.args;

import app.ui.compose3.Padder;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;

public final class ShopProductArgs implements NavArgs {

    public final int idProduct;

    public ShopProductArgs(int idProduct) {
        this.idProduct = idProduct;
    }

    public static ShopProductArgs fromBundle(Bundle bundle) {
        // The presence check is needed because Bundle.getInt returns 0 for a missing key, which
        // could not be told apart from a real id of 0.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", ShopProductArgs.class, "idProduct")) {
            throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
        }
        return new ShopProductArgs(bundle.getInt("idProduct"));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopProductArgs)) {
            return false;
        }
        return idProduct == ((ShopProductArgs) other).idProduct;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(idProduct);
    }

    public String toString() {
        return Padder.append(new StringBuilder("ShopProductActivityArgs(idProduct="), idProduct, ")");
    }
}

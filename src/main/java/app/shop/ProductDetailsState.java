/*
 * Value object pairing one required product with an optional list of highlighted products, and
 * comparing, hashing and printing by both fields.
 */
package app.shop;

import com.zalnerix.common.entities.api.shop.Product;

import java.util.ArrayList;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsState {
    public final Product productDetails;
    public final ArrayList productsHighlights;
    public ProductDetailsState(Product productDetails, ArrayList productsHighlights) {
        super();
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        // Not null-checked, unlike productDetails, so the highlights list may be null.
        this.productsHighlights = productsHighlights;
    }
    @Override
    public final boolean equals(Object other) {
        if ( this == other )
            return true;
        if ( !(other instanceof ProductDetailsState) )
            return false;
        ProductDetailsState this_ = this;
        ProductDetailsState other_ = (ProductDetailsState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so two
        // states with the same product and both highlights null compare equal.
        if (!Intrinsics.areEqual(this_.productDetails, other_.productDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.productsHighlights, other_.productsHighlights)) {
            return false;
        }
        return true;
    }
    /**
     * Worked example: a product hashing to 7 with null highlights gives 7 * 31 + 0 = 217.
     */
    @Override
    public final int hashCode() {
        // A null productsHighlights hashes as 0, matching equals, which accepts null there.
        return ((this.productDetails.hashCode() * 31) + (this.productsHighlights == null ? 0 : this.productsHighlights.hashCode()));
    }
    @Override
    public final String toString() {
        return "ProductDetails(productDetails=" + this.productDetails + ", productsHighlights=" + this.productsHighlights + ")";
    }
}

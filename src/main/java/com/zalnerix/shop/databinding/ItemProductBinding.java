/*
 * Binds the item_product card. inflate builds it unattached, optionally adds it to the parent, and
 * hands it to bind. bind then looks up the image, name, old-price and price views under the
 * LinearLayout root. All four are required: the first one missing aborts binding with an exception
 * naming it.
 */
package com.zalnerix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.shop.R;

/** View binding of layout item_product: a shop product card. */
public final class ItemProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeableImageView ivShopProductImage;
    public final TextView tvName;
    public final TextView tvOldPrice;
    public final TextView tvPrice;

    private ItemProductBinding(LinearLayout rootView, ShapeableImageView ivShopProductImage, TextView tvName,
                               TextView tvOldPrice, TextView tvPrice) {
        this.rootView = rootView;
        this.ivShopProductImage = ivShopProductImage;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the card's root itself; attaching is done afterwards
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductBinding bind(View rootView) {
        // id is reassigned before each lookup so that after a failed lookup it still holds the
        // missing view's id. For example, if tv_name is absent, the loop stops with id equal to
        // R.id.tv_name, and the exception below names it.
        int id = R.id.iv_shop_product_image;
        ShapeableImageView ivShopProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivShopProductImage != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.tv_old_price;
                TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvOldPrice != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrice != null) {
                        // This line is reached only when all four lookups succeed; the cast
                        // assumes the card's root is a LinearLayout.
                        return new ItemProductBinding((LinearLayout) rootView, ivShopProductImage, tvName, tvOldPrice, tvPrice);
                    }
                }
            }
        }
        // getResourceName turns the failed numeric id into its readable package:id/name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Lists products one per row, showing image, current price, earlier price and name, with a click
 * listener set on each bind. The row count and each row's data come from the products list passed
 * to the constructor. Every holder receives the adapter's listener when created.
 */
package app.ui.clicklisteners;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.clicklisteners.DispatchingClickListener;
import app.databinding.ItemMemberHeaderBinding;
import app.ui.listeners.ItemClickListener;
import app.diary.components.ShopComponent;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.shop.Product;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ShopProductsAdapter extends RecyclerView.Adapter {

    public final List<Product> products;
    public final ItemClickListener listener;

    /**
     * A ShopComponent is stored as an ItemClickListener, so it must implement that interface.
     */
    public ShopProductsAdapter(ArrayList<Product> products, ShopComponent listener) {
        super();
        this.products = products;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShopProductViewHolder productViewHolder = (ShopProductViewHolder) holder;
        final Product product = products.get(position);
        // Null when the product has no default image, and that null is passed to Glide unchanged.
        String url = product.getUrlDefaultImage()!=null?product.getUrlDefaultImage().getUrl():null;
        ShapeableImageView imageView =  productViewHolder.binding.avatarImage;
        Glide.with(imageView).load(url).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // Unlike the highlight cards, prices here go through String.valueOf with no rounding or
        // currency symbol, so 12.5 shows as "12.5".
        productViewHolder.binding.subtitleText.setText(String.valueOf(product.getPriceProduct()!=null?product.getPriceProduct().getPrice():null));
        productViewHolder.binding.titleText.setText(String.valueOf(product.getPriceProduct()!=null?product.getPriceProduct().getPriceBeforeDiscount():null));
        productViewHolder.binding.valueText.setText(product.getName());
        // Built on every bind so the click carries the product bound now. It takes the holder
        // rather than the adapter.
        DispatchingClickListener onClickListener = new DispatchingClickListener(productViewHolder, 24, product);

        // Set on the binding's root, which is the holder's itemView because the holder was built
        // from binding.rootView.
        productViewHolder.binding.rootView.setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself, then wrapped by
        // ItemMemberHeaderBinding.bind.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_header, parent, false);
        return new ShopProductViewHolder(ItemMemberHeaderBinding.bind(itemView),listener);
    }

}

package app.ui.clicklisteners;

import android.view.ViewGroup;
import bindings.FragmentPollBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.ArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * This adapter supports galleries of product images.
 */
public final class ProductImagesAdapter extends RecyclerView.Adapter {

    /**
     * One gallery page per image. The list is held by reference, so it is not copied.
     */
    public final ArrayList<UrlImage> urls;

    public ProductImagesAdapter(ArrayList<UrlImage> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProductImageViewHolder vh = (ProductImageViewHolder) holder;
        String url = urls.get(position).getUrl();
        // A loadedUrl equal to url means this holder already started that load, so binding again
        // leaves the view as it is.
        String loadingUrl = vh.loadedUrl;
        // The image is only loaded once per url per holder
        if (loadingUrl == null || !loadingUrl.equals(url)) {
            PhotoView imageView = (PhotoView) vh.binding.content;
            Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop().into(imageView);
            // Set right after the load starts, so later binds of this holder to the same url skip loading.
            vh.loadedUrl = url;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fragment_poll, parent, false);

        int id = R.id.iv_shop_image_product;
        // Fails at creation with the resource name if the layout lacks the photo view.
        PhotoView imageView = (PhotoView) ViewBindings.findChildViewById(itemView, id);
        if (imageView == null) {
            String name = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // The inflated root must be a FrameLayout, or this cast throws.
        FrameLayout layout = (FrameLayout) itemView;

        return new ProductImageViewHolder(new FragmentPollBinding(7, imageView, layout));
    }
}

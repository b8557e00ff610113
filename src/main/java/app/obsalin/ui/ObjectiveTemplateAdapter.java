/*
 * Lists one objective's templates in a RecyclerView, one row per element of the pair's second
 * value, with no header or footer. Each row's views are bound by hand after a lookup of the image
 * and text views. A row shows the objective's picture, loaded through Glide, and the template's
 * description or a fallback text. Clicks go to a ClickHandler built with the row's position, code
 * 6 and this adapter.
 */
package app.obsalin.ui;

import app.R;
import app.bodyfat.ScreenComposables;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui.binding.FrameImageTextBinding;
import app.ui.listeners.ClickHandler;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveTemplateAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null-checked here but not read by any method of this class; the ClickHandler receives the
     * adapter itself.
     */
    public final ObsaLinDelegate delegate;
    public final Pair pair;

    /**
     * pair.getFirst() must be an Objective and pair.getSecond() a List of Template. The casts in
     * getItemCount and onBindViewHolder depend on this.
     */
    public ObjectiveTemplateAdapter(Context context, ObsaLinDelegate delegate, Pair pair) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.context = context;
        this.delegate = delegate;
        this.pair = pair;
    }

    /** RecyclerView hands its own view as the parent: the holder is made by the method above. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_training_template, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131362595;
        // The three child views are looked up in order, and missingId moves on before each lookup,
        // so the exception names the first view found absent. If the guideline exists but the
        // image does not, the second id is the one reported.
        if ((Guideline) ViewBindings.findChildViewById(itemView, 2131362595) != null) {
            missingId = 2131362804;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362804);
            if (imageView != null) {
                missingId = 2131363726;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131363726);
                if (textView != null) {
                    // The layout root is cast to FrameLayout, so the item layout's root must be
                    // one.
                    FrameImageTextBinding binding = new FrameImageTextBinding((FrameLayout) itemView, imageView, textView, 1);
                    return new TemplateViewHolder(binding);
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // A missing view ends holder creation here rather than giving back a holder with null
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return ((List) this.pair.getSecond()).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Pair pair = this.pair;
        // Every row reads the same objective, so all rows show the same picture and differ only in
        // their description.
        Objective objective = (Objective) pair.getFirst();
        Template template = (Template) ((List) pair.getSecond()).get(position);
        Context context = this.context;
        // These checks throw at bind time if the context, the objective or the list element is
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objective, "objective");
        Intrinsics.checkNotNullParameter(template, "template");
        String pictureUrl = objective.getPictureUrl();
        FrameImageTextBinding binding = templateViewHolder.binding;
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivObsaLinTemplate");
        ((RequestBuilder) Glide.with(imageView).load(pictureUrl).error(Glide.with(imageView).load((String) null))
                .transition(DrawableTransitionOptions.withCrossFade())).into(imageView);
        String description = template.getDescription();
        TextView textView = binding.textView;
        // A null description and an empty one both fall back to the generic no-description text.
        if (description != null && description.length() != 0) {
            textView.setText(template.getDescription());
        } else {
            textView.setText(context.getString(R.string.self_training_template_no_description));
        }
        // Code 6 identifies template rows. The position indexes pair.getSecond() directly, because this
        // adapter has no header.
        holder.itemView.setOnClickListener(new ClickHandler(position, 6, this));
    }

}

/*
 * Drives the template search list. Row 0 is always the search header. The rest are either
 * objective rows, each with a nested horizontal list of templates, or, when expanded is set, flat
 * template rows taken from expandedRows. getItemCount, getItemViewType and onCreateViewHolder all
 * switch on the same expanded flag, so it should change only together with a data refresh. The
 * search holder gets an id-to-name map of objectives that have templates, which the selector
 * dialog then uses. Each layout's child views are looked up by hand, and a missing one stops
 * creation with an exception naming it.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;
import androidx.databinding.DataBindingUtil;
import app.databinding3.FragmentObsaLinListBinding;
import app.databinding3.MultiLayoutBinding;
import app.databinding3.OptionButtonWithTextBinding;
import app.databinding3.TextFieldRowBinding;
import app.result2.ClickHandler;
import app.ui.binding.FrameImageTextBinding;
import app.ui.lambda.ArgsBundleUtils;
import textinput.SwitchingTextWatcher;


import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ObsaLinDelegate delegate;
    /**
     * False at construction, so the list starts in objective-row mode.
     */
    public boolean expanded;
    /**
     * Template rows for expanded mode, each a Pair of Template and Objective. Row n shows element
     * n - 1.
     */
    public final ArrayList expandedRows;
    public final FragmentManager fragmentManager;
    public final int mode;
    /**
     * Its rows are Pairs of Objective and that objective's template list.
     */
    public final ObsaLinModel obsaLinModel;

    public ObsaLinAdapter(Context context, ObsaLinModel obsaLinModel,
                               FragmentManager fragmentManager, ObsaLinFragment delegate, int mode) {
        Intrinsics.checkNotNullParameter(obsaLinModel, "obsaLinModel");
        this.context = context;
        this.obsaLinModel = obsaLinModel;
        this.fragmentManager = fragmentManager;
        this.delegate = delegate;
        this.mode = mode;
        this.expandedRows = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // Plus one for the search header. With no data rows, only the header is shown.
        if (this.expanded) {
            return this.expandedRows.size() + 1;
        }
        return this.obsaLinModel.getRows().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Type 1 is a flat template row and type 2 an objective row. onCreateViewHolder treats
        // every type other than 0 and 2 as a template row.
        return this.expanded ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positionOfList) {
        if (holder instanceof ObsaLinSearchHolder) {
            ObsaLinSearchHolder searchHolder = (ObsaLinSearchHolder) holder;
            FragmentObsaLinListBinding binding = searchHolder.binding;
            ((ToolbarComponent) binding.toolbar).getToolbarBinding().backButton.setOnClickListener(new ObsaLinClickListener(searchHolder, 0));
            ((OptionButtonWithTextBinding) binding.frameTemplateSelector).button.setOnClickListener(new ObsaLinClickListener(searchHolder, 1));
            OptionButtonWithTextBinding viewBinding = (OptionButtonWithTextBinding) binding.frameTemplateSelector;
            View itemView = searchHolder.itemView;
            // The selector button shows the count string and a filter icon.
            ArgsBundleUtils.setStringResource(itemView, R.string.count, viewBinding.label);
            AppCompatImageView imageView = viewBinding.icon;
            Context context2 = itemView.getContext();
            Object obj = null;
            imageView.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_filter));
            // The previous watcher is stored as a view tag, so rebinding the same holder removes
            // it before adding a new one and watchers do not pile up.
            Object previousWatcher = searchHolder.etObsaLin.getTag(R.id.frameTemplateSearch);
            if (previousWatcher instanceof SwitchingTextWatcher) {
                searchHolder.etObsaLin.removeTextChangedListener((SwitchingTextWatcher) previousWatcher);
            }
            SwitchingTextWatcher cb = new SwitchingTextWatcher(14, searchHolder);
            searchHolder.etObsaLin.addTextChangedListener(cb);
            searchHolder.etObsaLin.setTag(R.id.frameTemplateSearch, cb);
        } else if (holder instanceof ObjectiveViewHolder) {
            ObjectiveViewHolder objectiveHolder = (ObjectiveViewHolder) holder;
            Context context3 = this.context;
            // Row n shows model row n - 1.
            Intrinsics.checkNotNullExpressionValue(this.obsaLinModel.getRows().get(positionOfList - 1), "get(...)");
            Pair pairObjectives = (Pair) obsaLinModel.getRows().get(positionOfList - 1);
            Intrinsics.checkNotNullParameter(context3, "context");
            MultiLayoutBinding holderBinding = objectiveHolder.binding;
            // Objectives without templates have their name and list set to GONE, so they take up
            // no space.
            if (!((Collection) pairObjectives.getSecond()).isEmpty()) {
                TextView textView9 = (TextView) holderBinding.textView;
                textView9.setText(((Objective) pairObjectives.getFirst()).getObjective());
                textView9.setVisibility(0);
                RecyclerView rv = (RecyclerView) holderBinding.recyclerView;
                rv.setHasFixedSize(true);
                // A fresh nested adapter is set on each bind, so a recycled row never shows the
                // templates of an earlier objective.
                rv.setAdapter(new ObjectiveTemplateAdapter(context3, objectiveHolder.delegate, pairObjectives));
                rv.setVisibility(0);
            } else {
                ((TextView) holderBinding.textView).setVisibility(8);
                ((RecyclerView) holderBinding.recyclerView).setVisibility(8);
            }
        } else if (holder instanceof GenericViewHolder) {
            // The click handler captures this adapter, the bound position and the holder.
            holder.itemView.setOnClickListener(new ClickHandler(this, positionOfList, holder));
            GenericViewHolder currentViewHolder = (GenericViewHolder) holder;
            Context context4 = this.context;
            Object obj2 = this.expandedRows.get(positionOfList - 1);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            Pair rowItem = (Pair) obj2;
            Intrinsics.checkNotNullParameter(context4, "context");
            Template template = (Template) rowItem.getFirst();
            String description = template.getDescription();
            // A null or empty description is replaced by the empty description string.
            if (description == null || description.length() == 0) {
                currentViewHolder.binding.textView.setText(context4.getString(R.string.empty_description));
            } else {
                currentViewHolder.binding.textView.setText(template.getDescription());
            }
            // The image comes from the objective's picture URL, not from the template.
            String photoUrl = ((Objective) rowItem.getSecond()).getPictureUrl();
            ImageView imageView2 = currentViewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivObsaLinTemplate");
            ((RequestBuilder) Glide.with(imageView2).load(photoUrl)
                    .error(Glide.with(imageView2).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView2);
        }
    }

    /** RecyclerView hands its own view as the parent: the holder is made by the method above. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.row_obsalin_search, parent, false);
            // missingId always names the next view to look up, so the exception at the end reports
            // the first one that was not found.
            int missingId = R.id.frameTemplateSelector;

            View selectorView = ViewBindings.findChildViewById(view, R.id.frameTemplateSelector);
            if (selectorView != null) {
                OptionButtonWithTextBinding viewBinding = (OptionButtonWithTextBinding) DataBindingUtil.bind(selectorView);
                missingId = R.id.frameTemplateSearch;

                View searchView = ViewBindings.findChildViewById(view, R.id.frameTemplateSearch);
                if (searchView != null) {
                    TextFieldRowBinding inputBinding = TextFieldRowBinding.bind(searchView);
                    missingId = R.id.toolbar;

                    ToolbarComponent toolbarBinding = (ToolbarComponent) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarBinding != null) {
                        missingId = R.id.tvShowingResults;

                        TextView viewBinding2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvShowingResults);
                        if (viewBinding2 != null) {
                            missingId = R.id.tvShowingRoutines;

                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvShowingRoutines);
                            if (textView != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                FragmentObsaLinListBinding holderBinding = new FragmentObsaLinListBinding(rootLayout, viewBinding, inputBinding, toolbarBinding, viewBinding2, textView);
                                // Built once, when the header holder is created, so it reflects
                                // the model rows at that moment. It keeps only objectives with at
                                // least one template, and a duplicate id keeps the last name put.
                                HashMap objectives = new HashMap();
                                Iterator it = obsaLinModel.getRows().iterator();
                                while (it.hasNext()) {
                                    Pair row = (Pair) it.next();
                                    Objective objective = (Objective) row.getFirst();
                                    // The template list must be an ArrayList or this cast throws.
                                    ArrayList templates = (ArrayList) row.getSecond();
                                    if (!templates.isEmpty()) {
                                        objectives.put(objective.getIdObjective(), objective.getObjective());
                                    }
                                }
                                return new ObsaLinSearchHolder(this.delegate, objectives, this.fragmentManager, holderBinding, this.mode);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five child views is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == 2) {
            View view2 = inflater.inflate(R.layout.row_objective, parent, false);
            int missingId = R.id.frame;

            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view2, R.id.frame);
            if (guideline != null) {
                missingId = R.id.rvTemplates;

                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view2, R.id.rvTemplates);
                if (recyclerView != null) {
                    missingId = R.id.tvObjectiveName;

                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.tvObjectiveName);
                    if (textView2 != null) {
                        // The objective row binding wraps the root with its guideline, list and
                        // name views. The value 13 is passed as is.
                        MultiLayoutBinding objectiveViewBinding = new MultiLayoutBinding((ConstraintLayout) view2, guideline, recyclerView, textView2, 13);
                        ObsaLinDelegate delegate2 = this.delegate;
                        return new ObjectiveViewHolder(delegate2, objectiveViewBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
        } else {
            // Template row for every type other than 0 and 2.
            View view3 = inflater.inflate(R.layout.row_template, parent, false);
            int missingId = R.id.frame;

            // The guideline is only checked for presence and is not kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(view3, R.id.frame) != null) {
                missingId = R.id.ivObsaLinTemplate;

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view3, R.id.ivObsaLinTemplate);
                if (imageView != null) {
                    missingId = R.id.tvObsaLinDescription;

                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view3, R.id.tvObsaLinDescription);
                    if (textView3 != null) {
                        FrameImageTextBinding templateViewBinding = new FrameImageTextBinding((FrameLayout) view3, imageView, textView3, 0);
                        return new GenericViewHolder(templateViewBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId)));
        }
    }
}

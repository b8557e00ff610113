/*
 * Shows a list of DiaryComponentHandler items in a RecyclerView and picks each row's layout from
 * the integer value of the item's DiaryComponentEnum type. getItemViewType reports that value.
 * onCreateViewHolder maps it to an inflated layout, wraps the layout in a binding object, and
 * returns the matching DiaryViewHolder subclass. onBindViewHolder then passes the item's handler
 * to that holder's bind. The items list and the parallel bound list share positions: a row binds
 * only while its flag is false, and the flag turns true afterwards. refreshItem is the way to set
 * a flag back so the row binds again, and onViewRecycled forwards to each holder's recycle hook.
 */
package app.diary3;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;


import app.databinding3.MultiLayoutBinding;
import app.databinding3.TrainingDetailBinding;
import app.databinding3.WeightDetailBinding;

import app.binding.AssistantBinding;
import app.binding.CardRowBinding;
import app.binding.ConstraintListBinding;
import app.binding.ExpandedRowBinding;
import app.binding.HeaderFrameBinding;
import app.binding.RecyclerCardBinding;
import app.binding.SummaryCardBinding;
import app.binding.TextRowBinding;
import app.binding.ThreeViewBinding;

import app.diary2.DiaryComponentHandler;

import app.ui.lambda.ArgsBundleUtils;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class DiaryAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed to the constructor, not copied. Every element must be a
     * DiaryComponentHandler, because getItemViewType and onBindViewHolder cast elements to that
     * type without checking.
     */
    public final ArrayList items;

    /**
     * Tracks which items have already been bound, so each item is bound only once.
     */
    public final ArrayList bound;

    /**
     * Sizes bound to the list as it is at this moment. For three items, bound becomes [false,
     * false, false], so each of the three rows binds on its first onBindViewHolder. A position
     * beyond the flags created here has no flag, and bound.get in onBindViewHolder throws
     * IndexOutOfBoundsException for it. A caller that grows items therefore has to append one
     * false flag per new item.
     */
    public DiaryAdapter(ArrayList items) {
        this.items = items;
        this.bound = new ArrayList();
        int itemCount = items.size();
        // Exactly one flag is added per item, so index i in bound stays paired with index i in
        // items. An empty list yields an empty bound list.
        for (int i = 0; i < itemCount; i++) {
            this.bound.add(Boolean.FALSE);
        }
    }

    @Override
    public final int getItemCount() {
        // The count comes from items alone and bound is not consulted, so the two sizes must agree
        // for every reported position to be bindable.
        return this.items.size();
    }

    /**
     * Binds at most once per flag cycle. The first call for a position finds false, passes the
     * handler at that position to the holder's bind, and sets the flag to true. Later calls for
     * the same position, such as when the row scrolls back into view, skip the bind and leave the
     * holder's views as they are. Tracing position 2: on the first call the flag is false, bind
     * runs and the flag becomes true. On the second call the flag is true and nothing happens.
     * After refreshItem(2) the flag is false again, so the next call binds once more.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder passed in must be a DiaryViewHolder subclass; any other holder type fails
        // this cast with ClassCastException.
        DiaryViewHolder diaryHolder = (DiaryViewHolder) holder;
        if (!((Boolean) this.bound.get(position)).booleanValue()) {
            Object obj = this.items.get(position);
            diaryHolder.bind((DiaryComponentHandler) obj);
            // The flag is set only after bind returns. If bind throws, the flag stays false and
            // the next onBindViewHolder for this position tries again.
            this.bound.set(position, Boolean.TRUE);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The returned int is the same getValue() number that onCreateViewHolder compares against,
        // so the enum's values are the contract between the two methods. If two constants shared
        // one value, that value would always land in the earlier of the matching branches below.
        return ((DiaryComponentHandler) this.items.get(position)).getComponentType().getValue();
    }

    /**
     * Each branch inflates a layout and then checks its required child views in a fixed order. The
     * first null result from ViewBindings.findChildViewById ends the branch with a NullPointerException naming that
     * resource. Checks run from the outermost nesting inward, so a layout missing several views
     * reports only the first one in this order.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is cast to RecyclerView before the inflater lookup, so this adapter accepts only
        // a RecyclerView as the parent. Every layout below is inflated with this one inflater.
        LayoutInflater inflater = ArgsBundleUtils.inflaterFor((RecyclerView) parent, "parent");
        // Types are tested in a fixed order: HEADER, ASSISTANT, WEIGHT, TRAINING, DIET, DIARY,
        // CHAT, SHOP, then REWARDS. Each getValue() is read just before its comparison. A matching
        // branch either returns a holder or throws, so no later branch runs after a match.
        int headerType = DiaryComponentEnum.HEADER.getValue();
        if (viewType == headerType) {
            // Inflated with attachToRoot false: the parent supplies the layout parameters, and
            // RecyclerView attaches the row view itself when it is shown.
            View root = inflater.inflate(2131558475, parent, false);
            // The header layout has a single required child, looked up by id directly under the
            // inflated root.
            HeaderAssistant headerAssistant = (HeaderAssistant) ViewBindings.findChildViewById(root, 2131362611);
            if (headerAssistant == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362611)));
            }
            // The inflated root must be a FrameLayout; otherwise the cast throws
            // ClassCastException before the binding is built.
            return new HeaderViewHolder(new HeaderFrameBinding((FrameLayout) root, headerAssistant));
        }
        int assistantType = DiaryComponentEnum.ASSISTANT.getValue();
        if (viewType == assistantType) {
            // The assistant row needs four views under the root, checked in this order: a detail
            // sub-view, a LinearLayout container, a ProgressBar and a TextView.
            View root = inflater.inflate(2131558484, parent, false);
            View detailView = ViewBindings.findChildViewById(root, 2131362277);
            if (detailView != null) {
                // The detail sub-view goes to TrainingDetailBinding.bind as soon as it is found,
                // so that binding is created before the container, progress bar and text view are
                // looked up.
                TrainingDetailBinding detailBinding = TrainingDetailBinding.bind(detailView);
                // The root must be a LinearLayout. The same object is passed to AssistantBinding
                // in two argument positions.
                LinearLayout rootLayout = (LinearLayout) root;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                if (container != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                    if (progressBar != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363552);
                        if (textView != null) {
                            return new AssistantViewHolder(new AssistantBinding(rootLayout, detailBinding, rootLayout, container));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363552)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362277)));
        }
        int weightType = DiaryComponentEnum.WEIGHT.getValue();
        if (viewType == weightType) {
            // The weight row checks sixteen views in this order. First come two sub-views, each
            // wrapped by MultiLayoutBinding.bind, and then a detail sub-view. Next come ten views
            // inside that detail: a LinearLayout and nine TextViews. Last come the container, the
            // ProgressBar and a TextView under the root.
            View root = inflater.inflate(2131558478, parent, false);
            View firstView = ViewBindings.findChildViewById(root, 2131362143);
            if (firstView != null) {
                // The two sub-views found by different ids are bound with the same binding class,
                // so both must contain the views that MultiLayoutBinding.bind expects.
                MultiLayoutBinding firstBinding = MultiLayoutBinding.bind(firstView);
                View secondView = ViewBindings.findChildViewById(root, 2131362149);
                if (secondView != null) {
                    MultiLayoutBinding secondBinding = MultiLayoutBinding.bind(secondView);
                    View detailView = ViewBindings.findChildViewById(root, 2131362864);
                    if (detailView != null) {
                        // From here the lookups run inside detailView instead of root, so these
                        // ten views must be descendants of the detail sub-view. The matching error
                        // messages resolve names through detailView's resources.
                        LinearLayout detailRow = (LinearLayout) ViewBindings.findChildViewById(detailView, 2131362270);
                        if (detailRow != null) {
                            TextView text1 = (TextView) ViewBindings.findChildViewById(detailView, 2131363609);
                            if (text1 != null) {
                                TextView text2 = (TextView) ViewBindings.findChildViewById(detailView, 2131363610);
                                if (text2 != null) {
                                    TextView text3 = (TextView) ViewBindings.findChildViewById(detailView, 2131363611);
                                    if (text3 != null) {
                                        TextView text4 = (TextView) ViewBindings.findChildViewById(detailView, 2131363612);
                                        if (text4 != null) {
                                            TextView text5 = (TextView) ViewBindings.findChildViewById(detailView, 2131363613);
                                            if (text5 != null) {
                                                TextView text6 = (TextView) ViewBindings.findChildViewById(detailView, 2131363614);
                                                if (text6 != null) {
                                                    TextView text7 = (TextView) ViewBindings.findChildViewById(detailView, 2131363615);
                                                    if (text7 != null) {
                                                        TextView text8 = (TextView) ViewBindings.findChildViewById(detailView, 2131363616);
                                                        if (text8 != null) {
                                                            TextView text9 = (TextView) ViewBindings.findChildViewById(detailView, 2131363617);
                                                            if (text9 != null) {
                                                                // detailView must be a FrameLayout for this cast.
                                                                // The nine TextViews go into WeightDetailBinding in
                                                                // the order they were found, text1 first.
                                                                WeightDetailBinding weightDetailBinding = new WeightDetailBinding((FrameLayout) detailView, text1, text2, text3, text4, text5, text6, text7, text8, text9);
                                                                // Back at root level: the container, ProgressBar and
                                                                // TextView are looked up under root with the same
                                                                // three ids the assistant branch checks.
                                                                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                                                                if (container != null) {
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                                                                    if (progressBar != null) {
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363552);
                                                                        if (textView != null) {
                                                                            // The inflated root must be a ConstraintLayout for
                                                                            // this row type, unlike the LinearLayout root of the
                                                                            // assistant row.
                                                                            return new WeightViewHolder(new ConstraintListBinding((ConstraintLayout) root, firstBinding, secondBinding, weightDetailBinding, container));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363552)));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363617)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363616)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363615)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363614)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363613)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363612)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363611)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363610)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363609)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131362270)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362864)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362149)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362143)));
        }
        int trainingType = DiaryComponentEnum.TRAINING.getValue();
        if (viewType == trainingType) {
            // The training row uses the same detail sub-view id as the assistant and diet
            // branches. Here, though, TrainingDetailBinding is built by hand from seven views
            // found inside the detail, whereas those two branches call TrainingDetailBinding.bind.
            View root = inflater.inflate(2131558481, parent, false);
            View layoutView = ViewBindings.findChildViewById(root, 2131362071);
            if (layoutView != null) {
                MultiLayoutBinding layoutBinding = MultiLayoutBinding.bind(layoutView);
                View detailView = ViewBindings.findChildViewById(root, 2131362277);
                if (detailView != null) {
                    // These seven lookups are scoped to detailView: a Guideline, an
                    // AppCompatImageView, a ProgressBar and four TextViews, in that order.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(detailView, 2131362595);
                    if (guideline != null) {
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(detailView, 2131362747);
                        if (imageView != null) {
                            ProgressBar detailProgressBar = (ProgressBar) ViewBindings.findChildViewById(detailView, 2131363129);
                            if (detailProgressBar != null) {
                                TextView text1 = (TextView) ViewBindings.findChildViewById(detailView, 2131363537);
                                if (text1 != null) {
                                    TextView text2 = (TextView) ViewBindings.findChildViewById(detailView, 2131363540);
                                    if (text2 != null) {
                                        TextView text3 = (TextView) ViewBindings.findChildViewById(detailView, 2131363542);
                                        if (text3 != null) {
                                            TextView text4 = (TextView) ViewBindings.findChildViewById(detailView, 2131363543);
                                            if (text4 != null) {
                                                // detailView must be a CardView for this cast; the
                                                // constructor takes the seven views in lookup order.
                                                TrainingDetailBinding detailBinding = new TrainingDetailBinding((CardView) detailView, guideline, imageView, detailProgressBar, text1, text2, text3, text4);
                                                // The panel sub-view is wrapped by ThreeViewBinding.
                                                // The same panel id is also looked up in the diet,
                                                // diary and shop branches.
                                                View panelView = ViewBindings.findChildViewById(root, 2131362278);
                                                if (panelView != null) {
                                                    ThreeViewBinding panelBinding = ThreeViewBinding.bind(panelView);
                                                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                                                    if (container != null) {
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                                                        if (progressBar != null) {
                                                            // This root-level TextView uses a different id from
                                                            // the one checked in the assistant and weight
                                                            // branches, and this branch passes it into the
                                                            // binding.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363551);
                                                            if (textView != null) {
                                                                // The root must be a LinearLayout. TextRowBinding
                                                                // receives the root, the layout, detail and panel
                                                                // bindings, the container and this text view.
                                                                return new TrainingViewHolder(new TextRowBinding((LinearLayout) root, layoutBinding, detailBinding, panelBinding, container, textView));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363551)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362278)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363543)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363542)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363540)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363537)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131363129)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131362747)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(2131362595)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362277)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362071)));
        }
        int dietType = DiaryComponentEnum.DIET.getValue();
        if (viewType == dietType) {
            // The diet row needs seven views under the root: a sub-view for MultiLayoutBinding,
            // the detail sub-view bound through TrainingDetailBinding.bind, the panel for
            // ThreeViewBinding, the container, the ProgressBar and two TextViews.
            View root = inflater.inflate(2131558473, parent, false);
            View layoutView = ViewBindings.findChildViewById(root, 2131362091);
            if (layoutView != null) {
                MultiLayoutBinding layoutBinding = MultiLayoutBinding.bind(layoutView);
                View detailView = ViewBindings.findChildViewById(root, 2131362277);
                if (detailView != null) {
                    TrainingDetailBinding detailBinding = TrainingDetailBinding.bind(detailView);
                    View panelView = ViewBindings.findChildViewById(root, 2131362278);
                    if (panelView != null) {
                        ThreeViewBinding panelBinding = ThreeViewBinding.bind(panelView);
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                        if (container != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                            if (progressBar != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363528);
                                if (textView != null) {
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131363550);
                                    if (secondText != null) {
                                        // The root must be a LinearLayout for ExpandedRowBinding.
                                        return new DietViewHolder(new ExpandedRowBinding((LinearLayout) root, layoutBinding, detailBinding, panelBinding, container, textView));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363550)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363528)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362278)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362277)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362091)));
        }
        int diaryType = DiaryComponentEnum.DIARY.getValue();
        if (viewType == diaryType) {
            // The diary row checks seven views: the panel, a FrameLayout, a sub-view for
            // MultiLayoutBinding, the container, the ProgressBar, a nested RecyclerView and a
            // TextView. Here the panel is bound first, while the training and diet branches bind
            // their layout sub-view before the panel.
            View root = inflater.inflate(2131558485, parent, false);
            View panelView = ViewBindings.findChildViewById(root, 2131362278);
            if (panelView != null) {
                ThreeViewBinding panelBinding = ThreeViewBinding.bind(panelView);
                // A FrameLayout under this id must exist for the branch to continue; if it is
                // absent, the branch throws with its resource name.
                if (((FrameLayout) ViewBindings.findChildViewById(root, 2131362559)) != null) {
                    View layoutView = ViewBindings.findChildViewById(root, 2131362684);
                    if (layoutView != null) {
                        MultiLayoutBinding layoutBinding = MultiLayoutBinding.bind(layoutView);
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                        if (container != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                            if (progressBar != null) {
                                // The nested RecyclerView comes from the inflated row layout and
                                // is handed to SummaryCardBinding along with the root, which must
                                // be a ConstraintLayout.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363246);
                                if (recyclerView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363550);
                                    if (textView != null) {
                                        // The argument order differs from the other bindings: the
                                        // container and text view come first, then the root, the
                                        // nested RecyclerView, and the layout and panel bindings.
                                        return new DiaryViewHolder2(new SummaryCardBinding(container, textView, (ConstraintLayout) root, recyclerView, layoutBinding, panelBinding));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363550)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363246)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362684)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362559)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362278)));
        }
        int chatType = DiaryComponentEnum.CHAT.getValue();
        if (viewType == chatType) {
            // The chat row checks eight views, all directly under the root: a CardView, two
            // Guidelines, two ImageViews and three TextViews, in that order, with no nested
            // binding.
            View root = inflater.inflate(2131558471, parent, false);
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131362220);
            if (cardView != null) {
                Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(root, 2131362602);
                if (firstGuideline != null) {
                    Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(root, 2131362605);
                    if (secondGuideline != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362729);
                        if (imageView != null) {
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131362740);
                            if (secondImage != null) {
                                TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131363479);
                                if (text1 != null) {
                                    TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131363480);
                                    if (text2 != null) {
                                        TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131363481);
                                        if (text3 != null) {
                                            // The root must be a LinearLayout. CardRowBinding
                                            // receives the root, the CardView and the first
                                            // ImageView found.
                                            return new PollActionViewHolder(new CardRowBinding((LinearLayout) root, cardView, imageView));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363481)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363480)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363479)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362740)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362729)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362605)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362602)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362220)));
        }
        int shopType = DiaryComponentEnum.SHOP.getValue();
        if (viewType == shopType) {
            // The shop row follows the diary row's pattern with its own layout, sub-view and
            // RecyclerView ids, but the lookups run in a different order. The layout sub-view
            // comes first, then the panel, then the same FrameLayout presence check, then the
            // container, the ProgressBar, the RecyclerView and a TextView.
            View root = inflater.inflate(2131558480, parent, false);
            View layoutView = ViewBindings.findChildViewById(root, 2131362178);
            if (layoutView != null) {
                MultiLayoutBinding layoutBinding = MultiLayoutBinding.bind(layoutView);
                View panelView = ViewBindings.findChildViewById(root, 2131362278);
                if (panelView != null) {
                    ThreeViewBinding panelBinding = ThreeViewBinding.bind(panelView);
                    if (((FrameLayout) ViewBindings.findChildViewById(root, 2131362559)) != null) {
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131362865);
                        if (container != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363154);
                            if (progressBar != null) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363233);
                                if (recyclerView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363769);
                                    if (textView != null) {
                                        // RecyclerCardBinding takes the container first, then the
                                        // ConstraintLayout root, the nested RecyclerView and the
                                        // two sub-bindings.
                                        return new ShopViewHolder(new RecyclerCardBinding(container, (ConstraintLayout) root, recyclerView, layoutBinding, panelBinding));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363769)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363233)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363154)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362865)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362559)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362278)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362178)));
        }
        // REWARDS is the only type built without inflating a layout. Any value that matches none
        // of the nine values checked in this method reaches the line below.
        if (viewType != DiaryComponentEnum.REWARDS.getValue()) {
            // Unknown view types have no holder; this cast fails at runtime.
            return (DiaryViewHolder) new Object();
        }
        // The ComposeView is created from the RecyclerView's own context, so it uses the same
        // theme and resources as the parent.
        Context context = parent.getContext();
        return new RewardsViewHolder(new ComposeView(context, null, 6));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Each recycled holder gets its recycle hook. RewardsViewHolder overrides it to dispose
        // its composition, and the binding-based holders in this package keep the empty default.
        // The bound flags are not changed here.
        DiaryViewHolder diaryHolder = (DiaryViewHolder) holder;
        diaryHolder.recycle();
    }

    /**
     * The bound flags, one per item; clearing them makes every row bind again.
     */
    public final ArrayList<Boolean> getExpandedStates() {
        // Returns the adapter's own list rather than a copy, so any write through it changes which
        // positions onBindViewHolder skips. Element i is the flag for element i of items.
        return this.bound;
    }

    /** Binds the row at position again (the chat widget's unread count, after a new message). */
    public final void refreshItem(int position) {
        // The flag is cleared before notifyItemChanged, so the onBindViewHolder that RecyclerView
        // runs for this change finds false and calls bind. Tracing position 4 after its first
        // bind: the flag is true, is set to false here, the change is notified, the next bind
        // runs, and the flag is true again. For a position outside bound, set throws
        // IndexOutOfBoundsException before anything is notified.
        this.bound.set(position, Boolean.FALSE);
        notifyItemChanged(position);
    }
}

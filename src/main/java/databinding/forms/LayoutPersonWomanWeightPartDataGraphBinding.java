/*
 * Gives typed access to the female body-composition graph layout: its ConstraintLayout root and
 * seventeen child views. These are two body images, five colour overlays and a muscle and a fat
 * label for each of five regions. It looks up the same IDs in the same order as the male layout's
 * binding and differs only in the layout it inflates, so code can fill either one the same way.
 * inflate creates the tree and hands its root to bind, which checks each child and builds the
 * holder through the private constructor. A missing view makes bind throw a NullPointerException
 * with that view's ID.
 */
package databinding.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of layout_person_woman_weight_part_data_graph: the front and back body images, the colour overlay of each body part and
 * the muscle and fat labels of each part.
 */
public final class LayoutPersonWomanWeightPartDataGraphBinding implements ViewBinding {
    /**
     * The same ConstraintLayout that getRoot returns, exposed directly as a field. It is the
     * object bind cast from its argument.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBackBack;
    public final ImageView ivFrontFront;
    /**
     * Ten labels, paired fat ("Grease") and muscle, for back, left arm, left leg, right arm and
     * right leg. Back has labels but no overlay, and trunk has an overlay but no labels.
     */
    public final TextView tvBackGreasePrcnt;
    public final TextView tvBackMusclePrcnt;
    public final TextView tvLeftArmGreasePrcnt;
    public final TextView tvLeftArmMusclePrcnt;
    public final TextView tvLeftLegGreasePrcnt;
    public final TextView tvLeftLegMusclePrcnt;
    public final TextView tvRightArmGreasePrcnt;
    public final TextView tvRightArmMusclePrcnt;
    public final TextView tvRightLegGreasePrcnt;
    public final TextView tvRightLegMusclePrcnt;
    /**
     * Typed as ImageView, so callers can call image methods on each region's overlay without
     * casting.
     */
    public final ImageView viewColorLeftArm;
    public final ImageView viewColorLeftLeg;
    public final ImageView viewColorRightArm;
    public final ImageView viewColorRightLeg;
    public final ImageView viewColorTrunk;

    /**
     * Only bind calls this constructor, so a binding exists only once all seventeen lookups have
     * succeeded. Arguments are positional and many adjacent ones share a type, so an order mistake
     * would compile and mix up regions.
     */
    private LayoutPersonWomanWeightPartDataGraphBinding(ConstraintLayout rootView, ImageView ivBackBack, ImageView ivFrontFront, TextView tvBackGreasePrcnt, TextView tvBackMusclePrcnt, TextView tvLeftArmGreasePrcnt, TextView tvLeftArmMusclePrcnt, TextView tvLeftLegGreasePrcnt, TextView tvLeftLegMusclePrcnt, TextView tvRightArmGreasePrcnt, TextView tvRightArmMusclePrcnt, TextView tvRightLegGreasePrcnt, TextView tvRightLegMusclePrcnt, ImageView viewColorLeftArm, ImageView viewColorLeftLeg, ImageView viewColorRightArm, ImageView viewColorRightLeg, ImageView viewColorTrunk) {
        this.rootView = rootView;
        this.ivBackBack = ivBackBack;
        this.ivFrontFront = ivFrontFront;
        this.tvBackGreasePrcnt = tvBackGreasePrcnt;
        this.tvBackMusclePrcnt = tvBackMusclePrcnt;
        this.tvLeftArmGreasePrcnt = tvLeftArmGreasePrcnt;
        this.tvLeftArmMusclePrcnt = tvLeftArmMusclePrcnt;
        this.tvLeftLegGreasePrcnt = tvLeftLegGreasePrcnt;
        this.tvLeftLegMusclePrcnt = tvLeftLegMusclePrcnt;
        this.tvRightArmGreasePrcnt = tvRightArmGreasePrcnt;
        this.tvRightArmMusclePrcnt = tvRightArmMusclePrcnt;
        this.tvRightLegGreasePrcnt = tvRightLegGreasePrcnt;
        this.tvRightLegMusclePrcnt = tvRightLegMusclePrcnt;
        this.viewColorLeftArm = viewColorLeftArm;
        this.viewColorLeftLeg = viewColorLeftLeg;
        this.viewColorRightArm = viewColorRightArm;
        this.viewColorRightLeg = viewColorRightLeg;
        this.viewColorTrunk = viewColorTrunk;
    }

    /**
     * Returns the root typed as View; use the rootView field for ConstraintLayout-specific calls.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutPersonWomanWeightPartDataGraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's XML layout params are created for it, while false keeps
        // the root detached. The conditional add below attaches it only on request, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_person_woman_weight_part_data_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate adds no checks of its own; bind does every lookup and raises any failure.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree holds all seventeen IDs and which is itself a
     * ConstraintLayout. Lookups cover the children of rootView and their descendants but never
     * rootView itself.
     */
    public static LayoutPersonWomanWeightPartDataGraphBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. Because each step assigns it before searching,
        // its value at the throw is the ID that failed.
        int id;
        id = R.id.iv_back_back;
        ImageView ivBackBack = ViewBindings.findChildViewById(rootView, id);
        // Every lookup sits inside the previous one's check, so the first absent view ends the
        // search. For example, with the first four views present and tv_left_arm_grease_prcnt
        // absent, id equals R.id.tv_left_arm_grease_prcnt. The other twelve lookups never run, and
        // execution drops to the throw.
        if (ivBackBack != null) {
            id = R.id.iv_front_front;
            ImageView ivFrontFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontFront != null) {
                id = R.id.tv_back_grease_prcnt;
                TextView tvBackGreasePrcnt = ViewBindings.findChildViewById(rootView, id);
                if (tvBackGreasePrcnt != null) {
                    id = R.id.tv_back_muscle_prcnt;
                    TextView tvBackMusclePrcnt = ViewBindings.findChildViewById(rootView, id);
                    if (tvBackMusclePrcnt != null) {
                        id = R.id.tv_left_arm_grease_prcnt;
                        TextView tvLeftArmGreasePrcnt = ViewBindings.findChildViewById(rootView, id);
                        if (tvLeftArmGreasePrcnt != null) {
                            id = R.id.tv_left_arm_muscle_prcnt;
                            TextView tvLeftArmMusclePrcnt = ViewBindings.findChildViewById(rootView, id);
                            if (tvLeftArmMusclePrcnt != null) {
                                id = R.id.tv_left_leg_grease_prcnt;
                                TextView tvLeftLegGreasePrcnt = ViewBindings.findChildViewById(rootView, id);
                                if (tvLeftLegGreasePrcnt != null) {
                                    id = R.id.tv_left_leg_muscle_prcnt;
                                    TextView tvLeftLegMusclePrcnt = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLeftLegMusclePrcnt != null) {
                                        id = R.id.tv_right_arm_grease_prcnt;
                                        TextView tvRightArmGreasePrcnt = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRightArmGreasePrcnt != null) {
                                            id = R.id.tv_right_arm_muscle_prcnt;
                                            TextView tvRightArmMusclePrcnt = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRightArmMusclePrcnt != null) {
                                                id = R.id.tv_right_leg_grease_prcnt;
                                                TextView tvRightLegGreasePrcnt = ViewBindings.findChildViewById(rootView, id);
                                                if (tvRightLegGreasePrcnt != null) {
                                                    id = R.id.tv_right_leg_muscle_prcnt;
                                                    TextView tvRightLegMusclePrcnt = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRightLegMusclePrcnt != null) {
                                                        id = R.id.view_color_left_arm;
                                                        ImageView viewColorLeftArm = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewColorLeftArm != null) {
                                                            id = R.id.view_color_left_leg;
                                                            ImageView viewColorLeftLeg = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewColorLeftLeg != null) {
                                                                id = R.id.view_color_right_arm;
                                                                ImageView viewColorRightArm = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewColorRightArm != null) {
                                                                    id = R.id.view_color_right_leg;
                                                                    ImageView viewColorRightLeg = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewColorRightLeg != null) {
                                                                        id = R.id.view_color_trunk;
                                                                        ImageView viewColorTrunk = ViewBindings.findChildViewById(rootView, id);
                                                                        // The seventeenth and final check. Passing it is the
                                                                        // only route to the return below.
                                                                        if (viewColorTrunk != null) {
                                                                            // The cast needs rootView to be a ConstraintLayout.
                                                                            // Another root type throws ClassCastException here
                                                                            // even after all lookups succeed.
                                                                            return new LayoutPersonWomanWeightPartDataGraphBinding((ConstraintLayout) rootView, ivBackBack, ivFrontFront, tvBackGreasePrcnt, tvBackMusclePrcnt, tvLeftArmGreasePrcnt, tvLeftArmMusclePrcnt, tvLeftLegGreasePrcnt, tvLeftLegMusclePrcnt, tvRightArmGreasePrcnt, tvRightArmMusclePrcnt, tvRightLegGreasePrcnt, tvRightLegMusclePrcnt, viewColorLeftArm, viewColorLeftLeg, viewColorRightArm, viewColorRightLeg, viewColorTrunk);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed check leads here. getResourceName turns the held ID into its
        // package:id/name form, so the exception names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

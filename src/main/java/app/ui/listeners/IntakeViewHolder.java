/*
 * Holds one intake row and builds its expandable detail section on demand. bindIntakeDetails
 * clears the given layout and appends, each preceded by a divider, the protein, carbohydrate and
 * fat lines and the preparation text. Then, for an unvalidated intake when actions are enabled, it
 * appends a tinted action card. The card's click is a type-0 ClickHandler, which hands the
 * position to the diet fragment's view model.
 */
package app.ui.listeners;

import app.bodyfat.ScreenComposables;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding2.CardBinding;
import app.databinding2.CardItemBinding;
import app.databinding2.SettingsRowBinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.common.entities.api.diet.Intake;

import androidx.viewbinding.ViewBindings;

import app.databinding3.ConstraintTextBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IntakeViewHolder extends ViewHolder {
    public final SettingsRowBinding binding;
    /**
     * Used as the action card's background color.
     */
    public final int primaryColor;
    /**
     * Used for the card's text color and its icon tint.
     */
    public final int accentColor;

    public IntakeViewHolder(SettingsRowBinding itemBinding, int i, int i2) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.primaryColor = i;
        this.accentColor = i2;
    }

    public final void addDivider(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        // Full width (-1 is MATCH_PARENT), with its height taken from a dimension resource in
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) this.itemView.getContext().getResources().getDimension(2131165353));
        // Inflated with the parent only for layout parameters; addView attaches it with the params
        // above.
        View inflate = layoutInflater.inflate(2131558758, linearLayout, false);
        linearLayout.addView(inflate, params);
    }

    public final void bindIntakeDetails(LinearLayout layout, Intake intake, boolean z, IntakeListener listener, int i) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Clearing first keeps a rebind of a recycled row from adding a second copy of the
        // details.
        layout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(this.itemView.getContext());
        Intrinsics.checkNotNull(from);
        addDivider(from, layout);
        ConstraintTextBinding inflate = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        // Grams are cast to int, which truncates, so 12.7 is shown as 12. The carbohydrate and fat
        // lines below do the same.
        inflate.titleView.setText(this.itemView.getContext().getString(2131952876, Integer.valueOf((int) intake.getProteins())));
        layout.addView(inflate.root);
        addDivider(from, layout);
        ConstraintTextBinding inflate2 = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        inflate2.titleView.setText(this.itemView.getContext().getString(2131952874, Integer.valueOf((int) intake.getHydratos())));
        layout.addView(inflate2.root);
        addDivider(from, layout);
        ConstraintTextBinding inflate3 = ConstraintTextBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        inflate3.titleView.setText(this.itemView.getContext().getString(2131952875, Integer.valueOf((int) intake.getFats())));
        layout.addView(inflate3.root);
        addDivider(from, layout);
        View inflate4 = LayoutInflater.from(this.binding.getRoot().getContext()).inflate(2131558725, null, false);
        TextView tvIntakeMaking = (TextView) ViewBindings.findChildViewById(inflate4, 2131363559);
        // Both child views must exist. The second is only checked for presence, and a missing one
        // throws NullPointerException naming its resource.
        if (tvIntakeMaking != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate4, 2131363560)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate4;
                tvIntakeMaking.setText(intake.getMaking());
                layout.addView(constraintLayout);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(2131363560)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(2131363559)));
        }
        // The card only appears when the intake is not yet validated and actions are enabled.
        if (!intake.isValidated() && z) {
            addDivider(from, layout);
            LayoutInflater from2 = LayoutInflater.from(this.binding.getRoot().getContext());
            int i2 = CardBinding.NO_VALUE;
            DataBinderMapperImpl dataBinderMapperImpl = null;
            CardBinding inflate5 = (CardBinding) DataBindingUtil.inflate(from2, 2131558724, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
            int cardColor = this.primaryColor;
            CardItemBinding cardBindingImpl = (CardItemBinding) inflate5;
            cardBindingImpl.cardColor = cardColor;
            synchronized (cardBindingImpl) {
                // Bit 1 marks the card color as changed and bit 2 below marks the text color. Each
                // is set under the binding's lock and then rebound.
                cardBindingImpl.dirtyFlags |= 1L;
            }
            cardBindingImpl.notifyChange();
            cardBindingImpl.requestRebind();
            cardBindingImpl.textColor = this.accentColor;
            synchronized (cardBindingImpl) {
                cardBindingImpl.dirtyFlags |= 2L;
            }
            cardBindingImpl.notifyChange();
            cardBindingImpl.requestRebind();
            // Type 0 sends the tap to ClickHandler's intake branch, which needs the listener to be
            // the diet fragment.
            inflate5.cardView.setOnClickListener(new ClickHandler(i, 0, listener));
            inflate5.iconView.setImageTintList(ColorStateList.valueOf(this.accentColor));
            layout.addView(inflate5.getRoot());
        }
    }
}

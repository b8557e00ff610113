/*
 * Feeds a RecyclerView with diet intake rows. onCreateViewHolder inflates a row and tints it with
 * the primary color. onBindViewHolder fills the row from the intake at that position and resets
 * every piece of recycled state. The intake list and the selected-id list are held by reference,
 * so changes the caller makes show up at the next bind. Clicks on the hint, the validation switch,
 * the row and the expanded action card are all routed to the same IntakeListener.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import app.bodyfat.ScreenComposables;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding2.SettingsRowBinding;
import app.databinding2.SettingsSwitchBinding;

import app.result2.ClickHandler;

import app.ui.lambda.ArgsBundleUtils;

import app.ui.screens.CheckedChangeListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.diet.DietIntakeType;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DietAdapter extends RecyclerView.Adapter {
    public final int accentColor;
    /**
     * The caller's list itself, not a copy; getItemCount and binding read it directly.
     */
    public final ArrayList intakes;
    public final IntakeListener listener;
    /**
     * Intake ids whose rows should be bound expanded; membership is tested with contains on each
     * bind.
     */
    public final ArrayList selectedIds;
    public final int primaryColor;
    /**
     * When set, rows show the validation switch with a listener, and unvalidated expanded rows get
     * an action card.
     */
    public final boolean showActions;

    /**
     * z becomes showActions, i the primary color and i2 the accent color. The fragment is stored
     * as the row listener.
     */
    public DietAdapter(ArrayList<Intake> intakeList, boolean z, DietFragment dietFragment, ArrayList<Integer> _idIntakesSelected, int i, int i2) {
        Intrinsics.checkNotNullParameter(intakeList, "intakeList");
        Intrinsics.checkNotNullParameter(_idIntakesSelected, "_idIntakesSelected");
        this.intakes = intakeList;
        this.showActions = z;
        this.listener = dietFragment;
        this.selectedIds = _idIntakesSelected;
        this.primaryColor = i;
        this.accentColor = i2;
    }

    @Override
    public final int getItemCount() {
        return this.intakes.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        IntakeViewHolder holder2 = (IntakeViewHolder) holder;
        Object obj = this.intakes.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Intake intake = (Intake) obj;
        ArrayList _idIntakesSelected = this.selectedIds;
        Intrinsics.checkNotNullParameter(_idIntakesSelected, "idIntakesSelected");
        IntakeListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context context = holder2.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Turns the intake's id into a localized label for its intake type; the same label is
        // handed to the hint click listener.
        String resStringWithIntakeType = DietIntakeType.Companion.getResStringWithIntakeType(context, intake.getIdIntake());
        SettingsRowBinding settingsRowBinding = holder2.binding;
        settingsRowBinding.subtitleView.setText(resStringWithIntakeType);
        TextView hintView = settingsRowBinding.hintView;
        Intrinsics.checkNotNullExpressionValue(hintView, "tvDietMenuNote");
        String observation = intake.getObservation();
        // A null or empty observation hides the hint with INVISIBLE (4), so it keeps its space.
        // The other branch makes it VISIBLE (0) again.
        if (observation == null || observation.length() == 0) {
            hintView.setVisibility(4);
        } else {
            hintView.setVisibility(0);
            hintView.setEnabled(true);
        }
        // The hint listener gets the intake, the listener, the holder and the type label. It is
        // attached even when the hint is hidden.
        hintView.setOnClickListener(new ClickActionListener(intake, listener, holder2, resStringWithIntakeType, 0));
        View itemView = holder2.itemView;
        // The title is a formatted string resource filled with the intake's calories.
        settingsRowBinding.titleView.setText(itemView.getContext().getString(2131952672, Integer.valueOf(intake.getKcals())));
        settingsRowBinding.valueView.setText(intake.getName());
        ProgressBar pbSync = settingsRowBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(pbSync, "pbSync");
        // The sync spinner is hidden (GONE) on every bind, so a recycled row does not keep showing
        // it.
        pbSync.setVisibility(8);
        CustomCompactSwitch customCompactSwitch = settingsRowBinding.toggleSwitch;
        Intrinsics.checkNotNullExpressionValue(customCompactSwitch, "switchIntakeMenuDietValidate");
        AppCompatImageView appCompatImageView = settingsRowBinding.trailingIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivDietMenuItemIntakeStatus");
        // The old listener is removed before setChecked, so restoring this intake's state cannot
        // fire a listener left from the row's previous intake.
        customCompactSwitch.setOnCheckedChangeListener(null);
        customCompactSwitch.setChecked(intake.isValidated());
        // Validated intakes show a status icon tinted from a color resource.
        if (intake.isValidated()) {
            appCompatImageView.setImageResource(2131231031);
            Drawable drawable = appCompatImageView.getDrawable();
            Context context2 = itemView.getContext();
            Object obj2 = null;
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context2, 2131100378));
        } else {
            // The image is cleared otherwise, so a recycled row does not keep a validated icon.
            appCompatImageView.setImageDrawable(null);
        }
        boolean z2 = this.showActions;
        if (z2) {
            customCompactSwitch.setVisibility(0);
            // Only now does the switch get a listener; it is given the spinner, the listener and
            // the position.
            customCompactSwitch.setOnCheckedChangeListener(new CheckedChangeListener(pbSync, listener, i));
        }
        // Selected intakes are shown expanded, with the arrow already rotated.
        if (_idIntakesSelected.contains(intake.getIdIntake())) {
            LinearLayout lyItemIntakeContent = settingsRowBinding.container;
            Intrinsics.checkNotNullExpressionValue(lyItemIntakeContent, "lyItemIntakeContent");
            holder2.bindIntakeDetails(lyItemIntakeContent, intake, z2, listener, i);
            View ivDietItemIntakeArrow = settingsRowBinding.leadingIcon;
            Intrinsics.checkNotNullExpressionValue(ivDietItemIntakeArrow, "ivDietItemIntakeArrow");
            // A zero duration makes the 180-degree rotation happen at once instead of animating on
            // every bind.
            Animation loadAnimation = AnimationUtils.loadAnimation(ivDietItemIntakeArrow.getContext(), com.Zaltalin.TgApp.R.anim.rotate_180);
            loadAnimation.setDuration(0L);
            ivDietItemIntakeArrow.startAnimation(loadAnimation);
            lyItemIntakeContent.setVisibility(0);
        } else {
            // Collapsed rows hide the detail container (GONE), and clearAnimation resets an arrow
            // that a recycled expanded row left rotated.
            settingsRowBinding.container.setVisibility(8);
            settingsRowBinding.leadingIcon.clearAnimation();
        }
        // Row clicks use the ClickHandler imported from another package, not the one in this
        // package, with the holder, this adapter, the position and code 1.
        itemView.setOnClickListener(new ClickHandler(holder2, this, i, 1));
    }

    @Override
    public final IntakeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        int i2 = SettingsRowBinding.NO_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = null;
        // Inflates the row layout without attaching it; RecyclerView attaches it later.
        SettingsRowBinding inflate = (SettingsRowBinding) DataBindingUtil.inflate(inflater, 2131558477, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        int color = this.primaryColor;
        // The generated binding is cast to its concrete type so the color field can be set
        // directly.
        SettingsSwitchBinding bindingImpl = (SettingsSwitchBinding) inflate;
        bindingImpl.color = color;
        synchronized (bindingImpl) {
            // Bit 1 marks the color as changed. It is set under the binding's lock, and the next
            // two calls notify observers and schedule a rebind that applies the color.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // The holder keeps both colors for the detail views it builds later.
        return new IntakeViewHolder(inflate, this.primaryColor, this.accentColor);
    }
}

/*
 * Compound view for a conversation's message input. The constructor reads a default tint colour,
 * inflates the input layout into itself through data binding and then wires the icons and the text
 * field. Clicks on the clear, leading and trailing icons go to BottomBarClickListener with this
 * component and an index of 0, 1 or 2, and typing reaches a SwitchingTextWatcher. resetInput
 * returns the bar to its idle look.
 */
package com.zalnerix.chat.ui.components;

import textinput.SwitchingTextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding3.AbstractInputFieldBinding;

import androidx.core.content.ContextCompat;

import components.BottomBarClickListener;
import components.BottomBarListener;

public final class BottomBarSendMessageComponent extends FrameLayout {

  public static final int DEFAULT_STATE = 0;
  public final AbstractInputFieldBinding binding;
  public BottomBarListener listener;
  public int customColor;

  public BottomBarSendMessageComponent(
    Context context,
    AttributeSet attributeSet
  ) {
    super(context, attributeSet);
    Object lock = null;
    customColor = ContextCompat.getColor(context, 2131099771);
    LayoutInflater inflater = LayoutInflater.from(context);
    int bindingState = AbstractInputFieldBinding.bindingOffset;
    DataBinderMapperImpl mapper = null;
    // attachToRoot is true, so the layout becomes a child of this FrameLayout and the binding is
    // ready before bindListeners runs. bindListeners reads customColor, which is why the colour is
    // set first.
    binding = (AbstractInputFieldBinding) DataBindingUtil.inflate(inflater, 2131558461, this, true);


    bindListeners();
  }

  public void bindListeners() {
    binding.clearIcon.setImageTintList(ColorStateList.valueOf(customColor));

    binding.clearIcon.setOnClickListener(new BottomBarClickListener(this, 0));

    binding.leadingIcon.setOnClickListener(new BottomBarClickListener(this, 1));

    binding.trailingIcon.setOnClickListener(new BottomBarClickListener(this, 2));

    binding.inputField.addTextChangedListener(new SwitchingTextWatcher(1, this));
  }

  /**
   * Undoes a sending state: the leading and clear icons show, the trailing icon hides, and the
   * field is emptied and enabled again.
   */
  public void resetInput() {

    //hide loading bar
    binding.loadingBar.setVisibility(GONE);
    binding.leadingIcon.setVisibility(VISIBLE);

    binding.inputField.setText(null);
    binding.inputField.setEnabled(true);
    binding.clearIcon.setVisibility(VISIBLE);
    binding.trailingIcon.setVisibility(GONE);


  }

  public void setCustomColor(int customColor) {
    this.customColor = customColor;
  }

  /** Retints the clear icon with the colour set last (setCustomColor). */
  public void refreshColors() {
    binding.clearIcon.setImageTintList(ColorStateList.valueOf(customColor));
  }
}

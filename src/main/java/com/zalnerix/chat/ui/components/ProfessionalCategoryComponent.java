package com.zalnerix.chat.ui.components;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import databinding.DataBinderMapper2;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import app.ui.binding3.BaseRowBinding;

public final class ProfessionalCategoryComponent extends FrameLayout {

  public final BaseRowBinding binding;

  public ProfessionalCategoryComponent(
    Context context,
    AttributeSet attributeSet
  ) {
    super(context, attributeSet);
    LayoutInflater inflater = LayoutInflater.from(context);
    int bindingState = BaseRowBinding.BINDING_STATE;
    DataBinderMapperImpl mapper = DataBinderMapper2.mapper;
    // Attaches the inflated row directly to this component.
    binding = (BaseRowBinding) ViewDataBinding.inflateBinding(inflater, 2131558740, this, true, null);


  }

  /**
   * Shows the category name and loads its icon; a null image URL falls back to the same null
   * request used as the error request.
   */
  public void setData(ProfessionalCategory data) {
    binding.subtitleText.setText(data.getName());
    String iconSource = data.getUrlImage();
    ((RequestBuilder) Glide.with(binding.imageView).load(iconSource).u(Glide.with(binding.imageView).load((String) null)).d(DiskCacheStrategy.ALL)).into(binding.imageView);
  }
}

/*
 * Shows one professional category. The constructor inflates the row layout into itself through
 * data binding, and setData puts the category name into the subtitle and loads its image URL into
 * the image view with Glide.
 */
package com.zalnerix.chat.ui.components;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.databinding.DataBindingUtil;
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
    int bindingState = BaseRowBinding.DEFAULT_FLAGS;
    DataBinderMapperImpl mapper = null;
    binding = (BaseRowBinding) DataBindingUtil.inflate(inflater, 2131558740, this, true);


  }

  /**
   * data must not be null. The thumbnail request loads a null model, and DiskCacheStrategy.ALL
   * keeps both the fetched and the transformed image on disk, so binding the same URL again can be
   * served from the cache.
   */
  public void setData(ProfessionalCategory data) {
    binding.subtitleText.setText(data.getName());
    String iconSource = data.getUrlImage();
    ((RequestBuilder) Glide.with(binding.imageView).load(iconSource).thumbnail(Glide.with(binding.imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.imageView);
  }
}

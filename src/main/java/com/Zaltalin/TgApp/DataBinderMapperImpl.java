package com.Zaltalin.TgApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so every lookup misses and both getDataBinder overloads always return null; this
   * module maps no layouts of its own.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectMappers() {
    // Capacity 32 matches the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // Each call builds new mapper instances; the base adapters mapper comes first and the module
    // mappers follow in package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.quabevik.DataBinderMapperImpl());
    result.add(new com.zalnerix.center.DataBinderMapperImpl());
    result.add(new com.zalnerix.chat.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.diary.DataBinderMapperImpl());
    result.add(new com.zalnerix.diet.DataBinderMapperImpl());
    result.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
    result.add(new com.zalnerix.home.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.launch.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.login.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
    result.add(new com.zalnerix.profile.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.shop.DataBinderMapperImpl());
    result.add(new com.zalnerix.timetablebooking.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.virtualclasses.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so 0 means "not a layout of this module"
    // and only positive values count as hits.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A matched layout must carry the tag set on its root view, or no binding can be chosen; a
        // bare RuntimeException is thrown rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout id here, since the table is empty; null tells the caller that this
    // mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

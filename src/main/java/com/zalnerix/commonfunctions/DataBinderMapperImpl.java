package com.zalnerix.commonfunctions;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wb.CropBindingImpl;
import wb.ButtonBindingImpl;
import wb.ToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    @Override // databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_photo_profile, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_centers, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_push, 3);
    }

    @Override // databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_edit_photo_profile_0".equals(tag)) {
                        return new CropBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_photo_profile is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_my_centers_0".equals(tag)) {
                        return new ButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_centers is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_notification_push_0".equals(tag)) {
                        return new ToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_push is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] viewArr, int layoutId) {
        if (viewArr.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = viewArr[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }
}

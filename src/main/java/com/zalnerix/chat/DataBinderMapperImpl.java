package com.zalnerix.chat;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding3.CardVideoBindingImpl;
import app.ui.binding3.AvatarDetailBindingImpl;
import app.ui.binding3.InputFieldBindingImpl;
import app.ui.binding3.ChatScreenBindingImpl;
import app.ui.binding3.VideoListBindingImpl;
import app.ui.binding3.RecyclerListBindingImpl;
import app.ui.binding3.DetailScreenBindingImpl;
import app.ui.binding3.VideoPreviewBindingImpl;
import app.ui.binding3.VideoCallBindingImpl;
import app.ui.binding3.SearchTabsBindingImpl;
import app.ui.binding3.ShapeableAvatarBindingImpl;
import app.ui.binding3.ProfileHeaderBindingImpl;
import app.ui.binding3.ConstraintRowBinding;
import app.ui.binding3.CardRowBinding;
import app.ui.binding3.CoordinatorRowBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by getDataBinder
  public static final SparseIntArray LAYOUT_ID_TO_CODE;

  static {
    // Capacity 15 matches the fifteen layouts registered below; adding a layout means adding both
    // an entry here and a matching case in getDataBinder.
    LAYOUT_ID_TO_CODE = new SparseIntArray(15);
    // Codes start at 1 because SparseIntArray.get returns 0 for an unknown id, so 0 must stay free
    // to mean "not handled by this module".
    LAYOUT_ID_TO_CODE.put(R.layout.bottom_bar_send_message_conversation, 1);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_conversation, 2);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_my_chat, 3);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_professional_for_new_chat, 4);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_scheduled_video_call, 5);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_video_call, 6);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_video_call_group, 7);
    LAYOUT_ID_TO_CODE.put(R.layout.header_my_chat, 8);
    LAYOUT_ID_TO_CODE.put(R.layout.item_choose_professionals_for_new_chat, 9);
    LAYOUT_ID_TO_CODE.put(R.layout.item_input_message, 10);
    LAYOUT_ID_TO_CODE.put(R.layout.item_output_message, 11);
    LAYOUT_ID_TO_CODE.put(R.layout.item_professional_category, 12);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_video_participant, 13);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_video_view_participant, 14);
    LAYOUT_ID_TO_CODE.put(R.layout.toolbar_conversation, 15);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    // A code of 0 means the layout id is not registered here, so the method falls through to null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag carries the "layout/<name>_0" marker; without it the layout variant cannot be
      // checked, so a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant is accepted; any other tag on a registered layout throws instead
          // of returning null, so a mismatched layout fails loudly.
          if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
            return new InputFieldBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_send_message_conversation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ChatScreenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_my_chat_0".equals(tag)) {
            return new VideoListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_chat is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_professional_for_new_chat_0".equals(tag)) {
            return new RecyclerListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_for_new_chat is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_scheduled_video_call_0".equals(tag)) {
            return new DetailScreenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_video_call is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return new VideoPreviewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_video_call_group_0".equals(tag)) {
            return new VideoCallBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/header_my_chat_0".equals(tag)) {
            return new SearchTabsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for header_my_chat is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
            return new ShapeableAvatarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_choose_professionals_for_new_chat is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_input_message_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_input_message is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_output_message_0".equals(tag)) {
            return new ConstraintRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_output_message is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_professional_category_0".equals(tag)) {
            return new CardRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_professional_category is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_video_participant_0".equals(tag)) {
            return new CoordinatorRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_video_participant is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_video_view_participant_0".equals(tag)) {
            return new CardVideoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_video_view_participant is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/toolbar_conversation_0".equals(tag)) {
            return new AvatarDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which avoids indexing views[0].
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/bottom_bar_send_message_conversation_0", R.layout.bottom_bar_send_message_conversation);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_my_chat_0", R.layout.fragment_my_chat);
      sKeys.put("layout/fragment_professional_for_new_chat_0", R.layout.fragment_professional_for_new_chat);
      sKeys.put("layout/fragment_scheduled_video_call_0", R.layout.fragment_scheduled_video_call);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      sKeys.put("layout/fragment_video_call_group_0", R.layout.fragment_video_call_group);
      sKeys.put("layout/header_my_chat_0", R.layout.header_my_chat);
      sKeys.put("layout/item_choose_professionals_for_new_chat_0", R.layout.item_choose_professionals_for_new_chat);
      sKeys.put("layout/item_input_message_0", R.layout.item_input_message);
      sKeys.put("layout/item_output_message_0", R.layout.item_output_message);
      sKeys.put("layout/item_professional_category_0", R.layout.item_professional_category);
      sKeys.put("layout/layout_video_participant_0", R.layout.layout_video_participant);
      sKeys.put("layout/layout_video_view_participant_0", R.layout.layout_video_view_participant);
      sKeys.put("layout/toolbar_conversation_0", R.layout.toolbar_conversation);
    }
  }
}

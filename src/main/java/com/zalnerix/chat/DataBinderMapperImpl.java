/*
 * Resolves data binding objects for this module's fifteen layouts. getDataBinder turns a layout
 * resource id into a code from 1 to 15 through LAYOUT_ID_TO_CODE. It then requires the root view's
 * tag to equal the matching "layout/<name>_0" string and builds that layout's binding class,
 * throwing when the tag is missing or different. getLayoutId works the other way, from such a tag
 * string to the layout id, through InnerLayoutIdLookup, so both tables and the switch cases must
 * list the same layouts. collectDependencies names the mappers of seven other modules, and
 * convertBrIdToString knows only the id 0.
 */
package com.zalnerix.chat;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

//region needs app/ui/binding3/CardVideoBindingImpl.java
import app.ui.binding3.CardVideoBindingImpl;
//endregion
//region needs app/ui/binding3/AvatarDetailBindingImpl.java
import app.ui.binding3.AvatarDetailBindingImpl;
//endregion
//region needs app/ui/binding3/InputFieldBindingImpl.java
import app.ui.binding3.InputFieldBindingImpl;
//endregion
//region needs app/ui/binding3/ChatScreenBindingImpl.java
import app.ui.binding3.ChatScreenBindingImpl;
//endregion
//region needs app/ui/binding3/VideoListBindingImpl.java
import app.ui.binding3.VideoListBindingImpl;
//endregion
//region needs app/ui/binding3/RecyclerListBindingImpl.java
import app.ui.binding3.RecyclerListBindingImpl;
//endregion
//region needs app/ui/binding3/DetailScreenBindingImpl.java
import app.ui.binding3.DetailScreenBindingImpl;
//endregion
//region needs app/ui/binding3/VideoPreviewBindingImpl.java
import app.ui.binding3.VideoPreviewBindingImpl;
//endregion
//region needs app/ui/binding3/VideoCallBindingImpl.java
import app.ui.binding3.VideoCallBindingImpl;
//endregion
//region needs app/ui/binding3/SearchTabsBindingImpl.java
import app.ui.binding3.SearchTabsBindingImpl;
//endregion
//region needs app/ui/binding3/ShapeableAvatarBindingImpl.java
import app.ui.binding3.ShapeableAvatarBindingImpl;
//endregion
//region needs app/ui/binding3/ProfileHeaderBindingImpl.java
import app.ui.binding3.ProfileHeaderBindingImpl;
//endregion
//region needs app/ui/binding3/ConstraintRowBinding.java
import app.ui.binding3.ConstraintRowBinding;
//endregion
//region needs app/ui/binding3/CardRowBinding.java
import app.ui.binding3.CardRowBinding;
//endregion
//region needs app/ui/binding3/CoordinatorRowBinding.java
import app.ui.binding3.CoordinatorRowBinding;
//endregion

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by getDataBinder
  public static final SparseIntArray LAYOUT_ID_TO_CODE;

  static {
    // Capacity 15 matches the fifteen entries below. SparseIntArray.get returns 0 for a missing
    // key, so codes start at 1 and getDataBinder treats 0 as "not a layout of this module".
    LAYOUT_ID_TO_CODE = new SparseIntArray(15);
    // Each code must equal a case label in getDataBinder(View); for example fragment_conversation
    // maps to 2, and case 2 builds ChatScreenBindingImpl. Adding a layout needs an entry here, a
    // case there and a tag in InnerLayoutIdLookup.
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

  /**
   * Each call returns seven new mapper instances, one per module listed, and the capacity of 7
   * matches that count. Another module's mapper needs its own line here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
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
    // A layout id missing from the table yields 0, which skips the whole block and reaches the
    // null return at the bottom, so null tells the caller that this mapper does not know the
    // layout.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on the root view; a null tag throws before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0", and any other tag throws
      // IllegalArgumentException quoting the tag received. Example: R.layout.header_my_chat gives
      // code 8, the tag "layout/header_my_chat_0" matches, and SearchTabsBindingImpl.create(view)
      // returns the binding.
      switch(localizedLayoutId) {
        //region needs app/ui/binding3/InputFieldBindingImpl.java
        case  1: {
          if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
            return new InputFieldBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_send_message_conversation is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/ChatScreenBindingImpl.java
        case  2: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ChatScreenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/VideoListBindingImpl.java
        case  3: {
          if ("layout/fragment_my_chat_0".equals(tag)) {
            return new VideoListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_chat is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/RecyclerListBindingImpl.java
        case  4: {
          if ("layout/fragment_professional_for_new_chat_0".equals(tag)) {
            // Cases 4 to 10 get their binding from a static create(view), and the others call a
            // constructor; keep the form each class offers when editing a case.
            return RecyclerListBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_for_new_chat is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/DetailScreenBindingImpl.java
        case  5: {
          if ("layout/fragment_scheduled_video_call_0".equals(tag)) {
            return DetailScreenBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_video_call is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/VideoPreviewBindingImpl.java
        case  6: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return VideoPreviewBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/VideoCallBindingImpl.java
        case  7: {
          if ("layout/fragment_video_call_group_0".equals(tag)) {
            return VideoCallBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call_group is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/SearchTabsBindingImpl.java
        case  8: {
          if ("layout/header_my_chat_0".equals(tag)) {
            return SearchTabsBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for header_my_chat is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/ShapeableAvatarBindingImpl.java
        case  9: {
          if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
            return ShapeableAvatarBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for item_choose_professionals_for_new_chat is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/ProfileHeaderBindingImpl.java
        case  10: {
          if ("layout/item_input_message_0".equals(tag)) {
            return ProfileHeaderBindingImpl.create(view);
          }
          throw new IllegalArgumentException("The tag for item_input_message is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/ConstraintRowBinding.java
        case  11: {
          if ("layout/item_output_message_0".equals(tag)) {
            return new ConstraintRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_output_message is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/CardRowBinding.java
        case  12: {
          if ("layout/item_professional_category_0".equals(tag)) {
            return new CardRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_professional_category is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/CoordinatorRowBinding.java
        case  13: {
          if ("layout/layout_video_participant_0".equals(tag)) {
            return new CoordinatorRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_video_participant is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/CardVideoBindingImpl.java
        case  14: {
          if ("layout/layout_video_view_participant_0".equals(tag)) {
            return new CardVideoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_video_view_participant is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/ui/binding3/AvatarDetailBindingImpl.java
        case  15: {
          if ("layout/toolbar_conversation_0".equals(tag)) {
            return new AvatarDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    // Reached only when the layout id is absent from LAYOUT_ID_TO_CODE, because each code from 1
    // to 15 ends in a return or a throw.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws. The method
    // then returns null whether the layout is known or not, so no binding of this module is built
    // from several root views.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example "layout/toolbar_conversation_0" gives
    // R.layout.toolbar_conversation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for
    // an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the reverse table, from tag string to layout id. As a nested class, its static block
   * runs the first time getLayoutId reads sKeys, not when the mapper loads. Its keys must match,
   * letter for letter, the tags that getDataBinder compares against.
   */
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

/*
 * Turns the eleven layouts registered below into their binding objects, and turns layout tags back
 * into resource ids. Creation runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP maps a global R.layout
 * id to a local index from 1 to 11, then a switch on that index compares the root view's tag with
 * the one expected string and constructs the matching binding. getLayoutId goes the other way
 * through the InnerLayoutIdLookup string map, and collectDependencies lists eleven further mappers
 * for layouts not handled here.
 */
package com.zalnerix.timetablebooking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs bindings/DialogFragmentScheduleDescriptionBinding.java
import bindings.DialogFragmentScheduleDescriptionBinding;
//endregion
//region needs bindings/DialogWaitingListOptionsFragmentBinding.java
import bindings.DialogWaitingListOptionsFragmentBinding;
//endregion
//region needs bindings/FragmentMainTimetableBookingBinding.java
import bindings.FragmentMainTimetableBookingBinding;
//endregion
//region needs bindings/FragmentMyReservationsBinding.java
import bindings.FragmentMyReservationsBinding;
//endregion
//region needs bindings/FragmentTimetableBookingBinding.java
import bindings.FragmentTimetableBookingBinding;
//endregion
//region needs bindings/ItemBookingDetailBinding.java
import bindings.ItemBookingDetailBinding;
//endregion
//region needs bindings/ItemBookingDetailButtonBinding.java
import bindings.ItemBookingDetailButtonBinding;
//endregion
//region needs bindings/ItemBookingDetailFavoritesBinding.java
import bindings.ItemBookingDetailFavoritesBinding;
//endregion
//region needs bindings/ItemDateMyReservationBinding.java
import bindings.ItemDateMyReservationBinding;
//endregion
//region needs app/binding2/SearchItemBinding.java
import app.binding2.SearchItemBinding;
//endregion
//region needs bindings/LayoutHeaderTimetableBinding.java
import bindings.LayoutHeaderTimetableBinding;
//endregion

import com.proyecto.valssport.tg.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 11 with no gaps; 0 stays unused because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder reads 0 as not ours. Adding a layout takes a new
   * positive constant, a put in the static block, a case in the switch and an sKeys entry.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSCHEDULEDESCRIPTION = 1;

  private static final int LAYOUT_DIALOGWAITINGLISTOPTIONSFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTMAINTIMETABLEBOOKING = 3;

  private static final int LAYOUT_FRAGMENTMYRESERVATIONS = 4;

  private static final int LAYOUT_FRAGMENTTIMETABLEBOOKING = 5;

  private static final int LAYOUT_ITEMBOOKINGDETAIL = 6;

  private static final int LAYOUT_ITEMBOOKINGDETAILBUTTON = 7;

  private static final int LAYOUT_ITEMBOOKINGDETAILFAVORITES = 8;

  private static final int LAYOUT_ITEMDATEMYRESERVATION = 9;

  private static final int LAYOUT_ITEMSEACHACTIVITIES = 10;

  private static final int LAYOUT_LAYOUTHEADERTIMETABLE = 11;

  /**
   * Filled once when the class is initialised; keys are R.layout ids and values are the LAYOUT_
   * constants, with capacity 11 for the eleven puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_schedule_description, LAYOUT_DIALOGFRAGMENTSCHEDULEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_list_options_fragment, LAYOUT_DIALOGWAITINGLISTOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_timetable_booking, LAYOUT_FRAGMENTMAINTIMETABLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reservations, LAYOUT_FRAGMENTMYRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timetable_booking, LAYOUT_FRAGMENTTIMETABLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_detail, LAYOUT_ITEMBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_detail_button, LAYOUT_ITEMBOOKINGDETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_detail_favorites, LAYOUT_ITEMBOOKINGDETAILFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_my_reservation, LAYOUT_ITEMDATEMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seach_activities, LAYOUT_ITEMSEACHACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_timetable, LAYOUT_LAYOUTHEADERTIMETABLE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Eleven entries, matching the capacity; a fresh list and fresh mapper instances are made per
    // call, and api, local and repository all appear here even though repository's own list names
    // api and local too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_booking_detail the lookup yields 6, the root tag must equal
    // "layout/item_booking_detail_0", and an ItemBookingDetailBinding is returned; the same id
    // with a tag ending in _1 throws IllegalArgumentException, while an id missing from the table
    // yields 0 and then null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids in this table get the tag check, so a view of another package's layout returns null
    // even when it has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls into the next; there is no
      // default, and the eleven cases cover every value the lookup table holds.
      switch(localizedLayoutId) {
        //region needs bindings/DialogFragmentScheduleDescriptionBinding.java
        case  LAYOUT_DIALOGFRAGMENTSCHEDULEDESCRIPTION: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a cast error.
          if ("layout/dialog_fragment_schedule_description_0".equals(tag)) {
            return new DialogFragmentScheduleDescriptionBinding(component, view);
          }
          // The message carries the received tag, which shows which layout's tag the view actually
          // had.
          throw new IllegalArgumentException("The tag for dialog_fragment_schedule_description is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/DialogWaitingListOptionsFragmentBinding.java
        case  LAYOUT_DIALOGWAITINGLISTOPTIONSFRAGMENT: {
          if ("layout/dialog_waiting_list_options_fragment_0".equals(tag)) {
            return new DialogWaitingListOptionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting_list_options_fragment is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/FragmentMainTimetableBookingBinding.java
        case  LAYOUT_FRAGMENTMAINTIMETABLEBOOKING: {
          if ("layout/fragment_main_timetable_booking_0".equals(tag)) {
            return new FragmentMainTimetableBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_timetable_booking is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/FragmentMyReservationsBinding.java
        case  LAYOUT_FRAGMENTMYRESERVATIONS: {
          if ("layout/fragment_my_reservations_0".equals(tag)) {
            return new FragmentMyReservationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reservations is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/FragmentTimetableBookingBinding.java
        case  LAYOUT_FRAGMENTTIMETABLEBOOKING: {
          if ("layout/fragment_timetable_booking_0".equals(tag)) {
            return new FragmentTimetableBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable_booking is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/ItemBookingDetailBinding.java
        case  LAYOUT_ITEMBOOKINGDETAIL: {
          if ("layout/item_booking_detail_0".equals(tag)) {
            return new ItemBookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/ItemBookingDetailButtonBinding.java
        case  LAYOUT_ITEMBOOKINGDETAILBUTTON: {
          if ("layout/item_booking_detail_button_0".equals(tag)) {
            return new ItemBookingDetailButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail_button is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/ItemBookingDetailFavoritesBinding.java
        case  LAYOUT_ITEMBOOKINGDETAILFAVORITES: {
          if ("layout/item_booking_detail_favorites_0".equals(tag)) {
            return new ItemBookingDetailFavoritesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail_favorites is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/ItemDateMyReservationBinding.java
        case  LAYOUT_ITEMDATEMYRESERVATION: {
          if ("layout/item_date_my_reservation_0".equals(tag)) {
            return new ItemDateMyReservationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_my_reservation is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding2/SearchItemBinding.java
        case  LAYOUT_ITEMSEACHACTIVITIES: {
          if ("layout/item_seach_activities_0".equals(tag)) {
            // This binding is built from the view alone; the component argument is not passed to
            // it.
            return new SearchItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_seach_activities is invalid. Received: " + tag);
        }
        //endregion
        //region needs bindings/LayoutHeaderTimetableBinding.java
        case  LAYOUT_LAYOUTHEADERTIMETABLE: {
          if ("layout/layout_header_timetable_0".equals(tag)) {
            return new LayoutHeaderTimetableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_timetable is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    // Reached only when the id is not in the lookup table; null means this mapper has no binding
    // for it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Even for an id found in the table, this overload only checks the first view's tag and then
    // returns null, so none of the eleven layouts gets a binding through it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both map to 0. Example: "layout/fragment_my_reservations_0" yields
    // R.layout.fragment_my_reservations, while "layout/fragment_my_reservations_1" yields 0
    // because only the _0 form is registered.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initialises it, so the map is built on the first
    // non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only when it is non-null, so a missing key never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names only id 0; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder for the tag-to-id map; its keys are the same strings getDataBinder compares tags
   * against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 11 for the eleven tags; each value is an R.layout id, not a LAYOUT_ local index.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_fragment_schedule_description_0", R.layout.dialog_fragment_schedule_description);
      sKeys.put("layout/dialog_waiting_list_options_fragment_0", R.layout.dialog_waiting_list_options_fragment);
      sKeys.put("layout/fragment_main_timetable_booking_0", R.layout.fragment_main_timetable_booking);
      sKeys.put("layout/fragment_my_reservations_0", R.layout.fragment_my_reservations);
      sKeys.put("layout/fragment_timetable_booking_0", R.layout.fragment_timetable_booking);
      sKeys.put("layout/item_booking_detail_0", R.layout.item_booking_detail);
      sKeys.put("layout/item_booking_detail_button_0", R.layout.item_booking_detail_button);
      sKeys.put("layout/item_booking_detail_favorites_0", R.layout.item_booking_detail_favorites);
      sKeys.put("layout/item_date_my_reservation_0", R.layout.item_date_my_reservation);
      sKeys.put("layout/item_seach_activities_0", R.layout.item_seach_activities);
      sKeys.put("layout/layout_header_timetable_0", R.layout.layout_header_timetable);
    }
  }
}

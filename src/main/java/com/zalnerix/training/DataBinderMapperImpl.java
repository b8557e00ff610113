/*
 * Resolves the training module's 31 layouts to their generated data binding classes. getDataBinder
 * turns an R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's
 * tag against "layout/<name>_0", and then builds the binding. Thirty layouts use a one-argument
 * constructor, while content_add_new_element_custom maps its child views and wires a
 * FabLayoutBinding in place. getLayoutId reverses the tag check through the lazily built
 * InnerLayoutIdLookup, and collectDependencies lists six further mappers. Ids and tags of other
 * modules give null or 0 rather than an exception.
 */
package com.zalnerix.training;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs app/ui/binding/RefreshListWithSnackbarBinding.java
import app.ui.binding.RefreshListWithSnackbarBinding;
//endregion
//region needs app/ui/binding/ListWithProgressBinding.java
import app.ui.binding.ListWithProgressBinding;
//endregion
//region needs app/ui/binding/ButtonToolbarItemsBinding.java
import app.ui.binding.ButtonToolbarItemsBinding;
//endregion
//region needs app/ui/binding/ButtonRefreshBinding.java
import app.ui.binding.ButtonRefreshBinding;
//endregion
//region needs app/ui/binding/IncludedCardRefreshBinding.java
import app.ui.binding.IncludedCardRefreshBinding;
//endregion
//region needs app/ui/binding/CompactSwitchCardBinding.java
import app.ui.binding.CompactSwitchCardBinding;
//endregion
//region needs app/ui/binding/SwitchCardWithGuidelineBinding.java
import app.ui.binding.SwitchCardWithGuidelineBinding;
//endregion
//region needs app/ui/binding/EditSpinnerBinding.java
import app.ui.binding.EditSpinnerBinding;
//endregion
//region needs app/ui/binding/CardTextBinding.java
import app.ui.binding.CardTextBinding;
//endregion
//region needs app/ui/binding/ItemCardTextBinding.java
import app.ui.binding.ItemCardTextBinding;
//endregion
//region needs app/ui/binding/SwitchGuidelineBinding.java
import app.ui.binding.SwitchGuidelineBinding;
//endregion
//region needs app/ui/binding/ProfileDetailFullBinding.java
import app.ui.binding.ProfileDetailFullBinding;
//endregion
//region needs app/ui/binding/CalendarWeekBinding.java
import app.ui.binding.CalendarWeekBinding;
//endregion
//region needs app/ui/binding/TwoTextLayoutBinding.java
import app.ui.binding.TwoTextLayoutBinding;
//endregion
//region needs app/ui/binding/FabLayoutBinding.java
import app.ui.binding.FabLayoutBinding;
//endregion
//region needs app/ui/binding/ConstraintTextsLayoutBinding.java
import app.ui.binding.ConstraintTextsLayoutBinding;
//endregion
//region needs app/ui/binding/WorkoutEditFullBinding.java
import app.ui.binding.WorkoutEditFullBinding;
//endregion
//region needs app/ui/binding/LinearImageLayoutBinding.java
import app.ui.binding.LinearImageLayoutBinding;
//endregion
//region needs app/ui/binding/GridItemBinding.java
import app.ui.binding.GridItemBinding;
//endregion
//region needs app/ui/binding/TabFormBinding.java
import app.ui.binding.TabFormBinding;
//endregion
//region needs app/ui/binding/ImageProgressBinding.java
import app.ui.binding.ImageProgressBinding;
//endregion
//region needs app/ui/binding/PlayerExerciseBinding.java
import app.ui.binding.PlayerExerciseBinding;
//endregion
//region needs app/ui/binding/RecyclerBinding.java
import app.ui.binding.RecyclerBinding;
//endregion
//region needs app/ui/binding/ButtonBinding.java
import app.ui.binding.ButtonBinding;
//endregion
//region needs app/ui/binding/PlayerExerciseBinding2.java
import app.ui.binding.PlayerExerciseBinding2;
//endregion
//region needs app/ui/binding/SerieEditBinding.java
import app.ui.binding.SerieEditBinding;
//endregion
//region needs app/ui/binding/RecyclerToolbarBinding.java
import app.ui.binding.RecyclerToolbarBinding;
//endregion
//region needs app/ui/binding/ButtonRecyclerBinding.java
import app.ui.binding.ButtonRecyclerBinding;
//endregion
//region needs app/ui/binding/FrameRecyclerBinding.java
import app.ui.binding.FrameRecyclerBinding;
//endregion
//region needs app/ui/binding/ButtonDualFrameRecyclerBinding.java
import app.ui.binding.ButtonDualFrameRecyclerBinding;
//endregion
//region needs app/ui/binding/GridViewBinding.java
import app.ui.binding.GridViewBinding;
//endregion

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Each override returns 0 or null for input outside this module, and throws only when a view of a
 * training layout has no tag or carries another layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 31, one per layout and in the same order as the switch cases; 0 stays
   * unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats that
   * as "not a training layout".
   */
  private static final int LAYOUT_CONTENTADDNEWELEMENTCUSTOM = 1;

  private static final int LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER = 2;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSFOOTER = 3;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSHEADER = 4;

  private static final int LAYOUT_DIALOGPERCENTLOADPICKER = 5;

  private static final int LAYOUT_FRAGMENTADDOREPLACEEXERCISE = 6;

  private static final int LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY = 8;

  private static final int LAYOUT_FRAGMENTHISTORICALSESSIONS = 9;

  private static final int LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR = 10;

  private static final int LAYOUT_FRAGMENTSELFTRAINING = 11;

  private static final int LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST = 12;

  private static final int LAYOUT_FRAGMENTSELFTRAININGDEPRECATED = 13;

  private static final int LAYOUT_FRAGMENTSESSIONSTRAINING = 14;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 15;

  private static final int LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY = 16;

  private static final int LAYOUT_FRAGMENTWORKOUT = 17;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILS = 18;

  private static final int LAYOUT_ITEMADDOREPLACEACTIVITY = 19;

  private static final int LAYOUT_ITEMADDOREPLACEELEMENT = 20;

  private static final int LAYOUT_ITEMEDITPARAMETERS = 21;

  private static final int LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM = 22;

  private static final int LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM = 23;

  private static final int LAYOUT_ITEMSPORTORACTIVITY = 24;

  private static final int LAYOUT_ITEMUNITTRAININGEXERCISE = 25;

  private static final int LAYOUT_ITEMVIEWCALENDAR = 26;

  private static final int LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY = 27;

  private static final int LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR = 28;

  private static final int LAYOUT_ITEMVIEWEDITSERIE = 29;

  private static final int LAYOUT_LAYOUTCALENDAR = 30;

  /**
   * The highest local number; the lookup table and InnerLayoutIdLookup's map are both sized 31 to
   * match.
   */
  private static final int LAYOUT_SNACKBARTRAININGPROGRESS = 31;

  /**
   * Maps R.layout ids to local numbers and is filled once by the static block below;
   * SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Every put pairs a layout with the constant spelled from the same name. A new layout needs a
    // put here, a case in getDataBinder and a key in InnerLayoutIdLookup, otherwise getDataBinder
    // returns null or getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_add_new_element_custom, LAYOUT_CONTENTADDNEWELEMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_add_or_replace_exercise_header, LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_workout_details_footer, LAYOUT_CONTENTWORKOUTDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_workout_details_header, LAYOUT_CONTENTWORKOUTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.dialog_percent_load_picker, LAYOUT_DIALOGPERCENTLOADPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_exercise, LAYOUT_FRAGMENTADDOREPLACEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_exercise_detail, LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_sport_activity, LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_historical_sessions, LAYOUT_FRAGMENTHISTORICALSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_register_sport_activity_in_calendar, LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training, LAYOUT_FRAGMENTSELFTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training_content_list, LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training_deprecated, LAYOUT_FRAGMENTSELFTRAININGDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_sessions_training, LAYOUT_FRAGMENTSESSIONSTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_type_register_sport_activity, LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_workout_details, LAYOUT_FRAGMENTWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_add_or_replace_activity, LAYOUT_ITEMADDOREPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_add_or_replace_element, LAYOUT_ITEMADDOREPLACEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_edit_parameters, LAYOUT_ITEMEDITPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_option_button_only_text_custom, LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_option_button_with_text_custom, LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_sport_or_activity, LAYOUT_ITEMSPORTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_unit_training_exercise, LAYOUT_ITEMUNITTRAININGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_calendar, LAYOUT_ITEMVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_content_session_history, LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_content_workouts_calendar, LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_edit_serie, LAYOUT_ITEMVIEWEDITSERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.snackbar_training_progress, LAYOUT_SNACKBARTRAININGPROGRESS);
  }

  /**
   * Returns new instances of the base adapters mapper and five module mappers, six entries in all,
   * which equals the list's initial capacity; two calls yield two separate lists.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Trace for itemview_calendar: the lookup gives 26, the switch selects LAYOUT_ITEMVIEWCALENDAR,
   * and a view tagged "layout/itemview_calendar_0" yields a CalendarWeekBinding, while the same id
   * with a view tagged "layout/layout_calendar_0" throws IllegalArgumentException. The component
   * argument is not used.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of other modules are absent, so get falls back to 0 and the whole block is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once per call and reused by whichever case runs.
      final Object tag = view.getTag();
      // A training layout whose view has no tag throws here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 31 local numbers have a case, and each case either returns a binding or throws, so the
      // switch is left only through those paths.
      switch(localizedLayoutId) {
        //region needs app/ui/binding/FabLayoutBinding.java
        case  LAYOUT_CONTENTADDNEWELEMENTCUSTOM: {
          // Only this case builds its binding by hand; every other case passes the root view to a
          // one-argument constructor.
          if ("layout/content_add_new_element_custom_0".equals(tag)) {
            // Maps the layout's three views and registers the binding on its root view
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, FabLayoutBinding.viewIdMap);
            // Index 0 of bindings is cast to ConstraintLayout, 1 to FloatingActionButton and 2 to
            // TextView. Which view lands at which index follows from FabLayoutBinding.viewIdMap
            // and the layout's views, and a mismatch shows up here as ClassCastException.
            FabLayoutBinding binding = new FabLayoutBinding(null, view, (FloatingActionButton) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2]);
            // -1L sets every bit of the dirty mask, so every binding expression counts as changed
            // on the first pass.
            binding.dirtyFlags = -1L;
            // Clears the tag on the container view; the layout tag has already been matched above.
            binding.container.setTag(null);
            // Stores the new binding on the root view under a keyed tag, a slot separate from the
            // plain tag read at the top of the method.
            view.setTag(2131362312, binding);
            // Called last, once the views and both tags are wired, so the rebind it requests works
            // on a complete binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(("The tag for content_add_new_element_custom is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/WorkoutEditFullBinding.java
        case  LAYOUT_CONTENTADDOREPLACEEXERCISEHEADER: {
          // From here on each case differs only in its tag literal and binding class, and the
          // literal must equal the key for the same layout in InnerLayoutIdLookup.
          if ("layout/content_add_or_replace_exercise_header_0".equals(tag)) {
            return new WorkoutEditFullBinding(view);
          }
          throw new IllegalArgumentException(("The tag for content_add_or_replace_exercise_header is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/TabFormBinding.java
        case  LAYOUT_CONTENTWORKOUTDETAILSFOOTER: {
          if ("layout/content_workout_details_footer_0".equals(tag)) {
            return new TabFormBinding(view);
          }
          throw new IllegalArgumentException(("The tag for content_workout_details_footer is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/PlayerExerciseBinding.java
        case  LAYOUT_CONTENTWORKOUTDETAILSHEADER: {
          if ("layout/content_workout_details_header_0".equals(tag)) {
            return new PlayerExerciseBinding(view);
          }
          throw new IllegalArgumentException(("The tag for content_workout_details_header is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/RecyclerBinding.java
        case  LAYOUT_DIALOGPERCENTLOADPICKER: {
          if ("layout/dialog_percent_load_picker_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException(("The tag for dialog_percent_load_picker is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ButtonBinding.java
        case  LAYOUT_FRAGMENTADDOREPLACEEXERCISE: {
          if ("layout/fragment_add_or_replace_exercise_0".equals(tag)) {
            return new ButtonBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_add_or_replace_exercise is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/PlayerExerciseBinding2.java
        case  LAYOUT_FRAGMENTADDOREPLACEEXERCISEDETAIL: {
          if ("layout/fragment_add_or_replace_exercise_detail_0".equals(tag)) {
            return new PlayerExerciseBinding2(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_add_or_replace_exercise_detail is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/SerieEditBinding.java
        case  LAYOUT_FRAGMENTADDOREPLACESPORTACTIVITY: {
          if ("layout/fragment_add_or_replace_sport_activity_0".equals(tag)) {
            return new SerieEditBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_add_or_replace_sport_activity is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/RecyclerToolbarBinding.java
        case  LAYOUT_FRAGMENTHISTORICALSESSIONS: {
          if ("layout/fragment_historical_sessions_0".equals(tag)) {
            return new RecyclerToolbarBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_historical_sessions is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ButtonRecyclerBinding.java
        case  LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR: {
          if ("layout/fragment_register_sport_activity_in_calendar_0".equals(tag)) {
            return new ButtonRecyclerBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_register_sport_activity_in_calendar is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/FrameRecyclerBinding.java
        case  LAYOUT_FRAGMENTSELFTRAINING: {
          // fragment_self_training and fragment_self_training_content_list are distinct layouts
          // with distinct tags, so a view of one passed with the other's id is rejected by this
          // check.
          if ("layout/fragment_self_training_0".equals(tag)) {
            return new FrameRecyclerBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_self_training is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ButtonDualFrameRecyclerBinding.java
        case  LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST: {
          if ("layout/fragment_self_training_content_list_0".equals(tag)) {
            return new ButtonDualFrameRecyclerBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_self_training_content_list is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/GridViewBinding.java
        case  LAYOUT_FRAGMENTSELFTRAININGDEPRECATED: {
          if ("layout/fragment_self_training_deprecated_0".equals(tag)) {
            return new GridViewBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_self_training_deprecated is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/RefreshListWithSnackbarBinding.java
        case  LAYOUT_FRAGMENTSESSIONSTRAINING: {
          if ("layout/fragment_sessions_training_0".equals(tag)) {
            return new RefreshListWithSnackbarBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_sessions_training is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ListWithProgressBinding.java
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          // Local number 15; as in the other one-argument cases, the view passed in must be the
          // inflated root that carries the layout tag.
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new ListWithProgressBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tab_calendar is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ButtonToolbarItemsBinding.java
        case  LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY: {
          if ("layout/fragment_type_register_sport_activity_0".equals(tag)) {
            return new ButtonToolbarItemsBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_type_register_sport_activity is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ButtonRefreshBinding.java
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new ButtonRefreshBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_workout is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/IncludedCardRefreshBinding.java
        case  LAYOUT_FRAGMENTWORKOUTDETAILS: {
          if ("layout/fragment_workout_details_0".equals(tag)) {
            return new IncludedCardRefreshBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_workout_details is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/CompactSwitchCardBinding.java
        case  LAYOUT_ITEMADDOREPLACEACTIVITY: {
          if ("layout/item_add_or_replace_activity_0".equals(tag)) {
            return new CompactSwitchCardBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_add_or_replace_activity is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/SwitchCardWithGuidelineBinding.java
        case  LAYOUT_ITEMADDOREPLACEELEMENT: {
          if ("layout/item_add_or_replace_element_0".equals(tag)) {
            return new SwitchCardWithGuidelineBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_add_or_replace_element is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/EditSpinnerBinding.java
        case  LAYOUT_ITEMEDITPARAMETERS: {
          if ("layout/item_edit_parameters_0".equals(tag)) {
            return new EditSpinnerBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_edit_parameters is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/CardTextBinding.java
        case  LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM: {
          if ("layout/item_option_button_only_text_custom_0".equals(tag)) {
            return new CardTextBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_option_button_only_text_custom is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ItemCardTextBinding.java
        case  LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM: {
          if ("layout/item_option_button_with_text_custom_0".equals(tag)) {
            return new ItemCardTextBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_option_button_with_text_custom is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/SwitchGuidelineBinding.java
        case  LAYOUT_ITEMSPORTORACTIVITY: {
          if ("layout/item_sport_or_activity_0".equals(tag)) {
            return new SwitchGuidelineBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_sport_or_activity is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ProfileDetailFullBinding.java
        case  LAYOUT_ITEMUNITTRAININGEXERCISE: {
          if ("layout/item_unit_training_exercise_0".equals(tag)) {
            return new ProfileDetailFullBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_unit_training_exercise is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/CalendarWeekBinding.java
        case  LAYOUT_ITEMVIEWCALENDAR: {
          if ("layout/itemview_calendar_0".equals(tag)) {
            return new CalendarWeekBinding(view);
          }
          throw new IllegalArgumentException(("The tag for itemview_calendar is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/TwoTextLayoutBinding.java
        case  LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY: {
          if ("layout/itemview_content_session_history_0".equals(tag)) {
            return new TwoTextLayoutBinding(view);
          }
          throw new IllegalArgumentException(("The tag for itemview_content_session_history is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ConstraintTextsLayoutBinding.java
        case  LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR: {
          if ("layout/itemview_content_workouts_calendar_0".equals(tag)) {
            return new ConstraintTextsLayoutBinding(view);
          }
          throw new IllegalArgumentException(("The tag for itemview_content_workouts_calendar is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/LinearImageLayoutBinding.java
        case  LAYOUT_ITEMVIEWEDITSERIE: {
          if ("layout/itemview_edit_serie_0".equals(tag)) {
            return new LinearImageLayoutBinding(view);
          }
          throw new IllegalArgumentException(("The tag for itemview_edit_serie is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/GridItemBinding.java
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new GridItemBinding(view);
          }
          throw new IllegalArgumentException(("The tag for layout_calendar is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/ui/binding/ImageProgressBinding.java
        case  LAYOUT_SNACKBARTRAININGPROGRESS: {
          if ("layout/snackbar_training_progress_0".equals(tag)) {
            return new ImageProgressBinding(view);
          }
          // Reaching this throw means the layout id and the view's tag name different layouts.
          throw new IllegalArgumentException(("The tag for snackbar_training_progress is invalid. Received: " + tag));
        }
        //endregion
      }
    }
    // Reached only for ids outside the 31 training layouts.
    return null;
  }

  /**
   * The multi-view form returns null on every path, so no training layout is bound from an array
   * of views, but a known layout still needs a tag on views[0].
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below against an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; the other views are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // An unknown id and a known id with a tagged first view both end here with null.
    return null;
  }

  /**
   * Example: "layout/fragment_workout_0" yields R.layout.fragment_workout, while
   * "layout/fragment_workout" without the suffix, or a null tag, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use initialises InnerLayoutIdLookup and builds its map; the Integer is unboxed
    // only when it is present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Any other id, including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * A nested holder, so its map is built by class initialisation on first use in getLayoutId,
   * which the JVM runs once even under concurrent calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares in its cases, one per training
     * layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(31);

    static {
      // Each key must equal the literal in the matching case of getDataBinder, or getLayoutId and
      // getDataBinder will disagree on that layout.
      sKeys.put("layout/content_add_new_element_custom_0", com.zalnerix.training.R.layout.content_add_new_element_custom);
      sKeys.put("layout/content_add_or_replace_exercise_header_0", com.zalnerix.training.R.layout.content_add_or_replace_exercise_header);
      sKeys.put("layout/content_workout_details_footer_0", com.zalnerix.training.R.layout.content_workout_details_footer);
      sKeys.put("layout/content_workout_details_header_0", com.zalnerix.training.R.layout.content_workout_details_header);
      sKeys.put("layout/dialog_percent_load_picker_0", com.zalnerix.training.R.layout.dialog_percent_load_picker);
      sKeys.put("layout/fragment_add_or_replace_exercise_0", com.zalnerix.training.R.layout.fragment_add_or_replace_exercise);
      sKeys.put("layout/fragment_add_or_replace_exercise_detail_0", com.zalnerix.training.R.layout.fragment_add_or_replace_exercise_detail);
      sKeys.put("layout/fragment_add_or_replace_sport_activity_0", com.zalnerix.training.R.layout.fragment_add_or_replace_sport_activity);
      sKeys.put("layout/fragment_historical_sessions_0", com.zalnerix.training.R.layout.fragment_historical_sessions);
      sKeys.put("layout/fragment_register_sport_activity_in_calendar_0", com.zalnerix.training.R.layout.fragment_register_sport_activity_in_calendar);
      sKeys.put("layout/fragment_self_training_0", com.zalnerix.training.R.layout.fragment_self_training);
      sKeys.put("layout/fragment_self_training_content_list_0", com.zalnerix.training.R.layout.fragment_self_training_content_list);
      sKeys.put("layout/fragment_self_training_deprecated_0", com.zalnerix.training.R.layout.fragment_self_training_deprecated);
      sKeys.put("layout/fragment_sessions_training_0", com.zalnerix.training.R.layout.fragment_sessions_training);
      sKeys.put("layout/fragment_tab_calendar_0", com.zalnerix.training.R.layout.fragment_tab_calendar);
      sKeys.put("layout/fragment_type_register_sport_activity_0", com.zalnerix.training.R.layout.fragment_type_register_sport_activity);
      sKeys.put("layout/fragment_workout_0", com.zalnerix.training.R.layout.fragment_workout);
      sKeys.put("layout/fragment_workout_details_0", com.zalnerix.training.R.layout.fragment_workout_details);
      sKeys.put("layout/item_add_or_replace_activity_0", com.zalnerix.training.R.layout.item_add_or_replace_activity);
      sKeys.put("layout/item_add_or_replace_element_0", com.zalnerix.training.R.layout.item_add_or_replace_element);
      sKeys.put("layout/item_edit_parameters_0", com.zalnerix.training.R.layout.item_edit_parameters);
      sKeys.put("layout/item_option_button_only_text_custom_0", com.zalnerix.training.R.layout.item_option_button_only_text_custom);
      sKeys.put("layout/item_option_button_with_text_custom_0", com.zalnerix.training.R.layout.item_option_button_with_text_custom);
      sKeys.put("layout/item_sport_or_activity_0", com.zalnerix.training.R.layout.item_sport_or_activity);
      sKeys.put("layout/item_unit_training_exercise_0", com.zalnerix.training.R.layout.item_unit_training_exercise);
      sKeys.put("layout/itemview_calendar_0", com.zalnerix.training.R.layout.itemview_calendar);
      sKeys.put("layout/itemview_content_session_history_0", com.zalnerix.training.R.layout.itemview_content_session_history);
      sKeys.put("layout/itemview_content_workouts_calendar_0", com.zalnerix.training.R.layout.itemview_content_workouts_calendar);
      sKeys.put("layout/itemview_edit_serie_0", com.zalnerix.training.R.layout.itemview_edit_serie);
      sKeys.put("layout/layout_calendar_0", com.zalnerix.training.R.layout.layout_calendar);
      // The last of the 31 entries, matching LAYOUT_SNACKBARTRAININGPROGRESS.
      sKeys.put("layout/snackbar_training_progress_0", com.zalnerix.training.R.layout.snackbar_training_progress);
    }
  }
}

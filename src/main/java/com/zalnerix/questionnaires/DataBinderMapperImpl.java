/*
 * Maps the six data-bound layouts of the questionnaire module to their binding classes and lists
 * five dependency mappers. A layout resource id goes through layoutIds to a local key from 1 to 6.
 * getDataBinder then checks that the root view carries that layout's exact tag before it builds
 * the binding. The binding class names do not follow the layout names:
 * content_questionnaire_fragment, for example, gives TabsBindingImpl. getLayoutId runs the other
 * way, from tag to resource id, and must list the same six tags that getDataBinder checks.
 */
package com.zalnerix.questionnaires;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs layoutbinding/TabsBindingImpl.java
import layoutbinding.TabsBindingImpl;
//endregion
//region needs layoutbinding/ButtonBindingImpl.java
import layoutbinding.ButtonBindingImpl;
//endregion
//region needs layoutbinding/ButtonLayoutBindingImpl.java
import layoutbinding.ButtonLayoutBindingImpl;
//endregion
//region needs layoutbinding/HeaderRecyclerBindingImpl.java
import layoutbinding.HeaderRecyclerBindingImpl;
//endregion
//region needs layoutbinding/RadioOptionBinding.java
import layoutbinding.RadioOptionBinding;
//endregion
//region needs layoutbinding/QuestionnaireItemBindingImpl.java
import layoutbinding.QuestionnaireItemBindingImpl;
//endregion

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local keys 1 to 6 must be distinct and above 0, because SparseIntArray.get returns 0 for a
   * layout it does not hold.
   */
  final static int LAYOUT_CONTENTQUESTIONNAIREFRAGMENT = 1;

  final static int LAYOUT_FRAGMENTINDUCTIONFORM = 2;

  final static int LAYOUT_FRAGMENTQUESTIONNAIRE = 3;

  final static int LAYOUT_FRAGMENTSELECTQUESTIONNAIRES = 4;

  final static int LAYOUT_ITEMFORMRADIOBUTTON = 5;

  final static int LAYOUT_ITEMQUESTIONNAIRE = 6;

  public static final SparseIntArray layoutIds;
  static {
    // The initial capacity of 6 matches the six layouts put in below.
    SparseIntArray tempKeys = new SparseIntArray(6);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.content_questionnaire_fragment, LAYOUT_CONTENTQUESTIONNAIREFRAGMENT);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.fragment_induction_form, LAYOUT_FRAGMENTINDUCTIONFORM);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.fragment_select_questionnaires, LAYOUT_FRAGMENTSELECTQUESTIONNAIRES);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.item_form_radiobutton, LAYOUT_ITEMFORMRADIOBUTTON);
    tempKeys.put(com.zalnerix.questionnaires.R.layout.item_questionnaire, LAYOUT_ITEMQUESTIONNAIRE);
    layoutIds = tempKeys;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The five mappers below are the dependencies this module's mapper reports to its caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the six gives 0 and returns null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: the resource id of fragment_questionnaire maps to key 3. A root tagged
      // "layout/fragment_questionnaire_0" then yields a ButtonLayoutBindingImpl, and any other tag
      // throws IllegalArgumentException. Each case returns or throws, so no case falls through to
      // the next.
      switch(localizedLayoutId) {
        //region needs layoutbinding/TabsBindingImpl.java
        case  LAYOUT_CONTENTQUESTIONNAIREFRAGMENT: {
          if ("layout/content_questionnaire_fragment_0".equals(tag)) {
            return new TabsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for content_questionnaire_fragment is invalid. Received: " + tag);
        }
        //endregion
        //region needs layoutbinding/ButtonBindingImpl.java
        case  LAYOUT_FRAGMENTINDUCTIONFORM: {
          if ("layout/fragment_induction_form_0".equals(tag)) {
            return new ButtonBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_induction_form is invalid. Received: " + tag);
        }
        //endregion
        //region needs layoutbinding/ButtonLayoutBindingImpl.java
        case  LAYOUT_FRAGMENTQUESTIONNAIRE: {
          if ("layout/fragment_questionnaire_0".equals(tag)) {
            return new ButtonLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
        }
        //endregion
        //region needs layoutbinding/HeaderRecyclerBindingImpl.java
        case  LAYOUT_FRAGMENTSELECTQUESTIONNAIRES: {
          if ("layout/fragment_select_questionnaires_0".equals(tag)) {
            return new HeaderRecyclerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_questionnaires is invalid. Received: " + tag);
        }
        //endregion
        //region needs layoutbinding/RadioOptionBinding.java
        case  LAYOUT_ITEMFORMRADIOBUTTON: {
          if ("layout/item_form_radiobutton_0".equals(tag)) {
            return new RadioOptionBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_form_radiobutton is invalid. Received: " + tag);
        }
        //endregion
        //region needs layoutbinding/QuestionnaireItemBindingImpl.java
        case  LAYOUT_ITEMQUESTIONNAIRE: {
          if ("layout/item_questionnaire_0".equals(tag)) {
            return new QuestionnaireItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the six layouts is built from several root views here: an empty array returns null,
    // a known layout with an untagged first view throws, and every other path returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag returns 0 at once, and a tag not in sKeys also comes back as 0.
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
    /**
     * Each key here must match the exact string compared in the matching getDataBinder case, or
     * the forward and reverse lookups disagree.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/content_questionnaire_fragment_0", com.zalnerix.questionnaires.R.layout.content_questionnaire_fragment);
      sKeys.put("layout/fragment_induction_form_0", com.zalnerix.questionnaires.R.layout.fragment_induction_form);
      sKeys.put("layout/fragment_questionnaire_0", com.zalnerix.questionnaires.R.layout.fragment_questionnaire);
      sKeys.put("layout/fragment_select_questionnaires_0", com.zalnerix.questionnaires.R.layout.fragment_select_questionnaires);
      sKeys.put("layout/item_form_radiobutton_0", com.zalnerix.questionnaires.R.layout.item_form_radiobutton);
      sKeys.put("layout/item_questionnaire_0", com.zalnerix.questionnaires.R.layout.item_questionnaire);
    }
  }
}

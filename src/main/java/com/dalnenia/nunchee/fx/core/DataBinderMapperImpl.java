/*
 * Maps layout resource ids to their data-binding implementation classes for the nine layouts
 * listed here. The static lookup turns a resource id into a small internal code, and getDataBinder
 * switches on that code. Before it builds a binding, getDataBinder checks the view's tag against
 * the expected "layout/<name>_0" string. InnerLayoutIdLookup runs the other way, from tag string
 * to resource id. InnerBrLookup maps the numbers in BR back to variable names. collectDependencies
 * adds the base-adapters mapper so that its bindings are resolved as well.
 */
package com.dalnenia.nunchee.fx.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.databinding.ActivityNuncheePanelLayoutBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ComponentViewProfileBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileAvatarBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileButtonBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileCenterTextBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileSeparatorBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileTextFieldBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.ItemProfileTextWithTitleBindingImpl;
import com.dalnenia.nunchee.fx.core.databinding.NuncheeProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYNUNCHEEPANELLAYOUT = 1;

  private static final int LAYOUT_COMPONENTVIEWPROFILE = 2;

  private static final int LAYOUT_ITEMPROFILEAVATAR = 3;

  private static final int LAYOUT_ITEMPROFILEBUTTON = 4;

  private static final int LAYOUT_ITEMPROFILECENTERTEXT = 5;

  private static final int LAYOUT_ITEMPROFILESEPARATOR = 6;

  private static final int LAYOUT_ITEMPROFILETEXTFIELD = 7;

  private static final int LAYOUT_ITEMPROFILETEXTWITHTITLE = 8;

  private static final int LAYOUT_NUNCHEEPROGRESS = 9;

  /**
   * Keys are the layout resource ids from the commerce module's R class; values are the LAYOUT_
   * constants above, one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.activity_nunchee_panel_layout, LAYOUT_ACTIVITYNUNCHEEPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.component_view_profile, LAYOUT_COMPONENTVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_avatar, LAYOUT_ITEMPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_button, LAYOUT_ITEMPROFILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_center_text, LAYOUT_ITEMPROFILECENTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_separator, LAYOUT_ITEMPROFILESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_text_field, LAYOUT_ITEMPROFILETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_text_with_title, LAYOUT_ITEMPROFILETEXTWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnenia.nunchee.fx.commerce.R.layout.nunchee_progress, LAYOUT_NUNCHEEPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the lookup gives 0, skips every check and reaches the null return at
    // the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its generated tag is treated as an error rather than as
      // unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" tag and throws IllegalArgumentException for any other
      // tag, with the tag it received in the message, so a layout that matches by id but not by
      // tag fails loudly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNUNCHEEPANELLAYOUT: {
          if ("layout/activity_nunchee_panel_layout_0".equals(tag)) {
            return new ActivityNuncheePanelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nunchee_panel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTVIEWPROFILE: {
          if ("layout/component_view_profile_0".equals(tag)) {
            return new ComponentViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEAVATAR: {
          if ("layout/item_profile_avatar_0".equals(tag)) {
            return new ItemProfileAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEBUTTON: {
          if ("layout/item_profile_button_0".equals(tag)) {
            return new ItemProfileButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECENTERTEXT: {
          if ("layout/item_profile_center_text_0".equals(tag)) {
            return new ItemProfileCenterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_center_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESEPARATOR: {
          if ("layout/item_profile_separator_0".equals(tag)) {
            return new ItemProfileSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILETEXTFIELD: {
          if ("layout/item_profile_text_field_0".equals(tag)) {
            return new ItemProfileTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILETEXTWITHTITLE: {
          if ("layout/item_profile_text_with_title_0".equals(tag)) {
            return new ItemProfileTextWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_text_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NUNCHEEPROGRESS: {
          if ("layout/nunchee_progress_0".equals(tag)) {
            return new NuncheeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nunchee_progress is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; it must be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout, including known ones whose first view carries a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same value as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/nunchee_progress_0" yields R.layout.nunchee_progress; an unknown string
    // gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, so callers get null for an unknown BR
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, sized 1 to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Must stay in step with the constants in BR: each key here is a BR value and each string is
     * that constant's name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "component");
      sKeys.put(2, "configuration");
      sKeys.put(3, "data");
      sKeys.put(4, "isEditable");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder
     * compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_nunchee_panel_layout_0", com.dalnenia.nunchee.fx.commerce.R.layout.activity_nunchee_panel_layout);
      sKeys.put("layout/component_view_profile_0", com.dalnenia.nunchee.fx.commerce.R.layout.component_view_profile);
      sKeys.put("layout/item_profile_avatar_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_avatar);
      sKeys.put("layout/item_profile_button_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_button);
      sKeys.put("layout/item_profile_center_text_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_center_text);
      sKeys.put("layout/item_profile_separator_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_separator);
      sKeys.put("layout/item_profile_text_field_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_text_field);
      sKeys.put("layout/item_profile_text_with_title_0", com.dalnenia.nunchee.fx.commerce.R.layout.item_profile_text_with_title);
      sKeys.put("layout/nunchee_progress_0", com.dalnenia.nunchee.fx.commerce.R.layout.nunchee_progress);
    }
  }
}

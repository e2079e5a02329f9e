/*
 * Turns layout resource ids and root-view tags into data binding objects for 34 layouts, and
 * answers the reverse lookups a DataBinderMapper must provide. A resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 34; getDataBinder switches on
 * that number, checks that the view's tag equals the expected "layout/<name>_0" string, and builds
 * the matching binding. getLayoutId maps a tag back to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString maps a binding id to its name through InnerBrLookup. All tables are
 * static and filled in static initializers, so no setup call is needed first.
 */
package com.sz.android.remind.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.databinding.ActivityBaseBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityCategoryListBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityCreateCategoryBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityEditorThingBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityIncludeTitleBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityMainBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityPushSettingBindingImpl;
import com.sz.android.remind.lib.databinding.ActivitySettingBindingImpl;
import com.sz.android.remind.lib.databinding.ActivitySplashBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityTermsBindingImpl;
import com.sz.android.remind.lib.databinding.ActivityThingBindingImpl;
import com.sz.android.remind.lib.databinding.DialogAuthBindingImpl;
import com.sz.android.remind.lib.databinding.DialogCommonBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentBaseBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentCalculatorBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentCategoryBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentHomeBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentIncludeTitleBindingImpl;
import com.sz.android.remind.lib.databinding.FragmentUserBindingImpl;
import com.sz.android.remind.lib.databinding.IncludePopTitleBindingImpl;
import com.sz.android.remind.lib.databinding.ItemCategoryBgBindingImpl;
import com.sz.android.remind.lib.databinding.ItemCategoryBindingImpl;
import com.sz.android.remind.lib.databinding.ItemCategoryFooterBindingImpl;
import com.sz.android.remind.lib.databinding.ItemCategoryListBindingImpl;
import com.sz.android.remind.lib.databinding.ItemCategoryTestBindingImpl;
import com.sz.android.remind.lib.databinding.ItemThingAddBindingImpl;
import com.sz.android.remind.lib.databinding.ItemThingAddHeaderBindingImpl;
import com.sz.android.remind.lib.databinding.ItemThingBindingImpl;
import com.sz.android.remind.lib.databinding.ItemThingTopBindingImpl;
import com.sz.android.remind.lib.databinding.PopAdvanceWarnBindingImpl;
import com.sz.android.remind.lib.databinding.PopAgainCycleBindingImpl;
import com.sz.android.remind.lib.databinding.PopBaseBindingImpl;
import com.sz.android.remind.lib.databinding.PopDateSelectorBindingImpl;
import com.sz.android.remind.lib.databinding.PopTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method works from static tables only, so instances hold no state of their own and
 * any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key; 0 is thereby
   * left to mean "not a layout of this mapper", which the check localizedLayoutId > 0 in
   * getDataBinder relies on. The numbers follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

  private static final int LAYOUT_ACTIVITYCREATECATEGORY = 3;

  private static final int LAYOUT_ACTIVITYEDITORTHING = 4;

  private static final int LAYOUT_ACTIVITYINCLUDETITLE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTERMS = 10;

  private static final int LAYOUT_ACTIVITYTHING = 11;

  /**
   * Dialog layouts take 12 and 13, between the activity layouts (1 to 11) and the fragment layouts
   * (14 to 19).
   */
  private static final int LAYOUT_DIALOGAUTH = 12;

  private static final int LAYOUT_DIALOGCOMMON = 13;

  private static final int LAYOUT_FRAGMENTBASE = 14;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 15;

  private static final int LAYOUT_FRAGMENTCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTINCLUDETITLE = 18;

  private static final int LAYOUT_FRAGMENTUSER = 19;

  /**
   * Local numbers serve only as switch keys inside getDataBinder; no method returns them, unlike
   * the R.layout ids that getLayoutId hands back.
   */
  private static final int LAYOUT_INCLUDEPOPTITLE = 20;

  private static final int LAYOUT_ITEMCATEGORY = 21;

  private static final int LAYOUT_ITEMCATEGORYBG = 22;

  private static final int LAYOUT_ITEMCATEGORYFOOTER = 23;

  private static final int LAYOUT_ITEMCATEGORYLIST = 24;

  private static final int LAYOUT_ITEMCATEGORYTEST = 25;

  private static final int LAYOUT_ITEMTHING = 26;

  private static final int LAYOUT_ITEMTHINGADD = 27;

  private static final int LAYOUT_ITEMTHINGADDHEADER = 28;

  private static final int LAYOUT_ITEMTHINGTOP = 29;

  private static final int LAYOUT_POPADVANCEWARN = 30;

  private static final int LAYOUT_POPAGAINCYCLE = 31;

  private static final int LAYOUT_POPBASE = 32;

  private static final int LAYOUT_POPDATESELECTOR = 33;

  /**
   * 34 is the highest local number and equals the initial capacity of both lookup tables; a
   * further layout would need a new number plus entries in the static block, the switch and
   * InnerLayoutIdLookup to keep all three in step.
   */
  private static final int LAYOUT_POPTIME = 34;

  /**
   * Keyed by R.layout resource id with the local number as value; 34 is only the starting
   * capacity, and SparseIntArray grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class initializes, and nothing in this class writes to the table
    // afterwards. Each resource id maps to one local number; putting the same resource id twice
    // would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_create_category, LAYOUT_ACTIVITYCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_editor_thing, LAYOUT_ACTIVITYEDITORTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_include_title, LAYOUT_ACTIVITYINCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.activity_thing, LAYOUT_ACTIVITYTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_include_title and activity_include_title (5) are separate resource ids with
    // separate local numbers and binding classes, so neither view's tag is accepted for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_include_title, LAYOUT_FRAGMENTINCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.include_pop_title, LAYOUT_INCLUDEPOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_category_bg, LAYOUT_ITEMCATEGORYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_category_footer, LAYOUT_ITEMCATEGORYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_category_test, LAYOUT_ITEMCATEGORYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_thing, LAYOUT_ITEMTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_thing_add, LAYOUT_ITEMTHINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_thing_add_header, LAYOUT_ITEMTHINGADDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.item_thing_top, LAYOUT_ITEMTHINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.pop_advance_warn, LAYOUT_POPADVANCEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.pop_again_cycle, LAYOUT_POPAGAINCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.pop_base, LAYOUT_POPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.pop_date_selector, LAYOUT_POPDATESELECTOR);
    // After this line every value in the table lies between 1 and 34, which is what lets
    // getDataBinder treat any positive lookup result as a case of its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sz.android.remind.lib.R.layout.pop_time, LAYOUT_POPTIME);
  }

  /**
   * Returns null, without reading the tag, when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so a
   * caller can tell the layout is not handled here. For a known layout it demands a tag and the
   * exact expected tag string, and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for layoutId R.layout.fragment_home the lookup yields 17 and the switch takes case
    // LAYOUT_FRAGMENTHOME; for a resource id never put into the table it yields 0 and control goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view tree was inflated from; it is checked
      // against a literal for each case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout counts as an error rather than as an unknown layout, so
        // it throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole tag with one literal using equals, so the _0 suffix is part
      // of the match; a tag of another layout, or with another suffix, reaches that case's
      // IllegalArgumentException even though the layout id was known.
      switch(localizedLayoutId) {
        // All 34 cases follow the same steps: match the tag, construct the binding from component
        // and view, otherwise throw with the received tag in the message.
        case  LAYOUT_ACTIVITYBASE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of raising ClassCastException.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually found, which shows
          // which layout the mismatched view was tagged for.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECATEGORY: {
          if ("layout/activity_create_category_0".equals(tag)) {
            return new ActivityCreateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORTHING: {
          if ("layout/activity_editor_thing_0".equals(tag)) {
            return new ActivityEditorThingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_thing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCLUDETITLE: {
          if ("layout/activity_include_title_0".equals(tag)) {
            return new ActivityIncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETTING: {
          if ("layout/activity_push_setting_0".equals(tag)) {
            return new ActivityPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        // Local number 11; activity_thing and activity_editor_thing (4) have different tags, so a
        // view tagged for one never builds the other's binding.
        case  LAYOUT_ACTIVITYTHING: {
          if ("layout/activity_thing_0".equals(tag)) {
            return new ActivityThingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new DialogAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCLUDETITLE: {
          if ("layout/fragment_include_title_0".equals(tag)) {
            return new FragmentIncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOPTITLE: {
          if ("layout/include_pop_title_0".equals(tag)) {
            return new IncludePopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pop_title is invalid. Received: " + tag);
        }
        // The item_category layouts 21 to 25 share a name prefix, but equals needs the full
        // string, so "layout/item_category_bg_0" fails here and only matches case
        // LAYOUT_ITEMCATEGORYBG.
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBG: {
          if ("layout/item_category_bg_0".equals(tag)) {
            return new ItemCategoryBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFOOTER: {
          if ("layout/item_category_footer_0".equals(tag)) {
            return new ItemCategoryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLIST: {
          if ("layout/item_category_list_0".equals(tag)) {
            return new ItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTEST: {
          if ("layout/item_category_test_0".equals(tag)) {
            return new ItemCategoryTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_test is invalid. Received: " + tag);
        }
        // Likewise "layout/item_thing_add_0" never satisfies this case; it is only accepted under
        // LAYOUT_ITEMTHINGADD (27).
        case  LAYOUT_ITEMTHING: {
          if ("layout/item_thing_0".equals(tag)) {
            return new ItemThingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHINGADD: {
          if ("layout/item_thing_add_0".equals(tag)) {
            return new ItemThingAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thing_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHINGADDHEADER: {
          if ("layout/item_thing_add_header_0".equals(tag)) {
            return new ItemThingAddHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thing_add_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHINGTOP: {
          if ("layout/item_thing_top_0".equals(tag)) {
            return new ItemThingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thing_top is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADVANCEWARN: {
          if ("layout/pop_advance_warn_0".equals(tag)) {
            return new PopAdvanceWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_advance_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAGAINCYCLE: {
          if ("layout/pop_again_cycle_0".equals(tag)) {
            return new PopAgainCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_again_cycle is invalid. Received: " + tag);
        }
        // Local number 32; the tag check is the same as every other case, with no special handling
        // for this layout.
        case  LAYOUT_POPBASE: {
          if ("layout/pop_base_0".equals(tag)) {
            return new PopBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_base is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATESELECTOR: {
          if ("layout/pop_date_selector_0".equals(tag)) {
            return new PopDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTIME: {
          if ("layout/pop_time_0".equals(tag)) {
            return new PopTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every value in the table is a case of the switch
    // and each case either returns or throws.
    return null;
  }

  /**
   * Multi-root overload: it has no switch, so once the input is non-empty and, for a known layout,
   * the first view carries a tag, it returns null whether or not layoutId is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same positive-means-known test as the single-view overload; for an unknown id the tag is
    // never inspected.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags of any other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view of a known layout is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: a tag such as "layout/pop_time_0" yields
   * R.layout.pop_time, and 0 signals no match, the same value SparseIntArray gives for a missing
   * key above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered with 0 before the map is consulted, the same result a missing key
      // gives below.
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on the first access here
    // rather than when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null; the conditional turns that into 0 so the unboxing to int cannot
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name. Only id 0 is registered, giving "_all"; any other id yields
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use here triggers InnerBrLookup's static initializer, so its table is filled only once
    // something asks for a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list with a new instance of the androidx base-adapters mapper on
   * every call; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table; kept in its own class so the table is filled lazily
   * on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all = 0, the only binding id declared.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table, read only by getLayoutId. Its 34 keys are the same strings
   * getDataBinder compares tags against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 34 up to 64 buckets, whose 0.75 load-factor threshold
     * is 48, so the 34 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys must stay identical to the literals in getDataBinder's cases; changing one side only
      // would make getLayoutId and getDataBinder disagree about the same tag.
      sKeys.put("layout/activity_base_0", com.sz.android.remind.lib.R.layout.activity_base);
      sKeys.put("layout/activity_category_list_0", com.sz.android.remind.lib.R.layout.activity_category_list);
      sKeys.put("layout/activity_create_category_0", com.sz.android.remind.lib.R.layout.activity_create_category);
      sKeys.put("layout/activity_editor_thing_0", com.sz.android.remind.lib.R.layout.activity_editor_thing);
      sKeys.put("layout/activity_include_title_0", com.sz.android.remind.lib.R.layout.activity_include_title);
      sKeys.put("layout/activity_main_0", com.sz.android.remind.lib.R.layout.activity_main);
      sKeys.put("layout/activity_push_setting_0", com.sz.android.remind.lib.R.layout.activity_push_setting);
      sKeys.put("layout/activity_setting_0", com.sz.android.remind.lib.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sz.android.remind.lib.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", com.sz.android.remind.lib.R.layout.activity_terms);
      sKeys.put("layout/activity_thing_0", com.sz.android.remind.lib.R.layout.activity_thing);
      sKeys.put("layout/dialog_auth_0", com.sz.android.remind.lib.R.layout.dialog_auth);
      sKeys.put("layout/dialog_common_0", com.sz.android.remind.lib.R.layout.dialog_common);
      sKeys.put("layout/fragment_base_0", com.sz.android.remind.lib.R.layout.fragment_base);
      sKeys.put("layout/fragment_calculator_0", com.sz.android.remind.lib.R.layout.fragment_calculator);
      sKeys.put("layout/fragment_category_0", com.sz.android.remind.lib.R.layout.fragment_category);
      sKeys.put("layout/fragment_home_0", com.sz.android.remind.lib.R.layout.fragment_home);
      sKeys.put("layout/fragment_include_title_0", com.sz.android.remind.lib.R.layout.fragment_include_title);
      sKeys.put("layout/fragment_user_0", com.sz.android.remind.lib.R.layout.fragment_user);
      sKeys.put("layout/include_pop_title_0", com.sz.android.remind.lib.R.layout.include_pop_title);
      sKeys.put("layout/item_category_0", com.sz.android.remind.lib.R.layout.item_category);
      sKeys.put("layout/item_category_bg_0", com.sz.android.remind.lib.R.layout.item_category_bg);
      sKeys.put("layout/item_category_footer_0", com.sz.android.remind.lib.R.layout.item_category_footer);
      sKeys.put("layout/item_category_list_0", com.sz.android.remind.lib.R.layout.item_category_list);
      sKeys.put("layout/item_category_test_0", com.sz.android.remind.lib.R.layout.item_category_test);
      sKeys.put("layout/item_thing_0", com.sz.android.remind.lib.R.layout.item_thing);
      sKeys.put("layout/item_thing_add_0", com.sz.android.remind.lib.R.layout.item_thing_add);
      sKeys.put("layout/item_thing_add_header_0", com.sz.android.remind.lib.R.layout.item_thing_add_header);
      sKeys.put("layout/item_thing_top_0", com.sz.android.remind.lib.R.layout.item_thing_top);
      sKeys.put("layout/pop_advance_warn_0", com.sz.android.remind.lib.R.layout.pop_advance_warn);
      sKeys.put("layout/pop_again_cycle_0", com.sz.android.remind.lib.R.layout.pop_again_cycle);
      sKeys.put("layout/pop_base_0", com.sz.android.remind.lib.R.layout.pop_base);
      sKeys.put("layout/pop_date_selector_0", com.sz.android.remind.lib.R.layout.pop_date_selector);
      // Last of the 34 entries, matching local number 34. Values here are resource ids, not local
      // numbers, so getLayoutId needs no pass through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pop_time_0", com.sz.android.remind.lib.R.layout.pop_time);
    }
  }
}

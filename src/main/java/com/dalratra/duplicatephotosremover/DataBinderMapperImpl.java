/*
 * Data binding mapper that turns an Android layout resource id into the binding class for a view.
 * A static table translates each of the 16 layout resources to a local constant. getDataBinder
 * switches on that constant and verifies the view's tag before constructing the binding.
 * collectDependencies chains to the base adapters mapper.
 */
package com.dalratra.duplicatephotosremover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdBinding;
import app.databinding.DuplicatesListBindingImpl;
import app.databinding.FeedbackFragmentBindingImpl;
import app.databinding.FileInfoBindingImpl;
import app.databinding.GroupCountBinding;
import app.databinding.ItemPreviewBindingImpl;
import app.databinding.LanguageBinding;
import app.databinding.LanguagesBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoViewerBindingImpl;
import app.databinding.ProgressAdBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.SelectableItemBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.TitleBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTDUPLICATEFILES = 3;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 4;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 5;

  private static final int LAYOUT_FRAGMENTMAIN = 6;

  private static final int LAYOUT_FRAGMENTSCANNING = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_ITEMDUPLICATEFILE = 9;

  private static final int LAYOUT_ITEMFEEDBACK = 10;

  private static final int LAYOUT_ITEMGROUP = 11;

  private static final int LAYOUT_ITEMLANGUAGE = 12;

  private static final int LAYOUT_ITEMMARKETPLACEAPP = 13;

  private static final int LAYOUT_ITEMMORESWITCH = 14;

  private static final int LAYOUT_ITEMMORETEXT = 15;

  private static final int LAYOUT_LAYOUTTOOLBAR = 16;

  /**
   * Filled with exactly the 16 entries added in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Several bindings have class names unrelated to their layout (activity_splash uses
    // ProgressAdBindingImpl, for example), so this table and the switch must be changed together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duplicate_files, LAYOUT_FRAGMENTDUPLICATEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanning, LAYOUT_FRAGMENTSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_file, LAYOUT_ITEMDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_app, LAYOUT_ITEMMARKETPLACEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_switch, LAYOUT_ITEMMORESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_text, LAYOUT_ITEMMORETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, skips the whole switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root view is required; a missing tag throws a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout; any other value throws
      // IllegalArgumentException. Example: R.layout.item_group maps to 11, and a view tagged
      // layout/item_group_0 gets a GroupCountBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEW: {
          // The comparison uses String equality, so a tag that is not a String fails too and
          // throws.
          if ("layout/activity_preview_0".equals(tag)) {
            return new PhotoViewerBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout variant was actually
          // inflated.
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUPLICATEFILES: {
          if ("layout/fragment_duplicate_files_0".equals(tag)) {
            return new DuplicatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duplicate_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if ("layout/fragment_languages_0".equals(tag)) {
            return new LanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNING: {
          if ("layout/fragment_scanning_0".equals(tag)) {
            return new ScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATEFILE: {
          if ("layout/item_duplicate_file_0".equals(tag)) {
            // Some cases construct a non-Impl binding class directly: this one, plus
            // item_feedback, item_group, item_language and item_marketplace_app.
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new GroupCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETPLACEAPP: {
          if ("layout/item_marketplace_app_0".equals(tag)) {
            return new AdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marketplace_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESWITCH: {
          if ("layout/item_more_switch_0".equals(tag)) {
            return new ItemPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORETEXT: {
          if ("layout/item_more_text_0".equals(tag)) {
            return new FileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the table; every known case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view variant. An empty array or an unknown layout returns null. A known layout
    // requires a tag on the first view but builds no binding from the array, so the method returns
    // null whenever it does not throw.
    if(views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is checked; the other views in the array are not inspected.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the base adapters mapper shares this class's simple name; each call
    // returns a new list holding it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Resolves data-binding requests for this module: a layout resource id is turned into a small
 * local constant, the root view's tag is checked against the expected string, and the matching
 * generated binding is built. Two static lookups answer the reverse questions, tag to layout id
 * and binding-variable id to name. collectDependencies hands back further mappers for the library
 * modules.
 */
package com.sh191213.sihongschooltk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sh191213.sihongschooltk.databinding.MainFragmentMinePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAINFRAGMENTMINEPAGE = 1;

  /**
   * SparseIntArray.get yields 0 for an id that was never put, so the local constants start at 1
   * and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sh191213.sihongschooltk.R.layout.main_fragment_mine_page, LAYOUT_MAINFRAGMENTMINEPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: main_fragment_mine_page maps to 1, so a view tagged
    // "layout/main_fragment_mine_page_0" gets a MainFragmentMinePageBindingImpl; any other layout
    // id gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINFRAGMENTMINEPAGE: {
          if ("layout/main_fragment_mine_page_0".equals(tag)) {
            return new MainFragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-view form every layout ends in null here; a known layout only adds the check
    // that the first view carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags give 0, the same no-layout value used by the lookup above; the Integer
    // is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/main_fragment_mine_page_0", com.sh191213.sihongschooltk.R.layout.main_fragment_mine_page);
    }
  }
}

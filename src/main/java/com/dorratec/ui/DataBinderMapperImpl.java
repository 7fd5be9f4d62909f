package com.dorratec.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AppBarsBindingImpl;
import app.ui.binding.BottomListDialogBindingImpl;
import app.ui.binding.BottomListItemBindingImpl;
import app.ui.binding.ConfirmDialogBindingImpl;
import app.ui.binding.PopGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ZYUIAPPBARS = 1;

  private static final int LAYOUT_ZYUIFRAGBOTTOMLISTDIALOG = 2;

  private static final int LAYOUT_ZYUIFRAGCONFIRM = 3;

  private static final int LAYOUT_ZYUIITEMBOTTOMLIST = 4;

  private static final int LAYOUT_ZYUIPOPGUIDELAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorratec.ui.R.layout.zyui_appbars, LAYOUT_ZYUIAPPBARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorratec.ui.R.layout.zyui_frag_bottom_list_dialog, LAYOUT_ZYUIFRAGBOTTOMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorratec.ui.R.layout.zyui_frag_confirm, LAYOUT_ZYUIFRAGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorratec.ui.R.layout.zyui_item_bottom_list, LAYOUT_ZYUIITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorratec.ui.R.layout.zyui_pop_guide_layout, LAYOUT_ZYUIPOPGUIDELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ZYUIAPPBARS: {
          if ("layout/zyui_appbars_0".equals(tag)) {
            return new AppBarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zyui_appbars is invalid. Received: " + tag);
        }
        case  LAYOUT_ZYUIFRAGBOTTOMLISTDIALOG: {
          if ("layout/zyui_frag_bottom_list_dialog_0".equals(tag)) {
            return new BottomListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zyui_frag_bottom_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ZYUIFRAGCONFIRM: {
          if ("layout/zyui_frag_confirm_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zyui_frag_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ZYUIITEMBOTTOMLIST: {
          if ("layout/zyui_item_bottom_list_0".equals(tag)) {
            return new BottomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zyui_item_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ZYUIPOPGUIDELAYOUT: {
          if ("layout/zyui_pop_guide_layout_0".equals(tag)) {
            return new PopGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zyui_pop_guide_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(app.ui.appbar.BR._all, "_all");
      sKeys.put(app.ui.appbar.AppBarConstants.CLICK_PROXY, "clickProxy");
      sKeys.put(app.ui.appbar.BR.darkMode, "darkMode");
      sKeys.put(app.ui.appbar.AppBarConstants.DIRECTION, "direction");
      sKeys.put(app.ui.appbar.BR.handler, "handler");
      sKeys.put(app.ui.appbar.BR.isBlack, "isBlack");
      sKeys.put(app.ui.appbar.AppBarConstants.ITEM_INFO, "itemInfo");
      sKeys.put(app.ui.appbar.AppBarConstants.POSITION, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/zyui_appbars_0", com.dorratec.ui.R.layout.zyui_appbars);
      sKeys.put("layout/zyui_frag_bottom_list_dialog_0", com.dorratec.ui.R.layout.zyui_frag_bottom_list_dialog);
      sKeys.put("layout/zyui_frag_confirm_0", com.dorratec.ui.R.layout.zyui_frag_confirm);
      sKeys.put("layout/zyui_item_bottom_list_0", com.dorratec.ui.R.layout.zyui_item_bottom_list);
      sKeys.put("layout/zyui_pop_guide_layout_0", com.dorratec.ui.R.layout.zyui_pop_guide_layout);
    }
  }
}

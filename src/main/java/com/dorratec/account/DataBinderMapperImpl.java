package com.dorratec.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;

import app.account.binding.AccountLoginBindingImpl;
import app.account.binding.BaseStatusViewBindingImpl;
import app.account.binding.BindThirdBindingImpl;
import app.account.binding.CountryActivityBindingImpl;
import app.account.binding.CountryHeadItemBindingImpl;
import app.account.binding.FragmentGetCodeBindingImpl;
import app.account.binding.MeAccountSelfLoginDialogBindingImpl;
import app.account.binding.ModifyPassBindingImpl;
import app.account.binding.PasswordFieldBinding;
import app.account.binding.PrivateBindFragmentBindingImpl;
import app.account.binding.PrivateBindSuccessFragmentBindingImpl;
import app.account.binding.QuickLoginBindingImpl;
import app.account.binding.SetNewPassFragmentBindingImpl;
import app.account.binding.SetPassBindingImpl;
import app.account.binding.SetPrivateGetCodeFragBindingImpl;
import app.account.binding.ThirdPlatformLoginBindingImpl;
import app.account.binding.WebActivityBindingImpl;

import java.util.HashMap;

/**
 * Maps the account module's binding layouts to their binding classes (the generated mapper of the module).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASESTATUSVIEW = 1;

  private static final int LAYOUT_MEACCOUNTGETCODEFRAG = 2;

  private static final int LAYOUT_MEACCOUNTLOGINFRAG = 3;

  private static final int LAYOUT_MEACCOUNTLOGINQUICKFRAG = 4;

  private static final int LAYOUT_MEACCOUNTMAINFRAG = 5;

  private static final int LAYOUT_MEACCOUNTSELFLOGINDIALOG = 6;

  private static final int LAYOUT_MEACOOUNTSETPASSFRAG = 7;

  private static final int LAYOUT_MECOUNTRYACT = 8;

  private static final int LAYOUT_MECOUNTRYHEADITEM = 9;

  private static final int LAYOUT_MEPASSVIEW = 10;

  private static final int LAYOUT_SETPRIVATEBINDFRAG = 11;

  private static final int LAYOUT_SETPRIVATEBINDTHIRDFRAG = 12;

  private static final int LAYOUT_SETPRIVATEBINDSUCCESSFRAG = 17;

  private static final int LAYOUT_SETPRIVATECHOOSEMODIFYPASS = 13;

  private static final int LAYOUT_SETPRIVATEGETCODEFRAG = 14;

  private static final int LAYOUT_SETPRIVATESETNEWPASSFRAG = 15;

  private static final int LAYOUT_SIMPLEWEBVIEWACT = 16;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_status_view, LAYOUT_BASESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_account_get_code_frag, LAYOUT_MEACCOUNTGETCODEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_account_login_frag, LAYOUT_MEACCOUNTLOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_account_login_quick_frag, LAYOUT_MEACCOUNTLOGINQUICKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_account_main_frag, LAYOUT_MEACCOUNTMAINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_account_self_login_dialog, LAYOUT_MEACCOUNTSELFLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_acoount_set_pass_frag, LAYOUT_MEACOOUNTSETPASSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_country_act, LAYOUT_MECOUNTRYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_country_head_item, LAYOUT_MECOUNTRYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_pass_view, LAYOUT_MEPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_bind_frag, LAYOUT_SETPRIVATEBINDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_bind_third_frag, LAYOUT_SETPRIVATEBINDTHIRDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_bind_success_frag, LAYOUT_SETPRIVATEBINDSUCCESSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_choose_modify_pass, LAYOUT_SETPRIVATECHOOSEMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_get_code_frag, LAYOUT_SETPRIVATEGETCODEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_private_set_new_pass_frag, LAYOUT_SETPRIVATESETNEWPASSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_webview_act, LAYOUT_SIMPLEWEBVIEWACT);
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
        case  LAYOUT_BASESTATUSVIEW: {
          if ("layout/base_status_view_0".equals(tag)) {
            return new BaseStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTGETCODEFRAG: {
          if ("layout/me_account_get_code_frag_0".equals(tag)) {
            return new FragmentGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_get_code_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTLOGINFRAG: {
          if ("layout/me_account_login_frag_0".equals(tag)) {
            return new AccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_login_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTLOGINQUICKFRAG: {
          if ("layout/me_account_login_quick_frag_0".equals(tag)) {
            return new QuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_login_quick_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTMAINFRAG: {
          if ("layout/me_account_main_frag_0".equals(tag)) {
            return new ThirdPlatformLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_main_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACCOUNTSELFLOGINDIALOG: {
          if ("layout/me_account_self_login_dialog_0".equals(tag)) {
            return new MeAccountSelfLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_account_self_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACOOUNTSETPASSFRAG: {
          if ("layout/me_acoount_set_pass_frag_0".equals(tag)) {
            return new SetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_acoount_set_pass_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MECOUNTRYACT: {
          if ("layout/me_country_act_0".equals(tag)) {
            return new CountryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_country_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MECOUNTRYHEADITEM: {
          if ("layout/me_country_head_item_0".equals(tag)) {
            return new CountryHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_country_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEPASSVIEW: {
          if ("layout/me_pass_view_0".equals(tag)) {
            return new PasswordFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_pass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDFRAG: {
          if ("layout/set_private_bind_frag_0".equals(tag)) {
            return new PrivateBindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDTHIRDFRAG: {
          if ("layout/set_private_bind_third_frag_0".equals(tag)) {
            return new BindThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_third_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEBINDSUCCESSFRAG: {
          if ("layout/set_private_bind_success_frag_0".equals(tag)) {
            return new PrivateBindSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_bind_success_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATECHOOSEMODIFYPASS: {
          if ("layout/set_private_choose_modify_pass_0".equals(tag)) {
            return new ModifyPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_choose_modify_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATEGETCODEFRAG: {
          if ("layout/set_private_get_code_frag_0".equals(tag)) {
            return new SetPrivateGetCodeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_get_code_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPRIVATESETNEWPASSFRAG: {
          if ("layout/set_private_set_new_pass_frag_0".equals(tag)) {
            return new SetNewPassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_private_set_new_pass_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEWEBVIEWACT: {
          if ("layout/simple_webview_act_0".equals(tag)) {
            return new WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_webview_act is invalid. Received: " + tag);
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
    if(localizedLayoutId <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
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

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.primaryDrawable, "primaryDrawable");
      sKeys.put(BR.secondaryDrawable, "secondaryDrawable");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.viewModel, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/base_status_view_0", com.dorratec.account.R.layout.base_status_view);
      sKeys.put("layout/me_account_get_code_frag_0", com.dorratec.account.R.layout.me_account_get_code_frag);
      sKeys.put("layout/me_account_login_frag_0", com.dorratec.account.R.layout.me_account_login_frag);
      sKeys.put("layout/me_account_login_quick_frag_0", com.dorratec.account.R.layout.me_account_login_quick_frag);
      sKeys.put("layout/me_account_main_frag_0", com.dorratec.account.R.layout.me_account_main_frag);
      sKeys.put("layout/me_account_self_login_dialog_0", com.dorratec.account.R.layout.me_account_self_login_dialog);
      sKeys.put("layout/me_acoount_set_pass_frag_0", com.dorratec.account.R.layout.me_acoount_set_pass_frag);
      sKeys.put("layout/me_country_act_0", com.dorratec.account.R.layout.me_country_act);
      sKeys.put("layout/me_country_head_item_0", com.dorratec.account.R.layout.me_country_head_item);
      sKeys.put("layout/me_pass_view_0", com.dorratec.account.R.layout.me_pass_view);
      sKeys.put("layout/set_private_bind_frag_0", com.dorratec.account.R.layout.set_private_bind_frag);
      sKeys.put("layout/set_private_bind_third_frag_0", com.dorratec.account.R.layout.set_private_bind_third_frag);
      sKeys.put("layout/set_private_bind_success_frag_0", com.dorratec.account.R.layout.set_private_bind_success_frag);
      sKeys.put("layout/set_private_choose_modify_pass_0", com.dorratec.account.R.layout.set_private_choose_modify_pass);
      sKeys.put("layout/set_private_get_code_frag_0", com.dorratec.account.R.layout.set_private_get_code_frag);
      sKeys.put("layout/set_private_set_new_pass_frag_0", com.dorratec.account.R.layout.set_private_set_new_pass_frag);
      sKeys.put("layout/simple_webview_act_0", com.dorratec.account.R.layout.simple_webview_act);
    }

    private InnerLayoutIdLookup() {}
  }
}

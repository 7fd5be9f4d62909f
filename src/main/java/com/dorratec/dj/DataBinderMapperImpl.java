/*
 * Maps Android layout resource ids to binding objects for this module's layouts, and answers the
 * reverse lookups that a DataBinderMapper is asked for. A layout id is first turned into a dense
 * local number from 1 to 147 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks one of three
 * group methods in blocks of fifty, and the chosen method checks the view's tag string before
 * constructing the matching binding class. Two nested holder classes keep the tag-to-layout-id
 * table and the Br-id-to-name table, each filled once in a static block. The only shared state is
 * these static tables, written during class initialization and only read afterwards.
 */
package com.dorratec.dj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PlayBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.CommentEditBinding;
import app.databinding.ManageLayoutBinding;
import app.databinding.MusicControlBinding;
import app.databinding.SongListDetailBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.MessageItemBinding;
import app.databinding.SongListItemBinding;
import app.databinding.FeedbackStatusBinding;
import app.databinding.SimpleListBinding;
import app.databinding.ActivityPreviewPlayBinding;
import app.databinding.BaseFragmentWebviewBinding;
import app.databinding.DialogLoadingBinding2;
import app.databinding.CommunityCollectionBinding;
import app.databinding.MusicManageBinding;
import app.databinding.SongListHistoryBinding;
import app.databinding.CommentItemBinding;
import app.databinding.SectionItemBinding;
import app.databinding.SourceItemBinding;
import app.databinding.MeMessageFragBinding2;
import app.databinding.ActivityAccountManageBinding2;
import app.databinding.TitleBarActivityBinding2;
import app.databinding.PrivacyPolicyBindingImpl;
import app.databinding.NetStatusListBindingImpl;
import app.databinding.DialogOptionsBinding;
import app.databinding.CommunitySimilarBinding;
import app.databinding.MusicResourcesAddBinding;
import app.databinding.SongListMainBinding;
import app.databinding.ProgressRowBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.MessageCommentBinding;
import app.databinding.AppInfoActivityBinding;
import app.databinding.DialogCloseBinding;
import app.databinding.RecoverAppBindingImpl;
import app.databinding.CommentDetailBinding;
import app.databinding.PrimeGetBinding;
import app.databinding.FeedbackBinding;
import app.databinding.LocalMusicBinding;
import app.databinding.SongListBinding;
import app.databinding.MusicPlayerBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TempleItemBinding;
import app.databinding.MessageCommentBinding2;
import app.databinding.ActivityAppealBindingImpl;
import app.databinding.ErrorRetryViewBindingImpl;
import app.databinding.ActivitySelectFavoriteBinding;
import app.databinding.ItemViewBinding;
import app.databinding.ActivityPayTypeBinding;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.FragmentMusicRecommendBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.MusicItemBinding;
import app.databinding.PlayerSeekBarBinding;
import app.databinding.SightItemBinding;
import app.databinding.MessageDetailBinding;
import app.databinding.AppealBinding;
import app.databinding.TitleRecyclerBindingImpl;
import app.databinding.LoadMoreViewBindingImpl;
import app.databinding.LoadingMessageBindingImpl;
import app.databinding.MixerEqBindingImpl;
import app.databinding.MusicResourcesBindingImpl;
import app.databinding.EmailInputBinding;
import app.databinding.MusicItemBinding2;
import app.databinding.SwitchItemBinding;
import app.databinding.VipPrivilegeBinding;
import app.databinding.HotSlideBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.ActivitySeparateOutputSettingBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ShareDialogBinding;
import app.databinding.EqualizerBinding;
import app.databinding.MusicItemControlBinding;
import app.databinding.PasswordInputBinding;
import app.databinding.MusicItemBinding3;
import app.databinding.UserInfoBinding;
import app.databinding.ChooseDialogBinding;
import app.databinding.ListViewBinding;
import app.databinding.WebViewBinding;
import app.databinding.DjPlayerBinding;
import app.databinding.SettingBinding;
import app.databinding.ErrorLoadingBinding;
import app.databinding.SightListBinding;
import app.databinding.RegisterPasswordBinding;
import app.databinding.RegisterVerifyBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.SongItemBindingImpl;
import app.databinding.UserHeaderBindingImpl;
import app.databinding.FeedbackAddBindingImpl;
import app.databinding.PlayerControlBindingImpl;
import app.databinding.LibraryBinding;
import app.databinding.UserAgreementBinding;
import app.databinding.TextPageBinding;
import app.databinding.RoundDialogBinding;
import app.databinding.PhoneLoginBinding;
import app.databinding.PasswordLoginBinding;
import app.databinding.VerificationCodeBinding2;
import app.databinding.CommentReplyBinding;
import app.databinding.VipStatusBinding;
import app.databinding.FeedbackAddBinding;
import app.databinding.MusicItemBinding4;
import app.databinding.ActivityLoginAndRegisterBinding;
import app.databinding.ActivityUserInfoSettingBinding;
import app.databinding.DialogCommentBinding2;
import app.databinding.DialogVipEnterBinding2;
import app.databinding.UserSettingsBinding;
import app.databinding.PhoneLoginBinding2;
import app.databinding.WorksItemBinding;
import app.databinding.RuleItemBinding;
import app.databinding.SightItemBinding2;
import app.databinding.FeedbackDetailBindingImpl;
import app.databinding.PlayerItemBinding;
import app.databinding.ActivityMainBinding2;
import app.databinding.ActivityNicknameEditBinding;
import app.databinding.EmptyMoreBinding;
import app.databinding.EditDialogBinding;
import app.databinding.MusicPlayerBinding2;
import app.databinding.PlayerIntroBinding;
import app.databinding.BarrageBinding;
import app.databinding.RuleItemBinding2;
import app.databinding.SongListItemBinding2;
import app.databinding.FeedbackEditAddBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.ActivityAccountBindingImpl;
import app.databinding.LayoutVipBindingImpl;
import app.databinding.LoginGuideBindingImpl;
import app.databinding.BarrageBindingImpl;
import app.databinding.FragmentMainRecommendLyricBinding;
import app.databinding.FragmentSelectFavoriteStyleBinding;
import app.databinding.ItemBaseListAdapterBottomBinding2;
import app.databinding.ItemRuleRecommendTypeBinding2;
import app.databinding.ItemSongListMyBinding2;
import app.databinding.FeedbackEditBinding;
import app.databinding.DualRecyclerBinding;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.LoginActivityBindingImpl;
import app.databinding.ArticleDialogBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommentListBindingImpl;
import app.databinding.FragmentSelectFavoriteTypeBinding;
import app.databinding.ItemBaseListAdapterBottomLoadingBinding;
import app.databinding.ItemSettingCheckBinding;
import app.databinding.ItemSongListMyManageBinding;
import app.databinding.MeFeedbackImageItemBinding;
import app.databinding.PopuSortSpinnerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so instances are interchangeable and the methods can be called in any
 * order. Keeping one layout working needs four entries that agree: a LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its tag key in InnerLayoutIdLookup, and a case in the group method
 * that (constant - 1) / 50 selects. Changing any one of them alone breaks either binding or the
 * reverse lookup for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads any value not above 0 as a layout this mapper does not know, so a
   * constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 1;

  /**
   * The constants rise by exactly one, with no gaps, in the sorted order of the layout names. The
   * static block, InnerLayoutIdLookup and the three group methods list them in that same order.
   * Inserting a new layout in the middle renumbers every later constant and can move some of them
   * across a block-of-fifty boundary, so their cases must move to another group method too.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

  private static final int LAYOUT_ACTIVITYAPPINFO = 3;

  private static final int LAYOUT_ACTIVITYAPPEAL = 4;

  private static final int LAYOUT_ACTIVITYAPPEALDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSETTING = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYNORMS = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYLIBRARY = 9;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTER = 10;

  /**
   * Value 11 gives (11 - 1) / 50 = 0, so activity_main is bound by bindGroupOne, like every
   * constant from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 12;

  private static final int LAYOUT_ACTIVITYPAY = 13;

  private static final int LAYOUT_ACTIVITYPLAY = 14;

  private static final int LAYOUT_ACTIVITYPREVIEWPLAY = 15;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 16;

  private static final int LAYOUT_ACTIVITYRECOVERAPP = 17;

  private static final int LAYOUT_ACTIVITYSELECTFAVORITE = 18;

  private static final int LAYOUT_ACTIVITYSELECTREGION = 19;

  private static final int LAYOUT_ACTIVITYSEPARATEOUTPUTSETTING = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 22;

  private static final int LAYOUT_ACTIVITYUSERINFOSETTING = 23;

  private static final int LAYOUT_ACTIVITYUSERNAMESETTING = 24;

  private static final int LAYOUT_ACTIVITYVIP = 25;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 26;

  private static final int LAYOUT_BASEFEEDBACKLISTFRAG = 27;

  private static final int LAYOUT_BASEFRAGMENTWEBVIEW = 28;

  private static final int LAYOUT_BASELIBRARYLISTFRAGEMNT = 29;

  private static final int LAYOUT_BASELISTFRAG = 30;

  private static final int LAYOUT_BASELOADEMPTYVIEW = 31;

  private static final int LAYOUT_BASELOADMOREVIEW = 32;

  private static final int LAYOUT_BASEMESSAGELISTFRAG = 33;

  private static final int LAYOUT_BASESTATUSVIEW = 34;

  private static final int LAYOUT_DIALOGBASECONTENT = 35;

  private static final int LAYOUT_DIALOGCOMMENT = 36;

  private static final int LAYOUT_DIALOGCOMMUNITYMORE = 37;

  private static final int LAYOUT_DIALOGGOTOLOGIN = 38;

  private static final int LAYOUT_DIALOGHELP = 39;

  private static final int LAYOUT_DIALOGINPUT = 40;

  private static final int LAYOUT_DIALOGLOADING = 41;

  private static final int LAYOUT_DIALOGOPTIONS = 42;

  private static final int LAYOUT_DIALOGPRIMEPAYSUCCESS = 43;

  private static final int LAYOUT_DIALOGPRIMEPAYTYPESELECT = 44;

  private static final int LAYOUT_DIALOGPRIMETOPAY = 45;

  private static final int LAYOUT_DIALOGSHARE = 46;

  private static final int LAYOUT_DIALOGSIGHTSELECT = 47;

  private static final int LAYOUT_DIALOGTRADITIONAL = 48;

  private static final int LAYOUT_DIALOGVIPENTER = 49;

  /**
   * Value 50 is the last one that bindGroupOne handles: (50 - 1) / 50 = 49 / 50, which is 0 in
   * integer division.
   */
  private static final int LAYOUT_DLIALOGEDITINPUT = 50;

  /**
   * Value 51 is the first that bindGroupTwo handles: (51 - 1) / 50 = 1. Its case lives in the
   * second switch even though it directly follows dlialog_edit_input in every table.
   */
  private static final int LAYOUT_FRAGMENTBARRAGELIST = 51;

  private static final int LAYOUT_FRAGMENTBOTTOMLISTDIALOG = 52;

  private static final int LAYOUT_FRAGMENTBOTTOMLISTDIALOGLARGE = 53;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOLLECTION = 54;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSIMILAR = 55;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 56;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 57;

  private static final int LAYOUT_FRAGMENTGAINLEFT = 58;

  private static final int LAYOUT_FRAGMENTGAINRIGHT = 59;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 60;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 61;

  private static final int LAYOUT_FRAGMENTMAINMINE = 62;

  private static final int LAYOUT_FRAGMENTMAINRECOMMED = 63;

  private static final int LAYOUT_FRAGMENTMAINRECOMMENDLYRIC = 64;

  private static final int LAYOUT_FRAGMENTMAINRECOMMENDMAIN = 65;

  private static final int LAYOUT_FRAGMENTMUSICLEFT = 66;

  private static final int LAYOUT_FRAGMENTMUSICMANAGE = 67;

  private static final int LAYOUT_FRAGMENTMUSICRESOURCESADD = 68;

  private static final int LAYOUT_FRAGMENTMUSICRESOURCESLOCAL = 69;

  private static final int LAYOUT_FRAGMENTMUSICRESOURCESRECOMMEND = 70;

  private static final int LAYOUT_FRAGMENTMUSICRESOURCESZYCLOUD = 71;

  private static final int LAYOUT_FRAGMENTMUSICRIGHT = 72;

  private static final int LAYOUT_FRAGMENTREGISTER = 73;

  private static final int LAYOUT_FRAGMENTREGISTERSETPASSWORD = 74;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTSELECTFAVORITEINTRO = 76;

  private static final int LAYOUT_FRAGMENTSELECTFAVORITESTYLE = 77;

  private static final int LAYOUT_FRAGMENTSELECTFAVORITETYPE = 78;

  private static final int LAYOUT_FRAGMENTSONGLISTDETAIL = 79;

  private static final int LAYOUT_FRAGMENTSONGLISTHISTORY = 80;

  private static final int LAYOUT_FRAGMENTSONGLISTMAIN = 81;

  private static final int LAYOUT_FRAGMENTSONGLISTMANAGE = 82;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 83;

  private static final int LAYOUT_INPUTEMAIL = 84;

  private static final int LAYOUT_INPUTPASSWORD = 85;

  private static final int LAYOUT_INPUTPHONENUMBER = 86;

  private static final int LAYOUT_INPUTVERIFICATIONCODE = 87;

  private static final int LAYOUT_INTERACTIONVIEW = 88;

  private static final int LAYOUT_ITEMBARRAGELIST = 89;

  private static final int LAYOUT_ITEMBASELISTADAPTERBOTTOM = 90;

  private static final int LAYOUT_ITEMBASELISTADAPTERBOTTOMLOADING = 91;

  private static final int LAYOUT_ITEMBOTTOMLIST = 92;

  private static final int LAYOUT_ITEMCOMMENTLIST = 93;

  private static final int LAYOUT_ITEMFOOTER = 94;

  private static final int LAYOUT_ITEMMAINRECOMMEND = 95;

  private static final int LAYOUT_ITEMMAINRECOMMENDLIST = 96;

  private static final int LAYOUT_ITEMMUSIC = 97;

  private static final int LAYOUT_ITEMMUSICADD = 98;

  private static final int LAYOUT_ITEMMUSICSELECT = 99;

  /**
   * Value 100 still gives (100 - 1) / 50 = 1, which makes item_reply_list the last case of
   * bindGroupTwo.
   */
  private static final int LAYOUT_ITEMREPLYLIST = 100;

  /**
   * Value 101 gives (101 - 1) / 50 = 2 and opens bindGroupThree. That method covers 101 to 147,
   * which is 47 layouts rather than a full fifty.
   */
  private static final int LAYOUT_ITEMRULE = 101;

  private static final int LAYOUT_ITEMRULERECOMMEND = 102;

  private static final int LAYOUT_ITEMRULERECOMMENDTYPE = 103;

  private static final int LAYOUT_ITEMSETTINGCHECK = 104;

  private static final int LAYOUT_ITEMSETTINGCONTENT = 105;

  private static final int LAYOUT_ITEMSETTINGCONTENTNOIMG = 106;

  private static final int LAYOUT_ITEMSETTINGEDITABLECONTENT = 107;

  private static final int LAYOUT_ITEMSETTINGGROUPTITLE = 108;

  private static final int LAYOUT_ITEMSETTINGSEEKBAR = 109;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 110;

  private static final int LAYOUT_ITEMSETTINGUSERINFOLEFTIMG = 111;

  private static final int LAYOUT_ITEMSETTINGUSERINFORIGHTIMG = 112;

  private static final int LAYOUT_ITEMSETTINGVIP = 113;

  private static final int LAYOUT_ITEMSIGHT = 114;

  private static final int LAYOUT_ITEMSONGLISTADD = 115;

  private static final int LAYOUT_ITEMSONGLISTMY = 116;

  private static final int LAYOUT_ITEMSONGLISTMYMANAGE = 117;

  private static final int LAYOUT_ITEMSONGLISTSELECT = 118;

  private static final int LAYOUT_ITEMSOURCE = 119;

  private static final int LAYOUT_ITEMSPINNER = 120;

  private static final int LAYOUT_ITEMTEMPLELIST = 121;

  private static final int LAYOUT_ITEMTEMPLELISTBOTTOM = 122;

  private static final int LAYOUT_ITEMVIPPRIVILEGE = 123;

  private static final int LAYOUT_MEFEEDBACKCHOOSEPOP = 124;

  private static final int LAYOUT_MEFEEDBACKDETAILADDFRAG = 125;

  private static final int LAYOUT_MEFEEDBACKDETAILADDITEM = 126;

  private static final int LAYOUT_MEFEEDBACKDETAILFRAG = 127;

  private static final int LAYOUT_MEFEEDBACKEDITADDFRAG = 128;

  private static final int LAYOUT_MEFEEDBACKEDITFRAG = 129;

  private static final int LAYOUT_MEFEEDBACKIMAGEITEM = 130;

  private static final int LAYOUT_MEFEEDBACKITEM = 131;

  private static final int LAYOUT_MEMESSAGEFRAG = 132;

  private static final int LAYOUT_MESSAGECOMMENTITEM = 133;

  private static final int LAYOUT_MESSAGELIKEITEM = 134;

  private static final int LAYOUT_MESSAGESYSTEMITEM = 135;

  private static final int LAYOUT_POPUHOTSET = 136;

  private static final int LAYOUT_POPULIBRARYSPINNER = 137;

  private static final int LAYOUT_POPULISTOPERATE = 138;

  private static final int LAYOUT_POPUMUSICINFO = 139;

  private static final int LAYOUT_POPUMUSICINFOLOCAL = 140;

  private static final int LAYOUT_POPUMUSICLIST = 141;

  private static final int LAYOUT_POPURECOMMENDSORT = 142;

  private static final int LAYOUT_POPUSORTSPINNER = 143;

  private static final int LAYOUT_POPUSOURCE = 144;

  private static final int LAYOUT_TITLEBARACTIVITY = 145;

  private static final int LAYOUT_VIEWGUIDEDJ = 146;

  /**
   * Value 147 is the highest local number and equals the entry count of both layout tables. A
   * layout numbered 148 to 150 would still reach bindGroupThree, but 151 would give (151 - 1) / 50
   * = 3. getDataBinder has no case for 3, so that layout would fall out of the switch and get
   * null.
   */
  private static final int LAYOUT_VIEWNETSTATUS = 147;

  /**
   * Maps a layout resource id to one of the local numbers above. The initial capacity of 147
   * matches the number of put calls below, so filling it needs no regrowth. Reading a key that is
   * missing returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Keys are resource ids from this package's R class and values are the LAYOUT_
    // constants. If two puts ever used the same key, the later one would replace the earlier one
    // and the first layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_detail, LAYOUT_ACTIVITYAPPEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_setting, LAYOUT_ACTIVITYAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_norms, LAYOUT_ACTIVITYCOMMUNITYNORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register, LAYOUT_ACTIVITYLOGINANDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_play, LAYOUT_ACTIVITYPREVIEWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_app, LAYOUT_ACTIVITYRECOVERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_favorite, LAYOUT_ACTIVITYSELECTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_region, LAYOUT_ACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_separate_output_setting, LAYOUT_ACTIVITYSEPARATEOUTPUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_setting, LAYOUT_ACTIVITYUSERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_name_setting, LAYOUT_ACTIVITYUSERNAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_feedback_list_frag, LAYOUT_BASEFEEDBACKLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_webview, LAYOUT_BASEFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_library_list_fragemnt, LAYOUT_BASELIBRARYLISTFRAGEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_frag, LAYOUT_BASELISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_empty_view, LAYOUT_BASELOADEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_more_view, LAYOUT_BASELOADMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_message_list_frag, LAYOUT_BASEMESSAGELISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_status_view, LAYOUT_BASESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_content, LAYOUT_DIALOGBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_more, LAYOUT_DIALOGCOMMUNITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goto_login, LAYOUT_DIALOGGOTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_options, LAYOUT_DIALOGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_pay_success, LAYOUT_DIALOGPRIMEPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_pay_type_select, LAYOUT_DIALOGPRIMEPAYTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_to_pay, LAYOUT_DIALOGPRIMETOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sight_select, LAYOUT_DIALOGSIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_traditional, LAYOUT_DIALOGTRADITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_enter, LAYOUT_DIALOGVIPENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlialog_edit_input, LAYOUT_DLIALOGEDITINPUT);
    // From here the values reach bindGroupTwo. The split into groups comes from the constant
    // values alone, not from where a put appears in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage_list, LAYOUT_FRAGMENTBARRAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list_dialog, LAYOUT_FRAGMENTBOTTOMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list_dialog_large, LAYOUT_FRAGMENTBOTTOMLISTDIALOGLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_collection, LAYOUT_FRAGMENTCOMMUNITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_similar, LAYOUT_FRAGMENTCOMMUNITYSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gain_left, LAYOUT_FRAGMENTGAINLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gain_right, LAYOUT_FRAGMENTGAINRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommed, LAYOUT_FRAGMENTMAINRECOMMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommend_lyric, LAYOUT_FRAGMENTMAINRECOMMENDLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommend_main, LAYOUT_FRAGMENTMAINRECOMMENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_left, LAYOUT_FRAGMENTMUSICLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_manage, LAYOUT_FRAGMENTMUSICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_resources_add, LAYOUT_FRAGMENTMUSICRESOURCESADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_resources_local, LAYOUT_FRAGMENTMUSICRESOURCESLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_resources_recommend, LAYOUT_FRAGMENTMUSICRESOURCESRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_resources_zy_cloud, LAYOUT_FRAGMENTMUSICRESOURCESZYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_right, LAYOUT_FRAGMENTMUSICRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_set_password, LAYOUT_FRAGMENTREGISTERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_favorite_intro, LAYOUT_FRAGMENTSELECTFAVORITEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_favorite_style, LAYOUT_FRAGMENTSELECTFAVORITESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_favorite_type, LAYOUT_FRAGMENTSELECTFAVORITETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list_detail, LAYOUT_FRAGMENTSONGLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list_history, LAYOUT_FRAGMENTSONGLISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list_main, LAYOUT_FRAGMENTSONGLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list_manage, LAYOUT_FRAGMENTSONGLISTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_email, LAYOUT_INPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_password, LAYOUT_INPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_phone_number, LAYOUT_INPUTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_verification_code, LAYOUT_INPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interaction_view, LAYOUT_INTERACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barrage_list, LAYOUT_ITEMBARRAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_list_adapter_bottom, LAYOUT_ITEMBASELISTADAPTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_list_adapter_bottom_loading, LAYOUT_ITEMBASELISTADAPTERBOTTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_recommend, LAYOUT_ITEMMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_recommend_list, LAYOUT_ITEMMAINRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_add, LAYOUT_ITEMMUSICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_select, LAYOUT_ITEMMUSICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_list, LAYOUT_ITEMREPLYLIST);
    // item_rule maps to 101, the first number routed to bindGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_recommend, LAYOUT_ITEMRULERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_recommend_type, LAYOUT_ITEMRULERECOMMENDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_check, LAYOUT_ITEMSETTINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_content, LAYOUT_ITEMSETTINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_content_no_img, LAYOUT_ITEMSETTINGCONTENTNOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_editable_content, LAYOUT_ITEMSETTINGEDITABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_group_title, LAYOUT_ITEMSETTINGGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_seekbar, LAYOUT_ITEMSETTINGSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_user_info_left_img, LAYOUT_ITEMSETTINGUSERINFOLEFTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_user_info_right_img, LAYOUT_ITEMSETTINGUSERINFORIGHTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_vip, LAYOUT_ITEMSETTINGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sight, LAYOUT_ITEMSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_add, LAYOUT_ITEMSONGLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_my, LAYOUT_ITEMSONGLISTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_my_manage, LAYOUT_ITEMSONGLISTMYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_select, LAYOUT_ITEMSONGLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temple_list, LAYOUT_ITEMTEMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temple_list_bottom, LAYOUT_ITEMTEMPLELISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_choose_pop, LAYOUT_MEFEEDBACKCHOOSEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_detail_add_frag, LAYOUT_MEFEEDBACKDETAILADDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_detail_add_item, LAYOUT_MEFEEDBACKDETAILADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_detail_frag, LAYOUT_MEFEEDBACKDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_edit_add_frag, LAYOUT_MEFEEDBACKEDITADDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_edit_frag, LAYOUT_MEFEEDBACKEDITFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_image_item, LAYOUT_MEFEEDBACKIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_feedback_item, LAYOUT_MEFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_message_frag, LAYOUT_MEMESSAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_comment_item, LAYOUT_MESSAGECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_like_item, LAYOUT_MESSAGELIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_system_item, LAYOUT_MESSAGESYSTEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_hot_set, LAYOUT_POPUHOTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_library_spinner, LAYOUT_POPULIBRARYSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_list_operate, LAYOUT_POPULISTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_music_info, LAYOUT_POPUMUSICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_music_info_local, LAYOUT_POPUMUSICINFOLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_music_list, LAYOUT_POPUMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_recommend_sort, LAYOUT_POPURECOMMENDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_sort_spinner, LAYOUT_POPUSORTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_source, LAYOUT_POPUSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_activity, LAYOUT_TITLEBARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_dj, LAYOUT_VIEWGUIDEDJ);
    // Last entry. There are 147 puts in all, one per LAYOUT_ constant, and each constant appears
    // exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_status, LAYOUT_VIEWNETSTATUS);
  }

  /**
   * Turns a layout resource id and the view passed for it into a binding instance for this module.
   * The resource id is translated to a local number, and the view's tag must be non-null. The
   * local number then picks one of three group methods, which compare the tag against the expected
   * string and construct the binding. A layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP returns
   * null before the tag is read, so ids this mapper does not hold pass through without an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, and present ids come back as 1 to 147. For
    // example, R.layout.activity_main yields 11 and R.layout.view_net_status yields 147.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. The same object is handed
      // unchanged to the group method for the string comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag fails here with a RuntimeException rather than
        // returning null. The group methods therefore never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 consecutive ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples: local number 11 gives index 0, 64 gives (64 - 1) / 50 = 1, and 130 gives (130 -
      // 1) / 50 = 2. An index of 3 or more matches no case and leaves the switch, ending at the
      // null return below.
      switch(methodIndex) {
        case 0: {
          // Each of the indices 0, 1 and 2 returns directly from its case, so no break statements
          // are needed and no case falls into the next.
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindGroupTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id this mapper does not hold, or for an index that no group method
    // covers.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, with 0 meaning not found. Both a
   * null tag and any tag missing from the table return 0. For example, "layout/item_music_0"
   * returns R.layout.item_music, while "layout/item_music_1" returns 0 because only keys ending in
   * _0 are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but no null key is stored, so the answer would be 0 anyway.
    // This check only skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys, here or in any other code, initializes that
    // class and fills its map. getDataBinder never refers to it, so binding alone does not build
    // the 147 strings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the not-found case is mapped to
    // 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a Br id, such as "music" for 46 and "_all" for 0.
   * SparseArray.get returns null for any id outside 0 to 111, including negative ids, and that
   * null reaches the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys is what first initializes that class and fills its 112 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mappers on every call, each one a freshly constructed instance.
   * Callers may keep or change the returned list without affecting later calls or this object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls below, so the ArrayList never regrows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps the order of these add calls. This class holds no reference to the list or to
    // the mappers once it returns them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.account.DataBinderMapperImpl());
    result.add(new com.dorratec.component.DataBinderMapperImpl());
    result.add(new com.dorratec.ui.DataBinderMapperImpl());
    result.add(new skin.support.appcompat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload that takes an array of views instead of one view. It returns null for a null or empty
   * array and for a layout id this mapper does not hold. It checks the first view's tag and then
   * returns null for every layout it does hold. Its only other outcome is the RuntimeException
   * thrown when that first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only the first element's tag is examined, and no other element of the array is read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No group method is called from this overload, so a known layout whose first view is tagged
    // also ends in null.
    return null;

  }

  /**
   * Holds the table from Br id to name in a separate nested class. Java initializes it only when
   * sKeys is first read, on the first convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 112 matches the ids 0 to 111 stored below. The ids are put in ascending order, so
     * each insert lands at the end of SparseArray's sorted key array without shifting entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(112);

    static {
      // Id 0 holds "_all" and the other names follow from 1 in ascending order of name. Inserting
      // a new name before an existing one changes the id of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "animatorValue");
      sKeys.put(4, "balancePercent");
      sKeys.put(5, "barrageList");
      sKeys.put(6, "beatPosArray");
      sKeys.put(7, "bpmPercent");
      sKeys.put(8, "canLoadMore");
      sKeys.put(9, "click");
      sKeys.put(10, "clickProxy");
      sKeys.put(11, "comment");
      sKeys.put(12, "cuePosition");
      sKeys.put(13, "darkMode");
      sKeys.put(14, "dbVolume");
      sKeys.put(15, "dealStatus");
      sKeys.put(16, "decodePosPercent");
      sKeys.put(17, "decodePosition");
      sKeys.put(18, "decodeState");
      sKeys.put(19, "dialog");
      sKeys.put(20, "direction");
      sKeys.put(21, "djMusic");
      sKeys.put(22, "downloadPercent");
      sKeys.put(23, "duration");
      sKeys.put(24, "emptyImage");
      sKeys.put(25, "errorImage");
      sKeys.put(26, "extras");
      sKeys.put(27, "feedback");
      sKeys.put(28, "fragment");
      sKeys.put(29, "gridLayoutManager");
      sKeys.put(30, "head");
      sKeys.put(31, "holder");
      sKeys.put(32, "hotValue");
      sKeys.put(33, "id");
      sKeys.put(34, "index");
      sKeys.put(35, "info");
      sKeys.put(36, "isBlack");
      sKeys.put(37, "isBlackBg");
      sKeys.put(38, "isLarge");
      sKeys.put(39, "isPlayTrack");
      sKeys.put(40, "isSeeking");
      sKeys.put(41, "itemInfo");
      sKeys.put(42, "leftChoose");
      sKeys.put(43, "lovecnt");
      sKeys.put(44, "message");
      sKeys.put(45, "model");
      sKeys.put(46, "music");
      sKeys.put(47, "musicType");
      sKeys.put(48, "netStatus");
      sKeys.put(49, "onAddClickListener");
      sKeys.put(50, "onAddToListClickListener");
      sKeys.put(51, "onAnalysisClickListener");
      sKeys.put(52, "onCheckedChangeListener");
      sKeys.put(53, "onClickListener");
      sKeys.put(54, "onCollectClickListener");
      sKeys.put(55, "onCommentClickListener");
      sKeys.put(56, "onDismissClickListener");
      sKeys.put(57, "onDjClickListener");
      sKeys.put(58, "onHotClickListener");
      sKeys.put(59, "onItemAddClickListener");
      sKeys.put(60, "onItemClickListener");
      sKeys.put(61, "onItemMoreClickListener");
      sKeys.put(62, "onItemPauseClickListener");
      sKeys.put(63, "onItemPlayClickListener");
      sKeys.put(64, "onItemSeekListener");
      sKeys.put(65, "onLikeCheckedChangeListener");
      sKeys.put(66, "onLikeClickListener");
      sKeys.put(67, "onLrcClickListene");
      sKeys.put(68, "onManageClickListener");
      sKeys.put(69, "onMoreClickListener");
      sKeys.put(70, "onNextCheckedChangeListener");
      sKeys.put(71, "onRenameClickListener");
      sKeys.put(72, "onResetClickListener");
      sKeys.put(73, "onShareClickListener");
      sKeys.put(74, "playPos");
      sKeys.put(75, "playPosition");
      sKeys.put(76, "playState");
      sKeys.put(77, "playcnt");
      sKeys.put(78, "playing");
      sKeys.put(79, "position");
      sKeys.put(80, "progress");
      sKeys.put(81, "recommendAdapter");
      sKeys.put(82, "recommendLayoutManager");
      sKeys.put(83, "recommendTypeAdapter");
      sKeys.put(84, "reply");
      sKeys.put(85, "rightChoose");
      sKeys.put(86, "ruleData");
      sKeys.put(87, "ruleLinearLayoutManager");
      sKeys.put(88, "ruleList");
      sKeys.put(89, "ruleRecyclerAdapter");
      sKeys.put(90, "sceneJsonIn");
      sKeys.put(91, "sceneJsonOut");
      sKeys.put(92, "sight");
      sKeys.put(93, "songList");
      sKeys.put(94, "songListAdapter");
      sKeys.put(95, "songListTitle");
      sKeys.put(96, "source");
      sKeys.put(97, "sourceID");
      sKeys.put(98, "state");
      sKeys.put(99, "templeList");
      sKeys.put(100, "testPlayPos");
      sKeys.put(101, "testPlaying");
      sKeys.put(102, "title");
      sKeys.put(103, "trackID");
      sKeys.put(104, "type");
      sKeys.put(105, "typeItem");
      sKeys.put(106, "viewModel");
      sKeys.put(107, "viewPageAdapter");
      sKeys.put(108, "vipPrivilege");
      sKeys.put(109, "volume");
      sKeys.put(110, "waveDataArrayList");
      // Last entry, id 111. Any id above it, or any negative id, returns null from
      // convertBrIdToString.
      sKeys.put(111, "works");
    }

    /**
     * The private constructor means the class is used only through its static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads. Being a nested class, it builds its 147
   * strings on first use rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(147) rounds its table up to 256 buckets. At the default load factor that gives a
     * resize threshold of 256 × 0.75 = 192, so all 147 puts fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching
      // group-method case compares against the view's tag. The value is the resource id from this
      // package's R class, so this map runs in the opposite direction to
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_account_binding_0", com.dorratec.dj.R.layout.activity_account_binding);
      sKeys.put("layout/activity_account_manage_0", com.dorratec.dj.R.layout.activity_account_manage);
      sKeys.put("layout/activity_app_info_0", com.dorratec.dj.R.layout.activity_app_info);
      sKeys.put("layout/activity_appeal_0", com.dorratec.dj.R.layout.activity_appeal);
      sKeys.put("layout/activity_appeal_detail_0", com.dorratec.dj.R.layout.activity_appeal_detail);
      sKeys.put("layout/activity_audio_setting_0", com.dorratec.dj.R.layout.activity_audio_setting);
      sKeys.put("layout/activity_community_norms_0", com.dorratec.dj.R.layout.activity_community_norms);
      sKeys.put("layout/activity_help_0", com.dorratec.dj.R.layout.activity_help);
      sKeys.put("layout/activity_library_0", com.dorratec.dj.R.layout.activity_library);
      sKeys.put("layout/activity_login_and_register_0", com.dorratec.dj.R.layout.activity_login_and_register);
      sKeys.put("layout/activity_main_0", com.dorratec.dj.R.layout.activity_main);
      sKeys.put("layout/activity_password_setting_0", com.dorratec.dj.R.layout.activity_password_setting);
      sKeys.put("layout/activity_pay_0", com.dorratec.dj.R.layout.activity_pay);
      sKeys.put("layout/activity_play_0", com.dorratec.dj.R.layout.activity_play);
      sKeys.put("layout/activity_preview_play_0", com.dorratec.dj.R.layout.activity_preview_play);
      sKeys.put("layout/activity_privacy_policy_0", com.dorratec.dj.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_recover_app_0", com.dorratec.dj.R.layout.activity_recover_app);
      sKeys.put("layout/activity_select_favorite_0", com.dorratec.dj.R.layout.activity_select_favorite);
      sKeys.put("layout/activity_select_region_0", com.dorratec.dj.R.layout.activity_select_region);
      sKeys.put("layout/activity_separate_output_setting_0", com.dorratec.dj.R.layout.activity_separate_output_setting);
      sKeys.put("layout/activity_setting_0", com.dorratec.dj.R.layout.activity_setting);
      sKeys.put("layout/activity_user_agreement_0", com.dorratec.dj.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_info_setting_0", com.dorratec.dj.R.layout.activity_user_info_setting);
      sKeys.put("layout/activity_user_name_setting_0", com.dorratec.dj.R.layout.activity_user_name_setting);
      sKeys.put("layout/activity_vip_0", com.dorratec.dj.R.layout.activity_vip);
      sKeys.put("layout/activity_web_login_0", com.dorratec.dj.R.layout.activity_web_login);
      sKeys.put("layout/base_feedback_list_frag_0", com.dorratec.dj.R.layout.base_feedback_list_frag);
      sKeys.put("layout/base_fragment_webview_0", com.dorratec.dj.R.layout.base_fragment_webview);
      sKeys.put("layout/base_library_list_fragemnt_0", com.dorratec.dj.R.layout.base_library_list_fragemnt);
      sKeys.put("layout/base_list_frag_0", com.dorratec.dj.R.layout.base_list_frag);
      sKeys.put("layout/base_load_empty_view_0", com.dorratec.dj.R.layout.base_load_empty_view);
      sKeys.put("layout/base_load_more_view_0", com.dorratec.dj.R.layout.base_load_more_view);
      sKeys.put("layout/base_message_list_frag_0", com.dorratec.dj.R.layout.base_message_list_frag);
      sKeys.put("layout/base_status_view_0", com.dorratec.dj.R.layout.base_status_view);
      sKeys.put("layout/dialog_base_content_0", com.dorratec.dj.R.layout.dialog_base_content);
      sKeys.put("layout/dialog_comment_0", com.dorratec.dj.R.layout.dialog_comment);
      sKeys.put("layout/dialog_community_more_0", com.dorratec.dj.R.layout.dialog_community_more);
      sKeys.put("layout/dialog_goto_login_0", com.dorratec.dj.R.layout.dialog_goto_login);
      sKeys.put("layout/dialog_help_0", com.dorratec.dj.R.layout.dialog_help);
      sKeys.put("layout/dialog_input_0", com.dorratec.dj.R.layout.dialog_input);
      sKeys.put("layout/dialog_loading_0", com.dorratec.dj.R.layout.dialog_loading);
      sKeys.put("layout/dialog_options_0", com.dorratec.dj.R.layout.dialog_options);
      sKeys.put("layout/dialog_prime_pay_success_0", com.dorratec.dj.R.layout.dialog_prime_pay_success);
      sKeys.put("layout/dialog_prime_pay_type_select_0", com.dorratec.dj.R.layout.dialog_prime_pay_type_select);
      sKeys.put("layout/dialog_prime_to_pay_0", com.dorratec.dj.R.layout.dialog_prime_to_pay);
      sKeys.put("layout/dialog_share_0", com.dorratec.dj.R.layout.dialog_share);
      sKeys.put("layout/dialog_sight_select_0", com.dorratec.dj.R.layout.dialog_sight_select);
      sKeys.put("layout/dialog_traditional_0", com.dorratec.dj.R.layout.dialog_traditional);
      sKeys.put("layout/dialog_vip_enter_0", com.dorratec.dj.R.layout.dialog_vip_enter);
      sKeys.put("layout/dlialog_edit_input_0", com.dorratec.dj.R.layout.dlialog_edit_input);
      sKeys.put("layout/fragment_barrage_list_0", com.dorratec.dj.R.layout.fragment_barrage_list);
      sKeys.put("layout/fragment_bottom_list_dialog_0", com.dorratec.dj.R.layout.fragment_bottom_list_dialog);
      sKeys.put("layout/fragment_bottom_list_dialog_large_0", com.dorratec.dj.R.layout.fragment_bottom_list_dialog_large);
      sKeys.put("layout/fragment_community_collection_0", com.dorratec.dj.R.layout.fragment_community_collection);
      sKeys.put("layout/fragment_community_similar_0", com.dorratec.dj.R.layout.fragment_community_similar);
      sKeys.put("layout/fragment_feedback_0", com.dorratec.dj.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_list_0", com.dorratec.dj.R.layout.fragment_feedback_list);
      sKeys.put("layout/fragment_gain_left_0", com.dorratec.dj.R.layout.fragment_gain_left);
      sKeys.put("layout/fragment_gain_right_0", com.dorratec.dj.R.layout.fragment_gain_right);
      sKeys.put("layout/fragment_login_password_0", com.dorratec.dj.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_phone_0", com.dorratec.dj.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_main_mine_0", com.dorratec.dj.R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_recommed_0", com.dorratec.dj.R.layout.fragment_main_recommed);
      sKeys.put("layout/fragment_main_recommend_lyric_0", com.dorratec.dj.R.layout.fragment_main_recommend_lyric);
      sKeys.put("layout/fragment_main_recommend_main_0", com.dorratec.dj.R.layout.fragment_main_recommend_main);
      sKeys.put("layout/fragment_music_left_0", com.dorratec.dj.R.layout.fragment_music_left);
      sKeys.put("layout/fragment_music_manage_0", com.dorratec.dj.R.layout.fragment_music_manage);
      sKeys.put("layout/fragment_music_resources_add_0", com.dorratec.dj.R.layout.fragment_music_resources_add);
      sKeys.put("layout/fragment_music_resources_local_0", com.dorratec.dj.R.layout.fragment_music_resources_local);
      sKeys.put("layout/fragment_music_resources_recommend_0", com.dorratec.dj.R.layout.fragment_music_resources_recommend);
      sKeys.put("layout/fragment_music_resources_zy_cloud_0", com.dorratec.dj.R.layout.fragment_music_resources_zy_cloud);
      sKeys.put("layout/fragment_music_right_0", com.dorratec.dj.R.layout.fragment_music_right);
      sKeys.put("layout/fragment_register_0", com.dorratec.dj.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_set_password_0", com.dorratec.dj.R.layout.fragment_register_set_password);
      sKeys.put("layout/fragment_reset_password_0", com.dorratec.dj.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_select_favorite_intro_0", com.dorratec.dj.R.layout.fragment_select_favorite_intro);
      sKeys.put("layout/fragment_select_favorite_style_0", com.dorratec.dj.R.layout.fragment_select_favorite_style);
      sKeys.put("layout/fragment_select_favorite_type_0", com.dorratec.dj.R.layout.fragment_select_favorite_type);
      sKeys.put("layout/fragment_song_list_detail_0", com.dorratec.dj.R.layout.fragment_song_list_detail);
      sKeys.put("layout/fragment_song_list_history_0", com.dorratec.dj.R.layout.fragment_song_list_history);
      sKeys.put("layout/fragment_song_list_main_0", com.dorratec.dj.R.layout.fragment_song_list_main);
      sKeys.put("layout/fragment_song_list_manage_0", com.dorratec.dj.R.layout.fragment_song_list_manage);
      sKeys.put("layout/fragment_verification_code_0", com.dorratec.dj.R.layout.fragment_verification_code);
      sKeys.put("layout/input_email_0", com.dorratec.dj.R.layout.input_email);
      sKeys.put("layout/input_password_0", com.dorratec.dj.R.layout.input_password);
      sKeys.put("layout/input_phone_number_0", com.dorratec.dj.R.layout.input_phone_number);
      sKeys.put("layout/input_verification_code_0", com.dorratec.dj.R.layout.input_verification_code);
      sKeys.put("layout/interaction_view_0", com.dorratec.dj.R.layout.interaction_view);
      sKeys.put("layout/item_barrage_list_0", com.dorratec.dj.R.layout.item_barrage_list);
      sKeys.put("layout/item_base_list_adapter_bottom_0", com.dorratec.dj.R.layout.item_base_list_adapter_bottom);
      sKeys.put("layout/item_base_list_adapter_bottom_loading_0", com.dorratec.dj.R.layout.item_base_list_adapter_bottom_loading);
      sKeys.put("layout/item_bottom_list_0", com.dorratec.dj.R.layout.item_bottom_list);
      sKeys.put("layout/item_comment_list_0", com.dorratec.dj.R.layout.item_comment_list);
      sKeys.put("layout/item_footer_0", com.dorratec.dj.R.layout.item_footer);
      sKeys.put("layout/item_main_recommend_0", com.dorratec.dj.R.layout.item_main_recommend);
      sKeys.put("layout/item_main_recommend_list_0", com.dorratec.dj.R.layout.item_main_recommend_list);
      sKeys.put("layout/item_music_0", com.dorratec.dj.R.layout.item_music);
      sKeys.put("layout/item_music_add_0", com.dorratec.dj.R.layout.item_music_add);
      sKeys.put("layout/item_music_select_0", com.dorratec.dj.R.layout.item_music_select);
      sKeys.put("layout/item_reply_list_0", com.dorratec.dj.R.layout.item_reply_list);
      sKeys.put("layout/item_rule_0", com.dorratec.dj.R.layout.item_rule);
      sKeys.put("layout/item_rule_recommend_0", com.dorratec.dj.R.layout.item_rule_recommend);
      sKeys.put("layout/item_rule_recommend_type_0", com.dorratec.dj.R.layout.item_rule_recommend_type);
      sKeys.put("layout/item_setting_check_0", com.dorratec.dj.R.layout.item_setting_check);
      sKeys.put("layout/item_setting_content_0", com.dorratec.dj.R.layout.item_setting_content);
      sKeys.put("layout/item_setting_content_no_img_0", com.dorratec.dj.R.layout.item_setting_content_no_img);
      sKeys.put("layout/item_setting_editable_content_0", com.dorratec.dj.R.layout.item_setting_editable_content);
      sKeys.put("layout/item_setting_group_title_0", com.dorratec.dj.R.layout.item_setting_group_title);
      sKeys.put("layout/item_setting_seekbar_0", com.dorratec.dj.R.layout.item_setting_seekbar);
      sKeys.put("layout/item_setting_switch_0", com.dorratec.dj.R.layout.item_setting_switch);
      sKeys.put("layout/item_setting_user_info_left_img_0", com.dorratec.dj.R.layout.item_setting_user_info_left_img);
      sKeys.put("layout/item_setting_user_info_right_img_0", com.dorratec.dj.R.layout.item_setting_user_info_right_img);
      sKeys.put("layout/item_setting_vip_0", com.dorratec.dj.R.layout.item_setting_vip);
      sKeys.put("layout/item_sight_0", com.dorratec.dj.R.layout.item_sight);
      sKeys.put("layout/item_song_list_add_0", com.dorratec.dj.R.layout.item_song_list_add);
      sKeys.put("layout/item_song_list_my_0", com.dorratec.dj.R.layout.item_song_list_my);
      sKeys.put("layout/item_song_list_my_manage_0", com.dorratec.dj.R.layout.item_song_list_my_manage);
      sKeys.put("layout/item_song_list_select_0", com.dorratec.dj.R.layout.item_song_list_select);
      sKeys.put("layout/item_source_0", com.dorratec.dj.R.layout.item_source);
      sKeys.put("layout/item_spinner_0", com.dorratec.dj.R.layout.item_spinner);
      sKeys.put("layout/item_temple_list_0", com.dorratec.dj.R.layout.item_temple_list);
      sKeys.put("layout/item_temple_list_bottom_0", com.dorratec.dj.R.layout.item_temple_list_bottom);
      sKeys.put("layout/item_vip_privilege_0", com.dorratec.dj.R.layout.item_vip_privilege);
      sKeys.put("layout/me_feedback_choose_pop_0", com.dorratec.dj.R.layout.me_feedback_choose_pop);
      sKeys.put("layout/me_feedback_detail_add_frag_0", com.dorratec.dj.R.layout.me_feedback_detail_add_frag);
      sKeys.put("layout/me_feedback_detail_add_item_0", com.dorratec.dj.R.layout.me_feedback_detail_add_item);
      sKeys.put("layout/me_feedback_detail_frag_0", com.dorratec.dj.R.layout.me_feedback_detail_frag);
      sKeys.put("layout/me_feedback_edit_add_frag_0", com.dorratec.dj.R.layout.me_feedback_edit_add_frag);
      sKeys.put("layout/me_feedback_edit_frag_0", com.dorratec.dj.R.layout.me_feedback_edit_frag);
      sKeys.put("layout/me_feedback_image_item_0", com.dorratec.dj.R.layout.me_feedback_image_item);
      sKeys.put("layout/me_feedback_item_0", com.dorratec.dj.R.layout.me_feedback_item);
      sKeys.put("layout/me_message_frag_0", com.dorratec.dj.R.layout.me_message_frag);
      sKeys.put("layout/message_comment_item_0", com.dorratec.dj.R.layout.message_comment_item);
      sKeys.put("layout/message_like_item_0", com.dorratec.dj.R.layout.message_like_item);
      sKeys.put("layout/message_system_item_0", com.dorratec.dj.R.layout.message_system_item);
      sKeys.put("layout/popu_hot_set_0", com.dorratec.dj.R.layout.popu_hot_set);
      sKeys.put("layout/popu_library_spinner_0", com.dorratec.dj.R.layout.popu_library_spinner);
      sKeys.put("layout/popu_list_operate_0", com.dorratec.dj.R.layout.popu_list_operate);
      sKeys.put("layout/popu_music_info_0", com.dorratec.dj.R.layout.popu_music_info);
      sKeys.put("layout/popu_music_info_local_0", com.dorratec.dj.R.layout.popu_music_info_local);
      sKeys.put("layout/popu_music_list_0", com.dorratec.dj.R.layout.popu_music_list);
      sKeys.put("layout/popu_recommend_sort_0", com.dorratec.dj.R.layout.popu_recommend_sort);
      sKeys.put("layout/popu_sort_spinner_0", com.dorratec.dj.R.layout.popu_sort_spinner);
      sKeys.put("layout/popu_source_0", com.dorratec.dj.R.layout.popu_source);
      sKeys.put("layout/title_bar_activity_0", com.dorratec.dj.R.layout.title_bar_activity);
      sKeys.put("layout/view_guide_dj_0", com.dorratec.dj.R.layout.view_guide_dj);
      // Last of 147 keys. Every key ends in "_0", so a tag with any other suffix is not found and
      // getLayoutId returns 0 for it.
      sKeys.put("layout/view_net_status_0", com.dorratec.dj.R.layout.view_net_status);
    }

    /**
     * Private, as in InnerBrLookup, so callers use only sKeys.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Resolves local numbers 1 to 50, the ones whose (n - 1) / 50 is 0. Each case accepts the view
   * only when its tag equals one exact string, and then constructs that layout's binding class
   * with the given component and view. Any other tag, including a non-String object, raises
   * IllegalArgumentException naming the layout and the tag received. getDataBinder has already
   * rejected a null tag before calling here.
   */
  private final ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Stays null. It is returned only if the number matches no case, because every case either
    // returns or throws.
    ViewDataBinding groupBinding = null;
    // The case labels are the same LAYOUT_ constants used as values in INTERNAL_LAYOUT_ID_LOOKUP.
    // A layout's number and its case therefore stay in step while both refer to the constant by
    // name.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNTBINDING: {
        // The literal is the receiver of equals, so a tag of another type makes the call return
        // false rather than throw, and control moves on to the IllegalArgumentException. For
        // example, a tag of "layout/activity_account_binding_1" fails here.
        if ("layout/activity_account_binding_0".equals(tag)) {
          // Local number 1, index (1 - 1) / 50 = 0, the first case of this group. The case alone
          // decides which class is built; the tag only confirms it.
          return new app.databinding.AccountSettingBinding(component, view);
        }
        // String concatenation calls the tag's toString, so any non-null tag prints in the
        // message. A mismatched tag stops binding here instead of producing a binding for the
        // wrong view.
        throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPINFO: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new AppInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALDETAIL: {
        if ("layout/activity_appeal_detail_0".equals(tag)) {
          return new AppealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOSETTING: {
        if ("layout/activity_audio_setting_0".equals(tag)) {
          return new SettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYNORMS: {
        if ("layout/activity_community_norms_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_norms is invalid. Received: " + tag);
      }
      // Local number 8: (8 - 1) / 50 = 0. If a view tagged "layout/activity_library_0" is passed
      // with this layout id, it throws here rather than being sent to case 9, because the tag is
      // only compared and never looked up.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new DjPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRARY: {
        if ("layout/activity_library_0".equals(tag)) {
          return new LibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINANDREGISTER: {
        if ("layout/activity_login_and_register_0".equals(tag)) {
          return new ActivityLoginAndRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Case 11. The comparison is exact and case-sensitive, so "Layout/activity_main_0" or a
        // tag with trailing spaces fails.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSETTING: {
        if ("layout/activity_password_setting_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ButtonBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // Local number 14. Each case is a braced block ending in return or throw. Removing the throw
      // line would let control fall into case 15 and test the activity_preview_play tag instead.
      case  LAYOUT_ACTIVITYPLAY: {
        if ("layout/activity_play_0".equals(tag)) {
          return new PlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPLAY: {
        if ("layout/activity_preview_play_0".equals(tag)) {
          return new ActivityPreviewPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERAPP: {
        if ("layout/activity_recover_app_0".equals(tag)) {
          return new RecoverAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFAVORITE: {
        if ("layout/activity_select_favorite_0".equals(tag)) {
          return new ActivitySelectFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_favorite is invalid. Received: " + tag);
      }
      // Local number 19 reaches this method because (19 - 1) / 50 = 0. If this constant were moved
      // to 51 or above without moving the case, it would be routed to bindGroupTwo, which has no
      // case for it and would return null.
      case  LAYOUT_ACTIVITYSELECTREGION: {
        if ("layout/activity_select_region_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEPARATEOUTPUTSETTING: {
        if ("layout/activity_separate_output_setting_0".equals(tag)) {
          return new ActivitySeparateOutputSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_separate_output_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new UserAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSETTING: {
        if ("layout/activity_user_info_setting_0".equals(tag)) {
          return new ActivityUserInfoSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERNAMESETTING: {
        if ("layout/activity_user_name_setting_0".equals(tag)) {
          return new ActivityNicknameEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_name_setting is invalid. Received: " + tag);
      }
      // Case 25. The same tag string "layout/activity_vip_0" is a key of InnerLayoutIdLookup, so
      // getLayoutId on it gives back R.layout.activity_vip, the id that led here.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new LayoutVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLOGIN: {
        if ("layout/activity_web_login_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
      }
      // Case 27. The binding class is tied to the local number, so renaming this layout means
      // updating the tag literal, the message, the R reference and the InnerLayoutIdLookup key
      // together.
      case  LAYOUT_BASEFEEDBACKLISTFRAG: {
        if ("layout/base_feedback_list_frag_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feedback_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTWEBVIEW: {
        if ("layout/base_fragment_webview_0".equals(tag)) {
          return new BaseFragmentWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELIBRARYLISTFRAGEMNT: {
        if ("layout/base_library_list_fragemnt_0".equals(tag)) {
          return new NetStatusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_library_list_fragemnt is invalid. Received: " + tag);
      }
      // Local number 30: (30 - 1) / 50 = 0. Adding a new layout that sorts before this one would
      // make this 31 and push dlialog_edit_input to 51, out of this group.
      case  LAYOUT_BASELISTFRAG: {
        if ("layout/base_list_frag_0".equals(tag)) {
          return new CommentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELOADEMPTYVIEW: {
        if ("layout/base_load_empty_view_0".equals(tag)) {
          return new ItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELOADMOREVIEW: {
        if ("layout/base_load_more_view_0".equals(tag)) {
          return new LoadMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEMESSAGELISTFRAG: {
        if ("layout/base_message_list_frag_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for base_message_list_frag is invalid. Received: " + tag);
      }
      // Case 34. An IllegalArgumentException from a wrong tag leaves getDataBinder unchanged,
      // because neither method catches it.
      case  LAYOUT_BASESTATUSVIEW: {
        if ("layout/base_status_view_0".equals(tag)) {
          return new ErrorLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASECONTENT: {
        if ("layout/dialog_base_content_0".equals(tag)) {
          return new TextPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMUNITYMORE: {
        if ("layout/dialog_community_more_0".equals(tag)) {
          return new EmptyMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOTOLOGIN: {
        if ("layout/dialog_goto_login_0".equals(tag)) {
          return new LoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goto_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
          return new ArticleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new CommentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Local number 41: (41 - 1) / 50 = 0. A tag that is a different String object with the same
      // characters still matches, because equals compares content.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTIONS: {
        if ("layout/dialog_options_0".equals(tag)) {
          return new DialogOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIMEPAYSUCCESS: {
        if ("layout/dialog_prime_pay_success_0".equals(tag)) {
          return new PrimeGetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIMEPAYTYPESELECT: {
        if ("layout/dialog_prime_pay_type_select_0".equals(tag)) {
          return new ActivityPayTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_pay_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIMETOPAY: {
        if ("layout/dialog_prime_to_pay_0".equals(tag)) {
          return new LoadingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_to_pay is invalid. Received: " + tag);
      }
      // Case 46. Like every case here, it constructs a new binding on each call, so two views of
      // the same layout get two separate binding objects.
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGHTSELECT: {
        if ("layout/dialog_sight_select_0".equals(tag)) {
          return new SightListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sight_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRADITIONAL: {
        if ("layout/dialog_traditional_0".equals(tag)) {
          return new RoundDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_traditional is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPENTER: {
        if ("layout/dialog_vip_enter_0".equals(tag)) {
          return new DialogVipEnterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_enter is invalid. Received: " + tag);
      }
      // Local number 50, the last case of this group: (50 - 1) / 50 = 0, while 51 already belongs
      // to bindGroupTwo.
      case  LAYOUT_DLIALOGEDITINPUT: {
        if ("layout/dlialog_edit_input_0".equals(tag)) {
          return new EditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlialog_edit_input is invalid. Received: " + tag);
      }
    }
    // Reached only if localizedLayoutId is not one of 1 to 50. getDataBinder's routing prevents
    // that as long as the constants and cases stay in step.
    return groupBinding;
  }

  /**
   * Resolves local numbers 51 to 100, the ones for which (n - 1) / 50 is 1. Its cases follow the
   * same rule as bindGroupOne: an exact tag match builds the layout's binding, and anything else
   * throws IllegalArgumentException naming the layout and the tag.
   */
  private final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Null unless no case matches, for instance if a number from 1 to 50 were passed here
    // directly.
    ViewDataBinding groupBinding = null;
    switch(localizedLayoutId) {
      // Local number 51: (51 - 1) / 50 = 1 sends fragment_barrage_list here as the first case of
      // this method.
      case  LAYOUT_FRAGMENTBARRAGELIST: {
        if ("layout/fragment_barrage_list_0".equals(tag)) {
          // Builds BarrageBindingImpl. item_barrage_list, case 89 below, builds a different class,
          // BarrageBinding, so the two barrage layouts do not share a binding type.
          return new BarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barrage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLISTDIALOG: {
        if ("layout/fragment_bottom_list_dialog_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLISTDIALOGLARGE: {
        if ("layout/fragment_bottom_list_dialog_large_0".equals(tag)) {
          return new ManageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list_dialog_large is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYCOLLECTION: {
        if ("layout/fragment_community_collection_0".equals(tag)) {
          return new CommunityCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSIMILAR: {
        if ("layout/fragment_community_similar_0".equals(tag)) {
          return new CommunitySimilarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_similar is invalid. Received: " + tag);
      }
      // Case 56: (56 - 1) / 50 = 1. A tag of "layout/fragment_feedback_list_0" does not match
      // here, because equals needs the whole string; that tag belongs to case 57.
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKLIST: {
        if ("layout/fragment_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
      }
      // Case 58. Its neighbour, case 59, differs only by one word of the tag. Each literal must
      // name its own layout, or that layout throws on every bind.
      case  LAYOUT_FRAGMENTGAINLEFT: {
        if ("layout/fragment_gain_left_0".equals(tag)) {
          return new MixerEqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gain_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAINRIGHT: {
        if ("layout/fragment_gain_right_0".equals(tag)) {
          return new EqualizerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gain_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPASSWORD: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new RegisterPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new UserSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRECOMMED: {
        if ("layout/fragment_main_recommed_0".equals(tag)) {
          return new MusicPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommed is invalid. Received: " + tag);
      }
      // Case 64: (64 - 1) / 50 = 1, so fragment_main_recommend_lyric is handled in this second
      // group.
      case  LAYOUT_FRAGMENTMAINRECOMMENDLYRIC: {
        if ("layout/fragment_main_recommend_lyric_0".equals(tag)) {
          return new FragmentMainRecommendLyricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend_lyric is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRECOMMENDMAIN: {
        if ("layout/fragment_main_recommend_main_0".equals(tag)) {
          return new CommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICLEFT: {
        if ("layout/fragment_music_left_0".equals(tag)) {
          return new MusicControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICMANAGE: {
        if ("layout/fragment_music_manage_0".equals(tag)) {
          return new MusicManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICRESOURCESADD: {
        if ("layout/fragment_music_resources_add_0".equals(tag)) {
          return new MusicResourcesAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_resources_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICRESOURCESLOCAL: {
        if ("layout/fragment_music_resources_local_0".equals(tag)) {
          return new LocalMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_resources_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICRESOURCESRECOMMEND: {
        if ("layout/fragment_music_resources_recommend_0".equals(tag)) {
          return new FragmentMusicRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_resources_recommend is invalid. Received: " + tag);
      }
      // Local number 71. The tag literal, the message and the R reference all use the layout name
      // exactly as spelled, so they must change together.
      case  LAYOUT_FRAGMENTMUSICRESOURCESZYCLOUD: {
        if ("layout/fragment_music_resources_zy_cloud_0".equals(tag)) {
          return new MusicResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_resources_zy_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICRIGHT: {
        if ("layout/fragment_music_right_0".equals(tag)) {
          return new MusicItemControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new RegisterVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // Case 74: (74 - 1) / 50 = 1. The tag must be "layout/fragment_register_set_password_0"; the
      // tag of case 73, "layout/fragment_register_0", throws here.
      case  LAYOUT_FRAGMENTREGISTERSETPASSWORD: {
        if ("layout/fragment_register_set_password_0".equals(tag)) {
          return new PasswordLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new PhoneLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFAVORITEINTRO: {
        if ("layout/fragment_select_favorite_intro_0".equals(tag)) {
          return new PlayerIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_favorite_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFAVORITESTYLE: {
        if ("layout/fragment_select_favorite_style_0".equals(tag)) {
          return new FragmentSelectFavoriteStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_favorite_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFAVORITETYPE: {
        if ("layout/fragment_select_favorite_type_0".equals(tag)) {
          return new FragmentSelectFavoriteTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_favorite_type is invalid. Received: " + tag);
      }
      // Case 79: (79 - 1) / 50 = 1. The four song-list fragment layouts, 79 to 82, each check
      // their own tag and build their own class.
      case  LAYOUT_FRAGMENTSONGLISTDETAIL: {
        if ("layout/fragment_song_list_detail_0".equals(tag)) {
          return new SongListDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGLISTHISTORY: {
        if ("layout/fragment_song_list_history_0".equals(tag)) {
          return new SongListHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGLISTMAIN: {
        if ("layout/fragment_song_list_main_0".equals(tag)) {
          return new SongListMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGLISTMANAGE: {
        if ("layout/fragment_song_list_manage_0".equals(tag)) {
          return new SongListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new VerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      }
      // Local number 84, the first of the four input layouts (84 to 87). Each of them has a tag
      // that is only a few characters long after "layout/input_", so an exact match is what keeps
      // them apart.
      case  LAYOUT_INPUTEMAIL: {
        if ("layout/input_email_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_email is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTPASSWORD: {
        if ("layout/input_password_0".equals(tag)) {
          return new PasswordInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTPHONENUMBER: {
        if ("layout/input_phone_number_0".equals(tag)) {
          return new PhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTVERIFICATIONCODE: {
        if ("layout/input_verification_code_0".equals(tag)) {
          return new VerificationCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for input_verification_code is invalid. Received: " + tag);
      }
      // Case 88: (88 - 1) / 50 = 1, so interaction_view is handled here.
      case  LAYOUT_INTERACTIONVIEW: {
        if ("layout/interaction_view_0".equals(tag)) {
          return new WorksItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARRAGELIST: {
        if ("layout/item_barrage_list_0".equals(tag)) {
          return new BarrageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barrage_list is invalid. Received: " + tag);
      }
      // Cases 90 and 91 differ only by the "_loading" part of the tag. Because equals requires an
      // exact match, "layout/item_base_list_adapter_bottom_0" never satisfies case 91, and the
      // longer tag never satisfies this one.
      case  LAYOUT_ITEMBASELISTADAPTERBOTTOM: {
        if ("layout/item_base_list_adapter_bottom_0".equals(tag)) {
          return new ItemBaseListAdapterBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_list_adapter_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASELISTADAPTERBOTTOMLOADING: {
        if ("layout/item_base_list_adapter_bottom_loading_0".equals(tag)) {
          return new ItemBaseListAdapterBottomLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_list_adapter_bottom_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMLIST: {
        if ("layout/item_bottom_list_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ProgressRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINRECOMMEND: {
        if ("layout/item_main_recommend_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINRECOMMENDLIST: {
        if ("layout/item_main_recommend_list_0".equals(tag)) {
          return new MusicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_recommend_list is invalid. Received: " + tag);
      }
      // Case 97. "layout/item_music_0" shares its start with the tags of item_music_add and
      // item_music_select (98 and 99) but matches only here.
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new MusicItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICADD: {
        if ("layout/item_music_add_0".equals(tag)) {
          return new MusicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICSELECT: {
        if ("layout/item_music_select_0".equals(tag)) {
          return new SongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_select is invalid. Received: " + tag);
      }
      // Local number 100, the last case of this group: (100 - 1) / 50 = 1, whereas 101 gives 2.
      case  LAYOUT_ITEMREPLYLIST: {
        if ("layout/item_reply_list_0".equals(tag)) {
          return new CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not send here.
    return groupBinding;
  }

  /**
   * Resolves local numbers 101 to 147, where (n - 1) / 50 is 2. The numbers 148 to 150 would also
   * be routed here, but they have no case and would end in the null return. Cases follow the same
   * tag check and exception rule as the other two groups.
   */
  private final ViewDataBinding bindGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Null unless no case matches. With the current constants, that happens only if a number below
    // 101 or above 147 arrives.
    ViewDataBinding groupBinding = null;
    switch(localizedLayoutId) {
      // Local number 101: (101 - 1) / 50 = 2, the first case here.
      case  LAYOUT_ITEMRULE: {
        if ("layout/item_rule_0".equals(tag)) {
          return new RuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULERECOMMEND: {
        if ("layout/item_rule_recommend_0".equals(tag)) {
          return new RuleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULERECOMMENDTYPE: {
        if ("layout/item_rule_recommend_type_0".equals(tag)) {
          return new ItemRuleRecommendTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_recommend_type is invalid. Received: " + tag);
      }
      // Case 104, the first of the ten item_setting layouts (104 to 113). Each of them checks its
      // own tag and constructs its own binding class.
      case  LAYOUT_ITEMSETTINGCHECK: {
        if ("layout/item_setting_check_0".equals(tag)) {
          return new ItemSettingCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_check is invalid. Received: " + tag);
      }
      // Case 105. Its tag is a prefix of case 106's tag ("item_setting_content" versus
      // "item_setting_content_no_img"), but equals needs the full string, so the two never cross.
      case  LAYOUT_ITEMSETTINGCONTENT: {
        if ("layout/item_setting_content_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGCONTENTNOIMG: {
        if ("layout/item_setting_content_no_img_0".equals(tag)) {
          return new SectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_content_no_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGEDITABLECONTENT: {
        if ("layout/item_setting_editable_content_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_editable_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGGROUPTITLE: {
        if ("layout/item_setting_group_title_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_group_title is invalid. Received: " + tag);
      }
      // Local number 109: (109 - 1) / 50 = 2, so item_setting_seekbar is handled in this third
      // group.
      case  LAYOUT_ITEMSETTINGSEEKBAR: {
        if ("layout/item_setting_seekbar_0".equals(tag)) {
          return new PlayerSeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSWITCH: {
        if ("layout/item_setting_switch_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGUSERINFOLEFTIMG: {
        if ("layout/item_setting_user_info_left_img_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_user_info_left_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGUSERINFORIGHTIMG: {
        if ("layout/item_setting_user_info_right_img_0".equals(tag)) {
          return new UserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_user_info_right_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGVIP: {
        if ("layout/item_setting_vip_0".equals(tag)) {
          return new VipStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_vip is invalid. Received: " + tag);
      }
      // Case 114. The tag "layout/item_sight_0" matches only here; the sight-selection dialog,
      // case 47, is bound in bindGroupOne.
      case  LAYOUT_ITEMSIGHT: {
        if ("layout/item_sight_0".equals(tag)) {
          return new SightItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGLISTADD: {
        if ("layout/item_song_list_add_0".equals(tag)) {
          return new SongListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list_add is invalid. Received: " + tag);
      }
      // Case 116, between item_song_list_add (115) and item_song_list_my_manage (117). Each of
      // these cases checks its own full tag.
      case  LAYOUT_ITEMSONGLISTMY: {
        if ("layout/item_song_list_my_0".equals(tag)) {
          return new ItemSongListMyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGLISTMYMANAGE: {
        if ("layout/item_song_list_my_manage_0".equals(tag)) {
          return new ItemSongListMyManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list_my_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGLISTSELECT: {
        if ("layout/item_song_list_select_0".equals(tag)) {
          return new SongListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCE: {
        if ("layout/item_source_0".equals(tag)) {
          return new SourceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new SpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      // Case 121. Its neighbour, case 122, adds "_bottom" to the tag, and each builds a different
      // class.
      case  LAYOUT_ITEMTEMPLELIST: {
        if ("layout/item_temple_list_0".equals(tag)) {
          return new TempleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLELISTBOTTOM: {
        if ("layout/item_temple_list_bottom_0".equals(tag)) {
          return new SightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temple_list_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRIVILEGE: {
        if ("layout/item_vip_privilege_0".equals(tag)) {
          return new VipPrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
      }
      // Case 124, the first of the eight me_feedback layouts (124 to 131), all resolved in this
      // group.
      case  LAYOUT_MEFEEDBACKCHOOSEPOP: {
        if ("layout/me_feedback_choose_pop_0".equals(tag)) {
          return new ChooseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_choose_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKDETAILADDFRAG: {
        if ("layout/me_feedback_detail_add_frag_0".equals(tag)) {
          return new FeedbackAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_add_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKDETAILADDITEM: {
        if ("layout/me_feedback_detail_add_item_0".equals(tag)) {
          return new FeedbackAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKDETAILFRAG: {
        if ("layout/me_feedback_detail_frag_0".equals(tag)) {
          return new FeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKEDITADDFRAG: {
        if ("layout/me_feedback_edit_add_frag_0".equals(tag)) {
          return new FeedbackEditAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_edit_add_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKEDITFRAG: {
        if ("layout/me_feedback_edit_frag_0".equals(tag)) {
          return new FeedbackEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_edit_frag is invalid. Received: " + tag);
      }
      // Local number 130: (130 - 1) / 50 = 2, the same route traced in getDataBinder's example.
      case  LAYOUT_MEFEEDBACKIMAGEITEM: {
        if ("layout/me_feedback_image_item_0".equals(tag)) {
          return new MeFeedbackImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFEEDBACKITEM: {
        if ("layout/me_feedback_item_0".equals(tag)) {
          return new FeedbackStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_item is invalid. Received: " + tag);
      }
      // Case 132. A wrong tag here throws IllegalArgumentException naming me_message_frag, which
      // tells the layout apart from the three message item layouts that follow (133 to 135).
      case  LAYOUT_MEMESSAGEFRAG: {
        if ("layout/me_message_frag_0".equals(tag)) {
          return new MeMessageFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECOMMENTITEM: {
        if ("layout/message_comment_item_0".equals(tag)) {
          return new MessageCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELIKEITEM: {
        if ("layout/message_like_item_0".equals(tag)) {
          return new MessageCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESYSTEMITEM: {
        if ("layout/message_system_item_0".equals(tag)) {
          return new MessageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_system_item is invalid. Received: " + tag);
      }
      // Case 136, the first of the nine popu_ layouts (136 to 144).
      case  LAYOUT_POPUHOTSET: {
        if ("layout/popu_hot_set_0".equals(tag)) {
          return new HotSlideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_hot_set is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULIBRARYSPINNER: {
        if ("layout/popu_library_spinner_0".equals(tag)) {
          return new ListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_library_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULISTOPERATE: {
        if ("layout/popu_list_operate_0".equals(tag)) {
          return new PlayerControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_list_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUMUSICINFO: {
        if ("layout/popu_music_info_0".equals(tag)) {
          return new MusicItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_music_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUMUSICINFOLOCAL: {
        if ("layout/popu_music_info_local_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_music_info_local is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUMUSICLIST: {
        if ("layout/popu_music_list_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPURECOMMENDSORT: {
        if ("layout/popu_recommend_sort_0".equals(tag)) {
          return new DualRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_recommend_sort is invalid. Received: " + tag);
      }
      // Case 143: (143 - 1) / 50 = 2. The tag must be "layout/popu_sort_spinner_0";
      // "layout/popu_library_spinner_0" belongs to case 137.
      case  LAYOUT_POPUSORTSPINNER: {
        if ("layout/popu_sort_spinner_0".equals(tag)) {
          return new PopuSortSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_sort_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUSOURCE: {
        if ("layout/popu_source_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_source is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARACTIVITY: {
        if ("layout/title_bar_activity_0".equals(tag)) {
          return new TitleBarActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_activity is invalid. Received: " + tag);
      }
      // Case 146. A view tagged with any other layout's string throws here, even when that other
      // layout exists in this mapper.
      case  LAYOUT_VIEWGUIDEDJ: {
        if ("layout/view_guide_dj_0".equals(tag)) {
          return new DialogCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide_dj is invalid. Received: " + tag);
      }
      // Local number 147, the highest and the last case: (147 - 1) / 50 = 2. A new layout sorting
      // after view_net_status would become 148 and would still belong in this method.
      case  LAYOUT_VIEWNETSTATUS: {
        if ("layout/view_net_status_0".equals(tag)) {
          return new ErrorRetryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_status is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 147, giving getDataBinder a null result.
    return groupBinding;
  }
}

/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for 71 layouts, and answers the reverse lookups the binding runtime asks for. A call to
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number
 * from 1 to 71, checks that the root view carries a tag, and hands off to one of two switch
 * methods, which confirm the exact tag string and construct the binding. getLayoutId goes from a
 * tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. All lookup state lives in static tables
 * filled during class initialization and only read by the methods here; unknown layouts yield null
 * or 0, and collectDependencies supplies two further mappers.
 */
package com.pelreren.pulsebeating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.databinding.AboutUsBindingImpl;
import com.pelreren.pulsebeating.databinding.AccountManageBindingImpl;
import com.pelreren.pulsebeating.databinding.AddAddressBindingImpl;
import com.pelreren.pulsebeating.databinding.AddressManagerBindingImpl;
import com.pelreren.pulsebeating.databinding.BalanceBindingImpl;
import com.pelreren.pulsebeating.databinding.BalanceRecordBindingImpl;
import com.pelreren.pulsebeating.databinding.BankCardBindingImpl;
import com.pelreren.pulsebeating.databinding.BuyBindingImpl;
import com.pelreren.pulsebeating.databinding.CertResultBindingImpl;
import com.pelreren.pulsebeating.databinding.CertSuccessBindingImpl;
import com.pelreren.pulsebeating.databinding.CertUserBindingImpl;
import com.pelreren.pulsebeating.databinding.ChangeMobileSuccesBindingImpl;
import com.pelreren.pulsebeating.databinding.ChangePayPwdBindingImpl;
import com.pelreren.pulsebeating.databinding.ChangePhoneBindingImpl;
import com.pelreren.pulsebeating.databinding.ChangePwdBindingImpl;
import com.pelreren.pulsebeating.databinding.CommonRichTextBindingImpl;
import com.pelreren.pulsebeating.databinding.CommonWebBindingImpl;
import com.pelreren.pulsebeating.databinding.ConvertBalanceBindingImpl;
import com.pelreren.pulsebeating.databinding.DongBRecordBindingImpl;
import com.pelreren.pulsebeating.databinding.DongBindingImpl;
import com.pelreren.pulsebeating.databinding.DongdongVipShopBindingImpl;
import com.pelreren.pulsebeating.databinding.EditBankCardBindingImpl;
import com.pelreren.pulsebeating.databinding.EditNickNameBindingImpl;
import com.pelreren.pulsebeating.databinding.EditProfileBindingImpl;
import com.pelreren.pulsebeating.databinding.ExpressSellBindingImpl;
import com.pelreren.pulsebeating.databinding.ExpressTradeDetailBindingImpl;
import com.pelreren.pulsebeating.databinding.FeedBackBindingImpl;
import com.pelreren.pulsebeating.databinding.FindPayPwdVertifyBindingImpl;
import com.pelreren.pulsebeating.databinding.ForgetBindingImpl;
import com.pelreren.pulsebeating.databinding.FriendBindingImpl;
import com.pelreren.pulsebeating.databinding.FruitBindingImpl;
import com.pelreren.pulsebeating.databinding.FruitDetailsBindingImpl;
import com.pelreren.pulsebeating.databinding.FruitRecordBindingImpl;
import com.pelreren.pulsebeating.databinding.FunfairBindingImpl;
import com.pelreren.pulsebeating.databinding.HelpBindingImpl;
import com.pelreren.pulsebeating.databinding.InvitingBindingImpl;
import com.pelreren.pulsebeating.databinding.LayoutToolbarBindingImpl;
import com.pelreren.pulsebeating.databinding.LoginBindingImpl;
import com.pelreren.pulsebeating.databinding.LogisticsBindingImpl;
import com.pelreren.pulsebeating.databinding.MainBindingImpl;
import com.pelreren.pulsebeating.databinding.MessageDetailsBindingImpl;
import com.pelreren.pulsebeating.databinding.MessagesBindingImpl;
import com.pelreren.pulsebeating.databinding.MineBindingImpl;
import com.pelreren.pulsebeating.databinding.OrchardBindingImpl;
import com.pelreren.pulsebeating.databinding.OrderBindImpl;
import com.pelreren.pulsebeating.databinding.OrderBindingImpl;
import com.pelreren.pulsebeating.databinding.OrderConfirmBindingImpl;
import com.pelreren.pulsebeating.databinding.OrderDetailsBindingImpl;
import com.pelreren.pulsebeating.databinding.OrderListBindingImpl;
import com.pelreren.pulsebeating.databinding.PayPwdBindingImpl;
import com.pelreren.pulsebeating.databinding.PaymentResultBindingImpl;
import com.pelreren.pulsebeating.databinding.PersonalRecordsImpl;
import com.pelreren.pulsebeating.databinding.PickPaymentBindingImpl;
import com.pelreren.pulsebeating.databinding.PublishBuyBindingImpl;
import com.pelreren.pulsebeating.databinding.RankingListBindingImpl;
import com.pelreren.pulsebeating.databinding.RechargeBindingImpl;
import com.pelreren.pulsebeating.databinding.RegisterBindingImpl;
import com.pelreren.pulsebeating.databinding.SellBindingImpl;
import com.pelreren.pulsebeating.databinding.SellFruitStatusBindingImpl;
import com.pelreren.pulsebeating.databinding.SetPayPwdBindingImpl;
import com.pelreren.pulsebeating.databinding.SettingBindingImpl;
import com.pelreren.pulsebeating.databinding.SplashBindingImpl;
import com.pelreren.pulsebeating.databinding.TaskCenterBindingImpl;
import com.pelreren.pulsebeating.databinding.TradeDetailBindingImpl;
import com.pelreren.pulsebeating.databinding.TradeFruitBindingImpl;
import com.pelreren.pulsebeating.databinding.TradeHistoryBindingImpl;
import com.pelreren.pulsebeating.databinding.TradeMarketBindingImpl;
import com.pelreren.pulsebeating.databinding.VipDetailBindingImpl;
import com.pelreren.pulsebeating.databinding.WarehouseBindingImpl;
import com.pelreren.pulsebeating.databinding.WithdrawBindingImpl;
import com.pelreren.pulsebeating.databinding.WithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, so any number of them behave the same; every answer
 * comes from the static tables below and from the switch statements. The three tables must agree
 * with one another: each layout needs a local number in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * group method that covers that number, and a tag string in InnerLayoutIdLookup spelled exactly
 * like the string the case compares against. Leaving any one of the three out makes that layout
 * either return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that to tell a layout of this module (number above 0) from one
   * it does not know (0). Numbering a layout 0 would make it look unknown and it would never get a
   * binding from this mapper.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The constants are numbered in alphabetical order of the layout resource names they stand for,
   * activity layouts first, then fragment layouts, then the toolbar layout. The spelling of each
   * constant follows its layout name, including the ones such as ACOUNT, so it should be matched
   * against the layout name rather than corrected.
   */
  private static final int LAYOUT_ACTIVITYACOUNTMANAGE = 2;

  private static final int LAYOUT_ACTIVITYADDRMANAGER = 3;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 4;

  private static final int LAYOUT_ACTIVITYBALANCE = 5;

  private static final int LAYOUT_ACTIVITYBALANCERECORD = 6;

  private static final int LAYOUT_ACTIVITYBUYFRUIT = 7;

  private static final int LAYOUT_ACTIVITYCERRESULT = 8;

  private static final int LAYOUT_ACTIVITYCERTSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYCERTUSER = 10;

  private static final int LAYOUT_ACTIVITYCHANGEBINDINGPHONE = 11;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILESUCCES = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPAYPWD = 14;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 15;

  private static final int LAYOUT_ACTIVITYCONVERTBALANCE = 16;

  private static final int LAYOUT_ACTIVITYDONGDONGSHOP = 17;

  private static final int LAYOUT_ACTIVITYDONGB = 18;

  private static final int LAYOUT_ACTIVITYDONGBRECORD = 19;

  private static final int LAYOUT_ACTIVITYEDITBANKCARD = 20;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 21;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 22;

  private static final int LAYOUT_ACTIVITYEXPRESSTRADEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFINDPAYPWD = 25;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYFRIENDS = 27;

  private static final int LAYOUT_ACTIVITYFRUIT = 28;

  /**
   * Numbers 28 to 30 cover the three fruit layouts next to each other; each one still needs its
   * own case, because the switch selects by exact number and not by range.
   */
  private static final int LAYOUT_ACTIVITYFRUITDETAILS = 29;

  private static final int LAYOUT_ACTIVITYFRUITRECORD = 30;

  private static final int LAYOUT_ACTIVITYFUNFAIR = 31;

  private static final int LAYOUT_ACTIVITYHELP = 32;

  private static final int LAYOUT_ACTIVITYINVITING = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 35;

  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 37;

  private static final int LAYOUT_ACTIVITYMESSAGES = 38;

  private static final int LAYOUT_ACTIVITYMINEBANKCARK = 39;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 40;

  private static final int LAYOUT_ACTIVITYORDERCREATE = 41;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYORDERLIST = 43;

  private static final int LAYOUT_ACTIVITYPAYPWD = 44;

  private static final int LAYOUT_ACTIVITYPAYMENTPICK = 45;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 46;

  private static final int LAYOUT_ACTIVITYPERSONALRECORDS = 47;

  private static final int LAYOUT_ACTIVITYPUBLISHBUY = 48;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 49;

  /**
   * Number 50 is the last one the first group method handles. The grouping in getDataBinder
   * divides (number - 1) by 50, so here (50 - 1) / 50 = 49 / 50 = 0 and the call goes to
   * getDataBinderFirstGroup, which is why the recharge case sits at the end of that switch.
   */
  private static final int LAYOUT_ACTIVITYRECHARGE = 50;

  /**
   * Number 51 is the first one sent to the second group: (51 - 1) / 50 = 1. If a layout were
   * inserted earlier in the numbering, the recharge layout would become 51 and its case would have
   * to move into getDataBinderSecondGroup, or its lookups would fall through to the default branch
   * and return null.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 51;

  private static final int LAYOUT_ACTIVITYSELLFRUITSTATUS = 52;

  private static final int LAYOUT_ACTIVITYSERVICEAGREMENT = 53;

  private static final int LAYOUT_ACTIVITYSETPAYPWD = 54;

  private static final int LAYOUT_ACTIVITYSETTING = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 57;

  private static final int LAYOUT_ACTIVITYTRADEDEATAIL = 58;

  private static final int LAYOUT_ACTIVITYTRADEMARKET = 59;

  private static final int LAYOUT_ACTIVITYTRADERECORD = 60;

  private static final int LAYOUT_ACTIVITYVIPINFO = 61;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 62;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 63;

  /**
   * Fragment layouts take numbers 64 to 70, all above 50, so every one of their cases lives in the
   * second group method.
   */
  private static final int LAYOUT_FRAGMENTBUY = 64;

  private static final int LAYOUT_FRAGMENTCONSIGNMENT = 65;

  private static final int LAYOUT_FRAGMENTMINE = 66;

  private static final int LAYOUT_FRAGMENTORCHARD = 67;

  private static final int LAYOUT_FRAGMENTORDER = 68;

  private static final int LAYOUT_FRAGMENTSELL = 69;

  private static final int LAYOUT_FRAGMENTWHSE = 70;

  /**
   * 71 is the highest local number and equals the count of layouts, which is also the initial
   * capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. With 71 the grouping
   * gives (71 - 1) / 50 = 1, so the second switch covers numbers 51 to 71 and no third group
   * exists.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 71;

  /**
   * Keys are the generated R.layout resource ids, which are large, sparse integers; values are the
   * dense local numbers 1 to 71 declared above. A SparseIntArray stores int keys and int values
   * without boxing, and get on a missing key yields 0. The field is public and mutable, but within
   * this class it is only read after the static block fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs once, when the class is first initialized, so the table is complete
    // before getDataBinder can read it. Each resource id is put exactly once; a second put with
    // the same key would replace the earlier local number and leave one of the layouts without a
    // reachable case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_acount_manage, LAYOUT_ACTIVITYACOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_addr_manager, LAYOUT_ACTIVITYADDRMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_balance_record, LAYOUT_ACTIVITYBALANCERECORD);
    // The buy-fruit layout is number 7 here, but its binding class, chosen in the first group
    // switch, is TradeFruitBindingImpl; the class name does not follow the layout name, so look a
    // layout up by its case rather than guessing the class from its name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_buy_fruit, LAYOUT_ACTIVITYBUYFRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_cer_result, LAYOUT_ACTIVITYCERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_cert_success, LAYOUT_ACTIVITYCERTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_cert_user, LAYOUT_ACTIVITYCERTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_change_binding_phone, LAYOUT_ACTIVITYCHANGEBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_change_mobile_succes, LAYOUT_ACTIVITYCHANGEMOBILESUCCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_change_pay_pwd, LAYOUT_ACTIVITYCHANGEPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_convert_balance, LAYOUT_ACTIVITYCONVERTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_dong_dong_shop, LAYOUT_ACTIVITYDONGDONGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_dongb, LAYOUT_ACTIVITYDONGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_dongb_record, LAYOUT_ACTIVITYDONGBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_edit_bank_card, LAYOUT_ACTIVITYEDITBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_express_trade_detail, LAYOUT_ACTIVITYEXPRESSTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_find_pay_pwd, LAYOUT_ACTIVITYFINDPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_fruit, LAYOUT_ACTIVITYFRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_fruit_details, LAYOUT_ACTIVITYFRUITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_fruit_record, LAYOUT_ACTIVITYFRUITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_funfair, LAYOUT_ACTIVITYFUNFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_inviting, LAYOUT_ACTIVITYINVITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    // activity_main maps to 36, which falls in the first group: (36 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_mine_bank_cark, LAYOUT_ACTIVITYMINEBANKCARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_order_create, LAYOUT_ACTIVITYORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_pay_pwd, LAYOUT_ACTIVITYPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_payment_pick, LAYOUT_ACTIVITYPAYMENTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_personal_records, LAYOUT_ACTIVITYPERSONALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_publish_buy, LAYOUT_ACTIVITYPUBLISHBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_sell_fruit_status, LAYOUT_ACTIVITYSELLFRUITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_service_agrement, LAYOUT_ACTIVITYSERVICEAGREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_set_pay_pwd, LAYOUT_ACTIVITYSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_trade_deatail, LAYOUT_ACTIVITYTRADEDEATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_trade_market, LAYOUT_ACTIVITYTRADEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_trade_record, LAYOUT_ACTIVITYTRADERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_vip_info, LAYOUT_ACTIVITYVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    // From here on the keys are fragment layouts; their local numbers 64 to 70 all route to
    // getDataBinderSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_consignment, LAYOUT_FRAGMENTCONSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_orchard, LAYOUT_FRAGMENTORCHARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_sell, LAYOUT_FRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.fragment_whse, LAYOUT_FRAGMENTWHSE);
    // The toolbar layout is the last entry and receives 71, the top of the numbering; its binding
    // is LayoutToolbarBindingImpl, built in the final case of the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreren.pulsebeating.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the view tag against the one string expected
   * for that layout and constructs a new binding object on a match, so two calls with the same
   * view produce two separate bindings. A known number with a different tag throws
   * IllegalArgumentException naming the layout and the tag received; a number outside 1 to 50
   * takes the default branch and returns null. getDataBinder only calls this after rejecting a
   * null tag.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The comparison is written as literal.equals(tag), so the literal's equals decides the
        // match: a tag that is not a String equal to "layout/activity_about_us_0" fails and leads
        // to the throw below, and a null tag would also just fail rather than raise a
        // NullPointerException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        // A recognised layout with a wrong tag is treated as an error rather than a miss, because
        // returning null would let the caller go on with no binding for a layout that should have
        // one. The message includes the received tag so the mismatching view can be identified.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACOUNTMANAGE: {
        if ("layout/activity_acount_manage_0".equals(tag)) {
          return new AccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acount_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRMANAGER: {
        if ("layout/activity_addr_manager_0".equals(tag)) {
          return new AddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addr_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSADD: {
        if ("layout/activity_address_add_0".equals(tag)) {
          return new AddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new BalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCERECORD: {
        if ("layout/activity_balance_record_0".equals(tag)) {
          return new BalanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYFRUIT: {
        if ("layout/activity_buy_fruit_0".equals(tag)) {
          // Layout activity_buy_fruit produces TradeFruitBindingImpl, not a class named after buy
          // fruit. Changing which class a layout binds to means editing this line only; the tag
          // string and the local number stay the same.
          return new TradeFruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_fruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERRESULT: {
        if ("layout/activity_cer_result_0".equals(tag)) {
          return new CertResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTSUCCESS: {
        if ("layout/activity_cert_success_0".equals(tag)) {
          return new CertSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTUSER: {
        if ("layout/activity_cert_user_0".equals(tag)) {
          return new CertUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEBINDINGPHONE: {
        if ("layout/activity_change_binding_phone_0".equals(tag)) {
          // The change-binding-phone layout is bound to ChangePhoneBindingImpl; code that expects
          // this layout's binding must cast to that class.
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMOBILESUCCES: {
        if ("layout/activity_change_mobile_succes_0".equals(tag)) {
          return new ChangeMobileSuccesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_succes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPAYPWD: {
        if ("layout/activity_change_pay_pwd_0".equals(tag)) {
          return new ChangePayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new CommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERTBALANCE: {
        if ("layout/activity_convert_balance_0".equals(tag)) {
          return new ConvertBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONGDONGSHOP: {
        if ("layout/activity_dong_dong_shop_0".equals(tag)) {
          // activity_dong_dong_shop yields DongdongVipShopBindingImpl, whose name differs from the
          // layout name; keep it as written when searching for the class.
          return new DongdongVipShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dong_dong_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONGB: {
        if ("layout/activity_dongb_0".equals(tag)) {
          return new DongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dongb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONGBRECORD: {
        if ("layout/activity_dongb_record_0".equals(tag)) {
          return new DongBRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dongb_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBANKCARD: {
        if ("layout/activity_edit_bank_card_0".equals(tag)) {
          return new EditBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nick_name_0".equals(tag)) {
          return new EditNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSTRADEDETAIL: {
        if ("layout/activity_express_trade_detail_0".equals(tag)) {
          return new ExpressTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_trade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPAYPWD: {
        if ("layout/activity_find_pay_pwd_0".equals(tag)) {
          // activity_find_pay_pwd is bound to FindPayPwdVertifyBindingImpl; the class name has its
          // own spelling, which must be used as it stands.
          return new FindPayPwdVertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new FriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRUIT: {
        if ("layout/activity_fruit_0".equals(tag)) {
          return new FruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRUITDETAILS: {
        if ("layout/activity_fruit_details_0".equals(tag)) {
          return new FruitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fruit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRUITRECORD: {
        if ("layout/activity_fruit_record_0".equals(tag)) {
          return new FruitRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fruit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNFAIR: {
        if ("layout/activity_funfair_0".equals(tag)) {
          return new FunfairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_funfair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITING: {
        if ("layout/activity_inviting_0".equals(tag)) {
          return new InvitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inviting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new LogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new MessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new MessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBANKCARK: {
        if ("layout/activity_mine_bank_cark_0".equals(tag)) {
          // Layout activity_mine_bank_cark binds to BankCardBindingImpl, while
          // activity_edit_bank_card at number 20 uses EditBankCardBindingImpl; the two bank card
          // screens therefore have distinct binding classes.
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_bank_cark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new OrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCREATE: {
        if ("layout/activity_order_create_0".equals(tag)) {
          // activity_order_create produces OrderBindingImpl. Do not confuse it with OrderBindImpl,
          // which the second group returns for fragment_order at number 68.
          return new OrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPWD: {
        if ("layout/activity_pay_pwd_0".equals(tag)) {
          return new PayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTPICK: {
        if ("layout/activity_payment_pick_0".equals(tag)) {
          return new PickPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new PaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALRECORDS: {
        if ("layout/activity_personal_records_0".equals(tag)) {
          // activity_personal_records is bound to PersonalRecordsImpl, a class name without the
          // usual Binding part.
          return new PersonalRecordsImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHBUY: {
        if ("layout/activity_publish_buy_0".equals(tag)) {
          return new PublishBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new RankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      // Recharge is number 50, the last case of this switch; anything numbered higher must be
      // placed in getDataBinderSecondGroup instead.
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new RechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // Reached only for numbers this switch does not list. Through getDataBinder that cannot
      // happen for numbers 1 to 50, since each has a case, so null here means the method was
      // called directly with a number from the other group or an unused value.
      default:
        return null;
    }
  }

  /**
   * Handles local numbers 51 to 71, the activity layouts from register onwards, the seven fragment
   * layouts and the toolbar layout. It follows the same rule as the first group: exact tag match
   * constructs a new binding, a wrong tag for a listed number throws IllegalArgumentException, and
   * an unlisted number returns null.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Register is number 51, the first value that (number - 1) / 50 sends to this group, so its
      // case opens this switch.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLFRUITSTATUS: {
        if ("layout/activity_sell_fruit_status_0".equals(tag)) {
          return new SellFruitStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_fruit_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEAGREMENT: {
        if ("layout/activity_service_agrement_0".equals(tag)) {
          // activity_service_agrement binds to CommonRichTextBindingImpl, a class whose name is
          // not derived from the layout name.
          return new CommonRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agrement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPWD: {
        if ("layout/activity_set_pay_pwd_0".equals(tag)) {
          return new SetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCENTER: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new TaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEDEATAIL: {
        if ("layout/activity_trade_deatail_0".equals(tag)) {
          return new TradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_deatail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEMARKET: {
        if ("layout/activity_trade_market_0".equals(tag)) {
          return new TradeMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADERECORD: {
        if ("layout/activity_trade_record_0".equals(tag)) {
          // activity_trade_record yields TradeHistoryBindingImpl, while activity_trade_deatail
          // above yields TradeDetailBindingImpl; the record layout is the one with History in its
          // class name.
          return new TradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPINFO: {
        if ("layout/activity_vip_info_0".equals(tag)) {
          return new VipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new WithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
        if ("layout/activity_withdraw_record_0".equals(tag)) {
          return new WithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUY: {
        if ("layout/fragment_buy_0".equals(tag)) {
          return new BuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSIGNMENT: {
        if ("layout/fragment_consignment_0".equals(tag)) {
          // fragment_consignment is bound to ExpressSellBindingImpl; the layout name and the class
          // name share no word, so this case is the only place linking them.
          return new ExpressSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORCHARD: {
        if ("layout/fragment_orchard_0".equals(tag)) {
          return new OrchardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orchard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          // fragment_order produces OrderBindImpl, whose name differs by one word from
          // OrderBindingImpl used for activity_order_create; both classes exist and they are not
          // interchangeable.
          return new OrderBindImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELL: {
        if ("layout/fragment_sell_0".equals(tag)) {
          return new SellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSE: {
        if ("layout/fragment_whse_0".equals(tag)) {
          // fragment_whse binds to WarehouseBindingImpl.
          return new WarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          // The toolbar layout at number 71 is the highest value any case handles; it yields
          // LayoutToolbarBindingImpl.
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Through getDataBinder this branch is only reachable for a number from 51 to 100 that has
      // no case, and since the table stops at 71 none of those is produced.
      default:
        return null;
    }
  }

  /**
   * Single-root entry point. The resource id is first translated to a local number; 0 means the
   * layout is not in this module and the method returns null without touching the view. For a
   * known layout the view must be non-null, because its tag is read next, and that tag must be
   * non-null or a RuntimeException is thrown. The local number then picks one of the two group
   * methods, which may still throw for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which covers layouts of other
    // modules and any arbitrary int; every layout put in the static block yields a value from 1 to
    // 71.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group method, so the same object is both validated
      // for null here and compared against the expected string there.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      int group = (localizedLayoutId - 1) / 50;
      // Example: local number 36 for activity_main gives (36 - 1) / 50 = 0, so the first group is
      // used; number 64 for fragment_buy gives 63 / 50 = 1, so the second group is used. Integer
      // division truncates, so 1 to 50 map to 0 and 51 to 100 map to 1.
      if (group == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 is the highest value the numbering can produce, since 71 gives 70 / 50 = 1; no
      // group 2 test exists, and any other value would fall to the final return of null.
      if (group == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP; a null here tells the caller this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root entry point. A null or empty array returns null before any lookup. For a known
   * layout the first view's tag is read and a null tag throws a RuntimeException, but no binding
   * is ever constructed: every path that does not throw ends in null, whether the layout is known
   * or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not read, so a null
      // tag there does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id. A null tag returns 0 before the map is
   * touched, and a tag missing from InnerLayoutIdLookup also returns 0. Example:
   * "layout/activity_login_0" gives R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP turns
   * into 34, handled by the first group.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null; the conditional below returns 0
    // in that case and only unboxes a value that was found, which avoids a NullPointerException on
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. SparseArray.get returns null for an id that was
   * never put, so ids outside 0 and 2 to 7 give null rather than throwing. Example: 7 gives
   * "viewModel", 4 gives "titleText".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the data binding base adapters and of the com.pelreren.core module.
   * Layouts and tags from those modules are answered there. That is why this mapper returns null
   * or 0 for them instead of throwing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call builds new mapper instances rather
    // than reusing earlier ones, and the list order is the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelreren.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that the table is built only when the class is first used, which by
   * Java's class initialization rules is the first read of sKeys in convertBrIdToString; layout
   * lookups never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values their names; the initial capacity 7 matches the
     * seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is given the name "_all"; the remaining ids 2 to 7 name the variables used in this
      // module's layouts, and id 1 has no entry, so it returns null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(2, "rightText");
      sKeys.put(3, "rightImg");
      sKeys.put(4, "titleText");
      sKeys.put(5, "subImg");
      sKeys.put(6, "dark");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Reverse of the layout lookup: tag string to R.layout id, used by getLayoutId. Like
   * InnerBrLookup it is a nested holder whose static block runs on first access to sKeys, so a
   * caller that only inflates layouts never builds it. It is public, so code outside this class
   * can read the map directly.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 71 matches one entry per layout. Each key must equal, character for character, the
     * string the group method compares for the same layout; a spelling change on one side only
     * would make getLayoutId and getDataBinder disagree about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Entries follow the same alphabetical order as the local numbers, which makes it easy to
      // check that every layout has both a tag here and a case in a group method.
      sKeys.put("layout/activity_about_us_0", com.pelreren.pulsebeating.R.layout.activity_about_us);
      sKeys.put("layout/activity_acount_manage_0", com.pelreren.pulsebeating.R.layout.activity_acount_manage);
      sKeys.put("layout/activity_addr_manager_0", com.pelreren.pulsebeating.R.layout.activity_addr_manager);
      sKeys.put("layout/activity_address_add_0", com.pelreren.pulsebeating.R.layout.activity_address_add);
      sKeys.put("layout/activity_balance_0", com.pelreren.pulsebeating.R.layout.activity_balance);
      sKeys.put("layout/activity_balance_record_0", com.pelreren.pulsebeating.R.layout.activity_balance_record);
      sKeys.put("layout/activity_buy_fruit_0", com.pelreren.pulsebeating.R.layout.activity_buy_fruit);
      sKeys.put("layout/activity_cer_result_0", com.pelreren.pulsebeating.R.layout.activity_cer_result);
      sKeys.put("layout/activity_cert_success_0", com.pelreren.pulsebeating.R.layout.activity_cert_success);
      sKeys.put("layout/activity_cert_user_0", com.pelreren.pulsebeating.R.layout.activity_cert_user);
      sKeys.put("layout/activity_change_binding_phone_0", com.pelreren.pulsebeating.R.layout.activity_change_binding_phone);
      sKeys.put("layout/activity_change_mobile_succes_0", com.pelreren.pulsebeating.R.layout.activity_change_mobile_succes);
      sKeys.put("layout/activity_change_password_0", com.pelreren.pulsebeating.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_pay_pwd_0", com.pelreren.pulsebeating.R.layout.activity_change_pay_pwd);
      sKeys.put("layout/activity_common_web_0", com.pelreren.pulsebeating.R.layout.activity_common_web);
      sKeys.put("layout/activity_convert_balance_0", com.pelreren.pulsebeating.R.layout.activity_convert_balance);
      sKeys.put("layout/activity_dong_dong_shop_0", com.pelreren.pulsebeating.R.layout.activity_dong_dong_shop);
      sKeys.put("layout/activity_dongb_0", com.pelreren.pulsebeating.R.layout.activity_dongb);
      sKeys.put("layout/activity_dongb_record_0", com.pelreren.pulsebeating.R.layout.activity_dongb_record);
      sKeys.put("layout/activity_edit_bank_card_0", com.pelreren.pulsebeating.R.layout.activity_edit_bank_card);
      sKeys.put("layout/activity_edit_nick_name_0", com.pelreren.pulsebeating.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_profile_0", com.pelreren.pulsebeating.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_express_trade_detail_0", com.pelreren.pulsebeating.R.layout.activity_express_trade_detail);
      sKeys.put("layout/activity_feed_back_0", com.pelreren.pulsebeating.R.layout.activity_feed_back);
      sKeys.put("layout/activity_find_pay_pwd_0", com.pelreren.pulsebeating.R.layout.activity_find_pay_pwd);
      sKeys.put("layout/activity_forget_password_0", com.pelreren.pulsebeating.R.layout.activity_forget_password);
      sKeys.put("layout/activity_friends_0", com.pelreren.pulsebeating.R.layout.activity_friends);
      sKeys.put("layout/activity_fruit_0", com.pelreren.pulsebeating.R.layout.activity_fruit);
      sKeys.put("layout/activity_fruit_details_0", com.pelreren.pulsebeating.R.layout.activity_fruit_details);
      sKeys.put("layout/activity_fruit_record_0", com.pelreren.pulsebeating.R.layout.activity_fruit_record);
      sKeys.put("layout/activity_funfair_0", com.pelreren.pulsebeating.R.layout.activity_funfair);
      sKeys.put("layout/activity_help_0", com.pelreren.pulsebeating.R.layout.activity_help);
      sKeys.put("layout/activity_inviting_0", com.pelreren.pulsebeating.R.layout.activity_inviting);
      sKeys.put("layout/activity_login_0", com.pelreren.pulsebeating.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_0", com.pelreren.pulsebeating.R.layout.activity_logistics);
      // The activity_main tag resolves to R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 36, so round trips from tag to binding go through the first group method.
      sKeys.put("layout/activity_main_0", com.pelreren.pulsebeating.R.layout.activity_main);
      sKeys.put("layout/activity_message_details_0", com.pelreren.pulsebeating.R.layout.activity_message_details);
      sKeys.put("layout/activity_messages_0", com.pelreren.pulsebeating.R.layout.activity_messages);
      sKeys.put("layout/activity_mine_bank_cark_0", com.pelreren.pulsebeating.R.layout.activity_mine_bank_cark);
      sKeys.put("layout/activity_order_confirm_0", com.pelreren.pulsebeating.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_create_0", com.pelreren.pulsebeating.R.layout.activity_order_create);
      sKeys.put("layout/activity_order_detail_0", com.pelreren.pulsebeating.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.pelreren.pulsebeating.R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_pwd_0", com.pelreren.pulsebeating.R.layout.activity_pay_pwd);
      sKeys.put("layout/activity_payment_pick_0", com.pelreren.pulsebeating.R.layout.activity_payment_pick);
      sKeys.put("layout/activity_payment_result_0", com.pelreren.pulsebeating.R.layout.activity_payment_result);
      sKeys.put("layout/activity_personal_records_0", com.pelreren.pulsebeating.R.layout.activity_personal_records);
      sKeys.put("layout/activity_publish_buy_0", com.pelreren.pulsebeating.R.layout.activity_publish_buy);
      sKeys.put("layout/activity_ranking_list_0", com.pelreren.pulsebeating.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_recharge_0", com.pelreren.pulsebeating.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", com.pelreren.pulsebeating.R.layout.activity_register);
      sKeys.put("layout/activity_sell_fruit_status_0", com.pelreren.pulsebeating.R.layout.activity_sell_fruit_status);
      sKeys.put("layout/activity_service_agrement_0", com.pelreren.pulsebeating.R.layout.activity_service_agrement);
      sKeys.put("layout/activity_set_pay_pwd_0", com.pelreren.pulsebeating.R.layout.activity_set_pay_pwd);
      sKeys.put("layout/activity_setting_0", com.pelreren.pulsebeating.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.pelreren.pulsebeating.R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", com.pelreren.pulsebeating.R.layout.activity_task_center);
      sKeys.put("layout/activity_trade_deatail_0", com.pelreren.pulsebeating.R.layout.activity_trade_deatail);
      sKeys.put("layout/activity_trade_market_0", com.pelreren.pulsebeating.R.layout.activity_trade_market);
      sKeys.put("layout/activity_trade_record_0", com.pelreren.pulsebeating.R.layout.activity_trade_record);
      sKeys.put("layout/activity_vip_info_0", com.pelreren.pulsebeating.R.layout.activity_vip_info);
      sKeys.put("layout/activity_withdraw_0", com.pelreren.pulsebeating.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", com.pelreren.pulsebeating.R.layout.activity_withdraw_record);
      // Fragment tags start here; each resolves to a resource id whose local number lies between
      // 64 and 70.
      sKeys.put("layout/fragment_buy_0", com.pelreren.pulsebeating.R.layout.fragment_buy);
      sKeys.put("layout/fragment_consignment_0", com.pelreren.pulsebeating.R.layout.fragment_consignment);
      sKeys.put("layout/fragment_mine_0", com.pelreren.pulsebeating.R.layout.fragment_mine);
      sKeys.put("layout/fragment_orchard_0", com.pelreren.pulsebeating.R.layout.fragment_orchard);
      sKeys.put("layout/fragment_order_0", com.pelreren.pulsebeating.R.layout.fragment_order);
      sKeys.put("layout/fragment_sell_0", com.pelreren.pulsebeating.R.layout.fragment_sell);
      sKeys.put("layout/fragment_whse_0", com.pelreren.pulsebeating.R.layout.fragment_whse);
      // Last of the 71 entries; adding a layout means adding a line here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP with a new local number, and a case in the group method that
      // number falls into.
      sKeys.put("layout/layout_toolbar_0", com.pelreren.pulsebeating.R.layout.layout_toolbar);
    }
  }
}

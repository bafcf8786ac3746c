/*
 * Holds a fixed table of 586 named `int` constants and nothing else: no methods, no instance
 * state, no runtime logic. The values are consecutive, starting at 2131230720 for the first name
 * and rising by one per declaration to 2131231305 for the last. The names are declared in
 * character-code order, so any constant's value equals 2131230720 plus its zero-based position in
 * the list. Callers read the fields directly. Each field is a `static final` primitive with a
 * literal initializer, so it is a compile-time constant, and the compiler copies its value into
 * every class that uses it.
 */
package app.resource.id;

/**
 * The class is `final` and declares no constructor, so Java supplies the implicit public
 * no-argument one. An instance would carry no fields of its own, because every member is `static`.
 * Callers compiled against this class hold copies of the numbers, not references to these fields.
 * After any value here changes, every class that reads it must be recompiled, or it keeps the old
 * number.
 */
public final class ViewIdResources {
  /**
   * Position 0 in the sequence, so it holds the base value. Every later constant is this base plus
   * its position, for example 2131230720 + 5 = 2131230725 for META.
   */
  public static final int ALT = 2131230720;

  /**
   * Position 1, so its value is 2131230720 + 1 = 2131230721. Upper-case names come first because
   * capital letters have lower character codes (65 to 90) than lower-case ones (97 to 122).
   */
  public static final int CTRL = 2131230721;

  /**
   * Precedes FixedBehind even though both start with F, because the second character 'U' (code 85)
   * sorts before 'i' (code 105).
   */
  public static final int FUNCTION = 2131230722;

  /**
   * Position 3, value 2131230723. Its neighbour FixedFront follows because 'B' sorts before 'F' at
   * the sixth character.
   */
  public static final int FixedBehind = 2131230723;

  public static final int FixedFront = 2131230724;

  public static final int META = 2131230725;

  /**
   * Comes after META because the second characters compare as 'E' (69) before 'a' (97). Its
   * position is 6, which gives 2131230726.
   */
  public static final int MatchLayout = 2131230726;

  public static final int PwdEdit = 2131230727;

  public static final int SHIFT = 2131230728;

  public static final int SYM = 2131230729;

  public static final int Scale = 2131230730;

  /**
   * Last of the names that start with a capital letter, at position 11 (2131230731). The
   * lower-case block begins at position 12 with about_us_icon, value 2131230732.
   */
  public static final int Translate = 2131230731;

  public static final int about_us_icon = 2131230732;

  public static final int action0 = 2131230733;

  /**
   * Position 14, so 2131230720 + 14 = 2131230734. The action_bar_* names that follow share this
   * prefix, and the shorter name sorts first because it is a prefix of the others.
   */
  public static final int action_bar = 2131230734;

  public static final int action_bar_activity_content = 2131230735;

  public static final int action_bar_container = 2131230736;

  public static final int action_bar_root = 2131230737;

  public static final int action_bar_spinner = 2131230738;

  public static final int action_bar_subtitle = 2131230739;

  public static final int action_bar_title = 2131230740;

  public static final int action_container = 2131230741;

  public static final int action_context_bar = 2131230742;

  public static final int action_divider = 2131230743;

  public static final int action_image = 2131230744;

  public static final int action_menu_divider = 2131230745;

  public static final int action_menu_presenter = 2131230746;

  public static final int action_mode_bar = 2131230747;

  public static final int action_mode_bar_stub = 2131230748;

  public static final int action_mode_close_button = 2131230749;

  public static final int action_text = 2131230750;

  /**
   * Placed after every action_* name because at the seventh character '_' (95) sorts before 'b'
   * (98). Its position is 31, giving 2131230751.
   */
  public static final int actionbarLayoutId = 2131230751;

  public static final int actions = 2131230752;

  public static final int activity_chooser_view_content = 2131230753;

  public static final int add = 2131230754;

  public static final int addree_manager_icon = 2131230755;

  public static final int address = 2131230756;

  public static final int agentweb_webview_id = 2131230757;

  public static final int alertTitle = 2131230758;

  public static final int all = 2131230759;

  public static final int always = 2131230760;

  public static final int area = 2131230761;

  public static final int async = 2131230762;

  public static final int auto = 2131230763;

  public static final int avatar = 2131230764;

  public static final int background_style_default = 2131230765;

  public static final int background_style_ripple = 2131230766;

  public static final int background_style_static = 2131230767;

  /**
   * Sorts between background_style_static and bankBgIcon because of the third characters 'c', 'l'
   * and 'n'. Position 48, so the value is 2131230768.
   */
  public static final int balance = 2131230768;

  public static final int bankBgIcon = 2131230769;

  public static final int bankCode = 2131230770;

  public static final int bankIcon = 2131230771;

  public static final int bankListView = 2131230772;

  public static final int bankName = 2131230773;

  public static final int bankType = 2131230774;

  /**
   * Comes after bankType because 'b' (98) sorts after 'T' (84) at the fifth character. Position 55
   * gives 2131230775.
   */
  public static final int bankbg = 2131230775;

  public static final int banner = 2131230776;

  public static final int bannerContainer = 2131230777;

  public static final int bannerDefaultImage = 2131230778;

  public static final int bannerTitle = 2131230779;

  public static final int bannerViewPager = 2131230780;

  public static final int barrier = 2131230781;

  public static final int beginning = 2131230782;

  public static final int blocking = 2131230783;

  public static final int bottom = 2131230784;

  public static final int bottom_nav_bar = 2131230785;

  public static final int bottom_navigation_bar_container = 2131230786;

  public static final int bottom_navigation_bar_item_container = 2131230787;

  public static final int bottom_navigation_bar_overLay = 2131230788;

  public static final int bottom_toolbar = 2131230789;

  public static final int bottom_view = 2131230790;

  public static final int btnCancel = 2131230791;

  public static final int btnOk = 2131230792;

  public static final int btnReset = 2131230793;

  public static final int btnStatus = 2131230794;

  public static final int btnSubmit = 2131230795;

  /**
   * Follows btnSubmit because '_' (95) sorts after the capital 'S' (83). Its value, 2131230796, is
   * one past btnSubmit.
   */
  public static final int btn_delete = 2131230796;

  public static final int buttonPanel = 2131230797;

  public static final int button_apply = 2131230798;

  public static final int button_back = 2131230799;

  public static final int button_complete = 2131230800;

  public static final int button_preview = 2131230801;

  public static final int buyInfo = 2131230802;

  public static final int cancel = 2131230803;

  public static final int cancel_action = 2131230804;

  public static final int center = 2131230805;

  public static final int center_crop = 2131230806;

  public static final int center_horizontal = 2131230807;

  public static final int center_inside = 2131230808;

  public static final int center_vertical = 2131230809;

  public static final int chains = 2131230810;

  public static final int challengerRecyclerView = 2131230811;

  public static final int check_view = 2131230812;

  public static final int checkbox = 2131230813;

  public static final int chooseImageView = 2131230814;

  public static final int chronometer = 2131230815;

  public static final int circle = 2131230816;

  public static final int circleIndicator = 2131230817;

  public static final int city = 2131230818;

  public static final int clickMessageDetails = 2131230819;

  public static final int clip_horizontal = 2131230820;

  public static final int clip_vertical = 2131230821;

  public static final int close = 2131230822;

  public static final int collapseActionView = 2131230823;

  /**
   * This name and confirmpay differ only in the case of one letter, yet they hold different
   * values: 2131230824 here and 2131230825 for the lower-case form. Swapping one name for the
   * other changes the number a caller receives.
   */
  public static final int confirmPay = 2131230824;

  public static final int confirmpay = 2131230825;

  public static final int container = 2131230826;

  public static final int content = 2131230827;

  public static final int contentPanel = 2131230828;

  public static final int content_container = 2131230829;

  public static final int coordinator = 2131230830;

  public static final int createContext = 2131230831;

  public static final int createTime = 2131230832;

  public static final int currentPrice = 2131230833;

  public static final int custom = 2131230834;

  public static final int customPanel = 2131230835;

  public static final int cv_crop_image = 2131230836;

  public static final int dailyBeeTask = 2131230837;

  public static final int dailyColse = 2131230838;

  public static final int dataBinding = 2131230839;

  public static final int day = 2131230840;

  public static final int decor_content_parent = 2131230841;

  public static final int defaultFlag = 2131230842;

  public static final int default_activity_button = 2131230843;

  public static final int design_bottom_sheet = 2131230844;

  public static final int design_menu_item_action_area = 2131230845;

  public static final int design_menu_item_action_area_stub = 2131230846;

  public static final int design_menu_item_text = 2131230847;

  public static final int design_navigation_view = 2131230848;

  public static final int dialogCancel = 2131230849;

  public static final int dialogConfirm = 2131230850;

  public static final int dialogMessage = 2131230851;

  public static final int dialogTitle = 2131230852;

  public static final int dialog_loading_custom_tv_tips = 2131230853;

  public static final int dimensions = 2131230854;

  public static final int direct = 2131230855;

  public static final int disableHome = 2131230856;

  public static final int dong_dw = 2131230857;

  public static final int edit = 2131230858;

  public static final int edit_query = 2131230859;

  public static final int empty_view = 2131230860;

  public static final int empty_view_content = 2131230861;

  public static final int end = 2131230862;

  public static final int endTime = 2131230863;

  public static final int end_padder = 2131230864;

  public static final int enterAlways = 2131230865;

  public static final int enterAlwaysCollapsed = 2131230866;

  public static final int etDongB = 2131230867;

  public static final int etNum = 2131230868;

  public static final int etPickNum = 2131230869;

  /**
   * The underscore name follows etDongB, etNum and etPickNum because '_' (95) sorts after the
   * capitals 'D', 'N' and 'P'. Position 150 gives 2131230870.
   */
  public static final int et_account = 2131230870;

  public static final int et_old_pwd = 2131230871;

  public static final int et_pwd = 2131230872;

  public static final int et_verify_pwd = 2131230873;

  public static final int exitUntilCollapsed = 2131230874;

  /**
   * Sorts before expand_activities_button because the capital 'T' (84) precedes 'a' (97) at the
   * fourth character.
   */
  public static final int expText = 2131230875;

  public static final int expand_activities_button = 2131230876;

  public static final int expanded_menu = 2131230877;

  public static final int expressInputFruitNum = 2131230878;

  public static final int expressInputPeerPrice = 2131230879;

  public static final int expressTradeRecyclerView = 2131230880;

  public static final int feed_back = 2131230881;

  public static final int fill = 2131230882;

  public static final int fill_horizontal = 2131230883;

  public static final int fill_vertical = 2131230884;

  public static final int filled = 2131230885;

  public static final int fit_center = 2131230886;

  public static final int fit_end = 2131230887;

  public static final int fit_start = 2131230888;

  public static final int fit_xy = 2131230889;

  public static final int fixed = 2131230890;

  public static final int fixed_bottom_navigation_badge = 2131230891;

  public static final int fixed_bottom_navigation_container = 2131230892;

  public static final int fixed_bottom_navigation_icon = 2131230893;

  public static final int fixed_bottom_navigation_icon_container = 2131230894;

  public static final int fixed_bottom_navigation_title = 2131230895;

  public static final int flJoin = 2131230896;

  public static final int flLock = 2131230897;

  public static final int fl_content = 2131230898;

  public static final int fl_splash = 2131230899;

  public static final int forever = 2131230900;

  public static final int friendListView = 2131230901;

  public static final int fruitName = 2131230902;

  public static final int fruitPrice = 2131230903;

  public static final int fruitSurplus = 2131230904;

  public static final int fruitType = 2131230905;

  public static final int fruitTypeListView = 2131230906;

  public static final int fullWebView = 2131230907;

  public static final int fun_model_content = 2131230908;

  public static final int fun_model_name = 2131230909;

  public static final int ghost_view = 2131230910;

  public static final int gif = 2131230911;

  public static final int glide_custom_view_target_tag = 2131230912;

  public static final int gone = 2131230913;

  public static final int goodsContent = 2131230914;

  public static final int goodsName = 2131230915;

  public static final int gpvPassword = 2131230916;

  public static final int group_divider = 2131230917;

  public static final int groups = 2131230918;

  public static final int help_icon = 2131230919;

  public static final int high_price = 2131230920;

  public static final int hint = 2131230921;

  public static final int home = 2131230922;

  public static final int homeAsUp = 2131230923;

  public static final int hour = 2131230924;

  public static final int icon = 2131230925;

  public static final int icon_group = 2131230926;

  public static final int ifRoom = 2131230927;

  public static final int image = 2131230928;

  /**
   * Shares its spelling, apart from separators and case, with image_view two entries below. The
   * three image* names hold 2131230928, 2131230929 and 2131230930, so each spelling maps to a
   * different number.
   */
  public static final int imageView = 2131230929;

  public static final int image_view = 2131230930;

  public static final int imgRichpushBtnBack = 2131230931;

  public static final int imgView = 2131230932;

  public static final int imidialyBuy = 2131230933;

  public static final int immersion_fits_layout_overlap = 2131230934;

  public static final int immersion_navigation_bar_view = 2131230935;

  public static final int immersion_status_bar_view = 2131230936;

  public static final int indicatorInside = 2131230937;

  public static final int info = 2131230938;

  public static final int inputBankNum = 2131230939;

  public static final int inputFruitNum = 2131230940;

  public static final int inputNameEdit = 2131230941;

  public static final int inputNum = 2131230942;

  public static final int inputPeerPrice = 2131230943;

  public static final int inputView = 2131230944;

  /**
   * This spelling and inputFruitNum are separate constants, five positions apart: 2131230945 here
   * and 2131230940 there. It sits after inputView because "int" sorts after "inp".
   */
  public static final int intputFruitNum = 2131230945;

  public static final int invisible = 2131230946;

  public static final int invitationText = 2131230947;

  public static final int italic = 2131230948;

  public static final int item_button_text = 2131230949;

  public static final int item_num_text = 2131230950;

  public static final int item_text = 2131230951;

  public static final int item_touch_helper_previous_elevation = 2131230952;

  public static final int ivAvatar = 2131230953;

  public static final int ivCar = 2131230954;

  public static final int ivCenterLine = 2131230955;

  public static final int ivClose = 2131230956;

  public static final int ivFruitImg = 2131230957;

  public static final int ivHouse = 2131230958;

  public static final int ivIcon = 2131230959;

  public static final int ivImg = 2131230960;

  public static final int ivLine = 2131230961;

  public static final int ivLocation = 2131230962;

  public static final int ivLock = 2131230963;

  public static final int ivRecommend = 2131230964;

  public static final int ivSelect = 2131230965;

  public static final int ivStatus = 2131230966;

  public static final int ivSwitchPwd = 2131230967;

  public static final int ivTitle = 2131230968;

  public static final int ivTopping = 2131230969;

  public static final int ivWindmill = 2131230970;

  public static final int iv_bucket_cover = 2131230971;

  public static final int iv_loading = 2131230972;

  public static final int labeled = 2131230973;

  public static final int largeLabel = 2131230974;

  public static final int left = 2131230975;

  public static final int levelListView = 2131230976;

  /**
   * Because every field is a compile-time constant and no two values repeat, any group of these
   * names can be used together as `case` labels in one `switch` without a duplicate-label compile
   * error.
   */
  public static final int line = 2131230977;

  public static final int line1 = 2131230978;

  public static final int line2 = 2131230979;

  public static final int line3 = 2131230980;

  public static final int listMode = 2131230981;

  public static final int list_item = 2131230982;

  /**
   * Sorts after listMode and list_item because at the second character 'l' follows 'i'. The ll1 to
   * ll4 block runs 2131230983 to 2131230986.
   */
  public static final int ll1 = 2131230983;

  public static final int ll2 = 2131230984;

  public static final int ll3 = 2131230985;

  public static final int ll4 = 2131230986;

  public static final int llAmount = 2131230987;

  public static final int llTvCountTime = 2131230988;

  public static final int logisticContent = 2131230989;

  public static final int logisticListView = 2131230990;

  public static final int logisticTime = 2131230991;

  public static final int love_boot_icon = 2131230992;

  public static final int love_boot_text = 2131230993;

  public static final int low_price = 2131230994;

  public static final int luckyRecyclerView = 2131230995;

  /**
   * Precedes mainframe_error_container_id because the capital 'F' sorts before 'a'. mFlipperView1
   * and mFlipperView2 follow because a longer name sorts after its own prefix.
   */
  public static final int mFlipperView = 2131230996;

  public static final int mFlipperView1 = 2131230997;

  public static final int mFlipperView2 = 2131230998;

  public static final int mainframe_error_container_id = 2131230999;

  /**
   * One past the previous constant, so it moves from 2131230999 to 2131231000. This is an ordinary
   * increment of an `int`, and the field's width and meaning do not change with the extra digit.
   */
  public static final int mainframe_error_viewsub_id = 2131231000;

  public static final int masked = 2131231001;

  public static final int matrix = 2131231002;

  public static final int media_actions = 2131231003;

  public static final int media_thumbnail = 2131231004;

  public static final int message = 2131231005;

  public static final int messageContext = 2131231006;

  public static final int messageTime = 2131231007;

  public static final int messageTitle = 2131231008;

  public static final int middle = 2131231009;

  public static final int min = 2131231010;

  public static final int mine_verified_icon = 2131231011;

  public static final int mini = 2131231012;

  public static final int mobile = 2131231013;

  public static final int mode_default = 2131231014;

  public static final int mode_fixed = 2131231015;

  public static final int mode_fixed_no_title = 2131231016;

  public static final int mode_shifting = 2131231017;

  public static final int mode_shifting_no_title = 2131231018;

  public static final int model_icon = 2131231019;

  public static final int month = 2131231020;

  public static final int msgWebView = 2131231021;

  public static final int mtrl_child_content_container = 2131231022;

  public static final int mtrl_internal_children_alpha_tag = 2131231023;

  public static final int multiply = 2131231024;

  public static final int name = 2131231025;

  public static final int navigation_header_container = 2131231026;

  public static final int needPay = 2131231027;

  public static final int never = 2131231028;

  public static final int newBeeClose = 2131231029;

  public static final int newBeeTask = 2131231030;

  public static final int newbee_icon = 2131231031;

  public static final int nickName = 2131231032;

  public static final int noData = 2131231033;

  public static final int none = 2131231034;

  public static final int normal = 2131231035;

  public static final int noticeFlipperView = 2131231036;

  public static final int notification_background = 2131231037;

  public static final int notification_main_column = 2131231038;

  public static final int notification_main_column_container = 2131231039;

  public static final int nstScrollView = 2131231040;

  public static final int numIndicator = 2131231041;

  public static final int numIndicatorInside = 2131231042;

  public static final int numberPassword = 2131231043;

  public static final int onAttachStateChangeListener = 2131231044;

  public static final int onDateChanged = 2131231045;

  public static final int options1 = 2131231046;

  public static final int options2 = 2131231047;

  public static final int options3 = 2131231048;

  public static final int optionspicker = 2131231049;

  public static final int orderTitle = 2131231050;

  /**
   * Sorts ahead of original, originalLayout, originalPrice and original_layout because "org"
   * precedes "ori". Its value is 2131231051, three below originalPrice at 2131231054.
   */
  public static final int orginalPrice = 2131231051;

  public static final int original = 2131231052;

  public static final int originalLayout = 2131231053;

  public static final int originalPrice = 2131231054;

  public static final int original_layout = 2131231055;

  public static final int outline = 2131231056;

  public static final int outmost_container = 2131231057;

  public static final int packed = 2131231058;

  public static final int pager = 2131231059;

  public static final int paltForm_name = 2131231060;

  public static final int parallax = 2131231061;

  public static final int parent = 2131231062;

  public static final int parentPanel = 2131231063;

  public static final int parent_matrix = 2131231064;

  public static final int payButton = 2131231065;

  public static final int payIcon = 2131231066;

  public static final int payMentTitle = 2131231067;

  public static final int payMethod = 2131231068;

  public static final int payName = 2131231069;

  public static final int paySelect = 2131231070;

  public static final int payStatus = 2131231071;

  public static final int payStatusContent = 2131231072;

  public static final int payStatusIcon = 2131231073;

  public static final int paymentSelect = 2131231074;

  public static final int percent = 2131231075;

  public static final int personRecord = 2131231076;

  public static final int photoListView = 2131231077;

  public static final int pin = 2131231078;

  public static final int platForm_icon = 2131231079;

  public static final int plus = 2131231080;

  public static final int popLayoutId = 2131231081;

  public static final int progressBar = 2131231082;

  public static final int progress_circular = 2131231083;

  public static final int progress_horizontal = 2131231084;

  public static final int province = 2131231085;

  public static final int publishStListView = 2131231086;

  public static final int pushPrograssBar = 2131231087;

  public static final int push_notification_bg = 2131231088;

  public static final int push_notification_big_icon = 2131231089;

  public static final int push_notification_content = 2131231090;

  public static final int push_notification_content_one_line = 2131231091;

  public static final int push_notification_date = 2131231092;

  public static final int push_notification_dot = 2131231093;

  public static final int push_notification_layout_lefttop = 2131231094;

  public static final int push_notification_small_icon = 2131231095;

  /**
   * The push_notification_style_1* names come before push_notification_style_default because '1'
   * (49) sorts before 'd' (100). That run covers 2131231096 to 2131231100, and style_default
   * follows at 2131231101.
   */
  public static final int push_notification_style_1 = 2131231096;

  public static final int push_notification_style_1_big_icon = 2131231097;

  public static final int push_notification_style_1_content = 2131231098;

  public static final int push_notification_style_1_date = 2131231099;

  public static final int push_notification_style_1_title = 2131231100;

  public static final int push_notification_style_default = 2131231101;

  public static final int push_notification_sub_title = 2131231102;

  public static final int push_notification_title = 2131231103;

  public static final int push_root_view = 2131231104;

  public static final int radio = 2131231105;

  public static final int rb_selected = 2131231106;

  public static final int rePwdEdit = 2131231107;

  public static final int rechargeAmount = 2131231108;

  public static final int record_list = 2131231109;

  public static final int rectangle = 2131231110;

  /**
   * Three near-identical names, recycleView, recyclerView and recyclerview, hold three consecutive
   * values: 2131231111, 2131231112 and 2131231113. Each call site gets the number of the exact
   * spelling it uses.
   */
  public static final int recycleView = 2131231111;

  public static final int recyclerView = 2131231112;

  public static final int recyclerview = 2131231113;

  public static final int refreshLayout = 2131231114;

  public static final int regesitTime = 2131231115;

  public static final int reward = 2131231116;

  public static final int right = 2131231117;

  public static final int right_icon = 2131231118;

  public static final int right_side = 2131231119;

  public static final int rlItem = 2131231120;

  public static final int rlRichpushTitleBar = 2131231121;

  public static final int rmb_dw = 2131231122;

  public static final int rootLayout = 2131231123;

  public static final int rootView = 2131231124;

  public static final int rv_topbar = 2131231125;

  public static final int save_image_matrix = 2131231126;

  public static final int save_non_transition_alpha = 2131231127;

  public static final int save_scale_type = 2131231128;

  public static final int screen = 2131231129;

  public static final int scroll = 2131231130;

  public static final int scrollIndicatorDown = 2131231131;

  public static final int scrollIndicatorUp = 2131231132;

  /**
   * scrollView and scroll_view are distinct entries, 2131231133 and 2131231134, and scrollable
   * follows at 2131231135 because 'a' sorts after '_'.
   */
  public static final int scrollView = 2131231133;

  public static final int scroll_view = 2131231134;

  public static final int scrollable = 2131231135;

  public static final int search_badge = 2131231136;

  public static final int search_bar = 2131231137;

  public static final int search_button = 2131231138;

  public static final int search_close_btn = 2131231139;

  public static final int search_edit_frame = 2131231140;

  public static final int search_go_btn = 2131231141;

  public static final int search_mag_icon = 2131231142;

  public static final int search_plate = 2131231143;

  public static final int search_src_text = 2131231144;

  public static final int search_voice_btn = 2131231145;

  public static final int second = 2131231146;

  public static final int select_dialog_listview = 2131231147;

  public static final int selected = 2131231148;

  public static final int selected_from_album = 2131231149;

  public static final int selected_from_camera = 2131231150;

  public static final int share_platform = 2131231151;

  public static final int share_qr_code = 2131231152;

  public static final int shifting_bottom_navigation_badge = 2131231153;

  public static final int shifting_bottom_navigation_container = 2131231154;

  public static final int shifting_bottom_navigation_icon = 2131231155;

  public static final int shifting_bottom_navigation_icon_container = 2131231156;

  public static final int shifting_bottom_navigation_title = 2131231157;

  public static final int shortcut = 2131231158;

  public static final int showCustom = 2131231159;

  public static final int showHome = 2131231160;

  public static final int showTitle = 2131231161;

  public static final int smallLabel = 2131231162;

  public static final int smartrefreshlayout = 2131231163;

  public static final int snackbar_action = 2131231164;

  public static final int snackbar_text = 2131231165;

  public static final int snap = 2131231166;

  public static final int snapMargins = 2131231167;

  public static final int spacer = 2131231168;

  public static final int split_action_bar = 2131231169;

  public static final int spread = 2131231170;

  public static final int spread_inside = 2131231171;

  public static final int src_atop = 2131231172;

  public static final int src_in = 2131231173;

  public static final int src_over = 2131231174;

  public static final int standard = 2131231175;

  public static final int start = 2131231176;

  public static final int startTime = 2131231177;

  public static final int statusImg = 2131231178;

  public static final int status_bar_latest_event_content = 2131231179;

  public static final int stretch = 2131231180;

  public static final int submenuarrow = 2131231181;

  public static final int submit_area = 2131231182;

  public static final int subtract = 2131231183;

  public static final int tabLayout = 2131231184;

  public static final int tabMode = 2131231185;

  public static final int tag_transition_group = 2131231186;

  public static final int tag_unhandled_key_event_manager = 2131231187;

  public static final int tag_unhandled_key_listeners = 2131231188;

  public static final int taskButton = 2131231189;

  public static final int taskIcon = 2131231190;

  public static final int taskName = 2131231191;

  public static final int teacherIcon = 2131231192;

  public static final int text = 2131231193;

  public static final int text2 = 2131231194;

  public static final int textPassword = 2131231195;

  public static final int textSpacerNoButtons = 2131231196;

  public static final int textSpacerNoTitle = 2131231197;

  public static final int textStart = 2131231198;

  public static final int textVisiblePassword = 2131231199;

  public static final int textWatcher = 2131231200;

  public static final int textWebPassword = 2131231201;

  /**
   * Placed before textinput_counter because at the fifth character '_' (95) sorts before 'i'
   * (105). This underscore form and the three textinput_* names hold 2131231202 through
   * 2131231205.
   */
  public static final int text_input_password_toggle = 2131231202;

  public static final int textinput_counter = 2131231203;

  public static final int textinput_error = 2131231204;

  public static final int textinput_helper_text = 2131231205;

  public static final int time = 2131231206;

  public static final int timeListView = 2131231207;

  public static final int timeText = 2131231208;

  public static final int timepicker = 2131231209;

  public static final int title = 2131231210;

  public static final int titleDividerNoCustom = 2131231211;

  public static final int titleView = 2131231212;

  /**
   * Follows titleView because '_' (95) sorts after 'V' (86). title_1 and title_2 take 2131231213
   * and 2131231214 in character order.
   */
  public static final int title_1 = 2131231213;

  public static final int title_2 = 2131231214;

  public static final int title_left = 2131231215;

  public static final int title_right = 2131231216;

  public static final int title_template = 2131231217;

  public static final int title_text = 2131231218;

  public static final int toTop = 2131231219;

  public static final int toolbar = 2131231220;

  public static final int toolbar_back = 2131231221;

  public static final int toolbar_right_img = 2131231222;

  public static final int toolbar_right_text = 2131231223;

  public static final int toolbar_sub_img = 2131231224;

  public static final int toolbar_title = 2131231225;

  public static final int top = 2131231226;

  public static final int topPanel = 2131231227;

  public static final int touch_outside = 2131231228;

  public static final int tradeContet = 2131231229;

  public static final int tradeHistory = 2131231230;

  public static final int tradeNum = 2131231231;

  public static final int tradeStatus = 2131231232;

  public static final int tradeStatusImg = 2131231233;

  public static final int tradeTime = 2131231234;

  public static final int tradeTypeListView = 2131231235;

  public static final int transition_current_scene = 2131231236;

  public static final int transition_layout_save = 2131231237;

  public static final int transition_position = 2131231238;

  public static final int transition_scene_layoutid_cache = 2131231239;

  public static final int transition_transform = 2131231240;

  public static final int tree = 2131231241;

  /**
   * Heads the tv* run because the digit '1' (49) sorts before any capital letter. Its position is
   * 522, so the value is 2131230720 + 522 = 2131231242.
   */
  public static final int tv1 = 2131231242;

  public static final int tvAddress = 2131231243;

  public static final int tvAllPick = 2131231244;

  public static final int tvAmount = 2131231245;

  public static final int tvBalance = 2131231246;

  public static final int tvCity = 2131231247;

  public static final int tvCode = 2131231248;

  public static final int tvContent = 2131231249;

  public static final int tvCountTimeTips = 2131231250;

  public static final int tvDiscount = 2131231251;

  public static final int tvFilter = 2131231252;

  public static final int tvFruitInfo = 2131231253;

  public static final int tvFruitName = 2131231254;

  public static final int tvFruitNum = 2131231255;

  public static final int tvFruitType = 2131231256;

  public static final int tvGameTime = 2131231257;

  public static final int tvJoinNum = 2131231258;

  public static final int tvJump = 2131231259;

  public static final int tvLevel = 2131231260;

  public static final int tvLogistics = 2131231261;

  public static final int tvName = 2131231262;

  public static final int tvNotice = 2131231263;

  public static final int tvOrderId = 2131231264;

  public static final int tvPayment = 2131231265;

  public static final int tvPhone = 2131231266;

  public static final int tvPick = 2131231267;

  public static final int tvPickNum = 2131231268;

  public static final int tvRecord = 2131231269;

  public static final int tvRichpushTitle = 2131231270;

  public static final int tvStatus = 2131231271;

  public static final int tvTime = 2131231272;

  public static final int tvTitle = 2131231273;

  public static final int tvUnit = 2131231274;

  public static final int tvWeight = 2131231275;

  /**
   * The tv_* names come after tvWeight because '_' (95) sorts above 'W' (87). tv_content_default
   * follows tv_content because a name sorts after its own prefix.
   */
  public static final int tv_bucket_name = 2131231276;

  public static final int tv_content = 2131231277;

  public static final int tv_content_default = 2131231278;

  public static final int tv_size = 2131231279;

  public static final int uniform = 2131231280;

  public static final int unlabeled = 2131231281;

  public static final int up = 2131231282;

  public static final int useLogo = 2131231283;

  public static final int userIcon = 2131231284;

  public static final int userId = 2131231285;

  public static final int userName = 2131231286;

  public static final int user_icon = 2131231287;

  public static final int video_duration = 2131231288;

  public static final int video_play_button = 2131231289;

  /**
   * viewPage and view_pager are separate constants, 2131231290 and 2131231292, with
   * view_offset_helper between them because "view_o" sorts before "view_p".
   */
  public static final int viewPage = 2131231290;

  public static final int view_offset_helper = 2131231291;

  public static final int view_pager = 2131231292;

  public static final int vip_class = 2131231293;

  public static final int vip_fun = 2131231294;

  public static final int vip_package_listview = 2131231295;

  public static final int visible = 2131231296;

  public static final int webView = 2131231297;

  public static final int web_parent_layout_id = 2131231298;

  public static final int whse_recycleview = 2131231299;

  public static final int withText = 2131231300;

  public static final int withdrawAmount = 2131231301;

  public static final int wrap = 2131231302;

  public static final int wrap_content = 2131231303;

  public static final int wvPopwin = 2131231304;

  /**
   * Last entry, at position 585: 2131230720 + 585 = 2131231305, so there are 586 constants in
   * total. Inserting a new name at its sorted place while keeping the run consecutive would shift
   * every later value by one, and each caller would then need recompiling. The top value is still
   * far below `Integer.MAX_VALUE` (2147483647), so adding entries does not overflow.
   */
  public static final int year = 2131231305;
}

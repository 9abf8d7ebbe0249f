package com.zaldefen;

public final class R {
  private R() {}
  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int material_calendar_day_abbreviations_array = 0x7f030003;

    public static int material_calendar_months_array = 0x7f030004;

    public static int preloaded_fonts = 0x7f030005;
  }
  public static final class attr {
    private attr() {}

    public static int dsv_orientation = 0x7f0101ce;
  }
  public static final class color {
    private color() {}

    public static int app_color = 0x7f06001d;

    public static int background = 0x7f06001e;

    public static int black = 0x7f060023;

    public static int black500 = 0x7f060024;

    public static int currentMonthDayColor = 0x7f060042;

    public static int daysLabelColor = 0x7f060044;

    public static int disabledDialogButtonColor = 0x7f060071;

    public static int gray = 0x7f060076;

    public static int gray100 = 0x7f060077;

    public static int gray150 = 0x7f060078;

    public static int gray2 = 0x7f060079;

    public static int gray200 = 0x7f06007a;

    public static int gray250 = 0x7f06007b;

    public static int gray300 = 0x7f06007c;

    public static int happy = 0x7f06007d;

    public static int itemFocusedColor = 0x7f060081;

    public static int itemHighlightColor = 0x7f060082;

    public static int light_pink = 0x7f060083;

    public static int light_purple = 0x7f060084;

    public static int pink_color = 0x7f060315;

    public static int primaryColor = 0x7f060316;

    public static int primaryColorLight = 0x7f060317;

    public static int purple = 0x7f060320;

    public static int purple_200 = 0x7f060321;

    public static int purple_500 = 0x7f060322;

    public static int purple_700 = 0x7f060323;

    public static int purple_ring = 0x7f060324;

    public static int statecheckcolor = 0x7f06032f;

    public static int teal_200 = 0x7f060336;

    public static int teal_700 = 0x7f060337;

    public static int textColor = 0x7f060338;

    public static int text_color_light = 0x7f060339;

    public static int today_date_color = 0x7f06033b;

    public static int white = 0x7f06033f;
  }
  public static final class drawable {
    private drawable() {}

    public static int arrow_left = 0x7f080087;

    public static int arrow_right = 0x7f080088;

    public static int arrowback = 0x7f080089;

    public static int arrowleft = 0x7f08008a;

    public static int back = 0x7f08008d;

    public static int back2 = 0x7f08008e;

    public static int back_oval = 0x7f08008f;

    public static int baseline_delete_24 = 0x7f080090;

    public static int border_bg = 0x7f080091;

    public static int bottom_bg = 0x7f080092;

    public static int btn_bg = 0x7f080093;

    public static int button_bg = 0x7f08009c;

    public static int calendar = 0x7f08009d;

    public static int calender_back = 0x7f08009e;

    public static int cancel_btn_bg = 0x7f08009f;

    public static int card_bg = 0x7f0800a0;

    public static int card_selcet_bg = 0x7f0800a1;

    public static int check_bg = 0x7f0800a2;

    public static int check_btn = 0x7f0800a3;

    public static int checkbox_btn = 0x7f0800a4;

    public static int checkbox_filter_tint = 0x7f0800a5;

    public static int checked = 0x7f0800a6;

    public static int circle_add = 0x7f0800a7;

    public static int clock = 0x7f0800a8;

    public static int cloud = 0x7f0800a9;

    public static int cloud_lower = 0x7f0800aa;

    public static int colors = 0x7f0800ab;

    public static int desc_back = 0x7f0800bf;

    public static int describe_card_bg = 0x7f0800c0;

    public static int dialog_bg = 0x7f0800c6;

    public static int donw_arrow = 0x7f0800c7;

    public static int dots = 0x7f0800c8;

    public static int ellipse_gradient = 0x7f0800c9;

    public static int frame = 0x7f0800ca;

    public static int gray_oval = 0x7f0800cd;

    public static int gray_rect_back = 0x7f0800ce;

    public static int gray_rectangle = 0x7f0800cf;

    public static int happy = 0x7f0800d1;

    public static int horizontol_line = 0x7f0800d2;

    public static int ic_back_arrow = 0x7f0800d7;

    public static int ic_drag = 0x7f0800e2;

    public static int ic_launcher_background = 0x7f0800e5;

    public static int ic_launcher_foreground = 0x7f0800e6;

    public static int ic_right_arrow = 0x7f0800f6;

    public static int icon_view_bg = 0x7f080107;

    public static int line = 0x7f08010a;

    public static int list_divider = 0x7f08010b;

    public static int month_oval = 0x7f080121;

    public static int navigation_bg = 0x7f080147;

    public static int no_bar_data = 0x7f080149;

    public static int no_data = 0x7f08014a;

    public static int no_reminder_img = 0x7f08014b;

    public static int note = 0x7f08014c;

    public static int notification_bing_off = 0x7f080154;

    public static int notification_bing_on = 0x7f080155;

    public static int other_back = 0x7f08015d;

    public static int other_btn_bg = 0x7f08015e;

    public static int oval = 0x7f08015f;

    public static int plus = 0x7f080160;

    public static int plus2 = 0x7f080161;

    public static int primary_oval = 0x7f080162;

    public static int primary_rectangle = 0x7f080163;

    public static int progress_bar_states = 0x7f080164;

    public static int progress_drawable_vertical = 0x7f080165;

    public static int rect1 = 0x7f080169;

    public static int rect2 = 0x7f08016a;

    public static int rect3 = 0x7f08016b;

    public static int rect_gradient = 0x7f08016c;

    public static int rectangle_back = 0x7f08016d;

    public static int restbtn_bg = 0x7f08016e;

    public static int selected_card_bg = 0x7f08016f;

    public static int setting = 0x7f080170;

    public static int status = 0x7f080171;

    public static int strok_oval = 0x7f080172;

    public static int sub_btn_back = 0x7f080173;

    public static int sub_done = 0x7f080174;

    public static int sub_done_back = 0x7f080175;

    public static int tab_layout_back = 0x7f080176;

    public static int tab_unselecter = 0x7f080177;

    public static int tab_value_selected = 0x7f080178;

    public static int tabs_selecter = 0x7f080179;

    public static int unchecked = 0x7f08017d;

    public static int unselected_card_bg = 0x7f08017e;

    public static int vertical_progress_bar = 0x7f08017f;

    public static int view_bg = 0x7f080180;

    public static int white_bg = 0x7f080181;

    public static int white_drawable = 0x7f080182;

    public static int year_btn_back = 0x7f080183;

    public static int year_oval = 0x7f080184;

    public static int year_rect = 0x7f080185;
  }
  public static final class font {
    private font() {}

    public static int roboto = 0x7f090000;
  }
  public static final class id {
    private id() {}

    public static int Manage_Mood_Card = 0x7f0a0006;

    public static int MoodTypeName = 0x7f0a0007;

    public static int ReminderDay = 0x7f0a0009;

    public static int ReminderRecycleView = 0x7f0a000a;

    public static int ReminderTime = 0x7f0a000b;

    public static int addBtn = 0x7f0a004d;

    public static int addCustomTime = 0x7f0a004e;

    public static int addFragment = 0x7f0a004f;

    public static int alarmCard = 0x7f0a0052;

    public static int alarmOnOff = 0x7f0a0053;

    public static int alarmRecycleView = 0x7f0a0054;

    public static int ampm = 0x7f0a005c;

    public static int averageDailyTxt = 0x7f0a006d;

    public static int backIcon = 0x7f0a006e;

    public static int barChartRecycleView = 0x7f0a006f;

    public static int bottomNavigationView = 0x7f0a0079;

    public static int btnResetTime = 0x7f0a007e;

    public static int btnRestorePurchase = 0x7f0a007f;

    public static int btnSave = 0x7f0a0080;

    public static int btnSetTime = 0x7f0a0081;

    public static int btnSubscribe = 0x7f0a0082;

    public static int btn_add_reminder = 0x7f0a0083;

    public static int calendar = 0x7f0a0086;

    public static int calendarView = 0x7f0a0087;

    public static int calenderLayout = 0x7f0a0088;

    public static int calender_next_btn = 0x7f0a0089;

    public static int calender_previous_btn = 0x7f0a008a;

    public static int cancel_txt = 0x7f0a008d;

    public static int checkBox = 0x7f0a0097;

    public static int checkBox2 = 0x7f0a0098;

    public static int circularProgressIndicator = 0x7f0a009f;

    public static int clockFragment = 0x7f0a00a4;

    public static int cloudLayout = 0x7f0a00a7;

    public static int constraintLayout = 0x7f0a00ac;

    public static int constraintLayout10 = 0x7f0a00ad;

    public static int constraintLayout2 = 0x7f0a00ae;

    public static int constraintLayout3 = 0x7f0a00af;

    public static int constraintLayout4 = 0x7f0a00b0;

    public static int constraintLayout5 = 0x7f0a00b1;

    public static int constraintLayout6 = 0x7f0a00b2;

    public static int constraintLayout7 = 0x7f0a00b3;

    public static int constraintLayout8 = 0x7f0a00b4;

    public static int constraintLayout9 = 0x7f0a00b5;

    public static int contactUsLayout = 0x7f0a00b6;

    public static int container = 0x7f0a00b7;

    public static int customTab = 0x7f0a00c5;

    public static int dateTimePicker = 0x7f0a00cb;

    public static int dateView = 0x7f0a00cc;

    public static int date_picker_actions = 0x7f0a00cd;

    public static int dayTab = 0x7f0a00cf;

    public static int days = 0x7f0a00d0;

    public static int daysView = 0x7f0a00d1;

    public static int delete = 0x7f0a00d6;

    public static int deleteRecord = 0x7f0a00d7;

    public static int discreteScrollView = 0x7f0a00e8;

    public static int dismissDialog = 0x7f0a00ea;

    public static int done_txt = 0x7f0a00eb;

    public static int duration = 0x7f0a00f5;

    public static int edit = 0x7f0a00fb;

    public static int editMenu = 0x7f0a00fc;

    public static int emoji = 0x7f0a0101;

    public static int emoji_select = 0x7f0a0102;

    public static int emptyLayout = 0x7f0a0103;

    public static int etDescription = 0x7f0a010c;

    public static int fab = 0x7f0a0110;

    public static int friTxt = 0x7f0a0124;

    public static int horizontal = 0x7f0a013a;

    public static int horizontalScrollView = 0x7f0a013b;

    public static int hours = 0x7f0a013d;

    public static int image = 0x7f0a0144;

    public static int imageView = 0x7f0a0145;

    public static int imageView10 = 0x7f0a0146;

    public static int imageView11 = 0x7f0a0147;

    public static int imageView12 = 0x7f0a0148;

    public static int imageView13 = 0x7f0a0149;

    public static int imageView14 = 0x7f0a014a;

    public static int imageView2 = 0x7f0a014b;

    public static int imageView3 = 0x7f0a014c;

    public static int imageView4 = 0x7f0a014d;

    public static int imageView5 = 0x7f0a014e;

    public static int imageView6 = 0x7f0a014f;

    public static int imageView7 = 0x7f0a0150;

    public static int imageView8 = 0x7f0a0151;

    public static int imageView9 = 0x7f0a0152;

    public static int linearLayout = 0x7f0a016b;

    public static int linearLayout10 = 0x7f0a016c;

    public static int linearLayout2 = 0x7f0a016d;

    public static int linearLayout3 = 0x7f0a016e;

    public static int linearLayout4 = 0x7f0a016f;

    public static int linearLayout5 = 0x7f0a0170;

    public static int linearLayout6 = 0x7f0a0171;

    public static int linearLayout7 = 0x7f0a0172;

    public static int linearLayout8 = 0x7f0a0173;

    public static int linearLayout9 = 0x7f0a0174;

    public static int main = 0x7f0a017c;

    public static int manage_image = 0x7f0a017d;

    public static int manage_mood_recycle_view = 0x7f0a017e;

    public static int manage_name = 0x7f0a017f;

    public static int monTxt = 0x7f0a019c;

    public static int monthPlanLayout = 0x7f0a019d;

    public static int monthTab = 0x7f0a019e;

    public static int month_view = 0x7f0a01a5;

    public static int moodCard = 0x7f0a01a6;

    public static int moodImage = 0x7f0a01a7;

    public static int moodName = 0x7f0a01a8;

    public static int mood_meter_recycle_view = 0x7f0a01a9;

    public static int nextMonth = 0x7f0a01d1;

    public static int notification = 0x7f0a01d7;

    public static int offerPrice = 0x7f0a01dc;

    public static int oldPrice = 0x7f0a01dd;

    public static int opentimepicker = 0x7f0a01ee;

    public static int ovalCard = 0x7f0a01f4;

    public static int percentage = 0x7f0a0201;

    public static int periodTxt = 0x7f0a0202;

    public static int pieChart = 0x7f0a0204;

    public static int pieItemDot = 0x7f0a0205;

    public static int pieItemMoodImage = 0x7f0a0206;

    public static int pieItemMoodName = 0x7f0a0207;

    public static int pieItemRecycleView = 0x7f0a0208;

    public static int plusIcon = 0x7f0a020a;

    public static int presetTime = 0x7f0a020f;

    public static int presetTimeView = 0x7f0a0210;

    public static int previousMonth = 0x7f0a0212;

    public static int priceLayout = 0x7f0a0213;

    public static int progressBar = 0x7f0a0214;

    public static int progressView = 0x7f0a0215;

    public static int recycleView = 0x7f0a0220;

    public static int reminderCard = 0x7f0a0221;

    public static int removeAddLayout = 0x7f0a0222;

    public static int reportFragment = 0x7f0a0223;

    public static int satTxt = 0x7f0a0235;

    public static int saveBtn = 0x7f0a0236;

    public static int scrollView2 = 0x7f0a0240;

    public static int settingFragment = 0x7f0a024f;

    public static int shareAppLayout = 0x7f0a0251;

    public static int staticFragment = 0x7f0a0279;

    public static int subscriptionLayout = 0x7f0a0280;

    public static int sunTxt = 0x7f0a0282;

    public static int tabLayout = 0x7f0a0285;

    public static int textContainer = 0x7f0a0296;

    public static int textLayout = 0x7f0a0298;

    public static int textView = 0x7f0a029d;

    public static int textView10 = 0x7f0a029e;

    public static int textView11 = 0x7f0a029f;

    public static int textView12 = 0x7f0a02a0;

    public static int textView13 = 0x7f0a02a1;

    public static int textView14 = 0x7f0a02a2;

    public static int textView2 = 0x7f0a02a3;

    public static int textView4 = 0x7f0a02a4;

    public static int textView5 = 0x7f0a02a5;

    public static int textView6 = 0x7f0a02a6;

    public static int textView7 = 0x7f0a02a7;

    public static int textView8 = 0x7f0a02a8;

    public static int textView9 = 0x7f0a02a9;

    public static int thuTxt = 0x7f0a02b3;

    public static int time = 0x7f0a02b4;

    public static int timePicker1 = 0x7f0a02b6;

    public static int timePickerButton = 0x7f0a02b7;

    public static int timeView = 0x7f0a02b8;

    public static int time_picker_actions = 0x7f0a02b9;

    public static int time_view = 0x7f0a02ba;

    public static int tueTxt = 0x7f0a02d4;

    public static int tvChangeSubscription = 0x7f0a02d5;

    public static int tvManageSubscription = 0x7f0a02e0;

    public static int tvMsg = 0x7f0a02e1;

    public static int txtMsg = 0x7f0a02e3;

    public static int unlimitedIconLayout = 0x7f0a02e7;

    public static int unlimitedReportsLayout = 0x7f0a02e8;

    public static int userMoodType = 0x7f0a02eb;

    public static int userMoodTypeName = 0x7f0a02ec;

    public static int userTypeRecycleView = 0x7f0a02ed;

    public static int user_related_name = 0x7f0a02ee;

    public static int user_releted_name = 0x7f0a02ef;

    public static int vertical = 0x7f0a02f0;

    public static int wedTxt = 0x7f0a02fc;

    public static int weekDay = 0x7f0a02fd;

    public static int weekTab = 0x7f0a02fe;

    public static int yearPicker = 0x7f0a030a;

    public static int yearPickerBtn = 0x7f0a030b;

    public static int yearPlanLayout = 0x7f0a030c;

    public static int yearTab = 0x7f0a030d;

    public static int year_view = 0x7f0a030e;
  }
  public static final class layout {
    private layout() {}

    public static int activity_add_alarm = 0x7f0d001c;

    public static int activity_add_mood = 0x7f0d001d;

    public static int activity_average_daily_moods = 0x7f0d001e;

    public static int activity_main = 0x7f0d001f;

    public static int activity_manage_mood = 0x7f0d0020;

    public static int activity_mood_level = 0x7f0d0021;

    public static int activity_prac = 0x7f0d0022;

    public static int activity_purchase = 0x7f0d0023;

    public static int activity_splash = 0x7f0d0024;

    public static int activity_subscription_done = 0x7f0d0025;

    public static int alarmset_item = 0x7f0d0026;

    public static int alert_dialog = 0x7f0d0027;

    public static int barchart_item_layout = 0x7f0d0028;

    public static int custom_calender_item = 0x7f0d0029;

    public static int custom_calender_layout = 0x7f0d002a;

    public static int custome_time_dialog = 0x7f0d002c;

    public static int emoji_layout = 0x7f0d003e;

    public static int emoji_user_relaed_item = 0x7f0d003f;

    public static int emoji_user_relate_layout = 0x7f0d0040;

    public static int fragment_add = 0x7f0d0041;

    public static int fragment_clock = 0x7f0d0042;

    public static int fragment_home = 0x7f0d0043;

    public static int fragment_mood_report = 0x7f0d0044;

    public static int fragment_reminder = 0x7f0d0045;

    public static int fragment_setting = 0x7f0d0046;

    public static int fragment_status = 0x7f0d0047;

    public static int manage_mood_layout = 0x7f0d0057;

    public static int minute_dialog_view = 0x7f0d0066;

    public static int month_picker_layout = 0x7f0d0067;

    public static int month_plan_layout = 0x7f0d0068;

    public static int mood_meter_layout = 0x7f0d006a;

    public static int mood_report_card_1 = 0x7f0d006b;

    public static int mood_report_card_layout = 0x7f0d006c;

    public static int pie_item_layout = 0x7f0d0093;

    public static int prac_ = 0x7f0d0094;

    public static int preset_time_dialog = 0x7f0d0095;

    public static int preset_time_layout = 0x7f0d0096;

    public static int reminder_card = 0x7f0d0097;

    public static int year_picker_dialog = 0x7f0d009f;

    public static int year_plan_layout = 0x7f0d00a0;
  }
  public static final class menu {
    private menu() {}

    public static int moodmenu = 0x7f0f0000;

    public static int navigationbarmenu = 0x7f0f0001;
  }
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }
  public static final class string {
    private string() {}

    public static int app_name = 0x7f13001c;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130037;

    public static int date = 0x7f13004a;

    public static int dsv_ex_msg_adapter_wrong_recycler = 0x7f13004d;

    public static int dsv_ex_msg_dont_set_lm = 0x7f13004e;

    public static int gcm_defaultSenderId = 0x7f130054;

    public static int google_api_key = 0x7f130055;

    public static int google_app_id = 0x7f130056;

    public static int google_crash_reporting_api_key = 0x7f130057;

    public static int google_storage_bucket = 0x7f130058;

    public static int hello_blank_fragment = 0x7f130059;

    public static int pref_key_transition_time = 0x7f1300c8;

    public static int project_id = 0x7f1300c9;

    public static int string_resource = 0x7f1300d2;

    public static int time = 0x7f1300d3;

    public static int today = 0x7f1300d5;
  }
  public static final class style {
    private style() {}

    public static int BottomSheetDialog = 0x7f140121;

    public static int DialogTheme = 0x7f140128;

    public static int Theme_MoodTracker = 0x7f14027c;

    public static int Theme_RangePicker = 0x7f14027e;

    public static int Widget = 0x7f1402f2;

    public static int Widget_ProgressBar = 0x7f140472;

    public static int Widget_ProgressBar_Vertical = 0x7f140473;

    public static int othertextViewstyle = 0x7f140475;

    public static int textViewstyle = 0x7f140476;

    public static int textViewstylesetting = 0x7f140477;
  }
  public static final class styleable {
    private styleable() {}

    public static int[] DiscreteScrollView = { 0x7f0101ce };

    public static int DiscreteScrollView_dsv_orientation = 0;
  }
  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int network_security_config = 0x7f160004;

    public static int remote_config_defaults = 0x7f160005;
  }
}

package ua.com.sydetix.minecraftmaps;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int white = 0x7f05026a;

    public static final int yellow = 0x7f05026b;

    private color() {}
  }

  public static final class drawable {
    public static final int bottom_nav_icon_color_selector = 0x7f07005f;

    public static final int category_adventure = 0x7f070068;

    public static final int category_creation = 0x7f070069;

    public static final int category_minigame = 0x7f07006a;

    public static final int category_parkour = 0x7f07006b;

    public static final int category_pvp = 0x7f07006c;

    public static final int category_survival = 0x7f07006d;

    public static final int dialog_background = 0x7f070087;

    public static final int how_1 = 0x7f07008e;

    public static final int how_2 = 0x7f07008f;

    public static final int how_3 = 0x7f070090;

    public static final int how_4 = 0x7f070091;

    public static final int how_5 = 0x7f070092;

    public static final int how_6 = 0x7f070093;

    public static final int how_7 = 0x7f070094;

    public static final int ic_about = 0x7f070095;

    public static final int ic_back_nav = 0x7f070096;

    public static final int ic_buy = 0x7f070097;

    public static final int ic_buy_selected = 0x7f070098;

    public static final int ic_close_square = 0x7f07009a;

    public static final int ic_coin = 0x7f07009b;

    public static final int ic_coins_buy = 0x7f07009c;

    public static final int ic_filter = 0x7f07009d;

    public static final int ic_heart = 0x7f07009e;

    public static final int ic_heart_selected = 0x7f07009f;

    public static final int ic_home = 0x7f0700a0;

    public static final int ic_home_selected = 0x7f0700a1;

    public static final int ic_how_it_works = 0x7f0700a2;

    public static final int ic_launcher_background = 0x7f0700a4;

    public static final int ic_launcher_foreground = 0x7f0700a5;

    public static final int ic_licenses = 0x7f0700a6;

    public static final int ic_like_selected = 0x7f0700a7;

    public static final int ic_like_unselected = 0x7f0700a8;

    public static final int ic_next = 0x7f0700b0;

    public static final int ic_no_found = 0x7f0700b1;

    public static final int ic_notify = 0x7f0700b2;

    public static final int ic_privacy_policy = 0x7f0700b3;

    public static final int ic_radio_normal = 0x7f0700b4;

    public static final int ic_radio_pressed = 0x7f0700b5;

    public static final int ic_rate = 0x7f0700b6;

    public static final int ic_search = 0x7f0700b7;

    public static final int ic_search_mini = 0x7f0700b8;

    public static final int ic_settings = 0x7f0700b9;

    public static final int ic_settings_selected = 0x7f0700ba;

    public static final int ic_share = 0x7f0700bb;

    public static final int ic_support = 0x7f0700bc;

    public static final int ic_terms_of_use = 0x7f0700bd;

    public static final int ic_tv_watch_ad = 0x7f0700be;

    public static final int image_background = 0x7f0700c0;

    public static final int image_dev = 0x7f0700c1;

    public static final int image_splash = 0x7f0700c2;

    public static final int image_splash_1 = 0x7f0700c3;

    public static final int image_splash_2 = 0x7f0700c4;

    public static final int item_main_maps_category_background = 0x7f0700c5;

    public static final int item_main_maps_category_background_selected = 0x7f0700c6;

    public static final int item_map_background = 0x7f0700c7;

    public static final int item_shop_background = 0x7f0700c8;

    public static final int placeholder = 0x7f0700f2;

    public static final int shape_toolbar = 0x7f0700f3;

    public static final int shop_1000 = 0x7f0700f4;

    public static final int shop_10000 = 0x7f0700f5;

    public static final int shop_2000 = 0x7f0700f6;

    public static final int shop_500 = 0x7f0700f7;

    public static final int shop_5000 = 0x7f0700f8;

    public static final int shop_50000 = 0x7f0700f9;

    public static final int shop_no_ads = 0x7f0700fa;

    public static final int test_map = 0x7f0700fd;

    private drawable() {}
  }

  public static final class font {
    public static final int anton = 0x7f080000;

    public static final int rubik_one = 0x7f080001;

    private font() {}
  }

  public static final class id {
    public static final int aboutApp = 0x7f09000e;

    public static final int adView = 0x7f090044;

    public static final int ad_notification_view = 0x7f090045;

    public static final int ar_indicator = 0x7f090050;

    public static final int background = 0x7f090058;

    public static final int body = 0x7f09005e;

    public static final int bottom_navigation = 0x7f090060;

    public static final int buyButton = 0x7f090068;

    public static final int cbCost = 0x7f09006b;

    public static final int cbCostImage = 0x7f09006c;

    public static final int cbDefault = 0x7f09006d;

    public static final int cbDefaultImage = 0x7f09006e;

    public static final int cbFree = 0x7f09006f;

    public static final int cbFreeImage = 0x7f090070;

    public static final int closeButton = 0x7f090083;

    public static final int content = 0x7f090089;

    public static final int cta = 0x7f09008f;

    public static final int delete_map = 0x7f090099;

    public static final int sydeTixImage = 0x7f0900b8;

    public static final int fav_no_data = 0x7f0900bd;

    public static final int favsFragment = 0x7f0900be;

    public static final int frameLayout = 0x7f0900c9;

    public static final int frameLayout2 = 0x7f0900ca;

    public static final int headline = 0x7f0900d5;

    public static final int ic_back = 0x7f0900da;

    public static final int ic_close = 0x7f0900db;

    public static final int ic_filter = 0x7f0900dc;

    public static final int ic_search = 0x7f0900dd;

    public static final int icon = 0x7f0900de;

    public static final int imageView = 0x7f0900e5;

    public static final int imageView2 = 0x7f0900e6;

    public static final int imageView3 = 0x7f0900e7;

    public static final int imageView4 = 0x7f0900e8;

    public static final int imageView6 = 0x7f0900e9;

    public static final int image_view = 0x7f0900ea;

    public static final int iv_category = 0x7f0900f1;

    public static final int iv_category_background = 0x7f0900f2;

    public static final int iv_coin = 0x7f0900f3;

    public static final int iv_fav = 0x7f0900f4;

    public static final int iv_icon = 0x7f0900f5;

    public static final int mainAction = 0x7f090104;

    public static final int mainFragment = 0x7f090105;

    public static final int materialTextView = 0x7f090107;

    public static final int materialTextView3 = 0x7f090108;

    public static final int materialTextView4 = 0x7f090109;

    public static final int materialTextView5 = 0x7f09010a;

    public static final int media_view = 0x7f09011e;

    public static final int middle = 0x7f090120;

    public static final int nativeTemplateView = 0x7f090141;

    public static final int native_ad_view = 0x7f090142;

    public static final int nav_graph_xml = 0x7f090144;

    public static final int nav_host_fragment = 0x7f090145;

    public static final int nestedScrollView = 0x7f09014e;

    public static final int primary = 0x7f090168;

    public static final int progress_circular = 0x7f090169;

    public static final int rating_bar = 0x7f09016c;

    public static final int recyclerView = 0x7f09016f;

    public static final int recycler_view = 0x7f090170;

    public static final int recycler_view_category = 0x7f090171;

    public static final int row_two = 0x7f090179;

    public static final int secondary = 0x7f09018f;

    public static final int settingsFragment = 0x7f090193;

    public static final int shapeableImageView = 0x7f090194;

    public static final int shopFragment = 0x7f090195;

    public static final int til_input = 0x7f0901da;

    public static final int tv_category = 0x7f0901eb;

    public static final int tv_center = 0x7f0901ec;

    public static final int tv_coin = 0x7f0901ed;

    public static final int tv_description = 0x7f0901ee;

    public static final int tv_price = 0x7f0901ef;

    public static final int tv_text = 0x7f0901f0;

    public static final int tv_title = 0x7f0901f1;

    public static final int tv_viewmore = 0x7f0901f2;

    public static final int versionCode = 0x7f0901f8;

    public static final int watchButton = 0x7f090200;

    public static final int web_view = 0x7f090201;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 0x7f0c001c;

    public static final int activity_category = 0x7f0c001d;

    public static final int activity_how_it_works = 0x7f0c001e;

    public static final int activity_info = 0x7f0c001f;

    public static final int activity_licenses = 0x7f0c0020;

    public static final int activity_list = 0x7f0c0021;

    public static final int activity_main = 0x7f0c0022;

    public static final int activity_shop = 0x7f0c0023;

    public static final int activity_splash = 0x7f0c0024;

    public static final int activity_web = 0x7f0c0025;

    public static final int dialog_buy_coins = 0x7f0c0038;

    public static final int dialog_filter = 0x7f0c0039;

    public static final int dialog_watch_ads = 0x7f0c003a;

    public static final int dialog_watch_coins = 0x7f0c003b;

    public static final int fragment_favs = 0x7f0c003c;

    public static final int fragment_main = 0x7f0c003d;

    public static final int fragment_settings = 0x7f0c003e;

    public static final int fragment_shop = 0x7f0c003f;

    public static final int item_category = 0x7f0c0042;

    public static final int item_info_map = 0x7f0c0043;

    public static final int item_licenses = 0x7f0c0044;

    public static final int item_main_maps_category = 0x7f0c0045;

    public static final int item_map = 0x7f0c0046;

    public static final int item_maps = 0x7f0c0047;

    public static final int item_recycler = 0x7f0c0048;

    public static final int item_recycler_best = 0x7f0c0049;

    public static final int item_settings = 0x7f0c004a;

    public static final int item_settings_text = 0x7f0c004b;

    public static final int item_shop = 0x7f0c004c;

    public static final int item_text_center = 0x7f0c004d;

    public static final int item_text_left = 0x7f0c004e;

    public static final int native_ad = 0x7f0c007d;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_bottom_bar = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f12001c;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120025;

    public static final int default_web_client_id = 0x7f120038;

    public static final int gcm_defaultSenderId = 0x7f120040;

    public static final int google_api_key = 0x7f120041;

    public static final int google_app_id = 0x7f120042;

    public static final int google_crash_reporting_api_key = 0x7f120043;

    public static final int google_storage_bucket = 0x7f120044;

    public static final int project_id = 0x7f1200a7;

    private string() {}
  }

  public static final class style {
    public static final int BottomNavigationViewTextStyle = 0x7f130111;

    public static final int ImageMap = 0x7f130116;

    public static final int ImageMapInfo = 0x7f130117;

    public static final int Theme_FunCraftMapsForMineCraft = 0x7f1301f7;

    private style() {}
  }

  public static final class xml {
    public static final int provider_paths = 0x7f150000;

    private xml() {}
  }
}

package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int item_animation_fall_down = 0x7f01001d;
        public static int layout_animation = 0x7f01001e;
    }


    public static final class bool {
        private bool() {}

        public static int pref_limit_default = 0x7f040006;
        public static int pref_notification_default = 0x7f040007;
        public static int pref_scroll_default = 0x7f040008;
        public static int pref_sensor_default = 0x7f040009;
    }


    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int colorAccent = 0x7f050032;
        public static int colorPrimary = 0x7f050033;
        public static int colorPrimaryDark = 0x7f050034;
        public static int drawer_item = 0x7f05006b;
        public static int orange = 0x7f050303;
        public static int selected = 0x7f050312;
        public static int toolbar_bg = 0x7f05031a;
        public static int white = 0x7f05031e;
    }


    public static final class dimen {
        private dimen() {}

        public static int _5sdp = 0x7f060000;
        public static int activity_horizontal_margin = 0x7f060052;
        public static int activity_vertical_margin = 0x7f060053;
        public static int nav_header_height = 0x7f06030a;
        public static int nav_header_vertical_spacing = 0x7f06030b;
    }


    public static final class drawable {
        private drawable() {}

        public static int ads_rectangle = 0x7f07007b;
        public static int app_icon = 0x7f07007c;
        public static int back_button_background = 0x7f07007f;
        public static int background_image = 0x7f070080;
        public static int baseline_3d_rotation_24 = 0x7f070081;
        public static int baseline_arrow_back_24 = 0x7f070082;
        public static int baseline_arrow_upward_24 = 0x7f070083;
        public static int baseline_category_24 = 0x7f070084;
        public static int baseline_download_24 = 0x7f070085;
        public static int baseline_file_download_done_24 = 0x7f070086;
        public static int baseline_folder_24 = 0x7f070087;
        public static int baseline_keyboard_arrow_up_24 = 0x7f070088;
        public static int baseline_play_circle_outline_24 = 0x7f070089;
        public static int baseline_preview_24 = 0x7f07008a;
        public static int baseline_search_24 = 0x7f07008b;
        public static int baseline_slow_motion_video_24 = 0x7f07008c;
        public static int baseline_trending_up_24 = 0x7f07008d;
        public static int baseline_video_file_24 = 0x7f07008e;
        public static int baseline_wallpaper_24 = 0x7f07008f;
        public static int bottom_nav_bg = 0x7f070091;
        public static int bottom_navigation_color = 0x7f070092;
        public static int button_shapes = 0x7f07009b;
        public static int category_background = 0x7f07009c;
        public static int empty_image = 0x7f0700b5;
        public static int four = 0x7f0700b6;
        public static int gif_layout_background = 0x7f0700b7;
        public static int hd = 0x7f0700ba;
        public static int ic_ad_small = 0x7f0700bb;
        public static int ic_baseline_favorite_24 = 0x7f0700bd;
        public static int ic_baseline_home_24 = 0x7f0700be;
        public static int ic_baseline_play_circle_filled_24 = 0x7f0700bf;
        public static int one = 0x7f070118;
        public static int placeholder_image = 0x7f070119;
        public static int preview_bg = 0x7f07011a;
        public static int rectangle_button = 0x7f07011b;
        public static int round_button = 0x7f07011c;
        public static int round_image = 0x7f07011d;
        public static int round_image_back = 0x7f07011e;
        public static int round_layout_otp = 0x7f07011f;
        public static int rounded_corners_gradient = 0x7f070120;
        public static int selected_tab_bg = 0x7f070121;
        public static int shapes_background_white = 0x7f070122;
        public static int side_nav_bar = 0x7f070123;
        public static int swap = 0x7f070124;
        public static int tab_selected_bg_shape = 0x7f070125;
        public static int toolbarbg = 0x7f070128;
        public static int two = 0x7f07012b;
        public static int vec_delete = 0x7f07012c;
        public static int vec_enable_notification = 0x7f07012d;
        public static int vec_more = 0x7f07012e;
        public static int vec_person = 0x7f07012f;
        public static int vec_play = 0x7f070130;
        public static int vec_select_all = 0x7f070131;
        public static int vec_settings_applications = 0x7f070132;
        public static int vec_share = 0x7f070133;
        public static int vec_star_rate = 0x7f070134;
    }


    public static final class font {
        private font() {}

        public static int lovely_madnesso = 0x7f080000;
    }


    public static final class id {
        private id() {}

        public static int a = 0x7f09000e;
        public static int actionSearch = 0x7f090034;
        public static int action_delete = 0x7f09003f;
        public static int action_more = 0x7f090047;
        public static int action_select_all = 0x7f090048;
        public static int ad_attribution = 0x7f09004c;
        public static int ad_body = 0x7f09004d;
        public static int ad_call_to_action = 0x7f09004e;
        public static int ad_headline = 0x7f09004f;
        public static int ad_icon = 0x7f090050;
        public static int ad_view = 0x7f090051;
        public static int adsLayout = 0x7f090055;
        public static int ads_layout = 0x7f090056;
        public static int animationView = 0x7f09005f;
        public static int appBar = 0x7f090062;
        public static int app_name = 0x7f090063;
        public static int arrowUp = 0x7f090065;
        public static int back = 0x7f09006d;
        public static int btn_No = 0x7f09007e;
        public static int btn_choose_video = 0x7f09007f;
        public static int btn_okay = 0x7f090080;
        public static int card_view = 0x7f090086;
        public static int category_fragment = 0x7f090088;
        public static int dialog_slider_seek = 0x7f0900bb;
        public static int dialog_slider_text = 0x7f0900bc;
        public static int drawer_layout = 0x7f0900cd;
        public static int fl_adplaceholder = 0x7f0900ec;
        public static int home = 0x7f090100;
        public static int ibBack = 0x7f090104;
        public static int ibPreview = 0x7f090105;
        public static int ibUpButton = 0x7f090106;
        public static int image = 0x7f09010d;
        public static int image1 = 0x7f09010e;
        public static int imageView = 0x7f09010f;
        public static int image_view_layout = 0x7f090110;
        public static int image_view_wallpaper = 0x7f090111;
        public static int ivBack = 0x7f09011a;
        public static int ivCategoryImage = 0x7f09011b;
        public static int ivDownload = 0x7f09011c;
        public static int ivPreviewImage = 0x7f09011d;
        public static int ivPreviewVideo = 0x7f09011e;
        public static int ivSet = 0x7f09011f;
        public static int ivSplash = 0x7f090120;
        public static int iv_feature = 0x7f090121;
        public static int iv_icon = 0x7f090122;
        public static int laytop = 0x7f090127;
        public static int linear_layout = 0x7f09012f;
        public static int ll_title_desc = 0x7f090132;
        public static int loading_wallpaper = 0x7f090133;
        public static int loading_wallpaper_text = 0x7f090134;
        public static int lottie_no_internet = 0x7f090136;
        public static int main_layout = 0x7f090138;
        public static int main_relative_layout_online_wallpaper = 0x7f090139;
        public static int menu_setting = 0x7f090154;
        public static int navCategory = 0x7f090178;
        public static int navFavorite = 0x7f090179;
        public static int navGallery = 0x7f09017a;
        public static int navLive = 0x7f09017b;
        public static int navPopular = 0x7f09017c;
        public static int navSetting = 0x7f09017d;
        public static int nav_more_app = 0x7f09017e;
        public static int nav_privacy_policy = 0x7f09017f;
        public static int nav_rate_us = 0x7f090180;
        public static int nav_share_app = 0x7f090181;
        public static int navigation_favorites = 0x7f090188;
        public static int navigation_home = 0x7f09018a;
        public static int navigation_live_wall = 0x7f09018b;
        public static int navigation_view = 0x7f09018c;
        public static int no_wallpaper = 0x7f090192;
        public static int note_txt = 0x7f090196;
        public static int one = 0x7f0901a0;
        public static int privacy_settings = 0x7f0901c1;
        public static int progress = 0x7f0901c2;
        public static int progressBar = 0x7f0901c3;
        public static int progress_bar = 0x7f0901c4;
        public static int recycler_view = 0x7f0901ca;
        public static int recycler_view_saved_wallpaper_main = 0x7f0901cb;
        public static int relative_layout = 0x7f0901cc;
        public static int relative_layout_main = 0x7f0901cd;
        public static int rlBottomSlide = 0x7f0901d7;
        public static int rl_app_detail = 0x7f0901d8;
        public static int rvCategory = 0x7f0901db;
        public static int rvHomeCategory = 0x7f0901dc;
        public static int setImageVP = 0x7f0901f4;
        public static int setVideoVP = 0x7f0901f5;
        public static int set_video_wallpaper = 0x7f0901f6;
        public static int set_wallpaper = 0x7f0901f7;
        public static int share_wallpaper = 0x7f0901f8;
        public static int sliding_layout = 0x7f090203;
        public static int tabLayout = 0x7f090222;
        public static int textview = 0x7f090241;
        public static int timer = 0x7f090243;
        public static int toolBar = 0x7f09024b;
        public static int toolbar = 0x7f09024c;
        public static int tvCategoryCount = 0x7f090258;
        public static int tvCategoryName = 0x7f090259;
        public static int tvCurrentDate = 0x7f09025a;
        public static int tvCurrentTime = 0x7f09025b;
        public static int tvTitle = 0x7f09025c;
        public static int tv_ad = 0x7f09025d;
        public static int tv_long_desc = 0x7f09025e;
        public static int tv_short_desc = 0x7f09025f;
        public static int tv_title = 0x7f090260;
        public static int txt_file_path = 0x7f090261;
        public static int video_icon = 0x7f090268;
        public static int video_settings = 0x7f090269;
        public static int video_view = 0x7f09026a;
        public static int video_view_layout = 0x7f09026b;
        public static int viewPager = 0x7f09026c;
        public static int webView = 0x7f090275;
        public static int fragment_container = 0x7f090276;
    }


    public static final class layout {
        private layout() {}

        public static int activity_exit = 0x7f0c001c;
        public static int activity_navigation_drawer = 0x7f0c001d;
        public static int activity_preview = 0x7f0c001e;
        public static int activity_privacy = 0x7f0c001f;
        public static int activity_quit = 0x7f0c0020;
        public static int activity_selected_category = 0x7f0c0021;
        public static int activity_sliding_up = 0x7f0c0022;
        public static int activity_splash = 0x7f0c0023;
        public static int activity_start = 0x7f0c0024;
        public static int activity_view_saved_wallpaper = 0x7f0c0025;
        public static int custom_notification = 0x7f0c002a;
        public static int dialog_slider = 0x7f0c003a;
        public static int fragment_category = 0x7f0c003b;
        public static int fragment_gallery_wallpaper = 0x7f0c003c;
        public static int fragment_saved_wall = 0x7f0c003d;
        public static int fragment_threed_wallpaper = 0x7f0c003e;
        public static int fragment_video_wallpaper = 0x7f0c003f;
        public static int item_layout_category = 0x7f0c0040;
        public static int item_layout_image_item = 0x7f0c0041;
        public static int item_layout_image_view_pager = 0x7f0c0042;
        public static int nav_header_main = 0x7f0c0076;
        public static int saved_wall_model = 0x7f0c0087;
        public static int wallpaper_3d_model = 0x7f0c008d;
    }


    public static final class menu {
        private menu() {}

        public static int action_menu = 0x7f0e0000;
        public static int activity_main_drawer = 0x7f0e0001;
        public static int activity_mainoption = 0x7f0e0002;
        public static int bottom_nav_menu = 0x7f0e0003;
        public static int category_search = 0x7f0e0004;
        public static int menu_item_selection = 0x7f0e0005;
        public static int my_options_menu = 0x7f0e0006;
        public static int popup_menu = 0x7f0e0007;
    }


    public static final class raw {
        private raw() {}

        public static int arrow_above = 0x7f100000;
        public static int empty = 0x7f100001;
        public static int empty_search_file = 0x7f100002;
        public static int loading = 0x7f100004;
        public static int no_internet = 0x7f100005;
        public static int tick_selected = 0x7f100006;
    }


    public static final class string {
        private string() {}

        public static int AdmobAppid = 0x7f110000;
        public static int ad_attribution = 0x7f11001c;
        public static int app_name = 0x7f11001e;
        public static int common_cancel = 0x7f11002a;
        public static int common_delete = 0x7f11002b;
        public static int common_ok = 0x7f11003b;
        public static int common_pro = 0x7f11003d;
        public static int common_retry = 0x7f11003e;
        public static int common_set = 0x7f11003f;
        public static int default_web_client_id = 0x7f110043;
        public static int firebase_database_url = 0x7f11004e;
        public static int gcm_defaultSenderId = 0x7f11004f;
        public static int google_api_key = 0x7f110050;
        public static int google_app_id = 0x7f110051;
        public static int google_crash_reporting_api_key = 0x7f110052;
        public static int google_storage_bucket = 0x7f110053;
        public static int hello_blank_fragment = 0x7f110054;
        public static int more_menu = 0x7f110087;
        public static int nav_header_desc = 0x7f1100c9;
        public static int navigation_drawer_close = 0x7f1100ca;
        public static int navigation_drawer_open = 0x7f1100cb;
        public static int note = 0x7f1100cc;
        public static int pref_cat_appearance = 0x7f1100dd;
        public static int pref_cat_data = 0x7f1100de;
        public static int pref_cat_general = 0x7f1100df;
        public static int pref_cat_info = 0x7f1100e0;
        public static int pref_cat_notification = 0x7f1100e1;
        public static int pref_cat_scrolling = 0x7f1100e2;
        public static int pref_cat_sensor = 0x7f1100e3;
        public static int pref_delete_key = 0x7f1100e4;
        public static int pref_delete_summary = 0x7f1100e5;
        public static int pref_delete_title = 0x7f1100e6;
        public static int pref_depth_default = 0x7f1100e7;
        public static int pref_depth_key = 0x7f1100e8;
        public static int pref_depth_summary = 0x7f1100e9;
        public static int pref_depth_title = 0x7f1100ea;
        public static int pref_dim_default = 0x7f1100eb;
        public static int pref_dim_key = 0x7f1100ec;
        public static int pref_dim_summary = 0x7f1100ed;
        public static int pref_dim_title = 0x7f1100ee;
        public static int pref_fallback_default = 0x7f1100ef;
        public static int pref_fallback_key = 0x7f1100f0;
        public static int pref_fallback_summary = 0x7f1100f1;
        public static int pref_fallback_title = 0x7f1100f2;
        public static int pref_limit_key = 0x7f1100f3;
        public static int pref_limit_summary = 0x7f1100f4;
        public static int pref_limit_title = 0x7f1100f5;
        public static int pref_notification_key = 0x7f1100f6;
        public static int pref_notification_summary = 0x7f1100f7;
        public static int pref_notification_title = 0x7f1100f8;
        public static int pref_scroll_amount_default = 0x7f1100f9;
        public static int pref_scroll_amount_key = 0x7f1100fa;
        public static int pref_scroll_amount_summary = 0x7f1100fb;
        public static int pref_scroll_amount_title = 0x7f1100fc;
        public static int pref_scroll_key = 0x7f1100fd;
        public static int pref_scroll_summary = 0x7f1100fe;
        public static int pref_scroll_title = 0x7f1100ff;
        public static int pref_sensitivity_default = 0x7f110100;
        public static int pref_sensitivity_key = 0x7f110101;
        public static int pref_sensitivity_summary = 0x7f110102;
        public static int pref_sensitivity_title = 0x7f110103;
        public static int pref_sensor_key = 0x7f110104;
        public static int pref_sensor_summary = 0x7f110105;
        public static int pref_sensor_title = 0x7f110106;
        public static int pref_version_key = 0x7f110107;
        public static int pref_zoom_default = 0x7f110108;
        public static int pref_zoom_key = 0x7f110109;
        public static int pref_zoom_summary = 0x7f11010a;
        public static int pref_zoom_title = 0x7f11010b;
        public static int preference_play_video_with_sound = 0x7f11010c;
        public static int privacy_policy = 0x7f11010d;
        public static int privacy_settings = 0x7f11010e;
        public static int project_id = 0x7f11010f;
        public static int set_alert_changed = 0x7f11011b;
        public static int settings = 0x7f11011c;
        public static int settings_dialog_delete_message = 0x7f11011d;
        public static int settings_dialog_delete_title = 0x7f11011e;
        public static int settings_title = 0x7f11011f;
    }


    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f12000b;
        public static int AppTheme_AdAttribution = 0x7f12000c;
        public static int AppTheme_Category = 0x7f12000d;
        public static int AppTheme_NoActionBar = 0x7f12000e;
        public static int NavigationViewStyle = 0x7f12013a;
    }


    public static final class xml {
        private xml() {}

        public static int provider_paths = 0x7f140003;
        public static int text = 0x7f140004;
        public static int video_settings = 0x7f140005;
        public static int video_wallpaper = 0x7f140006;
        public static int wallpaper = 0x7f140007;
    }

}

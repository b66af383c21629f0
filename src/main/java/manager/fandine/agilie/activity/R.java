package manager.fandine.agilie.activity;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
    }
    public static final class array {
        public static final int filter_items=0x7f060000;
        public static final int filter_menu_list=0x7f060001;
        public static final int filter_social_list=0x7f060002;
        public static final int filter_staff_list=0x7f060003;
        public static final int filter_time=0x7f060004;
        public static final int filters_discount=0x7f060005;
        public static final int number_employee_arrays=0x7f060006;
    }
    public static final class attr {
        public static final int fab_plusIconColor=0x7f010000;
        public static final int adSize=0x7f010001;
        public static final int adSizes=0x7f010002;
        public static final int adUnitId=0x7f010003;
        public static final int appTheme=0x7f010040;
        public static final int buyButtonAppearance=0x7f010047;
        public static final int buyButtonHeight=0x7f010044;
        public static final int buyButtonText=0x7f010046;
        public static final int buyButtonWidth=0x7f010045;
        public static final int cameraBearing=0x7f01000c;
        public static final int cameraTargetLat=0x7f01000d;
        public static final int cameraTargetLng=0x7f01000e;
        public static final int cameraTilt=0x7f01000f;
        public static final int cameraZoom=0x7f010010;
        public static final int environment=0x7f010041;
        public static final int fab_addButtonColorNormal=0x7f010009;
        public static final int fab_addButtonColorPressed=0x7f010008;
        public static final int fab_addButtonPlusIconColor=0x7f01000a;
        public static final int fab_colorNormal=0x7f010005;
        public static final int fab_colorPressed=0x7f010004;
        public static final int fab_icon=0x7f010006;
        public static final int fab_size=0x7f010007;
        public static final int fragmentMode=0x7f010043;
        public static final int fragmentStyle=0x7f010042;
        public static final int frame_color=0x7f01003e;
        public static final int frame_color_network=0x7f01003f;
        public static final int mapType=0x7f01000b;
        public static final int maskedWalletDetailsBackground=0x7f01004a;
        public static final int maskedWalletDetailsButtonBackground=0x7f01004c;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f01004b;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010049;
        public static final int maskedWalletDetailsLogoImageType=0x7f01004e;
        public static final int maskedWalletDetailsLogoTextColor=0x7f01004d;
        public static final int maskedWalletDetailsTextAppearance=0x7f010048;
        public static final int ptrAdapterViewBackground=0x7f01003b;
        public static final int ptrAnimationStyle=0x7f010025;
        public static final int ptrDrawable=0x7f01001f;
        public static final int ptrDrawableBottom=0x7f01003d;
        public static final int ptrDrawableEnd=0x7f010021;
        public static final int ptrDrawableStart=0x7f010020;
        public static final int ptrDrawableTop=0x7f01003c;
        public static final int ptrFriction=0x7f01002c;
        public static final int ptrGoogleProgressStyle=0x7f010028;
        public static final int ptrGoogleViewStyle=0x7f010027;
        public static final int ptrHeaderBackground=0x7f01001a;
        public static final int ptrHeaderSubTextColor=0x7f01001c;
        public static final int ptrHeaderTextAppearance=0x7f010023;
        public static final int ptrHeaderTextColor=0x7f01001b;
        public static final int ptrHideRefeshableViewWhileRefreshingDuration=0x7f010037;
        public static final int ptrHideRefeshableViewWhileRefreshingEnabled=0x7f010034;
        public static final int ptrIndicatorStyle=0x7f010026;
        public static final int ptrListViewExtrasEnabled=0x7f010030;
        public static final int ptrMode=0x7f01001d;
        public static final int ptrOverScroll=0x7f010022;
        public static final int ptrPullLabel=0x7f010029;
        public static final int ptrRefeshableViewProgressBarOnCenterHeight=0x7f01003a;
        public static final int ptrRefeshableViewProgressBarOnCenterWidth=0x7f010039;
        public static final int ptrRefreshLabel=0x7f01002a;
        public static final int ptrRefreshableViewBackground=0x7f010019;
        public static final int ptrReleaseLabel=0x7f01002b;
        public static final int ptrRotateDrawableWhilePulling=0x7f010031;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01002f;
        public static final int ptrSetGoogleViewLayoutSizeToActionbarHeight=0x7f010032;
        public static final int ptrShowGoogleStyleViewAnimationDuration=0x7f010036;
        public static final int ptrShowGoogleStyleViewAnimationEnabled=0x7f010033;
        public static final int ptrShowIndicator=0x7f01001e;
        public static final int ptrSmoothScrollDuration=0x7f01002d;
        public static final int ptrSmoothScrollLongDuration=0x7f01002e;
        public static final int ptrSubHeaderTextAppearance=0x7f010024;
        public static final int ptrViewRefeshableViewProgressBarOnCenterWhileRefreshingDuration=0x7f010038;
        public static final int ptrViewRefeshableViewProgressBarOnCenterWhileRefreshingEnabled=0x7f010035;
        public static final int uiCompass=0x7f010011;
        public static final int uiRotateGestures=0x7f010012;
        public static final int uiScrollGestures=0x7f010013;
        public static final int uiTiltGestures=0x7f010014;
        public static final int uiZoomControls=0x7f010015;
        public static final int uiZoomGestures=0x7f010016;
        public static final int useViewLifecycle=0x7f010017;
        public static final int zOrderOnTop=0x7f010018;
    }
    public static final class color {
        public static final int bg_cell_ltgray=0x7f070000;
        public static final int bg_dkgray=0x7f070001;
        public static final int bg_gallery_bottom=0x7f070002;
        public static final int bg_gallery_top=0x7f070003;
        public static final int bg_gray=0x7f070004;
        public static final int bg_ltgray=0x7f070005;
        public static final int black=0x7f070006;
        public static final int black_transparent=0x7f070007;
        public static final int border_ltgray=0x7f070008;
        public static final int chart_1=0x7f070009;
        public static final int chart_2=0x7f07000a;
        public static final int common_action_bar_splitter=0x7f07000b;
        public static final int common_signin_btn_dark_text_default=0x7f07000c;
        public static final int common_signin_btn_dark_text_disabled=0x7f07000d;
        public static final int common_signin_btn_dark_text_focused=0x7f07000e;
        public static final int common_signin_btn_dark_text_pressed=0x7f07000f;
        public static final int common_signin_btn_default_background=0x7f070010;
        public static final int common_signin_btn_light_text_default=0x7f070011;
        public static final int common_signin_btn_light_text_disabled=0x7f070012;
        public static final int common_signin_btn_light_text_focused=0x7f070013;
        public static final int common_signin_btn_light_text_pressed=0x7f070014;
        public static final int font_blue=0x7f070015;
        public static final int font_dkblue=0x7f070016;
        public static final int font_dkgray=0x7f070017;
        public static final int font_gray=0x7f070018;
        public static final int font_gray_dark=0x7f070019;
        public static final int font_red=0x7f07001a;
        public static final int gray_light_bg=0x7f07001b;
        public static final int purple_dark=0x7f07001c;
        public static final int purple_light=0x7f07001d;
        public static final int purple_middle=0x7f07001e;
        public static final int status_red=0x7f07001f;
        public static final int status_white=0x7f070020;
        public static final int tabDark=0x7f070021;
        public static final int tabMedium=0x7f070022;
        public static final int tabTransparent=0x7f070023;
        public static final int tabhost_bg_red=0x7f070024;
        public static final int tabhost_bg_red_lt=0x7f070025;
        public static final int transparent=0x7f070026;
        public static final int transparent_dark=0x7f070027;
        public static final int transparent_quarter_black=0x7f070028;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f070029;
        public static final int wallet_bright_foreground_holo_dark=0x7f07002a;
        public static final int wallet_bright_foreground_holo_light=0x7f07002b;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f07002c;
        public static final int wallet_dim_foreground_holo_dark=0x7f07002d;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f07002e;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f07002f;
        public static final int wallet_highlighted_text_holo_dark=0x7f070030;
        public static final int wallet_highlighted_text_holo_light=0x7f070031;
        public static final int wallet_hint_foreground_holo_dark=0x7f070032;
        public static final int wallet_hint_foreground_holo_light=0x7f070033;
        public static final int wallet_holo_blue_light=0x7f070034;
        public static final int wallet_link_text_light=0x7f070035;
        public static final int yellow=0x7f070036;
        public static final int button_text=0x7f070037;
        public static final int selector_allergy_title=0x7f07003a;
        public static final int selector_blue_text=0x7f07003b;
        public static final int selector_bottom_bar_text=0x7f07003c;
        public static final int selector_color_week_days=0x7f07003d;
        public static final int selector_like_button_text=0x7f07003e;
        public static final int selector_red_text=0x7f07003f;
        public static final int selector_tab_host_text=0x7f070040;
        public static final int common_signin_btn_text_dark=0x7f070038;
        public static final int common_signin_btn_text_light=0x7f070039;
        public static final int wallet_primary_text_holo_light=0x7f070041;
        public static final int wallet_secondary_text_holo_dark=0x7f070042;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int checkbox_bottom_margin=0x7f090002;
        public static final int checkbox_left_margin=0x7f090003;
        public static final int checkbox_right_margin=0x7f090004;
        public static final int checkbox_top_margin=0x7f090005;
        public static final int corner_radius=0x7f090006;
        public static final int corner_radius_zero=0x7f090007;
        public static final int fab_actions_spacing=0x7f090008;
        public static final int fab_icon_size=0x7f090009;
        public static final int fab_plus_icon_size=0x7f09000a;
        public static final int fab_plus_icon_stroke=0x7f09000b;
        public static final int fab_shadow_offset=0x7f09000c;
        public static final int fab_shadow_radius=0x7f09000d;
        public static final int fab_size_mini=0x7f09000e;
        public static final int fab_size_normal=0x7f09000f;
        public static final int fab_stroke_width=0x7f090010;
        public static final int header_footer_left_right_padding=0x7f090011;
        public static final int header_footer_top_bottom_padding=0x7f090012;
        public static final int indicator_corner_radius=0x7f090013;
        public static final int indicator_internal_padding=0x7f090014;
        public static final int indicator_right_padding=0x7f090015;
        public static final int round_image_frame_width=0x7f090016;
        public static final int round_image_radius_padding=0x7f090017;
        public static final int tab_space=0x7f090018;
        public static final int tab_space_bottom_line=0x7f090019;
        public static final int tab_space_plus1=0x7f09001a;
        public static final int tab_space_top=0x7f09001b;
        public static final int tab_space_unselected_top=0x7f09001c;
        public static final int text_size_large=0x7f09001d;
        public static final int text_size_normal=0x7f09001e;
        public static final int text_size_small=0x7f09001f;
    }
    public static final class drawable {
        public static final int ab_background_textured_fandinetheme=0x7f020000;
        public static final int ab_background_textured_fandinethemeland=0x7f020001;
        public static final int ab_bottom_solid_fandinetheme=0x7f020002;
        public static final int ab_bottom_solid_fandinethemeland=0x7f020003;
        public static final int ab_solid_fandinetheme=0x7f020004;
        public static final int ab_solid_fandinethemeland=0x7f020005;
        public static final int ab_stacked_solid_fandinetheme=0x7f020006;
        public static final int ab_stacked_solid_fandinethemeland=0x7f020007;
        public static final int ab_texture_tile_fandinetheme=0x7f020008;
        public static final int ab_texture_tile_fandinethemeland=0x7f020009;
        public static final int ab_transparent_fandinetheme=0x7f02000a;
        public static final int ab_transparent_fandinethemeland=0x7f02000b;
        public static final int activity40=0x7f02000c;
        public static final int activity72=0x7f02000d;
        public static final int approve25=0x7f02000e;
        public static final int approve25_pressed=0x7f02000f;
        public static final int back48=0x7f020010;
        public static final int bg_container_inner=0x7f020011;
        public static final int bg_container_inner_wo_shadow=0x7f020012;
        public static final int bg_container_outer=0x7f020013;
        public static final int bg_container_outer_alt=0x7f020014;
        public static final int bg_frame_inner=0x7f020015;
        public static final int bg_frame_inner_top=0x7f020016;
        public static final int bg_frame_inner_top1=0x7f020017;
        public static final int bg_frame_outer=0x7f020018;
        public static final int bg_grad_btt=0x7f020019;
        public static final int bg_grad_btt_discover_thumbnail=0x7f02001a;
        public static final int bg_grad_btt_long=0x7f02001b;
        public static final int bg_grad_ltr=0x7f02001c;
        public static final int bg_grad_rtl=0x7f02001d;
        public static final int bg_grad_ttb=0x7f02001e;
        public static final int bg_login=0x7f02001f;
        public static final int bg_login_ex=0x7f020020;
        public static final int bg_login_na=0x7f020021;
        public static final int bg_nav_bar_landscape=0x7f020022;
        public static final int bg_nav_bar_portrait=0x7f020023;
        public static final int blackpipe=0x7f020024;
        public static final int border=0x7f020025;
        public static final int btn_cab_done_default_fandinetheme=0x7f020026;
        public static final int btn_cab_done_default_fandinethemeland=0x7f020027;
        public static final int btn_cab_done_fandinetheme=0x7f020028;
        public static final int btn_cab_done_fandinethemeland=0x7f020029;
        public static final int btn_cab_done_focused_fandinetheme=0x7f02002a;
        public static final int btn_cab_done_focused_fandinethemeland=0x7f02002b;
        public static final int btn_cab_done_pressed_fandinetheme=0x7f02002c;
        public static final int btn_cab_done_pressed_fandinethemeland=0x7f02002d;
        public static final int cab_background_bottom_fandinetheme=0x7f02002e;
        public static final int cab_background_bottom_fandinethemeland=0x7f02002f;
        public static final int cab_background_top_fandinetheme=0x7f020030;
        public static final int cab_background_top_fandinethemeland=0x7f020031;
        public static final int campaigns72=0x7f020032;
        public static final int checked=0x7f020033;
        public static final int common_full_open_on_phone=0x7f020034;
        public static final int common_ic_googleplayservices=0x7f020035;
        public static final int common_signin_btn_icon_dark=0x7f020036;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020037;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020038;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020039;
        public static final int common_signin_btn_icon_disabled_light=0x7f02003a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02003b;
        public static final int common_signin_btn_icon_focus_light=0x7f02003c;
        public static final int common_signin_btn_icon_light=0x7f02003d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02003e;
        public static final int common_signin_btn_icon_normal_light=0x7f02003f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020040;
        public static final int common_signin_btn_icon_pressed_light=0x7f020041;
        public static final int common_signin_btn_text_dark=0x7f020042;
        public static final int common_signin_btn_text_disabled_dark=0x7f020043;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020044;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020045;
        public static final int common_signin_btn_text_disabled_light=0x7f020046;
        public static final int common_signin_btn_text_focus_dark=0x7f020047;
        public static final int common_signin_btn_text_focus_light=0x7f020048;
        public static final int common_signin_btn_text_light=0x7f020049;
        public static final int common_signin_btn_text_normal_dark=0x7f02004a;
        public static final int common_signin_btn_text_normal_light=0x7f02004b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02004c;
        public static final int common_signin_btn_text_pressed_light=0x7f02004d;
        public static final int contract72=0x7f02004e;
        public static final int dashboard72=0x7f02004f;
        public static final int default_ptr_flip=0x7f020050;
        public static final int default_ptr_rotate=0x7f020051;
        public static final int delete48=0x7f020052;
        public static final int disapprove25=0x7f020053;
        public static final int disapprove25_pressed=0x7f020054;
        public static final int drawer_shadow=0x7f020055;
        public static final int fab_bg_mini=0x7f020056;
        public static final int fab_bg_normal=0x7f020057;
        public static final int finish72=0x7f020058;
        public static final int home_normal=0x7f020059;
        public static final int home_selected=0x7f02005a;
        public static final int ic_action_filter=0x7f02005b;
        public static final int ic_action_next_item=0x7f02005c;
        public static final int ic_content_new=0x7f02005d;
        public static final int ic_drawer=0x7f02005e;
        public static final int ic_launcher=0x7f02005f;
        public static final int ic_plusone_medium_off_client=0x7f020060;
        public static final int ic_plusone_small_off_client=0x7f020061;
        public static final int ic_plusone_standard_off_client=0x7f020062;
        public static final int ic_plusone_tall_off_client=0x7f020063;
        public static final int icon_add_white_circled=0x7f020064;
        public static final int icon_all_blue=0x7f020065;
        public static final int icon_all_white=0x7f020066;
        public static final int icon_allergies_white=0x7f020067;
        public static final int icon_allergy_corn_lt_grey_circled=0x7f020068;
        public static final int icon_allergy_corn_red_enc=0x7f020069;
        public static final int icon_allergy_egg_lt_grey_circled=0x7f02006a;
        public static final int icon_allergy_egg_red_enc=0x7f02006b;
        public static final int icon_allergy_fish_lt_grey_circled=0x7f02006c;
        public static final int icon_allergy_fish_red_enc=0x7f02006d;
        public static final int icon_allergy_meat_lt_grey_circled=0x7f02006e;
        public static final int icon_allergy_meat_red_enc=0x7f02006f;
        public static final int icon_allergy_milk_lt_grey_circled=0x7f020070;
        public static final int icon_allergy_milk_red_enc=0x7f020071;
        public static final int icon_allergy_peanut_lt_grey_circled=0x7f020072;
        public static final int icon_allergy_peanut_red_enc=0x7f020073;
        public static final int icon_allergy_shellfish_lt_grey_circled=0x7f020074;
        public static final int icon_allergy_shellfish_red_enc=0x7f020075;
        public static final int icon_avatar_sm=0x7f020076;
        public static final int icon_blue_circled_plus=0x7f020077;
        public static final int icon_camera_white=0x7f020078;
        public static final int icon_chart_grey=0x7f020079;
        public static final int icon_chart_red=0x7f02007a;
        public static final int icon_chart_white=0x7f02007b;
        public static final int icon_circled_plus_sm=0x7f02007c;
        public static final int icon_clipboard_blue=0x7f02007d;
        public static final int icon_clipboard_white=0x7f02007e;
        public static final int icon_coins_red_lg_circled=0x7f02007f;
        public static final int icon_discounts_blue=0x7f020080;
        public static final int icon_discounts_white=0x7f020081;
        public static final int icon_dislike_grey=0x7f020082;
        public static final int icon_dislike_grey_sm=0x7f020083;
        public static final int icon_dislike_red=0x7f020084;
        public static final int icon_dislike_white=0x7f020085;
        public static final int icon_egg_full_lg=0x7f020086;
        public static final int icon_egg_full_sm=0x7f020087;
        public static final int icon_egg_null_grey_sm=0x7f020088;
        public static final int icon_egg_null_lg=0x7f020089;
        public static final int icon_egg_null_sm=0x7f02008a;
        public static final int icon_employees_blue=0x7f02008b;
        public static final int icon_first_red=0x7f02008c;
        public static final int icon_gear_lt_grey=0x7f02008d;
        public static final int icon_lets_dine_red_lg_circled=0x7f02008e;
        public static final int icon_lets_dine_red_lg_circled_inactive=0x7f02008f;
        public static final int icon_like_grey=0x7f020090;
        public static final int icon_like_grey_sm=0x7f020091;
        public static final int icon_like_red=0x7f020092;
        public static final int icon_like_red_lg_circled=0x7f020093;
        public static final int icon_like_white=0x7f020094;
        public static final int icon_menu_white=0x7f020095;
        public static final int icon_message_grey=0x7f020096;
        public static final int icon_message_white=0x7f020097;
        public static final int icon_officialize_white=0x7f020098;
        public static final int icon_person_grey_sm=0x7f020099;
        public static final int icon_person_red_lg_circled=0x7f02009a;
        public static final int icon_photo_grey=0x7f02009b;
        public static final int icon_photo_red=0x7f02009c;
        public static final int icon_photo_white=0x7f02009d;
        public static final int icon_rating_1_lg=0x7f02009e;
        public static final int icon_rating_2_lg=0x7f02009f;
        public static final int icon_rating_3_lg=0x7f0200a0;
        public static final int icon_rating_4=0x7f0200a1;
        public static final int icon_rating_4_lg=0x7f0200a2;
        public static final int icon_rating_5_lg=0x7f0200a3;
        public static final int icon_sales_types_blue=0x7f0200a4;
        public static final int icon_sales_types_white=0x7f0200a5;
        public static final int icon_sidemenu_catalogue=0x7f0200a6;
        public static final int icon_time_blue=0x7f0200a7;
        public static final int icon_time_white=0x7f0200a8;
        public static final int icon_untag_white=0x7f0200a9;
        public static final int indicator_arrow=0x7f0200aa;
        public static final int indicator_bg_bottom=0x7f0200ab;
        public static final int indicator_bg_top=0x7f0200ac;
        public static final int list_focused_fandinetheme=0x7f0200ad;
        public static final int list_focused_fandinethemeland=0x7f0200ae;
        public static final int list_pressed_fandinetheme=0x7f0200af;
        public static final int list_pressed_fandinethemeland=0x7f0200b0;
        public static final int listitem_background=0x7f0200b1;
        public static final int little_grey_arrow=0x7f0200b2;
        public static final int logo_fandine_large=0x7f0200b3;
        public static final int logo_fandine_large_ex=0x7f0200b4;
        public static final int logo_fandine_large_na=0x7f0200b5;
        public static final int logout72=0x7f0200b6;
        public static final int menu72=0x7f0200b7;
        public static final int menu_dropdown_panel_fandinetheme=0x7f0200b8;
        public static final int menu_dropdown_panel_fandinethemeland=0x7f0200b9;
        public static final int minus=0x7f0200ba;
        public static final int minus_pressed_state=0x7f0200bb;
        public static final int navdrawer_listselector=0x7f0200bc;
        public static final int next48=0x7f0200bd;
        public static final int next72=0x7f0200be;
        public static final int photo48=0x7f0200bf;
        public static final int photo_green_48=0x7f0200c0;
        public static final int pl_menu_item_photo=0x7f0200c1;
        public static final int pl_thumb=0x7f0200c2;
        public static final int placeholder_image_med=0x7f0200c3;
        public static final int placeholder_image_sm=0x7f0200c4;
        public static final int plus=0x7f0200c5;
        public static final int plus_pressed_state=0x7f0200c6;
        public static final int powered_by_google_dark=0x7f0200c7;
        public static final int powered_by_google_light=0x7f0200c8;
        public static final int previous48=0x7f0200c9;
        public static final int previous72=0x7f0200ca;
        public static final int profile72=0x7f0200cb;
        public static final int progress=0x7f0200cc;
        public static final int progress_bg_fandinetheme=0x7f0200cd;
        public static final int progress_bg_fandinethemeland=0x7f0200ce;
        public static final int progress_bg_holo_light=0x7f0200cf;
        public static final int progress_horizontal_fandinetheme=0x7f0200d0;
        public static final int progress_horizontal_fandinethemeland=0x7f0200d1;
        public static final int progress_horizontal_holo_light=0x7f0200d2;
        public static final int progress_horizontal_holo_light_right=0x7f0200d3;
        public static final int progress_indeterminate_horizontal_holo=0x7f0200d4;
        public static final int progress_primary_fandinetheme=0x7f0200d5;
        public static final int progress_primary_fandinethemeland=0x7f0200d6;
        public static final int progress_primary_holo_light=0x7f0200d7;
        public static final int progress_secondary_fandinetheme=0x7f0200d8;
        public static final int progress_secondary_fandinethemeland=0x7f0200d9;
        public static final int progress_secondary_holo_light=0x7f0200da;
        public static final int progressbar_indeterminate_holo1=0x7f0200db;
        public static final int progressbar_indeterminate_holo2=0x7f0200dc;
        public static final int progressbar_indeterminate_holo3=0x7f0200dd;
        public static final int progressbar_indeterminate_holo4=0x7f0200de;
        public static final int progressbar_indeterminate_holo5=0x7f0200df;
        public static final int progressbar_indeterminate_holo6=0x7f0200e0;
        public static final int progressbar_indeterminate_holo7=0x7f0200e1;
        public static final int progressbar_indeterminate_holo8=0x7f0200e2;
        public static final int promote48=0x7f0200e3;
        public static final int quite48=0x7f0200e4;
        public static final int rectangle=0x7f0200e5;
        public static final int search_normal=0x7f0200e6;
        public static final int search_selected=0x7f0200e7;
        public static final int selectable_background_fandinetheme=0x7f0200e8;
        public static final int selectable_background_fandinethemeland=0x7f0200e9;
        public static final int selector_allergy_corn=0x7f0200ea;
        public static final int selector_allergy_egg=0x7f0200eb;
        public static final int selector_allergy_fish=0x7f0200ec;
        public static final int selector_allergy_meat=0x7f0200ed;
        public static final int selector_allergy_milk=0x7f0200ee;
        public static final int selector_allergy_peanut=0x7f0200ef;
        public static final int selector_allergy_shelfish=0x7f0200f0;
        public static final int selector_approve_button=0x7f0200f1;
        public static final int selector_btn_down=0x7f0200f2;
        public static final int selector_btn_minus=0x7f0200f3;
        public static final int selector_btn_plus=0x7f0200f4;
        public static final int selector_btn_up=0x7f0200f5;
        public static final int selector_cell_bg=0x7f0200f6;
        public static final int selector_checkbox=0x7f0200f7;
        public static final int selector_disapprove_button=0x7f0200f8;
        public static final int selector_save_button=0x7f0200f9;
        public static final int setting72=0x7f0200fa;
        public static final int shape_border=0x7f0200fb;
        public static final int shape_border_background=0x7f0200fc;
        public static final int shape_gradient_shadow=0x7f0200fd;
        public static final int shape_shadow_photo_gallery=0x7f0200fe;
        public static final int socail_red=0x7f0200ff;
        public static final int spinner_ab_default_fandinetheme=0x7f020100;
        public static final int spinner_ab_default_fandinethemeland=0x7f020101;
        public static final int spinner_ab_disabled_fandinetheme=0x7f020102;
        public static final int spinner_ab_disabled_fandinethemeland=0x7f020103;
        public static final int spinner_ab_focused_fandinetheme=0x7f020104;
        public static final int spinner_ab_focused_fandinethemeland=0x7f020105;
        public static final int spinner_ab_pressed_fandinetheme=0x7f020106;
        public static final int spinner_ab_pressed_fandinethemeland=0x7f020107;
        public static final int spinner_background_ab_fandinetheme=0x7f020108;
        public static final int spinner_background_ab_fandinethemeland=0x7f020109;
        public static final int staff72=0x7f02010a;
        public static final int tab_black=0x7f02010b;
        public static final int tab_focus=0x7f02010c;
        public static final int tab_indicator=0x7f02010d;
        public static final int tab_indicator_ab_fandinetheme=0x7f02010e;
        public static final int tab_indicator_ab_fandinethemeland=0x7f02010f;
        public static final int tab_press=0x7f020110;
        public static final int tab_selected=0x7f020111;
        public static final int tab_selected_fandinetheme=0x7f020112;
        public static final int tab_selected_fandinethemeland=0x7f020113;
        public static final int tab_selected_focused_fandinetheme=0x7f020114;
        public static final int tab_selected_focused_fandinethemeland=0x7f020115;
        public static final int tab_selected_pressed_fandinetheme=0x7f020116;
        public static final int tab_selected_pressed_fandinethemeland=0x7f020117;
        public static final int tab_unselected=0x7f020118;
        public static final int tab_unselected_fandinetheme=0x7f020119;
        public static final int tab_unselected_fandinethemeland=0x7f02011a;
        public static final int tab_unselected_focused_fandinetheme=0x7f02011b;
        public static final int tab_unselected_focused_fandinethemeland=0x7f02011c;
        public static final int tab_unselected_pressed_fandinetheme=0x7f02011d;
        public static final int tab_unselected_pressed_fandinethemeland=0x7f02011e;
        public static final int tabbar_custom=0x7f02011f;
        public static final int tree_minus=0x7f020120;
        public static final int tree_plus=0x7f020121;
        public static final int unchecked=0x7f020122;
        public static final int wizard72=0x7f020123;
        public static final int zoom_in_72=0x7f020124;
        public static final int zoom_out_72=0x7f020125;
    }
    public static final class id {
        public static final int accept=0x7f08009d;
        public static final int action_filter=0x7f080133;
        public static final int action_filter_approve=0x7f080134;
        public static final int action_filter_expand_collapse=0x7f080136;
        public static final int action_filter_reject=0x7f080135;
        public static final int action_item_management=0x7f080139;
        public static final int action_settings=0x7f08013c;
        public static final int action_social_management=0x7f080138;
        public static final int action_staff_management=0x7f08013a;
        public static final int alert_new_choice_category=0x7f08012e;
        public static final int alert_new_choice_choice=0x7f08012f;
        public static final int book_now=0x7f080019;
        public static final int both=0x7f080009;
        public static final int bottom_bar_inf_imageview_icon=0x7f08004c;
        public static final int bottom_bar_inf_textview_title=0x7f08004e;
        public static final int bottom_bar_inf_textview_value=0x7f08004d;
        public static final int btnDiscard=0x7f08003a;
        public static final int btnIssue=0x7f0800fb;
        public static final int btnSave=0x7f080100;
        public static final int btnTakePhoto=0x7f080038;
        public static final int btnUpgrade=0x7f0800ff;
        public static final int btnUpload=0x7f080039;
        public static final int button1=0x7f08008c;
        public static final int button2=0x7f08008b;
        public static final int buyButton=0x7f080013;
        public static final int buy_now=0x7f080018;
        public static final int buy_with_google=0x7f080017;
        public static final int cell_allergy_alert_title=0x7f08003c;
        public static final int cell_availability_eat_in=0x7f08003e;
        public static final int cell_availability_take_out=0x7f08003f;
        public static final int cell_availability_title=0x7f08003d;
        public static final int cell_choice_add_extra_cost=0x7f080041;
        public static final int cell_choice_title=0x7f080040;
        public static final int cell_dash_menu_item_imageview=0x7f080042;
        public static final int cell_dash_menu_item_imageview_first=0x7f080043;
        public static final int cell_dash_menu_item_rating_layout=0x7f080045;
        public static final int cell_dash_menu_item_textview_people_count=0x7f080046;
        public static final int cell_dash_menu_item_textview_title=0x7f080044;
        public static final int cell_dash_personal_rating_layout=0x7f08004a;
        public static final int cell_dash_personnel_imageview=0x7f080047;
        public static final int cell_dash_personnel_imageview_first=0x7f080048;
        public static final int cell_dash_personnel_textview_people_count=0x7f08004b;
        public static final int cell_dash_personnel_title=0x7f080049;
        public static final int cell_dialog_item_title=0x7f08004f;
        public static final int cell_discount_period=0x7f080052;
        public static final int cell_discount_persents=0x7f080051;
        public static final int cell_grid_meal_title=0x7f080055;
        public static final int cell_grid_meal_user_name=0x7f080056;
        public static final int cell_grid_network_imageview_photo=0x7f080054;
        public static final int cell_imageview_icon=0x7f080057;
        public static final int cell_imageview_photo=0x7f08005a;
        public static final int cell_nutrition_facts_first_value=0x7f08005c;
        public static final int cell_nutrition_facts_second_value=0x7f08005d;
        public static final int cell_nutrition_facts_title=0x7f08005b;
        public static final int cell_review_dislike_overall=0x7f080064;
        public static final int cell_review_dislike_today=0x7f08006b;
        public static final int cell_review_gallery=0x7f080078;
        public static final int cell_review_icon_dislike_overall=0x7f080065;
        public static final int cell_review_icon_dislike_today=0x7f08006c;
        public static final int cell_review_icon_like_overall=0x7f080063;
        public static final int cell_review_icon_like_today=0x7f08006a;
        public static final int cell_review_imageview_avatar=0x7f080070;
        public static final int cell_review_imageview_rate=0x7f080074;
        public static final int cell_review_like_dislike_bg_overall=0x7f080062;
        public static final int cell_review_like_dislike_bg_today=0x7f080069;
        public static final int cell_review_like_overall=0x7f080066;
        public static final int cell_review_like_today=0x7f08006d;
        public static final int cell_review_network_imageview=0x7f080053;
        public static final int cell_review_overall_text=0x7f080068;
        public static final int cell_review_rating_overall=0x7f080067;
        public static final int cell_review_rating_today=0x7f08006e;
        public static final int cell_review_textview_rate_text=0x7f080072;
        public static final int cell_review_textview_reply_to=0x7f08005f;
        public static final int cell_review_textview_review_message=0x7f080076;
        public static final int cell_review_textview_review_title=0x7f080075;
        public static final int cell_review_textview_time_text=0x7f080073;
        public static final int cell_review_title_bg=0x7f080060;
        public static final int cell_review_today_text=0x7f08006f;
        public static final int cell_review_top_title=0x7f080061;
        public static final int cell_reviews_empty_layout=0x7f08005e;
        public static final int cell_textview_title=0x7f080058;
        public static final int checkMenu=0x7f08010d;
        public static final int checkbox=0x7f080130;
        public static final int chkAndroid=0x7f080059;
        public static final int chk_inviter0=0x7f08007d;
        public static final int chk_inviter1=0x7f08007e;
        public static final int chk_inviter2=0x7f08007f;
        public static final int chk_inviter3=0x7f080080;
        public static final int chk_inviter4=0x7f080081;
        public static final int chk_inviter5=0x7f080082;
        public static final int classic=0x7f08001a;
        public static final int close=0x7f080027;
        public static final int container=0x7f080022;
        public static final int container_additional=0x7f08002f;
        public static final int content=0x7f08009c;
        public static final int content_frame=0x7f080030;
        public static final int cur=0x7f08011f;
        public static final int delete=0x7f080029;
        public static final int dialog_catalog_listview=0x7f08012d;
        public static final int disabled=0x7f080006;
        public static final int dispName=0x7f080108;
        public static final int divider=0x7f080050;
        public static final int downButton=0x7f080096;
        public static final int drawer_layout=0x7f080097;
        public static final int editName=0x7f080093;
        public static final int edittext_address=0x7f08008d;
        public static final int edittext_blue_dollar=0x7f0800fa;
        public static final int edittext_city=0x7f08008e;
        public static final int edittext_country_code=0x7f080091;
        public static final int edittext_disp_name=0x7f080086;
        public static final int edittext_first_name=0x7f080087;
        public static final int edittext_last_name=0x7f080088;
        public static final int edittext_mobile=0x7f08008a;
        public static final int edittext_postal_code=0x7f080090;
        public static final int edittext_state=0x7f08008f;
        public static final int edittext_user_type=0x7f080089;
        public static final int fab_expand_menu_button=0x7f08001d;
        public static final int firstName=0x7f080124;
        public static final int fl_inner=0x7f080115;
        public static final int fl_inner_for_google_style=0x7f080112;
        public static final int flag=0x7f08011d;
        public static final int fragment_dashboard_chart_blue_dollars=0x7f0800a4;
        public static final int fragment_dashboard_chart_patron_visits=0x7f0800a5;
        public static final int fragment_dashboard_layout_menu_items=0x7f0800a6;
        public static final int fragment_dashboard_layout_personal=0x7f0800a7;
        public static final int fragment_dashboard_layout_stat=0x7f0800a3;
        public static final int fragment_discount_base_price=0x7f0800aa;
        public static final int fragment_discount_days_enabled=0x7f0800ad;
        public static final int fragment_discount_days_from=0x7f0800ab;
        public static final int fragment_discount_days_select_none=0x7f0800b3;
        public static final int fragment_discount_days_select_none_layout=0x7f0800b2;
        public static final int fragment_discount_days_to=0x7f0800ac;
        public static final int fragment_discount_spinner=0x7f0800a8;
        public static final int fragment_discount_value=0x7f0800a9;
        public static final int fragment_discount_these_days_layout=0x7f0800b1;
        public static final int fragment_discount_time_enabled=0x7f0800b0;
        public static final int fragment_discount_time_from=0x7f0800ae;
        public static final int fragment_discount_time_to=0x7f0800af;
        public static final int fragment_gallery_black_bg=0x7f0800b6;
        public static final int fragment_gallery_imageview=0x7f0800b5;
        public static final int fragment_gallery_layout_description=0x7f0800ba;
        public static final int fragment_gallery_textview_author=0x7f0800b9;
        public static final int fragment_gallery_textview_officialize=0x7f0800b8;
        public static final int fragment_gallery_textview_review_description=0x7f0800bd;
        public static final int fragment_gallery_textview_review_title=0x7f0800bc;
        public static final int fragment_gallery_textview_title=0x7f0800bb;
        public static final int fragment_gallery_textview_untag=0x7f0800b7;
        public static final int fragment_gallery_twowayview_bottom=0x7f0800be;
        public static final int fragment_gallery_twowayview_top=0x7f0800b4;
        public static final int fragment_input_bg_layout=0x7f0800c0;
        public static final int fragment_input_edittext=0x7f0800c1;
        public static final int fragment_login_textview_forgot_password=0x7f080036;
        public static final int fragment_management_item=0x7f08002d;
        public static final int fragment_menu_items_listview=0x7f0800c7;
        public static final int fragment_menu_items_spinner=0x7f0800c6;
        public static final int fragment_menu_left=0x7f0800c4;
        public static final int fragment_photos_gridview=0x7f0800e7;
        public static final int fragment_reset_password_textview_submit=0x7f0800a2;
        public static final int fragment_reset_password_textview_title=0x7f08009f;
        public static final int fragment_time_intervals_add=0x7f080106;
        public static final int fragment_time_intervals_listview=0x7f080105;
        public static final int frame_layout_left=0x7f0800c3;
        public static final int frame_layout_right=0x7f0800c5;
        public static final int gallery_layout_root=0x7f080021;
        public static final int go_live=0x7f080084;
        public static final int go_offline=0x7f080083;
        public static final int google=0x7f08000b;
        public static final int grayscale=0x7f08001b;
        public static final int gridViewEmployee=0x7f080104;
        public static final int gridViewGallery=0x7f0800bf;
        public static final int gridViewInviter=0x7f08010a;
        public static final int gridViewRestaurant=0x7f08011c;
        public static final int gridViewStaff=0x7f080101;
        public static final int gridview=0x7f08001e;
        public static final int holo_dark=0x7f08000e;
        public static final int holo_light=0x7f08000f;
        public static final int homeImg=0x7f08010e;
        public static final int hybrid=0x7f080005;
        public static final int icon=0x7f080127;
        public static final int id_layout=0x7f080098;
        public static final int imageViewCamera=0x7f08003b;
        public static final int imageinfo=0x7f080025;
        public static final int inner_layout=0x7f080071;
        public static final int instructions_view=0x7f08009b;
        public static final int item_address=0x7f080120;
        public static final int item_image=0x7f080107;
        public static final int item_status=0x7f080121;
        public static final int item_text=0x7f08010b;
        public static final int lastName=0x7f080125;
        public static final int layoutUpgrade=0x7f0800fd;
        public static final int layout_address=0x7f080085;
        public static final int layout_cuisines=0x7f080092;
        public static final int layout_root=0x7f08002e;
        public static final int left_drawer=0x7f080099;
        public static final int linearLayout=0x7f0800a0;
        public static final int listText=0x7f080122;
        public static final int list_menu_items=0x7f0800c2;
        public static final int list_reviews=0x7f0800ec;
        public static final int manualOnly=0x7f08000a;
        public static final int match_parent=0x7f080015;
        public static final int menuName=0x7f080109;
        public static final int mew_menu_item_new_discount=0x7f0800d8;
        public static final int mini=0x7f080001;
        public static final int minus=0x7f080102;
        public static final int mobile=0x7f080126;
        public static final int monochrome=0x7f08001c;
        public static final int network_imageview=0x7f080024;
        public static final int new_choice_item_chekcbox=0x7f080079;
        public static final int new_choice_item_title=0x7f08007a;
        public static final int new_componenet_maximum_btn_down=0x7f0800ce;
        public static final int new_component_choices_layout=0x7f0800ca;
        public static final int new_component_mandatory_checkbox=0x7f0800cb;
        public static final int new_component_maximum_btn_up=0x7f0800cf;
        public static final int new_component_maximum_checkbox=0x7f0800d0;
        public static final int new_component_maximum_count=0x7f0800cd;
        public static final int new_component_multiselect_checkbox=0x7f0800cc;
        public static final int new_component_name=0x7f0800c8;
        public static final int new_component_new_choice=0x7f0800c9;
        public static final int new_manu_item_availavility_next=0x7f0800da;
        public static final int new_menu_itam_enable_nutrition_facts=0x7f0800de;
        public static final int new_menu_item_allergy_alerts_grid=0x7f0800dc;
        public static final int new_menu_item_availability_layout=0x7f0800db;
        public static final int new_menu_item_base_price=0x7f0800d5;
        public static final int new_menu_item_catalogue=0x7f0800d6;
        public static final int new_menu_item_components=0x7f0800d7;
        public static final int new_menu_item_description_text=0x7f0800d4;
        public static final int new_menu_item_discounts_layout=0x7f0800d9;
        public static final int new_menu_item_get_image_button=0x7f0800d2;
        public static final int new_menu_item_image=0x7f0800d1;
        public static final int new_menu_item_ingredients=0x7f0800dd;
        public static final int new_menu_item_name=0x7f0800d3;
        public static final int new_menu_item_nutrition_facts=0x7f0800df;
        public static final int next=0x7f08002a;
        public static final int none=0x7f080002;
        public static final int normal=0x7f080000;
        public static final int numberText=0x7f080095;
        public static final int nutrition_facts_list_layout=0x7f0800e5;
        public static final int nutrition_facts_root_layout=0x7f0800e0;
        public static final int nutrition_facts_serving_size=0x7f0800e1;
        public static final int nutrition_facts_servings_per_order=0x7f0800e2;
        public static final int nutrition_facts_servings_per_order_btn_down=0x7f0800e3;
        public static final int nutrition_facts_servings_per_order_btn_up=0x7f0800e4;
        public static final int nutrition_facts_vitamin_grid=0x7f0800e6;
        public static final int pager_container=0x7f080077;
        public static final int plus=0x7f080103;
        public static final int previous=0x7f080026;
        public static final int production=0x7f080010;
        public static final int progressBar=0x7f08002b;
        public static final int promote=0x7f080028;
        public static final int pullDownFromTop=0x7f08000c;
        public static final int pullFromEnd=0x7f080008;
        public static final int pullFromStart=0x7f080007;
        public static final int pullUpFromBottom=0x7f08000d;
        public static final int pull_to_refresh_image=0x7f080116;
        public static final int pull_to_refresh_progress=0x7f080117;
        public static final int pull_to_refresh_sub_text=0x7f080114;
        public static final int pull_to_refresh_text=0x7f080113;
        public static final int pulling_left_progressbar=0x7f08011a;
        public static final int pulling_progress=0x7f080118;
        public static final int pulling_right_progressbar=0x7f08011b;
        public static final int radioGroupOnlinePayment=0x7f0800f0;
        public static final int radioGroupShareServer=0x7f0800ed;
        public static final int radioGroupTextMessage=0x7f0800f3;
        public static final int radioNotOnlinePayment=0x7f0800f2;
        public static final int radioNotShareServer=0x7f0800ef;
        public static final int radioNotTextMessage=0x7f0800f5;
        public static final int radioOnlinePayment=0x7f0800f1;
        public static final int radioShareServer=0x7f0800ee;
        public static final int radioTextMessage=0x7f0800f4;
        public static final int refreshing_progress=0x7f080119;
        public static final int relative_layout_log_in=0x7f080031;
        public static final int reset_phone=0x7f0800a1;
        public static final int sandbox=0x7f080011;
        public static final int satellite=0x7f080003;
        public static final int scrollView1=0x7f080023;
        public static final int scrollview=0x7f08001f;
        public static final int selectionDetails=0x7f080014;
        public static final int show_photos=0x7f080110;
        public static final int spinner=0x7f080132;
        public static final int spinnerMenuList=0x7f080137;
        public static final int spinnerNumberEmployee=0x7f0800fc;
        public static final int spinnerSocialList=0x7f08013b;
        public static final int spinnerStaffList=0x7f08013f;
        public static final int splash_edittext_password=0x7f080034;
        public static final int splash_edittext_username=0x7f080033;
        public static final int splash_layout_log_in=0x7f080032;
        public static final int splash_log_in_textview_login=0x7f080035;
        public static final int strict_sandbox=0x7f080012;
        public static final int take_photo=0x7f080111;
        public static final int terrain=0x7f080004;
        public static final int textDispName=0x7f0800f8;
        public static final int textDrawerItem=0x7f08009a;
        public static final int textRedemptionLabel=0x7f0800f6;
        public static final int textRedemptionValue=0x7f0800f7;
        public static final int textRestaurantAddress=0x7f0800e9;
        public static final int textRestaurantCuisine=0x7f0800eb;
        public static final int textRestaurantName=0x7f0800e8;
        public static final int textRestaurantPhone=0x7f0800ea;
        public static final int textTotalBlueDollar=0x7f0800f9;
        public static final int textUpgrade=0x7f0800fe;
        public static final int texture_view=0x7f080037;
        public static final int title=0x7f080128;
        public static final int treeText=0x7f08010f;
        public static final int tree_list=0x7f08010c;
        public static final int tvFragFirst=0x7f08009e;
        public static final int tvFragSecond=0x7f080123;
        public static final int tvFragThird=0x7f080129;
        public static final int txt=0x7f08011e;
        public static final int upButton=0x7f080094;
        public static final int view_create_interval_textview_from=0x7f08012b;
        public static final int view_create_interval_textview_to=0x7f08012c;
        public static final int view_create_interval_title=0x7f08012a;
        public static final int view_spinner_title=0x7f080131;
        public static final int vitamin_persents=0x7f08007c;
        public static final int vitamin_title=0x7f08007b;
        public static final int viewPager=0x7f08002c;
        public static final int webview=0x7f080020;
        public static final int wizard_next=0x7f08013e;
        public static final int wizard_previous=0x7f08013d;
        public static final int wrap_content=0x7f080016;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int action_filter=0x7f030000;
        public static final int action_filter_menu_list=0x7f030001;
        public static final int action_filter_social_list=0x7f030002;
        public static final int action_filter_staff_list=0x7f030003;
        public static final int activity_gallery=0x7f030004;
        public static final int activity_home=0x7f030005;
        public static final int activity_image_viewer=0x7f030006;
        public static final int activity_layout_wizard=0x7f030007;
        public static final int activity_management_item=0x7f030008;
        public static final int activity_management_profile=0x7f030009;
        public static final int activity_management_social=0x7f03000a;
        public static final int activity_management_staff=0x7f03000b;
        public static final int activity_progress=0x7f03000c;
        public static final int activity_restaurant=0x7f03000d;
        public static final int activity_splash=0x7f03000e;
        public static final int activity_splash_na=0x7f03000f;
        public static final int camera_content=0x7f030010;
        public static final int camera_main=0x7f030011;
        public static final int cell_allergy_alert=0x7f030012;
        public static final int cell_availability=0x7f030013;
        public static final int cell_choice=0x7f030014;
        public static final int cell_dashboard_menu_item=0x7f030015;
        public static final int cell_dashboard_personal=0x7f030016;
        public static final int cell_dashboard_stat=0x7f030017;
        public static final int cell_dialog_item=0x7f030018;
        public static final int cell_discount=0x7f030019;
        public static final int cell_gallery_image=0x7f03001a;
        public static final int cell_grid_photo=0x7f03001b;
        public static final int cell_menu_item=0x7f03001c;
        public static final int cell_menu_item_meal=0x7f03001d;
        public static final int cell_nutrition_facts=0x7f03001e;
        public static final int cell_review=0x7f03001f;
        public static final int cell_review_image=0x7f030020;
        public static final int cell_spinner_new_choice_item=0x7f030021;
        public static final int cell_vitamin=0x7f030022;
        public static final int check_list_fragment_layout=0x7f030023;
        public static final int dialog_add_staff=0x7f030024;
        public static final int dialog_edit_address=0x7f030025;
        public static final int dialog_edit_cuisines=0x7f030026;
        public static final int dialog_edit_name=0x7f030027;
        public static final int dialog_edit_phone=0x7f030028;
        public static final int dialog_number_picker=0x7f030029;
        public static final int drawer_activity_main=0x7f03002a;
        public static final int drawer_list_item=0x7f03002b;
        public static final int eula_contract_layout=0x7f03002c;
        public static final int eula_layout=0x7f03002d;
        public static final int first_frag=0x7f03002e;
        public static final int fragment_auth_password_reset=0x7f03002f;
        public static final int fragment_component=0x7f030030;
        public static final int fragment_components_list=0x7f030031;
        public static final int fragment_dashboard=0x7f030032;
        public static final int fragment_discount=0x7f030033;
        public static final int fragment_discounts_list=0x7f030034;
        public static final int fragment_gallery=0x7f030035;
        public static final int fragment_gallery_list=0x7f030036;
        public static final int fragment_home=0x7f030037;
        public static final int fragment_input=0x7f030038;
        public static final int fragment_item=0x7f030062;
        public static final int fragment_item_grid=0x7f030039;
        public static final int fragment_item_list=0x7f03003a;
        public static final int fragment_menu=0x7f03003b;
        public static final int fragment_menu_item=0x7f03003c;
        public static final int fragment_menu_items=0x7f03003d;
        public static final int fragment_new_component=0x7f03003e;
        public static final int fragment_new_menu_item=0x7f03003f;
        public static final int fragment_nutrition_facts=0x7f030040;
        public static final int fragment_photos=0x7f030041;
        public static final int fragment_profile_management=0x7f030042;
        public static final int fragment_restaurant_list=0x7f030043;
        public static final int fragment_reviews=0x7f030044;
        public static final int fragment_settings_management=0x7f030045;
        public static final int fragment_staff_list=0x7f030046;
        public static final int fragment_staff_management=0x7f030047;
        public static final int fragment_time_intervals=0x7f030048;
        public static final int gallery_row_grid=0x7f030049;
        public static final int inviter_activity_layout=0x7f03004a;
        public static final int inviter_row_grid=0x7f03004b;
        public static final int menu_activity_tree=0x7f03004c;
        public static final int menu_tree_item=0x7f03004d;
        public static final int pull_to_refresh_header_google_style=0x7f03004e;
        public static final int pull_to_refresh_header_horizontal=0x7f03004f;
        public static final int pull_to_refresh_header_vertical=0x7f030050;
        public static final int pull_to_refresh_progress_google_style=0x7f030051;
        public static final int pulling_progress_layout=0x7f030052;
        public static final int restaurant_activity_main=0x7f030053;
        public static final int restaurant_listview_item_layout=0x7f030054;
        public static final int restaurant_row_grid=0x7f030055;
        public static final int restaurant_row_layout=0x7f030056;
        public static final int second_frag=0x7f030057;
        public static final int staff_row_grid=0x7f030058;
        public static final int tab_indicator=0x7f030059;
        public static final int tabmain=0x7f03005a;
        public static final int third_frag=0x7f03005b;
        public static final int view_create_new_time_interval=0x7f03005c;
        public static final int view_dialog_catalog=0x7f03005d;
        public static final int view_dialog_new_choice=0x7f03005e;
        public static final int view_social_filter=0x7f03005f;
        public static final int view_spinner=0x7f030060;
        public static final int view_spinner_new_choice=0x7f030061;
    }
    public static final class menu {
        public static final int gallery=0x7f0d0000;
        public static final int main=0x7f0d0001;
        public static final int menu_activity_management_item=0x7f0d0002;
        public static final int menu_activity_management_profile=0x7f0d0003;
        public static final int menu_activity_management_social=0x7f0d0004;
        public static final int menu_activity_management_staff=0x7f0d0005;
        public static final int menu_delete=0x7f0d0006;
        public static final int menu_image_viewer=0x7f0d0007;
        public static final int menu_wizard=0x7f0d0008;
        public static final int menu_wizard_staff=0x7f0d0009;
    }
    public static final class string {
        public static final int accept=0x7f0b0000;
        public static final int accept_creditcard=0x7f0b0001;
        public static final int accept_eula=0x7f0b0002;
        public static final int action_settings=0x7f0b0003;
        public static final int activity=0x7f0b0004;
        public static final int add_employee_failed=0x7f0b0005;
        public static final int add_employee_successfully=0x7f0b0006;
        public static final int add_menu_photo_failed=0x7f0b0007;
        public static final int add_menu_photo_success=0x7f0b0008;
        public static final int add_owner_failed=0x7f0b0009;
        public static final int add_owner_successfully=0x7f0b000a;
        public static final int album_name=0x7f0b000b;
        public static final int alcohol=0x7f0b000c;
        public static final int allow=0x7f0b000d;
        public static final int allow_blue_dollor_rule=0x7f0b000e;
        public static final int allow_fandine_behalf=0x7f0b000f;
        public static final int allow_text_message=0x7f0b0010;
        public static final int app_name=0x7f0b0011;
        public static final int approved=0x7f0b0012;
        public static final int are_you_sure_delte=0x7f0b0013;
        public static final int auth_error=0x7f0b0014;
        public static final int auth_resetpass=0x7f0b0015;
        public static final int auth_resetpass_or_signup=0x7f0b0016;
        public static final int blue_dollars=0x7f0b0017;
        public static final int campaigns=0x7f0b0018;
        public static final int cancel=0x7f0b0019;
        public static final int catalogues=0x7f0b001a;
        public static final int check_list=0x7f0b001b;
        public static final int close=0x7f0b001c;
        public static final int common_android_wear_notification_needs_update_text=0x7f0b001d;
        public static final int common_android_wear_update_text=0x7f0b001e;
        public static final int common_android_wear_update_title=0x7f0b001f;
        public static final int common_google_play_services_enable_button=0x7f0b0020;
        public static final int common_google_play_services_enable_text=0x7f0b0021;
        public static final int common_google_play_services_enable_title=0x7f0b0022;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0b0023;
        public static final int common_google_play_services_install_button=0x7f0b0024;
        public static final int common_google_play_services_install_text_phone=0x7f0b0025;
        public static final int common_google_play_services_install_text_tablet=0x7f0b0026;
        public static final int common_google_play_services_install_title=0x7f0b0027;
        public static final int common_google_play_services_invalid_account_text=0x7f0b0028;
        public static final int common_google_play_services_invalid_account_title=0x7f0b0029;
        public static final int common_google_play_services_needs_enabling_title=0x7f0b002a;
        public static final int common_google_play_services_network_error_text=0x7f0b002b;
        public static final int common_google_play_services_network_error_title=0x7f0b002c;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f0b002d;
        public static final int common_google_play_services_notification_needs_update_title=0x7f0b002e;
        public static final int common_google_play_services_notification_ticker=0x7f0b002f;
        public static final int common_google_play_services_unknown_issue=0x7f0b0030;
        public static final int common_google_play_services_unsupported_text=0x7f0b0031;
        public static final int common_google_play_services_unsupported_title=0x7f0b0032;
        public static final int common_google_play_services_update_button=0x7f0b0033;
        public static final int common_google_play_services_update_text=0x7f0b0034;
        public static final int common_google_play_services_update_title=0x7f0b0035;
        public static final int common_open_on_phone=0x7f0b0036;
        public static final int common_signin_button_text=0x7f0b0037;
        public static final int common_signin_button_text_long=0x7f0b0038;
        public static final int create_calendar_message=0x7f0b0039;
        public static final int create_calendar_title=0x7f0b003a;
        public static final int current_total_blue_dollar_issued=0x7f0b003b;
        public static final int dashboard_chart_blue_dollars=0x7f0b003c;
        public static final int dashboard_chart_patron_visits=0x7f0b003d;
        public static final int decline=0x7f0b003e;
        public static final int default_string=0x7f0b003f;
        public static final int default_string1=0x7f0b0040;
        public static final int default_string2=0x7f0b0041;
        public static final int delete=0x7f0b0042;
        public static final int delivery=0x7f0b0043;
        public static final int discard=0x7f0b0044;
        public static final int discount_base_price=0x7f0b0045;
        public static final int discount_is=0x7f0b0046;
        public static final int discount_select_none=0x7f0b0047;
        public static final int discount_these_days=0x7f0b0048;
        public static final int discount_to=0x7f0b0049;
        public static final int disp_name=0x7f0b004a;
        public static final int dog_allowed=0x7f0b004b;
        public static final int drawer_close=0x7f0b004c;
        public static final int drawer_open=0x7f0b004d;
        public static final int empty_email=0x7f0b004e;
        public static final int enter_number=0x7f0b004f;
        public static final int fandine=0x7f0b0050;
        public static final int filter_show_reviews_only=0x7f0b0051;
        public static final int filter_title=0x7f0b0052;
        public static final int finish=0x7f0b0053;
        public static final int free_wifi=0x7f0b0054;
        public static final int gallery_officialize=0x7f0b0055;
        public static final int gallery_title_template=0x7f0b0056;
        public static final int gallery_untag=0x7f0b0057;
        public static final int go=0x7f0b0058;
        public static final int go_live=0x7f0b0059;
        public static final int go_offline=0x7f0b005a;
        public static final int grant_dollar_failed=0x7f0b005b;
        public static final int grant_dollar_successfully=0x7f0b005c;
        public static final int has_tv=0x7f0b005d;
        public static final int hello_blank_fragment=0x7f0b005e;
        public static final int hello_world=0x7f0b005f;
        public static final int hint_address=0x7f0b0060;
        public static final int hint_blue_dollar=0x7f0b0061;
        public static final int hint_city=0x7f0b0062;
        public static final int hint_country_code=0x7f0b0063;
        public static final int hint_first_name=0x7f0b0064;
        public static final int hint_last_name=0x7f0b0065;
        public static final int hint_mobile=0x7f0b0066;
        public static final int hint_postal_code=0x7f0b0067;
        public static final int hint_state=0x7f0b0068;
        public static final int hint_user_type=0x7f0b0069;
        public static final int issue=0x7f0b006a;
        public static final int issue_blue_dollar=0x7f0b006b;
        public static final int items=0x7f0b006c;
        public static final int loading=0x7f0b006d;
        public static final int log_in=0x7f0b006e;
        public static final int log_in_forgot_password=0x7f0b006f;
        public static final int log_in_hint_password=0x7f0b0070;
        public static final int log_in_hint_username=0x7f0b0071;
        public static final int log_out=0x7f0b0072;
        public static final int manage_menu=0x7f0b0073;
        public static final int manage_personnel=0x7f0b0074;
        public static final int men_wizard_management=0x7f0b0075;
        public static final int menu=0x7f0b0076;
        public static final int menu_all_items=0x7f0b0077;
        public static final int menu_allergy_settings=0x7f0b0078;
        public static final int menu_contract=0x7f0b0079;
        public static final int menu_discounts_overview=0x7f0b007a;
        public static final int menu_eula=0x7f0b007b;
        public static final int menu_item_allergy_alerts=0x7f0b007c;
        public static final int menu_item_availability=0x7f0b007d;
        public static final int menu_item_base_price=0x7f0b007e;
        public static final int menu_item_catalogue=0x7f0b007f;
        public static final int menu_item_components=0x7f0b0080;
        public static final int menu_item_description=0x7f0b0081;
        public static final int menu_item_description_text=0x7f0b0082;
        public static final int menu_item_discount_unit=0x7f0b0083;
        public static final int menu_item_discounts=0x7f0b0084;
        public static final int menu_item_eat_in=0x7f0b0085;
        public static final int menu_item_enable_nutrition_facts=0x7f0b0086;
        public static final int menu_item_ingrediends=0x7f0b0087;
        public static final int menu_item_management=0x7f0b0088;
        public static final int menu_item_name=0x7f0b0089;
        public static final int menu_item_new_discount=0x7f0b008a;
        public static final int menu_item_none_selected=0x7f0b008b;
        public static final int menu_item_nutrition_facts=0x7f0b008c;
        public static final int menu_item_required=0x7f0b008d;
        public static final int menu_item_sort_by=0x7f0b008e;
        public static final int menu_item_take_out=0x7f0b008f;
        public static final int menu_items=0x7f0b0090;
        public static final int menu_new_catalogue=0x7f0b0091;
        public static final int menu_new_menu_item=0x7f0b0092;
        public static final int menu_profile_management=0x7f0b0093;
        public static final int menu_restaurant_management=0x7f0b0094;
        public static final int menu_sales_types=0x7f0b0095;
        public static final int menu_social_management=0x7f0b0096;
        public static final int menu_staff_management=0x7f0b0097;
        public static final int menu_time_intervals=0x7f0b0098;
        public static final int menu_uncategorized=0x7f0b0099;
        public static final int new_component_add_extra_cost=0x7f0b009a;
        public static final int new_component_category=0x7f0b009b;
        public static final int new_component_choice=0x7f0b009c;
        public static final int new_component_choices=0x7f0b009d;
        public static final int new_component_mandatory=0x7f0b009e;
        public static final int new_component_maximum=0x7f0b009f;
        public static final int new_component_multiselect=0x7f0b00a0;
        public static final int new_component_new_choice=0x7f0b00a1;
        public static final int new_time_interval=0x7f0b00a2;
        public static final int next=0x7f0b00a3;
        public static final int no=0x7f0b00a4;
        public static final int no_address_yet=0x7f0b00a5;
        public static final int no_any_inviters=0x7f0b00a6;
        public static final int no_cuisine_yet=0x7f0b00a7;
        public static final int no_image_yet=0x7f0b00a8;
        public static final int no_inviter=0x7f0b00a9;
        public static final int no_name=0x7f0b00aa;
        public static final int no_name_yet=0x7f0b00ab;
        public static final int no_network=0x7f0b00ac;
        public static final int no_phone_yet=0x7f0b00ad;
        public static final int no_photo_to_upload=0x7f0b00ae;
        public static final int no_restaurant_data=0x7f0b00af;
        public static final int no_status_yet=0x7f0b00b0;
        public static final int notallow=0x7f0b00b1;
        public static final int number_employee=0x7f0b00b2;
        public static final int number_employee_prompt=0x7f0b00b3;
        public static final int number_is_not_valid=0x7f0b00b4;
        public static final int nutrition_facts_amount=0x7f0b00b5;
        public static final int nutrition_facts_serving_size=0x7f0b00b6;
        public static final int nutrition_facts_servings_per_order=0x7f0b00b7;
        public static final int nutrition_gacts_daily_value=0x7f0b00b8;
        public static final int out_seeting=0x7f0b00b9;
        public static final int patron_visits=0x7f0b00ba;
        public static final int personnel=0x7f0b00bb;
        public static final int please_choose_an_inviter=0x7f0b00bc;
        public static final int please_finish_page=0x7f0b00bd;
        public static final int please_input_value=0x7f0b00be;
        public static final int profile=0x7f0b00bf;
        public static final int promote=0x7f0b00c0;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f0b00c1;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0b00c2;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f0b00c3;
        public static final int pull_to_refresh_pull_label=0x7f0b00c4;
        public static final int pull_to_refresh_refreshing_label=0x7f0b00c5;
        public static final int pull_to_refresh_release_label=0x7f0b00c6;
        public static final int regular_hour=0x7f0b00c7;
        public static final int rejected=0x7f0b00c8;
        public static final int remove_employee_failed=0x7f0b00c9;
        public static final int remove_employee_successfully=0x7f0b00ca;
        public static final int remove_owner_failed=0x7f0b00cb;
        public static final int remove_owner_successfully=0x7f0b00cc;
        public static final int reply_hint=0x7f0b00cd;
        public static final int reset_password_email=0x7f0b00ce;
        public static final int reset_password_enter_your_email=0x7f0b00cf;
        public static final int reset_password_mobile=0x7f0b00d0;
        public static final int reset_password_reset_your_password=0x7f0b00d1;
        public static final int reset_password_submit=0x7f0b00d2;
        public static final int restaurant_active_status_saved=0x7f0b00d3;
        public static final int restaurant_contract_saved=0x7f0b00d4;
        public static final int restaurant_max_employee_saved=0x7f0b00d5;
        public static final int restaurant_profile_saved=0x7f0b00d6;
        public static final int restaurant_term_of_use_saved=0x7f0b00d7;
        public static final int reviews_rate_overall=0x7f0b00d8;
        public static final int reviews_rate_template=0x7f0b00d9;
        public static final int reviews_rate_today=0x7f0b00da;
        public static final int reviews_reply_to_template=0x7f0b00db;
        public static final int save=0x7f0b00dc;
        public static final int select_inviter=0x7f0b00dd;
        public static final int send_email=0x7f0b00de;
        public static final int set=0x7f0b00df;
        public static final int set_owner_inviter_failed=0x7f0b00e0;
        public static final int set_owner_inviter_saved=0x7f0b00e1;
        public static final int settings=0x7f0b00e2;
        public static final int share_server_mode=0x7f0b00e3;
        public static final int showing_photo_index=0x7f0b00e4;
        public static final int sign_contract=0x7f0b00e5;
        public static final int signup_create_an_account=0x7f0b00e6;
        public static final int signup_display_name=0x7f0b00e7;
        public static final int signup_email=0x7f0b00e8;
        public static final int signup_first_name=0x7f0b00e9;
        public static final int signup_password=0x7f0b00ea;
        public static final int signup_password_retype=0x7f0b00eb;
        public static final int signup_phone=0x7f0b00ec;
        public static final int signup_postal_code=0x7f0b00ed;
        public static final int signup_submit=0x7f0b00ee;
        public static final int signup_use_email_instead=0x7f0b00ef;
        public static final int signup_use_mobile_instead=0x7f0b00f0;
        public static final int social=0x7f0b00f1;
        public static final int staff=0x7f0b00f2;
        public static final int stat_compliments=0x7f0b00f3;
        public static final int stat_new_patrons=0x7f0b00f4;
        public static final int stat_sessions=0x7f0b00f5;
        public static final int stat_total_sales=0x7f0b00f6;
        public static final int store_picture_message=0x7f0b00f7;
        public static final int store_picture_title=0x7f0b00f8;
        public static final int tab_compliments=0x7f0b00f9;
        public static final int tab_critiques=0x7f0b00fa;
        public static final int tab_dashboard=0x7f0b00fb;
        public static final int tab_photos=0x7f0b00fc;
        public static final int take_out=0x7f0b00fd;
        public static final int take_photo=0x7f0b00fe;
        public static final int take_reservation=0x7f0b00ff;
        public static final int time_interval_cancel=0x7f0b0100;
        public static final int time_interval_done=0x7f0b0101;
        public static final int time_interval_from=0x7f0b0102;
        public static final int time_interval_name=0x7f0b0103;
        public static final int time_interval_to=0x7f0b0104;
        public static final int title_activity_gallery=0x7f0b0105;
        public static final int title_activity_home=0x7f0b0106;
        public static final int title_activity_image_viewer=0x7f0b0107;
        public static final int transaction_through_fandine=0x7f0b0108;
        public static final int update_menu_photo_failed=0x7f0b0109;
        public static final int update_menu_photo_success=0x7f0b010a;
        public static final int updates=0x7f0b010b;
        public static final int upgrade=0x7f0b010c;
        public static final int upload=0x7f0b010d;
        public static final int upload_menu_photo_failed=0x7f0b010e;
        public static final int upload_menu_photo_success=0x7f0b010f;
        public static final int user_pass_invalid=0x7f0b0110;
        public static final int wallet_buy_button_place_holder=0x7f0b0111;
        public static final int will_grant=0x7f0b0112;
        public static final int wizard=0x7f0b0113;
        public static final int yes=0x7f0b0114;
    }
    public static final class style {
        public static final int ActionBarTabStyle_Fandinetheme=0x7f0c0002;
        public static final int ActionBarTabStyle_Fandinethemeland=0x7f0c0036;
        public static final int ActionBar_Solid_Fandinetheme=0x7f0c0000;
        public static final int ActionBar_Solid_Fandinethemeland=0x7f0c0034;
        public static final int ActionBar_Transparent_Fandinetheme=0x7f0c0001;
        public static final int ActionBar_Transparent_Fandinethemeland=0x7f0c0035;
        public static final int ActionButton_CloseMode_Fandinetheme=0x7f0c0003;
        public static final int ActionButton_CloseMode_Fandinethemeland=0x7f0c0037;
        public static final int AppTheme=0x7f0c0004;
        public static final int Divider=0x7f0c0005;
        public static final int DividerBlack=0x7f0c0006;
        public static final int DividerBlackBold=0x7f0c0007;
        public static final int DividerGrey=0x7f0c0008;
        public static final int DividerGreyDark=0x7f0c0009;
        public static final int DropDownListView_Fandinetheme=0x7f0c000a;
        public static final int DropDownListView_Fandinethemeland=0x7f0c0038;
        public static final int DropDownNav_Fandinetheme=0x7f0c000b;
        public static final int DropDownNav_Fandinethemeland=0x7f0c0039;
        public static final int EditTextPhoneNumber=0x7f0c000c;
        public static final int EditTextTransparent=0x7f0c000d;
        public static final int ImageViewCellLeftMenuIcon=0x7f0c000e;
        public static final int MyActionBar=0x7f0c000f;
        public static final int MyActionBarTabText=0x7f0c0011;
        public static final int MyActionBarTitleText=0x7f0c0012;
        public static final int MyActionBar_Tab=0x7f0c0010;
        public static final int PopupMenu_Fandinetheme=0x7f0c0013;
        public static final int PopupMenu_Fandinethemeland=0x7f0c003a;
        public static final int ProgressBar_Fandinetheme=0x7f0c0014;
        public static final int ProgressBar_Fandinethemeland=0x7f0c003b;
        public static final int SpinnerButtonStyle=0x7f0c0015;
        public static final int SpinnerItemStyle=0x7f0c0016;
        public static final int TextViewBlack=0x7f0c0017;
        public static final int TextViewBlueBright=0x7f0c0018;
        public static final int TextViewBlueRegular=0x7f0c0019;
        public static final int TextViewCellLeftMenuCategoryTitle=0x7f0c001a;
        public static final int TextViewDkBlueRegular=0x7f0c001b;
        public static final int TextViewDkGray=0x7f0c001c;
        public static final int TextViewDkGrayRegular=0x7f0c001d;
        public static final int TextViewDkGrayTitle=0x7f0c001e;
        public static final int TextViewGray=0x7f0c001f;
        public static final int TextViewGrayDarkRegular=0x7f0c0020;
        public static final int TextViewGrayRegular=0x7f0c0021;
        public static final int TextViewLeftMenuBalance=0x7f0c0022;
        public static final int TextViewLeftMenuBalanceTitle=0x7f0c0023;
        public static final int TextViewLeftMenuItem=0x7f0c0024;
        public static final int TextViewRed=0x7f0c0025;
        public static final int TextViewRedClickable=0x7f0c0026;
        public static final int TextViewRedClickableBottom=0x7f0c0027;
        public static final int TextViewWhite=0x7f0c0028;
        public static final int TextViewWhiteShadowed=0x7f0c0029;
        public static final int Theme_Fandinetheme=0x7f0c002a;
        public static final int Theme_Fandinetheme_Widget=0x7f0c002b;
        public static final int Theme_Fandinethemeland_Widget=0x7f0c003c;
        public static final int Theme_IAPTheme=0x7f0c002c;
        public static final int Theme_Transparent=0x7f0c002d;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f0c002e;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f0c002f;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f0c0030;
        public static final int WalletFragmentDefaultStyle=0x7f0c0031;
        public static final int btnStyleSeagull=0x7f0c0032;
        public static final int dialog_theme=0x7f0c0033;
    }
    public static final class styleable {
        public static final int[] AddFloatingActionButton = {
        	0x7f010000
        };
        public static final int AddFloatingActionButton_fab_plusIconColor = 0;
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize manager.fandine.velbeto.activity:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes manager.fandine.velbeto.activity:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId manager.fandine.velbeto.activity:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
        	0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name manager.fandine.velbeto.activity:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name manager.fandine.velbeto.activity:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name manager.fandine.velbeto.activity:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FloatingActionButton = {
        	0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int FloatingActionButton_fab_colorNormal = 1;
        public static final int FloatingActionButton_fab_colorPressed = 0;
        public static final int FloatingActionButton_fab_icon = 2;
        public static final int FloatingActionButton_fab_size = 3;
        public static final int[] FloatingActionsMenu = {
        	0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 1;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 0;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 2;
        /** Attributes that can be used with a MapAttrs.
          <p>Includes the following attributes:</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Attribute</th><th>Description</th></tr>
          <tr><td><code>{@link #MapAttrs_cameraBearing manager.fandine.velbeto.activity:cameraBearing}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_cameraTargetLat manager.fandine.velbeto.activity:cameraTargetLat}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_cameraTargetLng manager.fandine.velbeto.activity:cameraTargetLng}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_cameraTilt manager.fandine.velbeto.activity:cameraTilt}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_cameraZoom manager.fandine.velbeto.activity:cameraZoom}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_mapType manager.fandine.velbeto.activity:mapType}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiCompass manager.fandine.velbeto.activity:uiCompass}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiRotateGestures manager.fandine.velbeto.activity:uiRotateGestures}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiScrollGestures manager.fandine.velbeto.activity:uiScrollGestures}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiTiltGestures manager.fandine.velbeto.activity:uiTiltGestures}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiZoomControls manager.fandine.velbeto.activity:uiZoomControls}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_uiZoomGestures manager.fandine.velbeto.activity:uiZoomGestures}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_useViewLifecycle manager.fandine.velbeto.activity:useViewLifecycle}</code></td><td></td></tr>
          <tr><td><code>{@link #MapAttrs_zOrderOnTop manager.fandine.velbeto.activity:zOrderOnTop}</code></td><td></td></tr>
          </table>
          @see #MapAttrs_cameraBearing
          @see #MapAttrs_cameraTargetLat
          @see #MapAttrs_cameraTargetLng
          @see #MapAttrs_cameraTilt
          @see #MapAttrs_cameraZoom
          @see #MapAttrs_mapType
          @see #MapAttrs_uiCompass
          @see #MapAttrs_uiRotateGestures
          @see #MapAttrs_uiScrollGestures
          @see #MapAttrs_uiTiltGestures
          @see #MapAttrs_uiZoomControls
          @see #MapAttrs_uiZoomGestures
          @see #MapAttrs_useViewLifecycle
          @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
        	0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
        	0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
        	0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
        	0x7f010017, 0x7f010018
        };
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name manager.fandine.velbeto.activity:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] PullToRefresh = {
        	0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
        	0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
        	0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
        	0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
        	0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
        	0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
        	0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
        	0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
        	0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
        	0x7f01003d
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 34;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 36;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 35;
        public static final int PullToRefresh_ptrFriction = 19;
        public static final int PullToRefresh_ptrGoogleProgressStyle = 15;
        public static final int PullToRefresh_ptrGoogleViewStyle = 14;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHideRefeshableViewWhileRefreshingDuration = 30;
        public static final int PullToRefresh_ptrHideRefeshableViewWhileRefreshingEnabled = 27;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrIndicatorStyle = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 23;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrPullLabel = 16;
        public static final int PullToRefresh_ptrRefeshableViewProgressBarOnCenterHeight = 33;
        public static final int PullToRefresh_ptrRefeshableViewProgressBarOnCenterWidth = 32;
        public static final int PullToRefresh_ptrRefreshLabel = 17;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrReleaseLabel = 18;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 24;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 22;
        public static final int PullToRefresh_ptrSetGoogleViewLayoutSizeToActionbarHeight = 25;
        public static final int PullToRefresh_ptrShowGoogleStyleViewAnimationDuration = 29;
        public static final int PullToRefresh_ptrShowGoogleStyleViewAnimationEnabled = 26;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSmoothScrollDuration = 20;
        public static final int PullToRefresh_ptrSmoothScrollLongDuration = 21;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrViewRefeshableViewProgressBarOnCenterWhileRefreshingDuration = 31;
        public static final int PullToRefresh_ptrViewRefeshableViewProgressBarOnCenterWhileRefreshingEnabled = 28;
		public static final int[] RoundedImageView = {
        	0x7f01003e
        };
        public static final int RoundedImageView_frame_color = 0;
        public static final int[] RoundedNetworkImageView = {
        	0x7f01003f
        };
        public static final int RoundedNetworkImageView_frame_color_network = 0;
        public static final int[] TwoWayView = {
        	0x010100c4, 0x010100fb, 0x010100fc, 0x0101012b
        };
        public static final int TwoWayView_android_choiceMode = 3;
        public static final int TwoWayView_android_drawSelectorOnTop = 2;
        public static final int TwoWayView_android_listSelector = 1;
        public static final int TwoWayView_android_orientation = 0;
        /** Attributes that can be used with a WalletFragmentOptions.
        <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #WalletFragmentOptions_appTheme manager.fandine.velbeto.activity:appTheme}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_environment manager.fandine.velbeto.activity:environment}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_fragmentMode manager.fandine.velbeto.activity:fragmentMode}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_fragmentStyle manager.fandine.velbeto.activity:fragmentStyle}</code></td><td></td></tr>
        </table>
        @see #WalletFragmentOptions_appTheme
        @see #WalletFragmentOptions_environment
        @see #WalletFragmentOptions_fragmentMode
        @see #WalletFragmentOptions_fragmentStyle
         */
        public static final int[] WalletFragmentOptions = {
        	0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043
        };
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#appTheme}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr name manager.fandine.velbeto.activity:appTheme
        */
        public static final int WalletFragmentOptions_appTheme = 0;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#environment}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr name manager.fandine.velbeto.activity:environment
        */
        public static final int WalletFragmentOptions_environment = 1;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#fragmentMode}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr name manager.fandine.velbeto.activity:fragmentMode
        */
        public static final int WalletFragmentOptions_fragmentMode = 3;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#fragmentStyle}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr name manager.fandine.velbeto.activity:fragmentStyle
        */
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        /** Attributes that can be used with a WalletFragmentStyle.
        <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonAppearance manager.fandine.velbeto.activity:buyButtonAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonHeight manager.fandine.velbeto.activity:buyButtonHeight}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonText manager.fandine.velbeto.activity:buyButtonText}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonWidth manager.fandine.velbeto.activity:buyButtonWidth}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsBackground manager.fandine.velbeto.activity:maskedWalletDetailsBackground}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonBackground manager.fandine.velbeto.activity:maskedWalletDetailsButtonBackground}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance manager.fandine.velbeto.activity:maskedWalletDetailsButtonTextAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance manager.fandine.velbeto.activity:maskedWalletDetailsHeaderTextAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoImageType manager.fandine.velbeto.activity:maskedWalletDetailsLogoImageType}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoTextColor manager.fandine.velbeto.activity:maskedWalletDetailsLogoTextColor}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsTextAppearance manager.fandine.velbeto.activity:maskedWalletDetailsTextAppearance}</code></td><td></td></tr>
        </table>
        @see #WalletFragmentStyle_buyButtonAppearance
        @see #WalletFragmentStyle_buyButtonHeight
        @see #WalletFragmentStyle_buyButtonText
        @see #WalletFragmentStyle_buyButtonWidth
        @see #WalletFragmentStyle_maskedWalletDetailsBackground
        @see #WalletFragmentStyle_maskedWalletDetailsButtonBackground
        @see #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
        @see #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
        @see #WalletFragmentStyle_maskedWalletDetailsLogoImageType
        @see #WalletFragmentStyle_maskedWalletDetailsLogoTextColor
        @see #WalletFragmentStyle_maskedWalletDetailsTextAppearance
         */
        public static final int[] WalletFragmentStyle = {
        	0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
        	0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
        	0x7f01004c, 0x7f01004d, 0x7f01004e
        };
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#buyButtonAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:buyButtonAppearance
        */
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#buyButtonHeight}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:buyButtonHeight
        */
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#buyButtonText}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:buyButtonText
        */
        public static final int WalletFragmentStyle_buyButtonText = 2;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#buyButtonWidth}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:buyButtonWidth
        */
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsBackground
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsButtonBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsButtonBackground
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsButtonTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsButtonTextAppearance
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsHeaderTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsHeaderTextAppearance
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsLogoImageType}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsLogoImageType
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsLogoTextColor}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsLogoTextColor
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        /**
          <p>This symbol is the offset where the {@link manager.fandine.velbeto.activity.R.attr#maskedWalletDetailsTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr name manager.fandine.velbeto.activity:maskedWalletDetailsTextAppearance
        */
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }
    public static final class xml {
        public static final int pulltorefresh=0x7f050000;
    }
}

package com.dornezo.tv;

public final class R {
  private R() {}

  public static final class attr {
    public static int MyBackgroundColor=0x7f010000;
    public static int MyBackgroundStrokeColor=0x7f010001;
    public static int MyBackgroundStrokeSize=0x7f010002;
    public static int MyBtnBackgroundColor=0x7f010003;
    public static int MyBtnBackgroundStrokeColor=0x7f010004;
    public static int MyBtnBackgroundStrokeSize=0x7f010005;
    public static int MyBtnCorRadiusBottomLeft=0x7f010006;
    public static int MyBtnCorRadiusBottomRight=0x7f010007;
    public static int MyBtnCorRadiusTopLeft=0x7f010008;
    public static int MyBtnCorRadiusTopRight=0x7f010009;
    public static int MyConBackgroundColor=0x7f01000a;
    public static int MyConBackgroundStrokeColor=0x7f01000b;
    public static int MyConBackgroundStrokeSize=0x7f01000c;
    public static int MyConCorRadiusBottomLeft=0x7f01000d;
    public static int MyConCorRadiusBottomRight=0x7f01000e;
    public static int MyConCorRadiusTopLeft=0x7f01000f;
    public static int MyConCorRadiusTopRight=0x7f010010;
    public static int MyCorRadiusBottomLeft=0x7f010011;
    public static int MyCorRadiusBottomRight=0x7f010012;
    public static int MyCorRadiusTopLeft=0x7f010013;
    public static int MyCorRadiusTopRight=0x7f010014;
    public static int MyEdtBackgroundColor=0x7f010015;
    public static int MyEdtBackgroundStrokeColor=0x7f010016;
    public static int MyEdtBackgroundStrokeSize=0x7f010017;
    public static int MyEdtCorRadiusBottomLeft=0x7f010018;
    public static int MyEdtCorRadiusBottomRight=0x7f010019;
    public static int MyEdtCorRadiusTopLeft=0x7f01001a;
    public static int MyEdtCorRadiusTopRight=0x7f01001b;
    public static int MyRelBackgroundColor=0x7f01001c;
    public static int MyRelCorRadiusBottomLeft=0x7f01001d;
    public static int MyRelCorRadiusBottomRight=0x7f01001e;
    public static int MyRelCorRadiusTopLeft=0x7f01001f;
    public static int MyRelCorRadiusTopRight=0x7f010020;
    public static int MySpiBackgroundColor=0x7f010021;
    public static int MySpiBackgroundStrokeColor=0x7f010022;
    public static int MySpiBackgroundStrokeSize=0x7f010023;
    public static int MySpiCorRadiusBottomLeft=0x7f010024;
    public static int MySpiCorRadiusBottomRight=0x7f010025;
    public static int MySpiCorRadiusTopLeft=0x7f010026;
    public static int MySpiCorRadiusTopRight=0x7f010027;
    public static int MyTIETBackgroundColor=0x7f010028;
    public static int MyTIETBackgroundStrokeColor=0x7f010029;
    public static int MyTIETBackgroundStrokeSize=0x7f01002a;
    public static int MyTIETCorRadiusBottomLeft=0x7f01002b;
    public static int MyTIETCorRadiusBottomRight=0x7f01002c;
    public static int MyTIETCorRadiusTopLeft=0x7f01002d;
    public static int MyTIETCorRadiusTopRight=0x7f01002e;
    public static int MyViewBackgroundColor=0x7f01002f;
    public static int MyViewCorRadius=0x7f010030;
    public static int aspectRatio=0x7f01006c;
    public static int civ_border_color=0x7f01010d;
    public static int civ_border_overlay=0x7f01010e;
    public static int civ_border_width=0x7f01010f;
    public static int civ_circle_background_color=0x7f010110;
    public static int civ_fill_color=0x7f010111;
    public static int myFontFamily=0x7f0103a4;
    public static int spanCount=0x7f010432;

    private attr() {}
  }
  public static final class color {
    public static int bg_box=0x7f050021;
    public static int bg_container=0x7f050022;
    public static int bg_gray=0x7f050023;
    public static int bg_match=0x7f050024;
    public static int bg_news=0x7f050025;
    public static int black=0x7f050026;
    public static int black20=0x7f050027;
    public static int black40=0x7f050028;
    public static int bottom_selected_tab=0x7f05002f;
    public static int btnBg=0x7f050036;
    public static int butoon_3=0x7f050037;
    public static int button_1=0x7f050038;
    public static int colorAccent=0x7f050041;
    public static int colorBLue=0x7f050042;
    public static int colorBack=0x7f050043;
    public static int colorDate=0x7f050044;
    public static int colorGradient1=0x7f050045;
    public static int colorGradient2=0x7f050046;
    public static int colorGradient3=0x7f050047;
    public static int colorLay=0x7f050048;
    public static int colorPrimary=0x7f050049;
    public static int colorPrimaryDark=0x7f05004a;
    public static int colorStroke=0x7f05004b;
    public static int colorTextLight2=0x7f05004c;
    public static int colorTextLightGreen=0x7f05004d;
    public static int colorTextOrange=0x7f05004e;
    public static int colorTextWhite=0x7f05004f;
    public static int colorTextWhiteFixed=0x7f050050;
    public static int colorTransparent=0x7f050051;
    public static int colorView=0x7f050052;
    public static int colorWhite=0x7f050053;
    public static int colorWhite10=0x7f050054;
    public static int colorWhite20=0x7f050055;
    public static int colorWhite4=0x7f050056;
    public static int divider=0x7f05008c;
    public static int dots_unselect=0x7f05008d;
    public static int edtTextBg10=0x7f05008e;
    public static int navigationBg=0x7f050323;
    public static int orange10=0x7f050327;
    public static int red=0x7f050330;
    public static int textAccepted=0x7f050347;
    public static int textApprove=0x7f050348;
    public static int textBlack=0x7f050349;
    public static int textBlack10=0x7f05034a;
    public static int textGray1=0x7f05034b;
    public static int textGray2=0x7f05034c;
    public static int textGray3=0x7f05034d;
    public static int textGray4=0x7f05034e;
    public static int textHint=0x7f05034f;
    public static int textPending=0x7f050350;
    public static int textPending2=0x7f050351;
    public static int textReject=0x7f050352;
    public static int textRequest=0x7f050353;
    public static int textWhite=0x7f050354;
    public static int transparent=0x7f050357;
    public static int white=0x7f050374;
    public static int white10=0x7f050375;

    private color() {}
  }
  public static final class dimen {
    public static int _100dp=0x7f060000;
    public static int _10dp=0x7f060001;
    public static int _110dp=0x7f060002;
    public static int _11dp=0x7f060003;
    public static int _120dp=0x7f060004;
    public static int _125dp=0x7f060005;
    public static int _12dp=0x7f060006;
    public static int _130dp=0x7f060007;
    public static int _13dp=0x7f060008;
    public static int _140dp=0x7f060009;
    public static int _14dp=0x7f06000a;
    public static int _150dp=0x7f06000b;
    public static int _155dp=0x7f06000c;
    public static int _15dp=0x7f06000d;
    public static int _160dp=0x7f06000e;
    public static int _16dp=0x7f06000f;
    public static int _170dp=0x7f060010;
    public static int _17dp=0x7f060011;
    public static int _180dp=0x7f060012;
    public static int _18dp=0x7f060013;
    public static int _1dp=0x7f060014;
    public static int _200dp=0x7f060015;
    public static int _20dp=0x7f060016;
    public static int _220dp=0x7f060017;
    public static int _22dp=0x7f060018;
    public static int _24dp=0x7f060019;
    public static int _250dp=0x7f06001a;
    public static int _25dp=0x7f06001b;
    public static int _28dp=0x7f06001c;
    public static int _2dp=0x7f06001d;
    public static int _300dp=0x7f06001e;
    public static int _30dp=0x7f06001f;
    public static int _32dp=0x7f060020;
    public static int _350dp=0x7f060021;
    public static int _35dp=0x7f060022;
    public static int _36dp=0x7f060023;
    public static int _3dp=0x7f060024;
    public static int _400dp=0x7f060025;
    public static int _40dp=0x7f060026;
    public static int _42dp=0x7f060027;
    public static int _43dp=0x7f060028;
    public static int _45dp=0x7f060029;
    public static int _46dp=0x7f06002a;
    public static int _48dp=0x7f06002b;
    public static int _4dp=0x7f06002c;
    public static int _50dp=0x7f06002d;
    public static int _52dp=0x7f06002e;
    public static int _540dp=0x7f06002f;
    public static int _55dp=0x7f060030;
    public static int _56dp=0x7f060031;
    public static int _5dp=0x7f060032;
    public static int _60dp=0x7f060033;
    public static int _65dp=0x7f060034;
    public static int _6dp=0x7f060035;
    public static int _70dp=0x7f060036;
    public static int _75dp=0x7f060037;
    public static int _7dp=0x7f060038;
    public static int _80dp=0x7f060039;
    public static int _85dp=0x7f06003a;
    public static int _8dp=0x7f06003b;
    public static int _90dp=0x7f06003c;
    public static int _95dp=0x7f06003d;
    public static int _9dp=0x7f06003e;
    public static int _half_dp=0x7f06003f;
    public static int _zero_dp=0x7f060040;
    public static int activity_horizontal_margin=0x7f060092;
    public static int activity_vertical_margin=0x7f060093;
    public static int button_height=0x7f060095;
    public static int card_corner_radius=0x7f060096;
    public static int card_elevation=0x7f060097;
    public static int default_corner_radius=0x7f0600a4;
    public static int demo_bottom_height=0x7f0600ac;
    public static int demo_menu_height=0x7f0600ad;
    public static int demo_menu_item_space=0x7f0600ae;
    public static int half_profile_size=0x7f0600e4;
    public static int horizontal_space=0x7f0600ec;
    public static int listPopupWindowWidth=0x7f0600f0;
    public static int minus_1dp=0x7f0602a1;
    public static int minus_40dp=0x7f0602a2;
    public static int minus_5dp=0x7f0602a3;
    public static int profile_picture=0x7f060379;
    public static int profile_size=0x7f06037a;
    public static int profile_size_small=0x7f06037b;
    public static int txt_10sp=0x7f060395;
    public static int txt_11sp=0x7f060396;
    public static int txt_12sp=0x7f060397;
    public static int txt_13sp=0x7f060398;
    public static int txt_14sp=0x7f060399;
    public static int txt_15sp=0x7f06039a;
    public static int txt_16sp=0x7f06039b;
    public static int txt_17sp=0x7f06039c;
    public static int txt_18sp=0x7f06039d;
    public static int txt_20sp=0x7f06039e;
    public static int txt_22sp=0x7f06039f;
    public static int txt_24sp=0x7f0603a0;
    public static int txt_25sp=0x7f0603a1;
    public static int txt_28sp=0x7f0603a2;
    public static int txt_30sp=0x7f0603a3;
    public static int txt_32sp=0x7f0603a4;
    public static int txt_35sp=0x7f0603a5;
    public static int txt_40sp=0x7f0603a6;
    public static int txt_8sp=0x7f0603a7;
    public static int txt_9sp=0x7f0603a8;
    public static int ucrop_default_crop_frame_stoke_width=0x7f0603a9;
    public static int ucrop_default_crop_grid_stoke_width=0x7f0603aa;
    public static int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f0603ac;
    public static int ucrop_default_crop_rect_corner_touch_threshold=0x7f0603ad;
    public static int ucrop_default_crop_rect_min_size=0x7f0603ae;
    public static int ucrop_padding_crop_frame=0x7f0603b7;
    public static int vertical_header_space=0x7f0603bf;
    public static int vertical_space=0x7f0603c0;

    private dimen() {}
  }
  public static final class drawable {
    public static int bg_chat_other=0x7f07007a;
    public static int bg_chat_self=0x7f07007b;
    public static int bg_floating_btn=0x7f07007c;
    public static int chat_sent=0x7f07008b;
    public static int ic_add=0x7f0700a6;
    public static int ic_add1=0x7f0700a7;
    public static int ic_add2=0x7f0700a8;
    public static int ic_add_profile_image=0x7f0700a9;
    public static int ic_add_user=0x7f0700aa;
    public static int ic_arrow_next=0x7f0700af;
    public static int ic_audio=0x7f0700b0;
    public static int ic_back=0x7f0700b1;
    public static int ic_bg=0x7f0700b2;
    public static int ic_block_user=0x7f0700b3;
    public static int ic_chat_bg=0x7f0700bb;
    public static int ic_chat_toolbar_bg=0x7f0700bc;
    public static int ic_clearfilter=0x7f0700c0;
    public static int ic_close=0x7f0700c2;
    public static int ic_copy=0x7f0700c3;
    public static int ic_customer_care=0x7f0700c4;
    public static int ic_dashboard_selected=0x7f0700c5;
    public static int ic_date=0x7f0700c6;
    public static int ic_deposit2=0x7f0700c7;
    public static int ic_deposit4=0x7f0700c8;
    public static int ic_divder_menu=0x7f0700c9;
    public static int ic_down=0x7f0700ca;
    public static int ic_down_gray=0x7f0700cb;
    public static int ic_download_dark_gray=0x7f0700cc;
    public static int ic_drawar_menu=0x7f0700cd;
    public static int ic_drawer_icon=0x7f0700ce;
    public static int ic_edit=0x7f0700cf;
    public static int ic_heart_filled_red=0x7f0700d0;
    public static int ic_hide_pwd=0x7f0700d1;
    public static int ic_image=0x7f0700d2;
    public static int ic_launcher_background=0x7f0700d4;
    public static int ic_launcher_foreground=0x7f0700d5;
    public static int ic_loginid=0x7f0700d6;
    public static int ic_logout=0x7f0700d7;
    public static int ic_menu_box=0x7f0700dc;
    public static int ic_menu_chat=0x7f0700dd;
    public static int ic_mobile=0x7f0700de;
    public static int ic_next=0x7f0700e3;
    public static int ic_no_data=0x7f0700e4;
    public static int ic_option_menu=0x7f0700e5;
    public static int ic_password=0x7f0700e6;
    public static int ic_pause=0x7f0700e7;
    public static int ic_payment=0x7f0700e8;
    public static int ic_pick_view=0x7f0700e9;
    public static int ic_pin=0x7f0700ea;
    public static int ic_place=0x7f0700eb;
    public static int ic_placeholder=0x7f0700ec;
    public static int ic_play=0x7f0700ed;
    public static int ic_profile=0x7f0700ee;
    public static int ic_qrcode=0x7f0700ef;
    public static int ic_radio_selected=0x7f0700f0;
    public static int ic_radio_unselected=0x7f0700f1;
    public static int ic_record_audio=0x7f0700f2;
    public static int ic_report_user=0x7f0700f3;
    public static int ic_right=0x7f0700f4;
    public static int ic_search=0x7f0700f6;
    public static int ic_select_user=0x7f0700f8;
    public static int ic_send=0x7f0700f9;
    public static int ic_showpwd=0x7f0700fa;
    public static int ic_status_approve=0x7f0700fb;
    public static int ic_status_pending=0x7f0700fc;
    public static int ic_status_rejected=0x7f0700fd;
    public static int ic_toolbar_bg=0x7f0700fe;
    public static int ic_unselect_user=0x7f0700ff;
    public static int ic_upload_image=0x7f070100;
    public static int ic_user=0x7f070101;
    public static int ic_watch_live_tv_arrow_down=0x7f070102;
    public static int item_footer_gradient=0x7f070105;
    public static int item_header_gradient=0x7f070106;
    public static int live1=0x7f070107;
    public static int otp_bg=0x7f070150;
    public static int page_main_bg=0x7f070151;
    public static int xml_progress_for_video_primary_color=0x7f070168;

    private drawable() {}
  }
  public static final class font {
    public static int fredoka_bold=0x7f080000;
    public static int fredoka_light=0x7f080001;
    public static int fredoka_medium=0x7f080002;
    public static int fredoka_regular=0x7f080003;
    public static int fredoka_semi_bold=0x7f080004;

    private font() {}
  }
  public static final class id {
    public static int audPlaceLeftPlay=0x7f090056;
    public static int audProgressLeft=0x7f090057;
    public static int bold=0x7f090062;
    public static int btnRetry=0x7f090068;
    public static int constraintLayout6=0x7f090084;
    public static int constraintLayout61=0x7f090085;
    public static int constraintLayout7=0x7f090086;
    public static int container=0x7f090087;
    public static int edtChat=0x7f0900bd;
    public static int edtMobileNumber=0x7f0900be;
    public static int edtOtp=0x7f0900bf;
    public static int fab=0x7f0900cb;
    public static int guideline3=0x7f0900e7;
    public static int guideline5=0x7f0900e8;
    public static int imageview_reaction_source=0x7f0900fd;
    public static int img=0x7f0900fe;
    public static int imgAudio=0x7f0900ff;
    public static int imgLeftTeam=0x7f090100;
    public static int imgLogo=0x7f090101;
    public static int imgNodata=0x7f090102;
    public static int imgProfile=0x7f090103;
    public static int imgRightTeam=0x7f090104;
    public static int imgSend=0x7f090105;
    public static int layTitle=0x7f090117;
    public static int layout_other=0x7f09011b;
    public static int light=0x7f090122;
    public static int linNewMsg=0x7f090123;
    public static int liveReactionView=0x7f090129;
    public static int lyAudioMessage=0x7f09012a;
    public static int lyImageMessage=0x7f09012b;
    public static int lyNoInternet=0x7f09012c;
    public static int lyProgress=0x7f09012d;
    public static int lyTV=0x7f09012e;
    public static int mDataLayout=0x7f090130;
    public static int mLayoutChat=0x7f090131;
    public static int mLayoutLike=0x7f090132;
    public static int mRecyclerView=0x7f090133;
    public static int mToolBar=0x7f090134;
    public static int mViewLine=0x7f090135;
    public static int main=0x7f090136;
    public static int medium=0x7f090151;
    public static int myCustomConstraintLayout7=0x7f090176;
    public static int myCustomConstraintLayoutLive=0x7f090177;
    public static int noInternetLayout=0x7f090182;
    public static int progressBar=0x7f0901b2;
    public static int progressView=0x7f0901b3;
    public static int rateBox=0x7f0901b7;
    public static int rateBox1=0x7f0901b8;
    public static int regular=0x7f0901bb;
    public static int root_layout=0x7f0901c2;
    public static int semi_bold=0x7f0901e2;
    public static int toolbar=0x7f090234;
    public static int toolbarParent=0x7f090235;
    public static int txtAudioTime=0x7f090248;
    public static int txtButtonGetOtp=0x7f090249;
    public static int txtButtonLogin=0x7f09024a;
    public static int txtContent=0x7f09024b;
    public static int txtContentSelf=0x7f09024c;
    public static int txtDate=0x7f09024d;
    public static int txtFavTeam=0x7f09024e;
    public static int txtLeftSideTeam=0x7f09024f;
    public static int txtLeftSideTeamShort=0x7f090250;
    public static int txtMatchStatus=0x7f090251;
    public static int txtMsg=0x7f090252;
    public static int txtName=0x7f090253;
    public static int txtName2=0x7f090254;
    public static int txtNameSelf=0x7f090255;
    public static int txtResendOtp=0x7f090256;
    public static int txtResult=0x7f090257;
    public static int txtRightSideTeam=0x7f090258;
    public static int txtRightSideTeamShort=0x7f090259;
    public static int txtScoreA=0x7f09025a;
    public static int txtScoreB=0x7f09025b;
    public static int txtSeriesName=0x7f09025c;
    public static int txtTitle=0x7f09025d;
    public static int txtVs=0x7f09025e;
    public static int view4=0x7f090269;
    public static int webView=0x7f09027d;

    private id() {}
  }
  public static final class layout {
    public static int activity_main=0x7f0c001c;
    public static int activity_match=0x7f0c001d;
    public static int dialog_login=0x7f0c0030;
    public static int item_chat_room_other=0x7f0c0034;
    public static int item_chat_room_self=0x7f0c0035;
    public static int item_viewpager=0x7f0c0039;
    public static int layout_live_reaction=0x7f0c003b;
    public static int layout_no_internet=0x7f0c003c;
    public static int layout_toolbar=0x7f0c0040;
    public static int pagination_progress_layout=0x7f0c0083;
    public static int progress_view_dialog=0x7f0c0084;
    public static int progress_view_layout=0x7f0c0085;

    private layout() {}
  }
  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;
    public static int ic_launcher_background=0x7f0f0001;
    public static int ic_launcher_foreground=0x7f0f0002;
    public static int ic_launcher_round=0x7f0f0003;

    private mipmap() {}
  }
  public static final class string {
    public static int ChangeNumber=0x7f120000;
    public static int EnterOTP=0x7f120001;
    public static int Login_id=0x7f120002;
    public static int all=0x7f12001e;
    public static int all2=0x7f12001f;
    public static int app_name=0x7f120021;
    public static int avatar=0x7f120023;
    public static int block=0x7f120024;
    public static int blockUser=0x7f120025;
    public static int camera=0x7f120033;
    public static int cancel=0x7f120034;
    public static int chat=0x7f120038;
    public static int chat_message_limit=0x7f120039;
    public static int choose_photo=0x7f12003a;
    public static int choose_photo_for_pin_location=0x7f12003b;
    public static int choose_video_photo=0x7f12003c;
    public static int dashboard=0x7f120050;
    public static int default_notification_channel_id=0x7f120051;
    public static int edit=0x7f120052;
    public static int enter_mobno=0x7f120053;
    public static int enter_password=0x7f120054;
    public static int error_LoginId=0x7f120055;
    public static int error_connect=0x7f120057;
    public static int error_match_not_started_yet=0x7f120059;
    public static int error_mobile_number=0x7f12005a;
    public static int error_no_internet=0x7f12005b;
    public static int error_otp_number=0x7f12005c;
    public static int error_password=0x7f12005d;
    public static int error_valid_mobile_number=0x7f12005e;
    public static int fcm_token_not_received=0x7f120063;
    public static int fetch_token_information=0x7f120064;
    public static int file_provider_authority=0x7f120065;
    public static int gallery=0x7f120066;
    public static int get_otp=0x7f120067;
    public static int go_to_settings=0x7f120068;
    public static int login=0x7f12006c;
    public static int loinId=0x7f12006d;
    public static int menu=0x7f120094;
    public static int message_permission=0x7f120095;
    public static int next=0x7f1200d4;
    public static int no_data_found=0x7f1200d5;
    public static int no_match_found=0x7f1200d6;
    public static int number=0x7f1200d7;
    public static int ok=0x7f1200d8;
    public static int otp=0x7f1200d9;
    public static int otp_message_placeholder=0x7f1200da;
    public static int password=0x7f1200db;
    public static int permissions_camera_required=0x7f1200e1;
    public static int permissions_camera_storage_message=0x7f1200e2;
    public static int permissions_camera_storage_required=0x7f1200e3;
    public static int permissions_storage_required=0x7f1200e4;
    public static int pick_image_intent_text=0x7f1200e5;
    public static int please_wait=0x7f1200e6;
    public static int profile=0x7f1200e7;
    public static int prompt_max_image_file_size=0x7f1200e8;
    public static int prompt_please_wait=0x7f1200e9;
    public static int remove_profile_pic=0x7f1200ea;
    public static int report=0x7f1200eb;
    public static int request_error_auth_failure=0x7f1200ec;
    public static int request_error_network=0x7f1200ed;
    public static int request_error_no_response=0x7f1200ee;
    public static int request_error_no_response_login=0x7f1200ef;
    public static int request_error_parse=0x7f1200f0;
    public static int request_error_server=0x7f1200f1;
    public static int request_error_time_out=0x7f1200f2;
    public static int resend_otp=0x7f1200f3;
    public static int retake=0x7f1200f4;
    public static int retry=0x7f1200f5;
    public static int save=0x7f1200f6;
    public static int search_mobile_no=0x7f1200f8;
    public static int select_edit_option=0x7f1200fc;
    public static int send_to=0x7f1200fd;
    public static int something_want_server=0x7f120100;
    public static int something_want_wrong=0x7f120101;
    public static int submit=0x7f120103;
    public static int title_camera_permission=0x7f12010d;
    public static int title_storage_permission=0x7f12010e;
    public static int token_not_found=0x7f12010f;
    public static int try_again=0x7f120110;
    public static int ucrop_error_input_data_is_absent=0x7f120112;
    public static int use_photo=0x7f120119;
    public static int user=0x7f12011a;
    public static int username2=0x7f12011b;
    public static int version_placeholder=0x7f12011c;

    private string() {}
  }
  public static final class style {
    public static int AppBottomSheetDialogTheme=0x7f13000b;
    public static int AppButtonStyle=0x7f13000c;
    public static int AppEditStyle=0x7f13000d;
    public static int AppEditStyleCode=0x7f13000e;
    public static int AppEditStyleLogin=0x7f13000f;
    public static int AppModalStyle=0x7f130010;
    public static int AppTextEditStyle=0x7f130011;
    public static int BankDepositLblStyle=0x7f130012;
    public static int BankDepositTextStyle=0x7f130013;
    public static int Base_Theme_DorneZoTv=0x7f130062;
    public static int CheckListEdt=0x7f13012c;
    public static int CustomDialogStyle=0x7f13012d;
    public static int CustomTabLayout=0x7f13012e;
    public static int CustomTabTextAppearance=0x7f13012f;
    public static int DatePikerTheme=0x7f130130;
    public static int DrawerDetailsTextStyle=0x7f130131;
    public static int DrawerItemStyle=0x7f130132;
    public static int EdtDateSelectorStyle=0x7f130133;
    public static int EdtOtherSelectorStyle=0x7f130134;
    public static int EdtPaymentDetailsStyle=0x7f130135;
    public static int EdtSearchStyle=0x7f130136;
    public static int EdtTransactionDetailsStyle=0x7f130137;
    public static int ItemDashboardStyle=0x7f130138;
    public static int LblTransactionDetailsStyle=0x7f130139;
    public static int ShapeAppearanceOverlay=0x7f130198;
    public static int ShapeAppearanceOverlay2=0x7f1301ac;
    public static int ShapeAppearanceOverlay3=0x7f1301ad;
    public static int ShapeAppearanceOverlay4=0x7f1301ae;
    public static int ShapeAppearanceOverlay5=0x7f1301af;
    public static int ShapeAppearanceOverlay6=0x7f1301b0;
    public static int ShapeAppearanceOverlayChatOther=0x7f1301b1;
    public static int ShapeAppearanceOverlayChatSelf=0x7f1301b2;
    public static int ShapeImageRounded8=0x7f1301b3;
    public static int Theme_DorneZoTv=0x7f130249;
    public static int ToolbarTheme=0x7f130310;

    private style() {}
  }
  public static final class styleable {
    public static int[] CircleImageView={
      0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110,
      0x7f010111
    };
    public static int CircleImageView_civ_border_color=0;
    public static int CircleImageView_civ_border_overlay=1;
    public static int CircleImageView_civ_border_width=2;
    public static int CircleImageView_civ_circle_background_color=3;
    public static int CircleImageView_civ_fill_color=4;
    public static int[] MyCustomButton={
      0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
      0x7f010007, 0x7f010008, 0x7f010009, 0x7f0103a4
    };
    public static int MyCustomButton_MyBtnBackgroundColor=0;
    public static int MyCustomButton_MyBtnBackgroundStrokeColor=1;
    public static int MyCustomButton_MyBtnBackgroundStrokeSize=2;
    public static int MyCustomButton_MyBtnCorRadiusBottomLeft=3;
    public static int MyCustomButton_MyBtnCorRadiusBottomRight=4;
    public static int MyCustomButton_MyBtnCorRadiusTopLeft=5;
    public static int MyCustomButton_MyBtnCorRadiusTopRight=6;
    public static int MyCustomButton_myFontFamily=7;
    public static int[] MyCustomCheckBox={
      0x7f0103a4
    };
    public static int MyCustomCheckBox_myFontFamily=0;
    public static int[] MyCustomConstraintLayout={
      0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
      0x7f01000e, 0x7f01000f, 0x7f010010
    };
    public static int MyCustomConstraintLayout_MyConBackgroundColor=0;
    public static int MyCustomConstraintLayout_MyConBackgroundStrokeColor=1;
    public static int MyCustomConstraintLayout_MyConBackgroundStrokeSize=2;
    public static int MyCustomConstraintLayout_MyConCorRadiusBottomLeft=3;
    public static int MyCustomConstraintLayout_MyConCorRadiusBottomRight=4;
    public static int MyCustomConstraintLayout_MyConCorRadiusTopLeft=5;
    public static int MyCustomConstraintLayout_MyConCorRadiusTopRight=6;
    public static int[] MyCustomEditText={
      0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
      0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f0103a4
    };
    public static int MyCustomEditText_MyEdtBackgroundColor=0;
    public static int MyCustomEditText_MyEdtBackgroundStrokeColor=1;
    public static int MyCustomEditText_MyEdtBackgroundStrokeSize=2;
    public static int MyCustomEditText_MyEdtCorRadiusBottomLeft=3;
    public static int MyCustomEditText_MyEdtCorRadiusBottomRight=4;
    public static int MyCustomEditText_MyEdtCorRadiusTopLeft=5;
    public static int MyCustomEditText_MyEdtCorRadiusTopRight=6;
    public static int MyCustomEditText_myFontFamily=7;
    public static int[] MyCustomRadioButton={
      0x7f0103a4
    };
    public static int MyCustomRadioButton_myFontFamily=0;
    public static int[] MyCustomRelativeLayout={
      0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
      0x7f010020
    };
    public static int MyCustomRelativeLayout_MyRelBackgroundColor=0;
    public static int MyCustomRelativeLayout_MyRelCorRadiusBottomLeft=1;
    public static int MyCustomRelativeLayout_MyRelCorRadiusBottomRight=2;
    public static int MyCustomRelativeLayout_MyRelCorRadiusTopLeft=3;
    public static int MyCustomRelativeLayout_MyRelCorRadiusTopRight=4;
    public static int[] MyCustomSpinner={
      0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
      0x7f010025, 0x7f010026, 0x7f010027
    };
    public static int MyCustomSpinner_MySpiBackgroundColor=0;
    public static int MyCustomSpinner_MySpiBackgroundStrokeColor=1;
    public static int MyCustomSpinner_MySpiBackgroundStrokeSize=2;
    public static int MyCustomSpinner_MySpiCorRadiusBottomLeft=3;
    public static int MyCustomSpinner_MySpiCorRadiusBottomRight=4;
    public static int MyCustomSpinner_MySpiCorRadiusTopLeft=5;
    public static int MyCustomSpinner_MySpiCorRadiusTopRight=6;
    public static int[] MyCustomTextInputEditText={
      0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
      0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f0103a4
    };
    public static int MyCustomTextInputEditText_MyTIETBackgroundColor=0;
    public static int MyCustomTextInputEditText_MyTIETBackgroundStrokeColor=1;
    public static int MyCustomTextInputEditText_MyTIETBackgroundStrokeSize=2;
    public static int MyCustomTextInputEditText_MyTIETCorRadiusBottomLeft=3;
    public static int MyCustomTextInputEditText_MyTIETCorRadiusBottomRight=4;
    public static int MyCustomTextInputEditText_MyTIETCorRadiusTopLeft=5;
    public static int MyCustomTextInputEditText_MyTIETCorRadiusTopRight=6;
    public static int MyCustomTextInputEditText_myFontFamily=7;
    public static int[] MyCustomTextView={
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010011,
      0x7f010012, 0x7f010013, 0x7f010014, 0x7f0103a4
    };
    public static int MyCustomTextView_MyBackgroundColor=0;
    public static int MyCustomTextView_MyBackgroundStrokeColor=1;
    public static int MyCustomTextView_MyBackgroundStrokeSize=2;
    public static int MyCustomTextView_MyCorRadiusBottomLeft=3;
    public static int MyCustomTextView_MyCorRadiusBottomRight=4;
    public static int MyCustomTextView_MyCorRadiusTopLeft=5;
    public static int MyCustomTextView_MyCorRadiusTopRight=6;
    public static int MyCustomTextView_myFontFamily=7;
    public static int[] MyCustomView={
      0x7f01002f, 0x7f010030
    };
    public static int MyCustomView_MyViewBackgroundColor=0;
    public static int MyCustomView_MyViewCorRadius=1;
    public static int[] MyFontsFamilyStyle={
      0x7f0103a4
    };
    public static int MyFontsFamilyStyle_myFontFamily=0;
    public static int[] SpannedGridLayoutManager={
      0x010100c4, 0x7f01006c, 0x7f010432
    };
    /**
      <p>This symbol is the offset where the {@link android.R.attr#orientation}
      attribute's value can be found in the {@link #SpannedGridLayoutManager} array.
      
      <p>Corresponds to global attribute
      {@link android.R.attr#orientation android:orientation}.
     */
    public static int SpannedGridLayoutManager_android_orientation=0;
    /**
      <p>This symbol is the offset where the {@link com.dornezo.tv.R.attr#aspectRatio}
      attribute's value can be found in the {@link #SpannedGridLayoutManager} array.
     */
    public static int SpannedGridLayoutManager_aspectRatio=1;
    /**
      <p>This symbol is the offset where the {@link com.dornezo.tv.R.attr#spanCount}
      attribute's value can be found in the {@link #SpannedGridLayoutManager} array.
     */
    public static int SpannedGridLayoutManager_spanCount=2;

    private styleable() {}
  }
  public static final class xml {
    public static int backup_rules=0x7f150000;
    public static int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}

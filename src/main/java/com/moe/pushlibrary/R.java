package com.moe.pushlibrary;

public final class R {
	public static final class anim {
		public static final int fade_in = 0x7f040010;
		public static final int fade_out = 0x7f040011;
		public static final int flip_in = 0x7f040012;
		public static final int flip_out = 0x7f040013;
		public static final int slide_down_in = 0x7f040014;
		public static final int slide_down_out = 0x7f040015;
		public static final int slide_left_in = 0x7f040016;
		public static final int slide_left_out = 0x7f040017;
		public static final int slide_right_in = 0x7f040018;
		public static final int slide_right_out = 0x7f040019;
		public static final int slide_up_in = 0x7f04001a;
		public static final int slide_up_out = 0x7f04001b;
	}
	public static final class animator {
		public static final int slide_down = 0x7f050001;
		public static final int slide_left_in = 0x7f050002;
		public static final int slide_right_in = 0x7f050003;
		public static final int slide_up = 0x7f050004;
	}
	public static final class attr {
		public static final int imageAspectRatioAdjust = 0x7f01011f;
		public static final int imageAspectRatio = 0x7f010120;
		public static final int circleCrop = 0x7f010121;
		public static final int mapType = 0x7f010124;
		public static final int cameraBearing = 0x7f010125;
		public static final int cameraTargetLat = 0x7f010126;
		public static final int cameraTargetLng = 0x7f010127;
		public static final int cameraTilt = 0x7f010128;
		public static final int cameraZoom = 0x7f010129;
		public static final int liteMode = 0x7f01012a;
		public static final int uiCompass = 0x7f01012b;
		public static final int uiRotateGestures = 0x7f01012c;
		public static final int uiScrollGestures = 0x7f01012d;
		public static final int uiTiltGestures = 0x7f01012e;
		public static final int uiZoomControls = 0x7f01012f;
		public static final int uiZoomGestures = 0x7f010130;
		public static final int useViewLifecycle = 0x7f010131;
		public static final int zOrderOnTop = 0x7f010132;
		public static final int uiMapToolbar = 0x7f010133;
		public static final int ambientEnabled = 0x7f010134;
	}
	public static final class bool {
		public static final int isLand = 0x7f0e0000;
		public static final int isTablet = 0x7f0e0001;
	}
	public static final class color {
		public static final int colorPrimary = 0x7f0a0135;
		public static final int colorPrimaryDark = 0x7f0a0136;
		public static final int colorAccent = 0x7f0a0134;
		public static final int secondary_text_default_material_light = 0x7f0a0171;
		public static final int primary_text_default_material_light = 0x7f0a016b;
	}
	public static final class dimen {
		public static final int vertical_margin = 0x7f0b00e3;
		public static final int horizontal_margin = 0x7f0b0023;
		public static final int notification_subtext_size = 0x7f0b00cb;
		public static final int notification_large_icon_height = 0x7f0b00c6;
		public static final int notification_large_icon_width = 0x7f0b00c7;
		public static final int notification_title_text_size = 0x7f0b00cd;
		public static final int notification_large_icon_circle_padding = 0x7f0b00c5;
		public static final int notification_top_pad_large_text = 0x7f0b00cf;
		public static final int notification_badge_size = 0x7f0b00c3;
		public static final int notification_top_pad_large_text_narrow = 0x7f0b00d0;
		public static final int notification_text_size = 0x7f0b00cc;
		public static final int notification_top_pad = 0x7f0b00ce;
		public static final int notification_top_pad_narrow = 0x7f0b00d1;
	}
	public static final class drawable {
		public static final int common_ic_googleplayservices = 0x7f0200ae;
		public static final int common_full_open_on_phone = 0x7f020099;
		public static final int title_bar_shadow = 0x7f0201dd;
		public static final int powered_by_google_dark = 0x7f0201ab;
		public static final int powered_by_google_light = 0x7f0201ac;
		public static final int ic_arrow_right = 0x7f0200cc;
		public static final int ic_arrow_left = 0x7f0200cb;
		public static final int moe_close = 0x7f020184;
	}
	public static final class id {
		public static final int viewFlipper = 0x7f1001f0;
		public static final int normal = 0x7f10001e;
		public static final int none = 0x7f100022;
		public static final int satellite = 0x7f100067;
		public static final int hybrid = 0x7f100066;
		public static final int terrain = 0x7f100068;
		public static final int notification_main_column = 0x7f1001e2;
		public static final int icon_group = 0x7f1001e9;
		public static final int actions = 0x7f1001d9;
		public static final int adjust_width = 0x7f100059;
		public static final int adjust_height = 0x7f100058;
		public static final int title = 0x7f1000a4;
		public static final int text = 0x7f1000f8;
		public static final int time = 0x7f1001e4;
		public static final int icon = 0x7f1000a3;
		public static final int right_icon = 0x7f1001e7;
		public static final int text2 = 0x7f100051;
		public static final int line3 = 0x7f1001eb;
		public static final int line1 = 0x7f1001ea;
		public static final int line2 = 0x7f1001ec;
		public static final int profile_badge_line3 = 0x7f1001ee;
		public static final int profile_badge_line2 = 0x7f1001ed;
		public static final int base_layout = 0x7f1000d5;
		public static final int status_bar_latest_event_content = 0x7f1000d0;
		public static final int moeDialogParent = 0x7f1001b3;
		public static final int MOEviewHolder = 0x7f1001b5;
		public static final int MOEheaderText = 0x7f1001b6;
		public static final int MOEmessageText = 0x7f1001b7;
		public static final int MOEactionButton = 0x7f1001b8;
		public static final int moeCloseButton = 0x7f1001b9;
		public static final int MOEimage = 0x7f1001ba;
		public static final int webViewInAppMessaging = 0x7f1001b4;
		public static final int big_picture = 0x7f1000d1;
		public static final int prev_btn = 0x7f1000d3;
		public static final int next_btn = 0x7f1000d4;
		public static final int flipper_layout = 0x7f1000d2;
		public static final int flip_picture1 = 0x7f1001f1;
		public static final int flip_picture2 = 0x7f1001f2;
		public static final int flip_picture3 = 0x7f1001f3;
		public static final int action1 = 0x7f1001da;
		public static final int action2 = 0x7f1001db;
		public static final int action3 = 0x7f1001dc;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0c000a;
		public static final int notification_type_single = 0x7f0c0010;
		public static final int notification_type_multiple = 0x7f0c000f;
	}
	public static final class layout {
		public static final int carousel_custom = 0x7f03001d;
		public static final int notification_template_icon_group_custom = 0x7f030067;
		public static final int notification_material_action_list_custom = 0x7f03005e;
		public static final int in_app_template = 0x7f03004f;
		public static final int moe_header_message_button = 0x7f030051;
		public static final int moe_message_button = 0x7f030053;
		public static final int moe_image_message_button = 0x7f030052;
		public static final int notification_template_material_base = 0x7f030069;
		public static final int notification_view_flipper = 0x7f03006e;
	}
	public static final class string {
		public static final int app_name = 0x7f0900bf;
		public static final int common_google_play_services_enable_button = 0x7f090038;
		public static final int common_google_play_services_enable_text = 0x7f090039;
		public static final int common_google_play_services_enable_title = 0x7f09003a;
		public static final int common_google_play_services_install_button = 0x7f09003b;
		public static final int common_google_play_services_install_text_phone = 0x7f09003c;
		public static final int common_google_play_services_install_text_tablet = 0x7f09003d;
		public static final int common_google_play_services_install_title = 0x7f09003e;
		public static final int common_google_play_services_notification_ticker = 0x7f09003f;
		public static final int common_google_play_services_unknown_issue = 0x7f090040;
		public static final int common_google_play_services_unsupported_text = 0x7f090041;
		public static final int common_google_play_services_unsupported_title = 0x7f090042;
		public static final int common_google_play_services_update_button = 0x7f090043;
		public static final int common_google_play_services_update_text = 0x7f090044;
		public static final int common_google_play_services_update_title = 0x7f090045;
		public static final int common_google_play_services_updating_text = 0x7f090046;
		public static final int common_google_play_services_updating_title = 0x7f090047;
		public static final int common_open_on_phone = 0x7f090049;
		public static final int common_signin_button_text = 0x7f09004a;
		public static final int common_signin_button_text_long = 0x7f09004b;
		public static final int moe_inbox_name = 0x7f090116;
		public static final int moe_notification_center_empty = 0x7f090117;
		public static final int invalid_number = 0x7f090114;
		public static final int notification_work_profile_content_description = 0x7f090119;
	}
	public static final class style {
		public static final int ActionButton = 0x7f0d00b4;
	}
	public static final class styleable {
		public static final int[] LoadingImageView = {
			0x7f01011f, 0x7f010120, 0x7f010121
		};
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int[] MapAttrs = {
			0x7f010124, 0x7f010125, 0x7f010126, 0x7f010127,
			0x7f010128, 0x7f010129, 0x7f01012a, 0x7f01012b,
			0x7f01012c, 0x7f01012d, 0x7f01012e, 0x7f01012f,
			0x7f010130, 0x7f010131, 0x7f010132, 0x7f010133,
			0x7f010134, 0x7f010135, 0x7f010136, 0x7f010137,
			0x7f010138, 0x7f010139, 0x7f01013a
		};
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_liteMode = 6;
		public static final int MapAttrs_uiCompass = 7;
		public static final int MapAttrs_uiRotateGestures = 8;
		public static final int MapAttrs_uiScrollGestures = 9;
		public static final int MapAttrs_uiTiltGestures = 10;
		public static final int MapAttrs_uiZoomControls = 11;
		public static final int MapAttrs_uiZoomGestures = 12;
		public static final int MapAttrs_useViewLifecycle = 13;
		public static final int MapAttrs_zOrderOnTop = 14;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int MapAttrs_ambientEnabled = 16;
	}
}

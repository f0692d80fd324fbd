package com.galdatro;

public final class R {

	private R() {
	}

	public static final class anim {
		public static int activity_enter_anim = 0x7f01000c;
		public static int activity_enter_anim2 = 0x7f01000d;
		public static int activity_exit_anim = 0x7f01000e;
		public static int activity_exit_anim2 = 0x7f01000f;
		public static int close_dialog = 0x7f01001c;
		public static int open_dialog = 0x7f010032;

		private anim() {
		}
	}

	public static final class animator {
		public static int circular_indicator_scale_with_alpha = 0x7f020000;

		private animator() {
		}
	}

	public static final class attr {
		public static int arc_angle = 0x7f030039;
		public static int arc_bottom_text = 0x7f03003a;
		public static int arc_bottom_text_size = 0x7f03003b;
		public static int arc_finished_color = 0x7f03003c;
		public static int arc_max = 0x7f03003d;
		public static int arc_progress = 0x7f03003e;
		public static int arc_stroke_width = 0x7f03003f;
		public static int arc_suffix_text = 0x7f030040;
		public static int arc_suffix_text_padding = 0x7f030041;
		public static int arc_suffix_text_size = 0x7f030042;
		public static int arc_text_color = 0x7f030043;
		public static int arc_text_size = 0x7f030044;
		public static int arc_unfinished_color = 0x7f030045;
		public static int ci_animator = 0x7f0300df;
		public static int ci_animator_reverse = 0x7f0300e0;
		public static int ci_drawable = 0x7f0300e1;
		public static int ci_drawable_unselected = 0x7f0300e2;
		public static int ci_gravity = 0x7f0300e3;
		public static int ci_height = 0x7f0300e4;
		public static int ci_margin = 0x7f0300e5;
		public static int ci_orientation = 0x7f0300e6;
		public static int ci_width = 0x7f0300e7;
		public static int npv_AlternativeHint = 0x7f030369;
		public static int npv_AlternativeTextArrayWithMeasureHint = 0x7f03036a;
		public static int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f03036b;
		public static int npv_DividerColor = 0x7f03036c;
		public static int npv_DividerHeight = 0x7f03036d;
		public static int npv_DividerMarginLeft = 0x7f03036e;
		public static int npv_DividerMarginRight = 0x7f03036f;
		public static int npv_EmptyItemHint = 0x7f030370;
		public static int npv_HintText = 0x7f030371;
		public static int npv_ItemPaddingHorizontal = 0x7f030372;
		public static int npv_ItemPaddingVertical = 0x7f030373;
		public static int npv_MarginEndOfHint = 0x7f030374;
		public static int npv_MarginStartOfHint = 0x7f030375;
		public static int npv_MaxValue = 0x7f030376;
		public static int npv_MinValue = 0x7f030377;
		public static int npv_RespondChangeInMainThread = 0x7f030378;
		public static int npv_RespondChangeOnDetached = 0x7f030379;
		public static int npv_ShowCount = 0x7f03037a;
		public static int npv_ShowDivider = 0x7f03037b;
		public static int npv_TextArray = 0x7f03037c;
		public static int npv_TextColorHint = 0x7f03037d;
		public static int npv_TextColorNormal = 0x7f03037e;
		public static int npv_TextColorSelected = 0x7f03037f;
		public static int npv_TextEllipsize = 0x7f030380;
		public static int npv_TextSizeHint = 0x7f030381;
		public static int npv_TextSizeNormal = 0x7f030382;
		public static int npv_TextSizeSelected = 0x7f030383;
		public static int npv_WrapSelectorWheel = 0x7f030384;
		public static int rtl = 0x7f0303d4;
		public static int snack_bar_action_text_appearance = 0x7f030406;
		public static int snack_bar_action_typeface = 0x7f030407;
		public static int snack_bar_background_color = 0x7f030408;
		public static int snack_bar_duration = 0x7f030409;
		public static int snack_bar_interpolator = 0x7f03040a;
		public static int snack_bar_message_text_appearance = 0x7f03040b;
		public static int snack_bar_message_typeface = 0x7f03040c;
		public static int snack_bar_offset = 0x7f03040d;
		public static int snack_bar_text_action_color = 0x7f03040e;
		public static int snack_bar_text_color = 0x7f03040f;
		public static int trimLength = 0x7f0304fa;

		private attr() {
		}
	}

	public static final class color {
		public static int black_de = 0x7f050021;
		public static int card_background = 0x7f05002c;
		public static int card_shadow = 0x7f05002d;
		public static int colorDanger = 0x7f050033;
		public static int colorDangerBorder = 0x7f050034;
		public static int colorPrimary = 0x7f050035;
		public static int colorPrimaryBorder = 0x7f050036;
		public static int colorSuccess = 0x7f050038;
		public static int colorSuccessBorder = 0x7f050039;
		public static int download_manager_cancel_color = 0x7f050064;
		public static int download_manager_progress_bg_color = 0x7f050065;
		public static int download_manager_progress_color = 0x7f050066;
		public static int fab_bg_color = 0x7f050069;
		public static int gray_10 = 0x7f05006c;
		public static int gray_20 = 0x7f05006d;
		public static int gray_30 = 0x7f05006e;
		public static int gray_40 = 0x7f05006f;
		public static int gray_5 = 0x7f050070;
		public static int gray_50 = 0x7f050071;
		public static int gray_60 = 0x7f050072;
		public static int gray_70 = 0x7f050073;
		public static int gray_80 = 0x7f050074;
		public static int gray_90 = 0x7f050075;
		public static int lite_blue = 0x7f050078;
		public static int pprogress_bg = 0x7f050309;
		public static int snack_bar_action_default = 0x7f050318;
		public static int snack_bar_bg = 0x7f050319;
		public static int toast_error_bg_color = 0x7f050320;
		public static int toast_normal_bg_color = 0x7f050321;
		public static int white = 0x7f050324;
		public static int window_background = 0x7f050326;

		private color() {
		}
	}

	public static final class dimen {
		public static int snack_bar_action_text_size = 0x7f06031b;
		public static int snack_bar_animation_position = 0x7f06031c;
		public static int snack_bar_bottom_padding = 0x7f06031d;
		public static int snack_bar_height = 0x7f06031e;
		public static int snack_bar_left_right_padding = 0x7f06031f;
		public static int snack_bar_max_height = 0x7f060320;
		public static int snack_bar_text_size = 0x7f060321;
		public static int snack_bar_top_padding = 0x7f060322;

		private dimen() {
		}
	}

	public static final class drawable {
		public static int bg_button_danger = 0x7f070079;
		public static int bg_button_primary = 0x7f07007a;
		public static int bg_button_success = 0x7f07007b;
		public static int bg_circular_progress = 0x7f07007c;
		public static int circular_indicator_white_radius = 0x7f070085;
		public static int download_f1 = 0x7f07008b;
		public static int download_f2 = 0x7f07008c;
		public static int download_f3 = 0x7f07008d;
		public static int download_f4 = 0x7f07008e;
		public static int download_f5 = 0x7f07008f;
		public static int download_f6 = 0x7f070090;
		public static int download_f7 = 0x7f070091;
		public static int download_f8 = 0x7f070092;
		public static int download_f9 = 0x7f070093;
		public static int download_wheel_anim = 0x7f070094;
		public static int downloadmanager_prg = 0x7f070095;
		public static int fab_bg_shadow = 0x7f070096;
		public static int fab_shape = 0x7f070097;
		public static int ic_arrow_left_24dp = 0x7f070099;
		public static int ic_cancel_red_36dp = 0x7f0700a0;
		public static int ic_checkbox = 0x7f0700a1;
		public static int ic_checkbox_blank_outline_24dp = 0x7f0700a2;
		public static int ic_checkbox_marked_24dp = 0x7f0700a3;
		public static int ic_content_copy = 0x7f0700a6;
		public static int ic_drop = 0x7f0700a7;
		public static int ic_email_open_outline_white_36dp = 0x7f0700a8;
		public static int ic_instagram_white_36dp = 0x7f0700a9;
		public static int ic_notification = 0x7f0700b3;
		public static int ic_phone_in_talk_white_36dp = 0x7f0700b4;
		public static int ic_telegram_white_36dp = 0x7f0700b6;
		public static int material_card = 0x7f0700c4;
		public static int material_dialog_window = 0x7f0700c6;
		public static int retry = 0x7f070103;
		public static int toast_bg_error = 0x7f070105;
		public static int toast_bg_normal = 0x7f070106;

		private drawable() {
		}
	}

	public static final class id {
		public static int LinearLayout1 = 0x7f080005;
		public static int action = 0x7f080031;
		public static int btnCancel = 0x7f080064;
		public static int btnEmail = 0x7f080065;
		public static int btnInstagram = 0x7f080066;
		public static int btnSelect = 0x7f080067;
		public static int btnTel = 0x7f080068;
		public static int btnTelegram = 0x7f080069;
		public static int btn_n = 0x7f08006a;
		public static int btn_p = 0x7f08006b;
		public static int btn_t = 0x7f08006c;
		public static int buttonLayout = 0x7f08006d;
		public static int container = 0x7f080088;
		public static int contentView = 0x7f08008b;
		public static int cprg = 0x7f080091;
		public static int cprgpi = 0x7f080092;
		public static int custom_toast_layout = 0x7f080097;
		public static int cvItem = 0x7f080099;
		public static int horizontal = 0x7f0800e7;
		public static int imgApp = 0x7f0800ef;
		public static int imgNotification = 0x7f0800f1;
		public static int imgpi = 0x7f0800f2;
		public static int material_background = 0x7f08010c;
		public static int message = 0x7f080122;
		public static int messageEn = 0x7f080123;
		public static int message_content_root = 0x7f080124;
		public static int message_content_view = 0x7f080125;
		public static int npVal = 0x7f080159;
		public static int retry = 0x7f080183;
		public static int root = 0x7f080189;
		public static int selected = 0x7f0801a1;
		public static int spinner = 0x7f0801b4;
		public static int status_progress = 0x7f0801c5;
		public static int title = 0x7f0801ea;
		public static int tool_bar = 0x7f0801ee;
		public static int toolbar = 0x7f0801ef;
		public static int tvDescription = 0x7f0801fe;
		public static int tvTitle = 0x7f0801ff;
		public static int txt = 0x7f080200;
		public static int txtAppDescription = 0x7f080201;
		public static int txtAppName = 0x7f080202;
		public static int txtMsg = 0x7f080203;
		public static int txtProgress = 0x7f080204;
		public static int txtTitle = 0x7f080205;
		public static int txtToolbar = 0x7f080206;
		public static int vertical = 0x7f08020c;
		public static int wvBody = 0x7f08021d;

		private id() {
		}
	}

	public static final class integer {
		public static int snackbar_appear_animation_length = 0x7f090043;
		public static int snackbar_disappear_animation_length = 0x7f090044;
		public static int snackbar_duration_length = 0x7f090045;
		public static int snackbar_ui_delay = 0x7f090046;

		private integer() {
		}
	}

	public static final class layout {
		public static int activity_dorfak = 0x7f0b001d;
		public static int activity_web_view = 0x7f0b0020;
		public static int big_web_notification_item = 0x7f0b0021;
		public static int checkbox = 0x7f0b0022;
		public static int dorfak_toast = 0x7f0b0033;
		public static int dorfakapp_random_item = 0x7f0b0034;
		public static int download_notification_item = 0x7f0b0035;
		public static int fragment_contact_us = 0x7f0b0036;
		public static int fragment_introduction = 0x7f0b0037;
		public static int fragment_number_picker = 0x7f0b0038;
		public static int fragment_number_picker_en = 0x7f0b0039;
		public static int fragment_percent_progress = 0x7f0b003a;
		public static int fragment_progress_dialog = 0x7f0b003b;
		public static int layout_material_dialog = 0x7f0b003e;
		public static int progress_imageview = 0x7f0b0078;
		public static int snack_bar = 0x7f0b007c;
		public static int spinner_layout_ltr = 0x7f0b007d;
		public static int spinner_layout_rtl = 0x7f0b007e;
		public static int toolbar = 0x7f0b0080;
		public static int web_notification_item = 0x7f0b0081;

		private layout() {
		}
	}

	public static final class mipmap {
		public static int ic_launcher = 0x7f0e0000;

		private mipmap() {
		}
	}

	public static final class string {
		public static int app_name = 0x7f11001c;
		public static int contactus_body = 0x7f110031;
		public static int downloadPrg = 0x7f110033;
		public static int download_complete_notification = 0x7f110034;
		public static int download_failed = 0x7f110035;
		public static int download_link_x = 0x7f110036;
		public static int download_manager_cancel = 0x7f110037;
		public static int err_telgram = 0x7f110038;
		public static int error = 0x7f110039;
		public static int errorConnection = 0x7f11003a;
		public static int errorJSONException = 0x7f11003b;
		public static int error_happend = 0x7f11003d;
		public static int hello_blank_fragment = 0x7f110044;
		public static int host_exception = 0x7f110046;
		public static int info_mail = 0x7f110048;
		public static int instagram_address = 0x7f110049;
		public static int invalid_url = 0x7f11004a;
		public static int market_not_found = 0x7f110065;
		public static int msg_add_to_download_list = 0x7f11007c;
		public static int new_version = 0x7f1100bb;
		public static int no = 0x7f1100bd;
		public static int ok = 0x7f1100be;
		public static int pn1 = 0x7f1100c6;
		public static int pn2 = 0x7f1100c7;
		public static int pprogress_loading = 0x7f1100c8;
		public static int pprogress_text = 0x7f1100c9;
		public static int score = 0x7f1100cb;
		public static int score_fragment = 0x7f1100cc;
		public static int score_next = 0x7f1100cd;
		public static int score_no = 0x7f1100ce;
		public static int score_yes = 0x7f1100cf;
		public static int send_link_x = 0x7f1100d4;
		public static int send_mail = 0x7f1100d5;
		public static int send_score = 0x7f1100d6;
		public static int tel_us = 0x7f1100da;
		public static int telegram_address = 0x7f1100db;
		public static int timeout_exception = 0x7f1100dc;
		public static int try_again = 0x7f1100dd;
		public static int uncaught_exception_error = 0x7f1100de;
		public static int yes = 0x7f1100e1;

		private string() {
		}
	}

	public static final class style {
		public static int ActionButton = 0x7f120000;
		public static int DialogAnim = 0x7f120126;
		public static int SnackBar_TextAppearance_Medium = 0x7f120198;
		public static int SnackBar_TextAppearance_Regular = 0x7f120199;
		public static int Snack_Bar = 0x7f12019a;
		public static int Snack_Bar_Button = 0x7f12019b;
		public static int Snack_Bar_Title = 0x7f12019c;
		public static int ToolbarTheme = 0x7f1202f0;

		private style() {
		}
	}

	public static final class styleable {
		public static int ArcProgress_arc_angle = 0;
		public static int ArcProgress_arc_bottom_text = 1;
		public static int ArcProgress_arc_bottom_text_size = 2;
		public static int ArcProgress_arc_finished_color = 3;
		public static int ArcProgress_arc_max = 4;
		public static int ArcProgress_arc_progress = 5;
		public static int ArcProgress_arc_stroke_width = 6;
		public static int ArcProgress_arc_suffix_text = 7;
		public static int ArcProgress_arc_suffix_text_padding = 8;
		public static int ArcProgress_arc_suffix_text_size = 9;
		public static int ArcProgress_arc_text_color = 10;
		public static int ArcProgress_arc_text_size = 11;
		public static int ArcProgress_arc_unfinished_color = 12;
		public static int[] ArcProgress =
				{0x7f030039, 0x7f03003a, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f, 0x7f030040, 0x7f030041, 0x7f030042, 0x7f030043, 0x7f030044, 0x7f030045};
		public static int CircleIndicator_ci_animator = 0;
		public static int CircleIndicator_ci_animator_reverse = 1;
		public static int CircleIndicator_ci_drawable = 2;
		public static int CircleIndicator_ci_drawable_unselected = 3;
		public static int CircleIndicator_ci_gravity = 4;
		public static int CircleIndicator_ci_height = 5;
		public static int CircleIndicator_ci_margin = 6;
		public static int CircleIndicator_ci_orientation = 7;
		public static int CircleIndicator_ci_width = 8;
		public static int[] CircleIndicator =
				{0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300e3, 0x7f0300e4, 0x7f0300e5, 0x7f0300e6, 0x7f0300e7};
		public static int ExpandabledfddTextView_trimLength = 0;
		public static int[] ExpandabledfddTextView =
				{0x7f0304fa};
		public static int NumberPickerView_npv_AlternativeHint = 0;
		public static int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
		public static int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
		public static int NumberPickerView_npv_DividerColor = 3;
		public static int NumberPickerView_npv_DividerHeight = 4;
		public static int NumberPickerView_npv_DividerMarginLeft = 5;
		public static int NumberPickerView_npv_DividerMarginRight = 6;
		public static int NumberPickerView_npv_EmptyItemHint = 7;
		public static int NumberPickerView_npv_HintText = 8;
		public static int NumberPickerView_npv_ItemPaddingHorizontal = 9;
		public static int NumberPickerView_npv_ItemPaddingVertical = 10;
		public static int NumberPickerView_npv_MarginEndOfHint = 11;
		public static int NumberPickerView_npv_MarginStartOfHint = 12;
		public static int NumberPickerView_npv_MaxValue = 13;
		public static int NumberPickerView_npv_MinValue = 14;
		public static int NumberPickerView_npv_RespondChangeInMainThread = 15;
		public static int NumberPickerView_npv_RespondChangeOnDetached = 16;
		public static int NumberPickerView_npv_ShowCount = 17;
		public static int NumberPickerView_npv_ShowDivider = 18;
		public static int NumberPickerView_npv_TextArray = 19;
		public static int NumberPickerView_npv_TextColorHint = 20;
		public static int NumberPickerView_npv_TextColorNormal = 21;
		public static int NumberPickerView_npv_TextColorSelected = 22;
		public static int NumberPickerView_npv_TextEllipsize = 23;
		public static int NumberPickerView_npv_TextSizeHint = 24;
		public static int NumberPickerView_npv_TextSizeNormal = 25;
		public static int NumberPickerView_npv_TextSizeSelected = 26;
		public static int NumberPickerView_npv_WrapSelectorWheel = 27;
		public static int[] NumberPickerView =
				{0x7f030369, 0x7f03036a, 0x7f03036b, 0x7f03036c, 0x7f03036d, 0x7f03036e, 0x7f03036f, 0x7f030370, 0x7f030371, 0x7f030372, 0x7f030373, 0x7f030374, 0x7f030375, 0x7f030376, 0x7f030377, 0x7f030378, 0x7f030379, 0x7f03037a, 0x7f03037b, 0x7f03037c, 0x7f03037d, 0x7f03037e, 0x7f03037f, 0x7f030380, 0x7f030381, 0x7f030382, 0x7f030383, 0x7f030384};
		public static int STSnackbar_snack_bar_action_text_appearance = 0;
		public static int STSnackbar_snack_bar_action_typeface = 1;
		public static int STSnackbar_snack_bar_background_color = 2;
		public static int STSnackbar_snack_bar_duration = 3;
		public static int STSnackbar_snack_bar_interpolator = 4;
		public static int STSnackbar_snack_bar_message_text_appearance = 5;
		public static int STSnackbar_snack_bar_message_typeface = 6;
		public static int STSnackbar_snack_bar_offset = 7;
		public static int STSnackbar_snack_bar_text_action_color = 8;
		public static int STSnackbar_snack_bar_text_color = 9;
		public static int[] STSnackbar =
				{0x7f030406, 0x7f030407, 0x7f030408, 0x7f030409, 0x7f03040a, 0x7f03040b, 0x7f03040c, 0x7f03040d, 0x7f03040e, 0x7f03040f};
		public static int dir_rtl = 0;
		public static int[] dir =
				{0x7f0303d4};

		private styleable() {
		}
	}

	public static final class xml {
		public static int provider_paths = 0x7f140002;

		private xml() {
		}
	}
}

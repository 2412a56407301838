package com.facebook.ads;

@SuppressWarnings({"UnusedDeclaration", "ResourceType", "NonConstantResourceId"})
public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 0x7f030089;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f03008a;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f03008b;
    public static final int fastScrollVerticalThumbDrawable = 0x7f03008c;
    public static final int fastScrollVerticalTrackDrawable = 0x7f03008d;
    public static final int font = 0x7f03008e;
    public static final int fontProviderAuthority = 0x7f030090;
    public static final int fontProviderCerts = 0x7f030091;
    public static final int fontProviderFetchStrategy = 0x7f030092;
    public static final int fontProviderFetchTimeout = 0x7f030093;
    public static final int fontProviderPackage = 0x7f030094;
    public static final int fontProviderQuery = 0x7f030095;
    public static final int fontStyle = 0x7f030096;
    public static final int fontWeight = 0x7f030097;
    public static final int layoutManager = 0x7f0300b3;
    public static final int reverseLayout = 0x7f0300ee;
    public static final int spanCount = 0x7f0300fd;
    public static final int stackFromEnd = 0x7f030103;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f050053;
    public static final int notification_icon_bg_color = 0x7f050054;
    public static final int notification_material_background_media_default_color = 0x7f050055;
    public static final int primary_text_default_material_dark = 0x7f05005a;
    public static final int ripple_material_light = 0x7f05005f;
    public static final int secondary_text_default_material_dark = 0x7f050060;
    public static final int secondary_text_default_material_light = 0x7f050061;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f06004a;
    public static final int compat_button_inset_vertical_material = 0x7f06004b;
    public static final int compat_button_padding_horizontal_material = 0x7f06004c;
    public static final int compat_button_padding_vertical_material = 0x7f06004d;
    public static final int compat_control_corner_material = 0x7f06004e;
    public static final int fastscroll_default_thickness = 0x7f060077;
    public static final int fastscroll_margin = 0x7f060078;
    public static final int fastscroll_minimum_range = 0x7f060079;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060081;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060082;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f060083;
    public static final int notification_action_icon_size = 0x7f060084;
    public static final int notification_action_text_size = 0x7f060085;
    public static final int notification_big_circle_margin = 0x7f060086;
    public static final int notification_content_margin_start = 0x7f060087;
    public static final int notification_large_icon_height = 0x7f060088;
    public static final int notification_large_icon_width = 0x7f060089;
    public static final int notification_main_column_padding_top = 0x7f06008a;
    public static final int notification_media_narrow_margin = 0x7f06008b;
    public static final int notification_right_icon_size = 0x7f06008c;
    public static final int notification_right_side_padding_top = 0x7f06008d;
    public static final int notification_small_icon_background_padding = 0x7f06008e;
    public static final int notification_small_icon_size_as_large = 0x7f06008f;
    public static final int notification_subtext_size = 0x7f060090;
    public static final int notification_top_pad = 0x7f060091;
    public static final int notification_top_pad_large_text = 0x7f060092;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f07006a;
    public static final int notification_bg = 0x7f07006b;
    public static final int notification_bg_low = 0x7f07006c;
    public static final int notification_bg_low_normal = 0x7f07006d;
    public static final int notification_bg_low_pressed = 0x7f07006e;
    public static final int notification_bg_normal = 0x7f07006f;
    public static final int notification_bg_normal_pressed = 0x7f070070;
    public static final int notification_icon_background = 0x7f070071;
    public static final int notification_template_icon_bg = 0x7f070072;
    public static final int notification_template_icon_low_bg = 0x7f070073;
    public static final int notification_tile_bg = 0x7f070074;
    public static final int notify_panel_notification_icon_bg = 0x7f070075;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 0x7f080006;
    public static final int action_container = 0x7f08000e;
    public static final int action_divider = 0x7f080010;
    public static final int action_image = 0x7f080011;
    public static final int action_text = 0x7f080017;
    public static final int actions = 0x7f080018;
    public static final int async = 0x7f080020;
    public static final int auto = 0x7f080021;
    public static final int blocking = 0x7f08002c;
    public static final int cancel_action = 0x7f08002f;
    public static final int center = 0x7f080030;
    public static final int chronometer = 0x7f080034;
    public static final int end_padder = 0x7f080048;
    public static final int forever = 0x7f080052;
    public static final int icon = 0x7f080056;
    public static final int icon_group = 0x7f080057;
    public static final int info = 0x7f08005d;
    public static final int italic = 0x7f08005e;
    public static final int item_touch_helper_previous_elevation = 0x7f08005f;
    public static final int line1 = 0x7f08006a;
    public static final int line3 = 0x7f08006b;
    public static final int media_actions = 0x7f08006f;
    public static final int none = 0x7f08007e;
    public static final int normal = 0x7f08007f;
    public static final int notification_background = 0x7f080080;
    public static final int notification_main_column = 0x7f080081;
    public static final int notification_main_column_container = 0x7f080082;
    public static final int radio = 0x7f080089;
    public static final int right_icon = 0x7f08008c;
    public static final int right_side = 0x7f08008d;
    public static final int status_bar_latest_event_content = 0x7f0800b1;
    public static final int text = 0x7f0800b8;
    public static final int text2 = 0x7f0800b9;
    public static final int time = 0x7f0800c0;
    public static final int title = 0x7f0800c1;
    public static final int toolbar = 0x7f0800c4;
    public static final int wrap_content = 0x7f0800e6;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f090004;
    public static final int google_play_services_version = 0x7f090007;
    public static final int status_bar_notification_info_maxnum = 0x7f09000a;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0a0034;
    public static final int notification_action_tombstone = 0x7f0a0035;
    public static final int notification_media_action = 0x7f0a0036;
    public static final int notification_media_cancel_action = 0x7f0a0037;
    public static final int notification_template_big_media = 0x7f0a0038;
    public static final int notification_template_big_media_custom = 0x7f0a0039;
    public static final int notification_template_big_media_narrow = 0x7f0a003a;
    public static final int notification_template_big_media_narrow_custom = 0x7f0a003b;
    public static final int notification_template_custom_big = 0x7f0a003c;
    public static final int notification_template_icon_group = 0x7f0a003d;
    public static final int notification_template_lines_media = 0x7f0a003e;
    public static final int notification_template_media = 0x7f0a003f;
    public static final int notification_template_media_custom = 0x7f0a0040;
    public static final int notification_template_part_chronometer = 0x7f0a0041;
    public static final int notification_template_part_time = 0x7f0a0042;

    private layout() {}
  }

  public static final class string {
    public static final int common_google_play_services_unknown_issue = 0x7f0c0022;
    public static final int status_bar_notification_info_overflow = 0x7f0c002c;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0d00fa;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0d00fb;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0d00fc;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d00fd;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0d00fe;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f0d00ff;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0d0100;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0d0101;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0d0102;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0d0103;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0178;
    public static final int Widget_Compat_NotificationActionText = 0x7f0d0179;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = { attr.fontProviderAuthority, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery };
    public static final int FontFamilyFont_android_font = 0x00000000;
    public static final int FontFamilyFont_android_fontStyle = 0x00000002;
    public static final int FontFamilyFont_android_fontWeight = 0x00000001;
    public static final int FontFamilyFont_font = 0x00000003;
    public static final int FontFamilyFont_fontStyle = 0x00000004;
    public static final int FontFamilyFont_fontWeight = 0x00000005;
    public static final int[] FontFamilyFont = { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, attr.font, attr.fontStyle, attr.fontWeight };
    public static final int FontFamily_fontProviderAuthority = 0x00000000;
    public static final int FontFamily_fontProviderCerts = 0x00000001;
    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
    public static final int FontFamily_fontProviderPackage = 0x00000004;
    public static final int FontFamily_fontProviderQuery = 0x00000005;
    public static final int RecyclerView_android_descendantFocusability = 0x00000001;
    public static final int RecyclerView_android_orientation = 0x00000000;
    public static final int RecyclerView_fastScrollEnabled = 0x00000002;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
    public static final int RecyclerView_layoutManager = 0x00000007;
    public static final int RecyclerView_reverseLayout = 0x00000008;
    public static final int RecyclerView_spanCount = 0x00000009;
    public static final int RecyclerView_stackFromEnd = 0x0000000a;
    public static final int[] RecyclerView = { android.R.attr.orientation, android.R.attr.descendantFocusability, attr.fastScrollEnabled, attr.fastScrollHorizontalThumbDrawable, attr.fastScrollHorizontalTrackDrawable, attr.fastScrollVerticalThumbDrawable, attr.fastScrollVerticalTrackDrawable, attr.layoutManager, attr.reverseLayout, attr.spanCount, attr.stackFromEnd };

    private styleable() {}
  }
}

package com.google.android.gms.ads;

/**
 * Wrapper class for R from Google Play services. This class grants access to the basic libs
 * and styles required to use some of the APIs.
 * 
 * @hide
 */
public final class R
{

  /** Attribute ID references for referencing components within Google Play Services. */
  public static final class styleable
  {

    /**
     * Attributes for the AdsAttrs element.
     * 
     * @hide
     */
    public static final int[] AdsAttrs =
        new int[] { 2130772000,
            2130772001,
            2130772002 };

    /**
     * Reference for the adSize attribute.
     * 
     * @hide
     * @see R.attr#adSize
     */
    public static final int AdsAttrs_adSize = 0;

    /**
     * Reference for the adSizes attribute.
     * 
     * @hide
     * @see R.attr#adSizes
     */
    public static final int AdsAttrs_adSizes = 1;

    /**
     * Reference for the adUnitId attribute.
     * 
     * @hide
     * @see R.attr#adUnitId
     */
    public static final int AdsAttrs_adUnitId = 2;

    public static final int[] LoadingImageView =
        new int[] { 2130772020,
            2130772021,
            2130772022 };

    public static final int LoadingImageView_imageAspectRatioAdjust = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_circleCrop = 2;

  }

  /**
   * The style resource ID of the in-app purchase theme.
   */
  public static final class style
  {
    public static final int Theme_IAPTheme = 0x7f0d00d5;
  }
  
  /**
   * Resource IDs assigned to strings within the library.
   *
   * @hide
   */
  public static final class string
  {
    /**
     * @hide
     */
    public static final int accept = 0x7f0c0011;
    /**
     * @hide
     */
    public static final int auth_google_play_services_client_facebook_display_name = 0x7f0c0019;
    /**
     * @hide
     */
    public static final int auth_google_play_services_client_google_display_name = 0x7f0c001a;
    /**
     * @hide
     */
    public static final int common_android_wear_notification_needs_update_text = 0x7f0c001c;
    /**
     * @hide
     */
    public static final int common_android_wear_update_text = 0x7f0c001d;
    /**
     * @hide
     */
    public static final int common_android_wear_update_title = 0x7f0c001e;
    /**
     * @hide
     */
    public static final int common_google_play_services_api_unavailable_text = 0x7f0c001f;
    /**
     * @hide
     */
    public static final int common_google_play_services_enable_button = 0x7f0c0020;
    /**
     * @hide
     */
    public static final int common_google_play_services_enable_text = 0x7f0c0021;
    /**
     * @hide
     */
    public static final int common_google_play_services_enable_title = 0x7f0c0022;
    /**
     * @hide
     */
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0c0023;
    /**
     * @hide
     */
    public static final int common_google_play_services_install_button = 0x7f0c0024;
    /**
     * @hide
     */
    public static final int common_google_play_services_install_text_phone = 0x7f0c0025;
    /**
     * @hide
     */
    public static final int common_google_play_services_install_text_tablet = 0x7f0c0026;
    /**
     * @hide
     */
    public static final int common_google_play_services_install_title = 0x7f0c0027;
    /**
     * @hide
     */
    public static final int common_google_play_services_invalid_account_text = 0x7f0c0028;
    /**
     * @hide
     */
    public static final int common_google_play_services_invalid_account_title = 0x7f0c0029;
    /**
     * @hide
     */
    public static final int common_google_play_services_needs_enabling_title = 0x7f0c002a;
    /**
     * @hide
     */
    public static final int common_google_play_services_network_error_text = 0x7f0c002b;
    /**
     * @hide
     */
    public static final int common_google_play_services_network_error_title = 0x7f0c002c;
    /**
     * @hide
     */
    public static final int common_google_play_services_notification_needs_update_title = 0x7f0c002d;
    /**
     * @hide
     */
    public static final int common_google_play_services_notification_ticker = 0x7f0c002e;
    /**
     * @hide
     */
    public static final int common_google_play_services_sign_in_failed_text = 0x7f0c002f;
    /**
     * @hide
     */
    public static final int common_google_play_services_sign_in_failed_title = 0x7f0c0030;
    /**
     * @hide
     */
    public static final int common_google_play_services_unknown_issue = 0x7f0c0031;
    /**
     * @hide
     */
    public static final int common_google_play_services_unsupported_text = 0x7f0c0032;
    /**
     * @hide
     */
    public static final int common_google_play_services_unsupported_title = 0x7f0c0033;
    /**
     * @hide
     */
    public static final int common_google_play_services_update_button = 0x7f0c0034;
    /**
     * @hide
     */
    public static final int common_google_play_services_update_text = 0x7f0c0035;
    /**
     * @hide
     */
    public static final int common_google_play_services_update_title = 0x7f0c0036;
    /**
     * @hide
     */
    public static final int common_google_play_services_updating_text = 0x7f0c0037;
    /**
     * @hide
     */
    public static final int common_google_play_services_updating_title = 0x7f0c0038;
    /**
     * @hide
     */
    public static final int common_open_on_phone = 0x7f0c0039;
    /**
     * @hide
     */
    public static final int common_signin_button_text = 0x7f0c003a;
    /**
     * @hide
     */
    public static final int common_signin_button_text_long = 0x7f0c003b;
    /**
     * @hide
     */
    public static final int create_calendar_message = 0x7f0c003c;
    /**
     * @hide
     */
    public static final int create_calendar_title = 0x7f0c003d;
    /**
     * @hide
     */
    public static final int decline = 0x7f0c003e;
    /**
     * @hide
     */
    public static final int store_picture_message = 0x7f0c007c;
    /**
     * @hide
     */
    public static final int store_picture_title = 0x7f0c007d;
  }
  
  /**
   * Resource IDs assigned to raw resources within the library.
   *
   * @hide
   */
  public static final class raw {
    /**
     * @hide
     */
    public static final int gtm_analytics = 2131099648;
  }
  
  /**
   * Attribute IDs assigned to elements within the library.
   *
   * @hide
   */
  public static final class attr {
    /**
     * @hide
     */
    public static final int adSize = 2130772000;
    /**
     * @hide
     */
    public static final int adSizes = 2130772001;
    /**
     * @hide
     */
    public static final int adUnitId = 2130772002;
    
    public static final int circleCrop = 0x7f010036;
    
    public static final int imageAspectRatio = 0x7f010035;
    
    public static final int imageAspectRatioAdjust = 0x7f010034;
  }
  public static final class id {
    /**
     * @hide
     */
    public static final int adjust_height = 2131361814;
    /**
     * @hide
     */
    public static final int adjust_width = 2131361815;
    /**
     * @hide
     */
    public static final int none = 2131361806;
    /**
     * @hide
     */
    public static final int normal = 2131361802;
    /**
     * @hide
     */
    public static final int wrap_content = 2131361823;
  }

  /**
   * Resource IDs assigned to drawables within the library.
   *
   * @hide
   */
  public static final class drawable {
    /**
     * @hide
     */
    public static final int common_full_open_on_phone = 2130837582;
    /**
     * @hide
     */
    public static final int common_ic_googleplayservices = 2130837583;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_dark = 2130837584;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_disabled_dark = 2130837585;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837586;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837587;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_disabled_light = 2130837588;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_focus_dark = 2130837589;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_focus_light = 2130837590;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_light = 2130837591;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_normal_dark = 2130837592;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_normal_light = 2130837593;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_pressed_dark = 2130837594;
    /**
     * @hide
     */
    public static final int common_signin_btn_icon_pressed_light = 2130837595;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_dark = 2130837596;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_disabled_dark = 2130837597;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837598;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_disabled_focus_light = 2130837599;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_disabled_light = 2130837600;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_focus_dark = 2130837601;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_focus_light = 2130837602;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_light = 2130837603;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_normal_dark = 2130837604;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_normal_light = 2130837605;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_pressed_dark = 2130837606;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_pressed_light = 2130837607;
    /**
     * @hide
     */
    public static final int ic_plusone_medium_off_client = 2130837616;
    /**
     * @hide
     */
    public static final int ic_plusone_small_off_client = 2130837617;
    /**
     * @hide
     */
    public static final int ic_plusone_standard_off_client = 2130837618;
    /**
     * @hide
     */
    public static final int ic_plusone_tall_off_client = 2130837619;
  }
  
  /**
   * Resource IDs assigned to colors within the library.
   *
   * @hide
   */
  public static final class color {
    /**
     * @hide
     */
    public static final int common_action_bar_splitter = 2131230884;
    /**
     * @hide
     */
    public static final int common_signin_btn_dark_text_default = 2131230885;
    /**
     * @hide
     */
    public static final int common_signin_btn_dark_text_disabled = 2131230886;
    /**
     * @hide
     */
    public static final int common_signin_btn_dark_text_focused = 2131230887;
    /**
     * @hide
     */
    public static final int common_signin_btn_dark_text_pressed = 2131230888;
    /**
     * @hide
     */
    public static final int common_signin_btn_default_background = 2131230889;
    /**
     * @hide
     */
    public static final int common_signin_btn_light_text_default = 2131230890;
    /**
     * @hide
     */
    public static final int common_signin_btn_light_text_disabled = 2131230891;
    /**
     * @hide
     */
    public static final int common_signin_btn_light_text_focused = 2131230892;
    /**
     * @hide
     */
    public static final int common_signin_btn_light_text_pressed = 2131230893;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_dark = 2131230947;
    /**
     * @hide
     */
    public static final int common_signin_btn_text_light = 2131230948;
  }
  
  /**
   * Integer resource IDs within the library.
   *
   * @hide
   */
  public static final class integer {
    /**
     * @hide
     */
    public static final int google_play_services_version = 2131427332;
  }
  
}

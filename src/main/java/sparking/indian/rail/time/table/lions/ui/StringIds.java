/*
 * Maps 69 names to int constants that together fill 2131165184 to 2131165252 with no gaps and no
 * repeats. Unlike LayoutIds, the names are listed alphabetically but the values do not follow that
 * order, so a value cannot be found by counting entries. Each field is a literal-initialized
 * public static final int, inlined into callers at compile time.
 */
package sparking.indian.rail.time.table.lions.ui;

/**
 * Final, so the table cannot be subclassed; callers refer to StringIds.name.
 */
public final class StringIds {
  /**
   * ApplicationID comes first because uppercase letters sort before lowercase ones; its value
   * 2131165250 is among the highest here, showing position and value are unrelated.
   */
  public static final int ApplicationID = 2131165250;
  public static final int abc_action_bar_home_description = 2131165228;
  public static final int abc_action_bar_home_description_format = 2131165232;
  public static final int abc_action_bar_home_subtitle_description_format = 2131165233;
  public static final int abc_action_bar_up_description = 2131165229;
  public static final int abc_action_menu_overflow_description = 2131165230;
  /**
   * abc_action_mode_done holds 2131165227, one below the 2131165228 of
   * abc_action_bar_home_description listed above it.
   */
  public static final int abc_action_mode_done = 2131165227;
  public static final int abc_activity_chooser_view_see_all = 2131165241;
  public static final int abc_activitychooserview_choose_application = 2131165240;
  public static final int abc_capital_off = 2131165246;
  public static final int abc_capital_on = 2131165245;
  public static final int abc_search_hint = 2131165235;
  /**
   * Being constant expressions with distinct values, all of these can be case labels of one switch
   * without a duplicate-label error.
   */
  public static final int abc_searchview_description_clear = 2131165237;
  public static final int abc_searchview_description_query = 2131165236;
  public static final int abc_searchview_description_search = 2131165234;
  public static final int abc_searchview_description_submit = 2131165238;
  public static final int abc_searchview_description_voice = 2131165239;
  public static final int abc_shareactionprovider_share_with = 2131165243;
  public static final int abc_shareactionprovider_share_with_application = 2131165242;
  public static final int abc_toolbar_collapse_description = 2131165231;
  /**
   * accept and decline, 2131165186 and 2131165187, are adjacent in value though far apart in the
   * list.
   */
  public static final int accept = 2131165186;
  public static final int app_name = 2131165249;
  public static final int appbar_scrolling_view_behavior = 2131165247;
  public static final int auth_google_play_services_client_facebook_display_name = 2131165191;
  public static final int auth_google_play_services_client_google_display_name = 2131165190;
  public static final int cast_notification_connected_message = 2131165221;
  public static final int cast_notification_connecting_message = 2131165220;
  public static final int cast_notification_disconnect = 2131165222;
  public static final int character_counter_pattern = 2131165248;
  /**
   * The common_google_play_services_ entries fall between 2131165192 and 2131165223 but interleave
   * with others, such as 2131165212 for common_open_on_phone, so a range test on values would not
   * pick out this group alone.
   */
  public static final int common_google_play_services_api_unavailable_text = 2131165213;
  public static final int common_google_play_services_enable_button = 2131165199;
  public static final int common_google_play_services_enable_text = 2131165198;
  public static final int common_google_play_services_enable_title = 2131165197;
  public static final int common_google_play_services_install_button = 2131165196;
  public static final int common_google_play_services_install_text_phone = 2131165194;
  public static final int common_google_play_services_install_text_tablet = 2131165195;
  public static final int common_google_play_services_install_title = 2131165193;
  public static final int common_google_play_services_invalid_account_text = 2131165208;
  public static final int common_google_play_services_invalid_account_title = 2131165207;
  public static final int common_google_play_services_network_error_text = 2131165206;
  public static final int common_google_play_services_network_error_title = 2131165205;
  public static final int common_google_play_services_notification_ticker = 2131165192;
  public static final int common_google_play_services_restricted_profile_text = 2131165217;
  public static final int common_google_play_services_restricted_profile_title = 2131165216;
  public static final int common_google_play_services_sign_in_failed_text = 2131165215;
  public static final int common_google_play_services_sign_in_failed_title = 2131165214;
  public static final int common_google_play_services_unknown_issue = 2131165223;
  public static final int common_google_play_services_unsupported_text = 2131165210;
  public static final int common_google_play_services_unsupported_title = 2131165209;
  public static final int common_google_play_services_update_button = 2131165211;
  public static final int common_google_play_services_update_text = 2131165201;
  public static final int common_google_play_services_update_title = 2131165200;
  public static final int common_google_play_services_updating_text = 2131165204;
  public static final int common_google_play_services_updating_title = 2131165203;
  public static final int common_google_play_services_wear_update_text = 2131165202;
  public static final int common_open_on_phone = 2131165212;
  public static final int common_signin_button_text = 2131165218;
  public static final int common_signin_button_text_long = 2131165219;
  /**
   * The title, listed second, has the lower value: 2131165188 against 2131165189 for the message.
   */
  public static final int create_calendar_message = 2131165189;
  public static final int create_calendar_title = 2131165188;
  public static final int decline = 2131165187;
  /**
   * google_banner_id and google_full_id are ints like every other field, 2131165251 and
   * 2131165252, the top of the range; no text is stored in this class.
   */
  public static final int google_banner_id = 2131165251;
  public static final int google_full_id = 2131165252;
  public static final int place_autocomplete_clear_button = 2131165225;
  public static final int place_autocomplete_search_hint = 2131165224;
  public static final int status_bar_notification_info_overflow = 2131165244;
  public static final int store_picture_message = 2131165185;
  /**
   * Lowest value in the table, 2131165184, though it is the second-to-last name.
   */
  public static final int store_picture_title = 2131165184;
  /**
   * The last name holds the mid-range 2131165226; since every value from 2131165184 through
   * 2131165252 is taken, a new constant needs one outside that block to keep values distinct.
   */
  public static final int wallet_buy_button_place_holder = 2131165226;
}

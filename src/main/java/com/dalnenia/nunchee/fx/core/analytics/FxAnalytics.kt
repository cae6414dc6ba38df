/*
 * Declares the analytics contract the app reports through, along with the fixed strings it reports
 * with. Event names come from LabelEvent.label, parameter keys come from EventParam.value, and the
 * companion constants supply plain values such as provider names, login types and video formats.
 * Every member here is abstract or constant, so what reaches any backend depends on the
 * implementing class. Nothing here enforces an order among initialize, identify, reset and the
 * tracking calls; any such order rests on the implementation.
 */
package com.dalnenia.nunchee.fx.core.analytics

import android.app.Activity
import android.os.Bundle
import java.util.HashMap

/**
 * Default argument values declared on these methods apply to every implementation, because Kotlin
 * forbids an override from declaring its own defaults. Changing a default here therefore changes
 * it for all callers at once.
 */
interface FxAnalytics {

    fun initialize()
    /**
     * The extra properties must be statically typed as a java.util.HashMap with non-null values. A
     * hashMapOf() argument compiles, but mapOf() or mutableMapOf() do not, since their declared
     * types are Map and MutableMap. Leaving the argument out passes null.
     */
    fun identify(withId: String, map: HashMap<String, Any>? = null)
    fun reset()
    /**
     * Takes the Activity itself alongside the name, so a call needs a live Activity reference
     * rather than only a string.
     */
    fun trackScreen(activity: Activity, screenName: String)

    /**
     * Overloads are picked by how many leading strings are passed. trackAppEvent("x") or
     * trackAppEvent("x", map) resolves here, trackAppEvent("a", "b") goes to the action form, and
     * three strings go to the category form. trackAppEvent("x", null) also lands here, because
     * label is a non-null String in the action form.
     */
    fun trackAppEvent(label: String, params: Map<String, Any?>? = null)
    fun trackAppEvent(action: String, label: String, params: Map<String, Any?>? = null)
    /**
     * Only this overload carries a numeric value. It is nullable and defaults to null, so callers
     * that omit it pass null.
     */
    fun trackAppEvent(
        category: String,
        action: String,
        label: String,
        value: Long? = null,
        params: Map<String, Any?>? = null
    )
    /**
     * Takes an Android Bundle instead of a Map and has no default, so a Bundle must always be
     * supplied, even an empty one.
     */
    fun trackAppEventBundle(label: String, params: Bundle)

    companion object {
        // This value reads like a parameter name, while the SSO_PROVIDER_ constants below read
        // like its candidate values. Nothing in this interface ties them together.
        const val SSO_AUTH_PROVIDER = "auth_provider"
        const val SSO_PROVIDER_GOOGLE = "google"
        const val SSO_PROVIDER_FACEBOOK = "facebook"
        const val SSO_PROVIDER_MAIL = "mail"
        const val SSO_PROVIDER_APPLE = "apple"
        const val SSO_PROVIDER_EXTERNAL = "external"

        const val LOGIN_USER_PASSWORD_TYPE = "user_pass"
        const val LOGIN_ANONYMOUS_TYPE = "anonymous"

        // - PLAYLIST
        const val PLAYLIST_CTA_PLAY = "play"
        const val PLAYLIST_CTA_SEE_MORE = "see_more"

        // - OTT
        const val EVENT_LIVE = "live"
        const val EVENT_FUTURE = "future"
        const val EVENT_FINISHED = "finished"

        // - PLAYER
        const val VIDEO_FORMAT_HLS = "hls"
        const val VIDEO_FORMAT_EMBED = "embed"
        const val VIDEO_FORMAT_YOUTUBE = "yt"
        // Holds the same string as EVENT_LIVE, so a received "live" alone does not show which of
        // the two constants was used.
        const val VIDEO_LIVE = "live"
        const val VIDEO_VOD = "vod"

        // - REVIEW
        const val ACTION_REVIEW = "review"
    }

    /**
     * Each entry's value is the parameter key string. Send value, not name, since name gives the
     * upper-case identifier, for example ITEM_ID instead of item_id.
     */
    enum class EventParam(val value: String) {
        CURRENCY("currency"),
        VALUE("value"),
        ITEMS("items"),
        ITEM_ID("item_id"),
        ITEM_NAME("item_name"),
        PRICE("price"),
        ITEM_CATEGORY("item_category")
    }

    /**
     * Each entry's label is the event name string. Send label, not name, since the two differ for
     * most entries. Labels are not unique: several ATV_ entries reuse the strings of other
     * entries. HOME_TAB_ACTOR and PAGER_TAB_SEEN have labels ending in an underscore.
     */
    enum class LabelEvent(val label: String) {
        // - ONBOARDING
        ONBOARDING_SIGN_IN_EMAIL("sign_in_email"),
        ONBOARDING_SIGN_IN_EMAIL_ENTER("sign_in_email_enter"),
        ONBOARDING_SSO_TAP("sso_tap"),
        ONBOARDING_SSO_SUCCESS("sso_success"),
        ONBOARDING_SSO_ERROR("sso_error"),
        ONBOARDING_SIGN_IN_SSO("sign_in_sso"),
        ONBOARDING_LOGIN_SUCCESS("login_success"),
        ONBOARDING_LOGIN_ERROR("login_error"),
        ONBOARDING_SIGN_IN_RECOVER_PASSWORD("sign_in_recover_password"),
        ONBOARDING_RECOVER_PASSWORD("recover_password"),
        ONBOARDING_RECOVER_PASSWORD_SUCCESS("recover_password_success"),
        ONBOARDING_RECOVER_PASSWORD_ERROR("recover_password_error"),
        ONBOARDING_REGISTER("register_view"),
        ONBOARDING_REGISTER_ERROR("register_error"),
        ONBOARDING_REGISTER_SUCCESS("register_success"),
        SSO_LOGIN("sso_login"),
        SSO_REGISTER("sso_register"),

        // - HOME
        HOME_TAB_ACTOR("tab_"),

        // - EVENTS
        EVENT_OPEN("event_open"),
        EVENT_REMIND("event_remind"),
        EVENT_REMIND_SUCCESS("event_remind_success"),
        EVENT_REMIND_FAILED("event_remind_failed"),
        EVENT_FORGET("event_forget"),
        EVENT_FORGET_SUCCESS("event_forget_success"),
        EVENT_FORGET_FAILED("event_forget_failed"),
        EVENT_WATCH_NOW("event_watch_now"),
        EVENT_WATCH_VOD("event_watch_vod"),

        // - PLAYLIST
        PLAYLIST_LIST_EMPTY_VIEW("playlists_empty"),
        /**
         * The entry above carries the label playlists_empty, the same string as
         * ATV_PLAYLIST_EMPTY.
         */
        PLAYLIST_LIST_CALL_TO_ACTION("playlists_cta"),
        PLAYLIST_LIST_SEE_MORE("playlists_see_more"),

        // - OTT
        OTT_OPEN("ott_open"),
        /**
         * Shares its label with ATV_PLAYLIST_ITEM_SELECTOR_OPEN.
         * PLAYLIST_VIDEO_SELECTOR_SELECT_VIDEO likewise shares its label with
         * ATV_PLAYLIST_ITEM_SELECTOR_VIDEO.
         */
        PLAYLIST_VIDEO_SELECTOR_OPEN("playlist_item_selector_open"),
        PLAYLIST_VIDEO_SELECTOR_CLOSE("playlist_item_selector_close"),
        PLAYLIST_VIDEO_SELECTOR_SELECT_VIDEO("playlist_item_selector_video"),
        WATCH_PLAYLIST_TAP("watch_playlist_item"),

        // - PLAYER
        VIDEO_PLAYER_DATA("player_video_info"),
        VIDEO_PLAYER_FULLSCREEN("player_fullscreen"),
        VIDEO_PLAYER_PLAY("player_play"),
        VIDEO_PLAYER_PAUSE("player_pause"),
        VIDEO_PLAYER_PIP_OPEN("player_pip_open"),
        VIDEO_PLAYER_PIP_CLOSE("player_pip_close"),
        CHROMECAST_TAP_BUTTON("player_chromecast"),
        CHROMECAST_SELECT_DEVICE("player_chromecast_select_device"),
        CHROMECAST_AVAILABLE("player_chromecast_available"),
        CHROMECAST_CASTING("player_chromecast_casting"),
        CHROMECAST_CASTING_FAILED("player_chromecast_casting_failed"),
        CHROMECAST_DISCONNECT("player_chromecast_disconnect"),
        CHROMECAST_DISCONNECTED("player_chromecast_disconnected"),
        /**
         * Same label as ATV_PLAYER_PAYMENT_REQUIRED. VIDEO_PLAYER_DATA likewise matches
         * ATV_PLAYER_VIDEO_INFO.
         */
        PAYMENT_REQUIRED("player_payment_required"),
        /// sneak peek
        SNEAK_PEEK_VIEW("SNEAK_PEEK_VIEW"),
        /**
         * These sneak-peek labels, like the PURCHASE_ labels from PURCHASE_PRODUCT_CLICK on, are
         * upper case and equal to the entry name, unlike the lower-case labels elsewhere. A
         * lower-case search for them will not match.
         */
        SNEAK_PEEK_ENDS("SNEAK_PEEK_ENDS"),

        // - PURCHASE
        PURCHASE_BEGIN_CHECKOUT("begin_checkout"),
        PURCHASE_DONE("purchase"),
        PURCHASE_PRODUCTS_LIST("view_item_list"),
        PURCHASE_PRODUCT_CLICK("PURCHASE_PRODUCT_CLICK"),
        PURCHASE_ORDER_CREATED("PURCHASE_ORDER_CREATED"),
        PURCHASE_PRODUCTS_VIEW_CLOSED("PURCHASE_PRODUCTS_VIEW_CLOSED"),
        PURCHASE_ACKNOWLEDGED("PURCHASE_ACKNOWLEDGED"),
        PURCHASE_GATEWAY_ERROR("PURCHASE_GATEWAY_ERROR"),
        PURCHASE_PRODUCTS_VIEW("PURCHASE_PRODUCTS_VIEW"),
        /**
         * Its label equals ATV_OTT_SEEN's, so the two cannot be told apart by label string.
         */
        OTT_VIEW_DETAIL("ott_seen"),

        // - TOURNAMENT
        TOURNAMENT_OPEN("tournament_open"),
        MATCH_DETAILS_STATUS("event_match_status"),
        MATCH_DETAILS_TAP_LIVE("event_match_live_open"),
        MATCH_DETAILS_TAP_VOD("event_match_vod_open"),
        MATCH_NO_DATA("event_match_data_empty"),
        MATCH_HAS_DATA("event_match_data_loaded"),
        TEAM_OPEN_DETAIL("event_match_team_details_open"),
        PLAYER_OPEN_DETAIL("event_match_player_details_open"),

        // - MY-STADIUM
        PAGER_TAB_SEEN("pager_tab_seen_"),
        FAVORITE_TEAM_SELECT_TEAM("favorite_team_select"),
        FAVORITE_TEAM_DESELECT_TEAM("favorite_team_deselect"),
        FAVORITE_TEAM_SAVE("favorite_team_save"),
        FOLLOWING_TEAMS_SELECT_TEAM("following_teams_select"),
        FOLLOWING_TEAMS_DESELECT_TEAM("following_teams_deselect"),
        FOLLOWING_TEAM_SAVE("following_teams_save"),
        NOTIFICATIONS_SELECT_NOTIFICATION("notifications_select_type"),
        NOTIFICATIONS_DESELECT_NOTIFICATION("notifications_deselect_type"),
        NOTIFICATIONS_SAVE("notifications_save"),

        // - GENERAL
        GENERAL_BACK("general_back"),
        GENERAL_NAVBAR_BUTTON_CLICK("general_navbar_button_click"),
        GENERAL_MENU("general_menu"),
        /**
         * Same label as ATV_SELECT_MENU_ITEM.
         */
        GENERAL_MENU_ITEM_OPEN("general_menu_item_open"),
        GENERAL_PUSH_NOTIFICATION_RECEIVED("general_push_notification_received"),
        GENERAL_PUSH_NOTIFICATION_OPEN("general_push_notification_open"),
        /**
         * Same label as ATV_LOGOUT.
         */
        GENERAL_LOGOUT("general_logout"),
        GENERAL_EXPIRED_TOKEN_LOGOUT("general_expired_token_logout"),
        GENERAL_GENERAL_ERROR("general_error"),

        // - REVIEW
        REVIEW_BY_APP_USAGE_LIMIT("review_by_app_usage_limit"),
        REVIEW_BY_MEDIA_PLAY("review_by_media_play"),
        REVIEW_BY_DID_ASK_FOR_REVIEW_PROMPT("review_did_ask_review_prompt"),

        // - CONTINUOUS WATCHING
        CONTINUOUS_WATCHING_SEEN("continuous_watching_seen"),
        CONTINUOUS_WATCHING_TIMEOUT("continuous_watching_timeout"),
        CONTINUOUS_WATCHING_CANCELED("continuous_watching_canceled"),
        CONTINUOUS_WATCHING_REQUESTED("continuous_watching_requested"),

        // - MY_STADIUM_MY_TEAMS
        MY_STADIUM_MY_TEAMS_ADD_TEAM_TAP("mystadium_myteams_add_team_tap"),
        MY_STADIUM_MY_TEAMS_FAVORITE_TEAM_TAP("mystadium_myteams_favorite_team_tap"),
        MY_STADIUM_MY_TEAMS_TEAM_SELECT("mystadium_myteams_team_select"),
        MY_STADIUM_MY_TEAMS_TEAM_LOADED("mystadium_myteams_team_loaded"),
        MY_STADIUM_MY_TEAMS_TOURNAMENT_SELECT("mystadium_myteams_tournament_select"),
        MY_STADIUM_MY_TEAMS_TOURNAMENT_LOADED("mystadium_myteams_tournament_loaded"),
        MY_STADIUM_MY_TEAMS_TOURNAMENT_FAILED("mystadium_myteams_tournament_failed"),

        // - TOP_PICKS
        TOP_PICKS_VIEW("top_picks_view"),
        TOP_PICKS_SELECT("top_picks_select"),
        TOP_PICKS_ACTION("top_picks_action"),

        // - TV_ACTIVATION
        QR_ACTIVATION("qr_activation"),
        QR_ACTIVATION_ERROR("qr_activation_error"),
        QR_ACTIVATION_CANCEL("qr_activation_cancel"),
        QR_ACTIVATION_SUCCESS("qr_activation_success"),
        QR_ACTIVATION_LOADED("qr_activation_loaded"),

        // - ATV PLAYLIST
        ATV_PLAYLIST_EMPTY("playlists_empty"),
        ATV_PLAYLIST_AUTOMATIC_REFRESH("playlists_automatic_refresh"),
        ATV_PLAYLIST_SELECT_ITEM("playlists_select_item"),
        ATV_PLAYLIST_SHOW_CONFIRM_REFRESH("playlists_show_confirm_refresh"),
        ATV_PLAYLIST_REFRESH_CONFIRMED("playlists_refresh_confirmed"),
        ATV_PLAYLIST_LOADED("playlists_loaded"),
        ATV_PLAYLIST_ITEM_SELECTOR_OPEN("playlist_item_selector_open"),
        ATV_PLAYLIST_ITEM_SELECTOR_VIDEO("playlist_item_selector_video"),


        // - OTT
        ATV_OTT_SEEN("ott_seen"),
        ATV_OTT_SELECT_ACTION("ott_select_action"),
        ATV_OTT_RELATIONS_LOADED("ott_relations_loaded"),
        ATV_OTT_RELATIONS_EMPTY("ott_relations_empty"),

        // - PLAYER
        ATV_PLAYER_VIDEO_INFO("player_video_info"),
        ATV_PLAYER_DISCONNECTED("player_disconnected"),
        ATV_PLAYER_CANCEL("player_cancel"),
        ATV_PLAYER_GO_SETTINGS("player_go_to_settings"),
        ATV_PLAYER_RECONNECTED("player_reconnected"),
        ATV_PLAYER_PAYMENT_REQUIRED("player_payment_required"),


        // - GENERAL
        ATV_SELECT_MENU_ITEM("general_menu_item_open"),
        /**
         * This is the last entry and has no trailing comma, so appending an entry after it needs a
         * comma added here.
         */
        ATV_LOGOUT("general_logout")
    }
}

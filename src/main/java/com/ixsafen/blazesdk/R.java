package com.ixsafen.blazesdk;

public final class R {
    private R() {
    }

    public static final class integer {
        public static final int blaze_exo_media_button_opacity_percentage_disabled = 2131492867;
        public static final int blaze_exo_media_button_opacity_percentage_enabled = 2131492868;

        private integer() {
        }
    }

    public static final class string {
        public static final int blaze_exo_controls_cc_disabled_description = 2131951662;
        public static final int blaze_exo_controls_cc_enabled_description = 2131951663;
        public static final int blaze_exo_controls_custom_playback_speed = 2131951664;
        public static final int blaze_exo_controls_fastforward_description = 2131951665;
        public static final int blaze_exo_controls_fullscreen_enter_description = 2131951666;
        public static final int blaze_exo_controls_fullscreen_exit_description = 2131951667;
        public static final int blaze_exo_controls_hide = 2131951668;
        public static final int blaze_exo_controls_next_description = 2131951669;
        public static final int blaze_exo_controls_overflow_hide_description = 2131951670;
        public static final int blaze_exo_controls_overflow_show_description = 2131951671;
        public static final int blaze_exo_controls_pause_description = 2131951672;
        public static final int blaze_exo_controls_play_description = 2131951673;
        public static final int blaze_exo_controls_playback_speed = 2131951674;
        public static final int blaze_exo_controls_previous_description = 2131951675;
        public static final int blaze_exo_controls_repeat_all_description = 2131951676;
        public static final int blaze_exo_controls_repeat_off_description = 2131951677;
        public static final int blaze_exo_controls_repeat_one_description = 2131951678;
        public static final int blaze_exo_controls_rewind_description = 2131951679;
        public static final int blaze_exo_controls_seek_bar_description = 2131951680;
        public static final int blaze_exo_controls_settings_description = 2131951681;
        public static final int blaze_exo_controls_show = 2131951682;
        public static final int blaze_exo_controls_shuffle_off_description = 2131951683;
        public static final int blaze_exo_controls_shuffle_on_description = 2131951684;
        public static final int blaze_exo_controls_stop_description = 2131951685;
        public static final int blaze_exo_controls_time_placeholder = 2131951686;
        public static final int blaze_exo_controls_vr_description = 2131951687;
        public static final int blaze_exo_item_list = 2131951688;
        public static final int blaze_exo_track_bitrate = 2131951689;
        public static final int blaze_exo_track_mono = 2131951690;
        public static final int blaze_exo_track_resolution = 2131951691;
        public static final int blaze_exo_track_role_alternate = 2131951692;
        public static final int blaze_exo_track_role_closed_captions = 2131951693;
        public static final int blaze_exo_track_role_commentary = 2131951694;
        public static final int blaze_exo_track_role_supplementary = 2131951695;
        public static final int blaze_exo_track_selection_auto = 2131951696;
        public static final int blaze_exo_track_selection_none = 2131951697;
        public static final int blaze_exo_track_selection_title_audio = 2131951698;
        public static final int blaze_exo_track_selection_title_text = 2131951699;
        public static final int blaze_exo_track_selection_title_video = 2131951700;
        public static final int blaze_exo_track_stereo = 2131951701;
        public static final int blaze_exo_track_surround = 2131951702;
        public static final int blaze_exo_track_surround_5_point_1 = 2131951703;
        public static final int blaze_exo_track_surround_7_point_1 = 2131951704;
        public static final int blaze_exo_track_unknown = 2131951705;

        private string() {
        }
    }

    public static final class array {
        public static final int blaze_exo_controls_playback_speeds = 2130903040;

        private array() {
        }
    }

    public static final class anim {
        public static final int blaze_anim_click = 2130771985;
        public static final int blaze_anim_fade_in = 2130771986;
        public static final int blaze_anim_fade_out = 2130771987;
        public static final int blaze_anim_ima_fade_in = 2130771988;
        public static final int blaze_anim_ima_fade_out = 2130771989;

        private anim() {
        }
    }

    public static final class color {
        public static final int blaze_Accent = 2131099692;
        public static final int blaze_DarkPrimary = 2131099693;
        public static final int blaze_DarkSecondary = 2131099694;
        public static final int blaze_DarkTertiary = 2131099695;
        public static final int blaze_LightPrimary = 2131099696;
        public static final int blaze_LightSecondary = 2131099697;
        public static final int blaze_LiveChip = 2131099698;
        public static final int blaze_black = 2131099699;
        public static final int blaze_chipLiveBackground = 2131099700;
        public static final int blaze_chipLiveReadBackground = 2131099701;
        public static final int blaze_chipLiveReadText = 2131099702;
        public static final int blaze_chipLiveTextColor = 2131099703;
        public static final int blaze_chipNewBackground = 2131099704;
        public static final int blaze_chipNewTextColor = 2131099705;
        public static final int blaze_chipReadBackground = 2131099706;
        public static final int blaze_chipReadText = 2131099707;
        public static final int blaze_exo_black_opacity_60 = 2131099708;
        public static final int blaze_exo_black_opacity_70 = 2131099709;
        public static final int blaze_exo_bottom_bar_background = 2131099710;
        public static final int blaze_exo_edit_mode_background_color = 2131099711;
        public static final int blaze_exo_error_message_background_color = 2131099712;
        public static final int blaze_exo_styled_error_message_background = 2131099713;
        public static final int blaze_exo_white = 2131099714;
        public static final int blaze_exo_white_opacity_70 = 2131099715;
        public static final int blaze_first_time_slide_background_color = 2131099716;
        public static final int blaze_first_time_slide_cta_button_color = 2131099717;
        public static final int blaze_first_time_slide_cta_button_text_color = 2131099718;
        public static final int blaze_first_time_slide_description_color = 2131099719;
        public static final int blaze_first_time_slide_header_color = 2131099720;
        public static final int blaze_first_time_slide_main_title_color = 2131099721;
        public static final int blaze_first_time_slide_sub_title_color = 2131099722;
        public static final int blaze_gray = 2131099723;
        public static final int blaze_liveReadIndicator = 2131099724;
        public static final int blaze_liveUnreadIndicator = 2131099725;
        public static final int blaze_moments_cta_text_color = 2131099726;
        public static final int blaze_moments_live_chip_color = 2131099727;
        public static final int blaze_readIndicator = 2131099728;
        public static final int blaze_skeleton_background = 2131099729;
        public static final int blaze_skeleton_shimmer = 2131099730;
        public static final int blaze_time_bar_buffered_color = 2131099731;
        public static final int blaze_time_bar_unplayed_color = 2131099732;
        public static final int blaze_transparent = 2131099733;
        public static final int blaze_unreadIndicator = 2131099734;
        public static final int blaze_white = 2131099735;
        public static final int progress_max_active = 2131100679;
        public static final int progress_primary = 2131100680;
        public static final int progress_secondary = 2131100681;

        private color() {
        }
    }

    public static final class dimen {
        public static final int blaze_chip_common_horizontal_padding = 2131165285;
        public static final int blaze_chip_common_vertical_padding = 2131165286;
        public static final int blaze_common_extra_extra_large_margin = 2131165287;
        public static final int blaze_common_extra_extra_large_padding = 2131165288;
        public static final int blaze_common_extra_extra_large_text_size = 2131165289;
        public static final int blaze_common_extra_extra_small_margin = 2131165290;
        public static final int blaze_common_extra_extra_small_padding = 2131165291;
        public static final int blaze_common_extra_large_margin = 2131165292;
        public static final int blaze_common_extra_large_padding = 2131165293;
        public static final int blaze_common_extra_large_text_size = 2131165294;
        public static final int blaze_common_extra_small_margin = 2131165295;
        public static final int blaze_common_extra_small_padding = 2131165296;
        public static final int blaze_common_extra_small_text_size = 2131165297;
        public static final int blaze_common_large_margin = 2131165298;
        public static final int blaze_common_large_padding = 2131165299;
        public static final int blaze_common_large_text_size = 2131165300;
        public static final int blaze_common_medium_margin = 2131165301;
        public static final int blaze_common_medium_padding = 2131165302;
        public static final int blaze_common_medium_text_size = 2131165303;
        public static final int blaze_common_small_margin = 2131165304;
        public static final int blaze_common_small_padding = 2131165305;
        public static final int blaze_common_small_text_size = 2131165306;
        public static final int blaze_common_thumbnail_height = 2131165307;
        public static final int blaze_common_thumbnail_width = 2131165308;
        public static final int blaze_cta_default_height = 2131165309;
        public static final int blaze_exo_error_message_height = 2131165310;
        public static final int blaze_exo_error_message_margin_bottom = 2131165311;
        public static final int blaze_exo_error_message_text_padding_horizontal = 2131165312;
        public static final int blaze_exo_error_message_text_padding_vertical = 2131165313;
        public static final int blaze_exo_error_message_text_size = 2131165314;
        public static final int blaze_exo_icon_horizontal_margin = 2131165315;
        public static final int blaze_exo_icon_padding = 2131165316;
        public static final int blaze_exo_icon_padding_bottom = 2131165317;
        public static final int blaze_exo_icon_size = 2131165318;
        public static final int blaze_exo_icon_text_size = 2131165319;
        public static final int blaze_exo_media_button_height = 2131165320;
        public static final int blaze_exo_media_button_width = 2131165321;
        public static final int blaze_exo_setting_width = 2131165322;
        public static final int blaze_exo_settings_height = 2131165323;
        public static final int blaze_exo_settings_icon_size = 2131165324;
        public static final int blaze_exo_settings_main_text_size = 2131165325;
        public static final int blaze_exo_settings_offset = 2131165326;
        public static final int blaze_exo_settings_sub_text_size = 2131165327;
        public static final int blaze_exo_settings_text_height = 2131165328;
        public static final int blaze_exo_small_icon_height = 2131165329;
        public static final int blaze_exo_small_icon_horizontal_margin = 2131165330;
        public static final int blaze_exo_small_icon_padding_horizontal = 2131165331;
        public static final int blaze_exo_small_icon_padding_vertical = 2131165332;
        public static final int blaze_exo_small_icon_width = 2131165333;
        public static final int blaze_exo_styled_bottom_bar_height = 2131165334;
        public static final int blaze_exo_styled_bottom_bar_margin_top = 2131165335;
        public static final int blaze_exo_styled_bottom_bar_time_padding = 2131165336;
        public static final int blaze_exo_styled_controls_padding = 2131165337;
        public static final int blaze_exo_styled_minimal_controls_margin_bottom = 2131165338;
        public static final int blaze_exo_styled_progress_bar_height = 2131165339;
        public static final int blaze_exo_styled_progress_dragged_thumb_size = 2131165340;
        public static final int blaze_exo_styled_progress_enabled_thumb_size = 2131165341;
        public static final int blaze_exo_styled_progress_layout_height = 2131165342;
        public static final int blaze_exo_styled_progress_margin_bottom = 2131165343;
        public static final int blaze_exo_styled_progress_touch_target_height = 2131165344;
        public static final int blaze_expandable_and_scrollable_text_view_fading_edge_length = 2131165345;
        public static final int blaze_expandable_and_scrollable_text_view_padding_end = 2131165346;
        public static final int blaze_margin_footer_top_component_to_gradient = 2131165347;
        public static final int blaze_moments_bottom_components_bottom_margin = 2131165348;
        public static final int blaze_moments_cta_fit_top_margin_extra = 2131165349;
        public static final int blaze_moments_cta_top_margin = 2131165350;
        public static final int blaze_moments_progress_top_margin = 2131165351;
        public static final int blaze_play_pause_start_side_length = 2131165352;
        public static final int blaze_story_button_bottom_margin = 2131165353;
        public static final int blaze_story_mute_button_top_margin = 2131165354;
        public static final int blaze_story_progressbar_corner_radius = 2131165355;
        public static final int blaze_story_progressbar_height = 2131165356;
        public static final int blaze_time_bar_height = 2131165357;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int blaze_ad_marker_color = 2130968706;
        public static final int blaze_ad_marker_width = 2130968707;
        public static final int blaze_animation_enabled = 2130968708;
        public static final int blaze_artwork_display_mode = 2130968709;
        public static final int blaze_auto_show = 2130968710;
        public static final int blaze_backgroundTint = 2130968711;
        public static final int blaze_bar_gravity = 2130968712;
        public static final int blaze_bar_height = 2130968713;
        public static final int blaze_buffered_color = 2130968714;
        public static final int blaze_controller_layout_id = 2130968715;
        public static final int blaze_default_artwork = 2130968716;
        public static final int blaze_drawableEnd = 2130968717;
        public static final int blaze_drawablePadding = 2130968718;
        public static final int blaze_drawableStart = 2130968719;
        public static final int blaze_hide_during_ads = 2130968720;
        public static final int blaze_hide_on_touch = 2130968721;
        public static final int blaze_keep_content_on_player_reset = 2130968722;
        public static final int blaze_played_ad_marker_color = 2130968723;
        public static final int blaze_played_color = 2130968724;
        public static final int blaze_player_layout_id = 2130968725;
        public static final int blaze_repeat_toggle_modes = 2130968726;
        public static final int blaze_resize_mode = 2130968727;
        public static final int blaze_scrubber_color = 2130968728;
        public static final int blaze_scrubber_disabled_size = 2130968729;
        public static final int blaze_scrubber_dragged_size = 2130968730;
        public static final int blaze_scrubber_drawable = 2130968731;
        public static final int blaze_scrubber_enabled_size = 2130968732;
        public static final int blaze_shade_bottom = 2130968733;
        public static final int blaze_shade_left = 2130968734;
        public static final int blaze_shade_right = 2130968735;
        public static final int blaze_shade_size_bottom = 2130968736;
        public static final int blaze_shade_size_left = 2130968737;
        public static final int blaze_shade_size_right = 2130968738;
        public static final int blaze_shade_size_top = 2130968739;
        public static final int blaze_shade_top = 2130968740;
        public static final int blaze_shimmer_auto_start = 2130968741;
        public static final int blaze_shimmer_base_alpha = 2130968742;
        public static final int blaze_shimmer_base_color = 2130968743;
        public static final int blaze_shimmer_clip_to_children = 2130968744;
        public static final int blaze_shimmer_colored = 2130968745;
        public static final int blaze_shimmer_direction = 2130968746;
        public static final int blaze_shimmer_dropoff = 2130968747;
        public static final int blaze_shimmer_duration = 2130968748;
        public static final int blaze_shimmer_fixed_height = 2130968749;
        public static final int blaze_shimmer_fixed_width = 2130968750;
        public static final int blaze_shimmer_height_ratio = 2130968751;
        public static final int blaze_shimmer_highlight_alpha = 2130968752;
        public static final int blaze_shimmer_highlight_color = 2130968753;
        public static final int blaze_shimmer_intensity = 2130968754;
        public static final int blaze_shimmer_repeat_count = 2130968755;
        public static final int blaze_shimmer_repeat_delay = 2130968756;
        public static final int blaze_shimmer_repeat_mode = 2130968757;
        public static final int blaze_shimmer_shape = 2130968758;
        public static final int blaze_shimmer_start_delay = 2130968759;
        public static final int blaze_shimmer_tilt = 2130968760;
        public static final int blaze_shimmer_width_ratio = 2130968761;
        public static final int blaze_show_buffering = 2130968762;
        public static final int blaze_show_fastforward_button = 2130968763;
        public static final int blaze_show_next_button = 2130968764;
        public static final int blaze_show_previous_button = 2130968765;
        public static final int blaze_show_rewind_button = 2130968766;
        public static final int blaze_show_shuffle_button = 2130968767;
        public static final int blaze_show_subtitle_button = 2130968768;
        public static final int blaze_show_timeout = 2130968769;
        public static final int blaze_show_vr_button = 2130968770;
        public static final int blaze_shutter_background_color = 2130968771;
        public static final int blaze_surface_type = 2130968772;
        public static final int blaze_text = 2130968773;
        public static final int blaze_textColor = 2130968774;
        public static final int blaze_textSize = 2130968775;
        public static final int blaze_textStyle = 2130968776;
        public static final int blaze_time_bar_min_update_interval = 2130968777;
        public static final int blaze_touch_target_height = 2130968778;
        public static final int blaze_unplayed_color = 2130968779;
        public static final int blaze_use_artwork = 2130968780;
        public static final int blaze_use_controller = 2130968781;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int blaze_drawable_background_cta = 2131230873;
        public static final int blaze_drawable_circle_border = 2131230874;
        public static final int blaze_drawable_ic_close = 2131230875;
        public static final int blaze_drawable_ic_like_selected = 2131230876;
        public static final int blaze_drawable_ic_like_unselected = 2131230877;
        public static final int blaze_drawable_ic_moments_next = 2131230878;
        public static final int blaze_drawable_ic_moments_pause_tap = 2131230879;
        public static final int blaze_drawable_ic_moments_prev = 2131230880;
        public static final int blaze_drawable_ic_share = 2131230881;
        public static final int blaze_drawable_ic_sound_off = 2131230882;
        public static final int blaze_drawable_ic_sound_on = 2131230883;
        public static final int blaze_drawable_ic_story_backward_tap = 2131230884;
        public static final int blaze_drawable_ic_story_forward_tap = 2131230885;
        public static final int blaze_drawable_ic_story_pause_hold = 2131230886;
        public static final int blaze_drawable_ic_story_transitions = 2131230887;
        public static final int blaze_drawable_moments_player_play_icon = 2131230888;
        public static final int blaze_drawable_moments_share = 2131230889;
        public static final int blaze_drawable_selector_like = 2131230890;
        public static final int blaze_drawable_selector_sound = 2131230891;
        public static final int blaze_drawable_skeleton = 2131230892;
        public static final int blaze_drawable_video_frame = 2131230893;
        public static final int blaze_drawable_view_rounded_corners_all = 2131230894;

        private drawable() {
        }
    }

    public static final class styleable {
        public static final int blaze_AspectRatioFrameLayout_blaze_resize_mode = 0;
        public static final int blaze_DefaultTimeBar_blaze_ad_marker_color = 0;
        public static final int blaze_DefaultTimeBar_blaze_ad_marker_width = 1;
        public static final int blaze_DefaultTimeBar_blaze_bar_gravity = 2;
        public static final int blaze_DefaultTimeBar_blaze_bar_height = 3;
        public static final int blaze_DefaultTimeBar_blaze_buffered_color = 4;
        public static final int blaze_DefaultTimeBar_blaze_played_ad_marker_color = 5;
        public static final int blaze_DefaultTimeBar_blaze_played_color = 6;
        public static final int blaze_DefaultTimeBar_blaze_scrubber_color = 7;
        public static final int blaze_DefaultTimeBar_blaze_scrubber_disabled_size = 8;
        public static final int blaze_DefaultTimeBar_blaze_scrubber_dragged_size = 9;
        public static final int blaze_DefaultTimeBar_blaze_scrubber_drawable = 10;
        public static final int blaze_DefaultTimeBar_blaze_scrubber_enabled_size = 11;
        public static final int blaze_DefaultTimeBar_blaze_touch_target_height = 12;
        public static final int blaze_DefaultTimeBar_blaze_unplayed_color = 13;
        public static final int blaze_LegacyPlayerControlView_blaze_ad_marker_color = 0;
        public static final int blaze_LegacyPlayerControlView_blaze_ad_marker_width = 1;
        public static final int blaze_LegacyPlayerControlView_blaze_bar_gravity = 2;
        public static final int blaze_LegacyPlayerControlView_blaze_bar_height = 3;
        public static final int blaze_LegacyPlayerControlView_blaze_buffered_color = 4;
        public static final int blaze_LegacyPlayerControlView_blaze_controller_layout_id = 5;
        public static final int blaze_LegacyPlayerControlView_blaze_played_ad_marker_color = 6;
        public static final int blaze_LegacyPlayerControlView_blaze_played_color = 7;
        public static final int blaze_LegacyPlayerControlView_blaze_repeat_toggle_modes = 8;
        public static final int blaze_LegacyPlayerControlView_blaze_scrubber_color = 9;
        public static final int blaze_LegacyPlayerControlView_blaze_scrubber_disabled_size = 10;
        public static final int blaze_LegacyPlayerControlView_blaze_scrubber_dragged_size = 11;
        public static final int blaze_LegacyPlayerControlView_blaze_scrubber_drawable = 12;
        public static final int blaze_LegacyPlayerControlView_blaze_scrubber_enabled_size = 13;
        public static final int blaze_LegacyPlayerControlView_blaze_show_fastforward_button = 14;
        public static final int blaze_LegacyPlayerControlView_blaze_show_next_button = 15;
        public static final int blaze_LegacyPlayerControlView_blaze_show_previous_button = 16;
        public static final int blaze_LegacyPlayerControlView_blaze_show_rewind_button = 17;
        public static final int blaze_LegacyPlayerControlView_blaze_show_shuffle_button = 18;
        public static final int blaze_LegacyPlayerControlView_blaze_show_timeout = 19;
        public static final int blaze_LegacyPlayerControlView_blaze_time_bar_min_update_interval = 20;
        public static final int blaze_LegacyPlayerControlView_blaze_touch_target_height = 21;
        public static final int blaze_LegacyPlayerControlView_blaze_unplayed_color = 22;
        public static final int blaze_PlayerControlView_blaze_ad_marker_color = 0;
        public static final int blaze_PlayerControlView_blaze_ad_marker_width = 1;
        public static final int blaze_PlayerControlView_blaze_animation_enabled = 2;
        public static final int blaze_PlayerControlView_blaze_bar_gravity = 3;
        public static final int blaze_PlayerControlView_blaze_bar_height = 4;
        public static final int blaze_PlayerControlView_blaze_buffered_color = 5;
        public static final int blaze_PlayerControlView_blaze_controller_layout_id = 6;
        public static final int blaze_PlayerControlView_blaze_played_ad_marker_color = 7;
        public static final int blaze_PlayerControlView_blaze_played_color = 8;
        public static final int blaze_PlayerControlView_blaze_repeat_toggle_modes = 9;
        public static final int blaze_PlayerControlView_blaze_scrubber_color = 10;
        public static final int blaze_PlayerControlView_blaze_scrubber_disabled_size = 11;
        public static final int blaze_PlayerControlView_blaze_scrubber_dragged_size = 12;
        public static final int blaze_PlayerControlView_blaze_scrubber_drawable = 13;
        public static final int blaze_PlayerControlView_blaze_scrubber_enabled_size = 14;
        public static final int blaze_PlayerControlView_blaze_show_fastforward_button = 15;
        public static final int blaze_PlayerControlView_blaze_show_next_button = 16;
        public static final int blaze_PlayerControlView_blaze_show_previous_button = 17;
        public static final int blaze_PlayerControlView_blaze_show_rewind_button = 18;
        public static final int blaze_PlayerControlView_blaze_show_shuffle_button = 19;
        public static final int blaze_PlayerControlView_blaze_show_subtitle_button = 20;
        public static final int blaze_PlayerControlView_blaze_show_timeout = 21;
        public static final int blaze_PlayerControlView_blaze_show_vr_button = 22;
        public static final int blaze_PlayerControlView_blaze_time_bar_min_update_interval = 23;
        public static final int blaze_PlayerControlView_blaze_touch_target_height = 24;
        public static final int blaze_PlayerControlView_blaze_unplayed_color = 25;
        public static final int blaze_PlayerView_blaze_ad_marker_color = 0;
        public static final int blaze_PlayerView_blaze_ad_marker_width = 1;
        public static final int blaze_PlayerView_blaze_animation_enabled = 2;
        public static final int blaze_PlayerView_blaze_artwork_display_mode = 3;
        public static final int blaze_PlayerView_blaze_auto_show = 4;
        public static final int blaze_PlayerView_blaze_bar_gravity = 5;
        public static final int blaze_PlayerView_blaze_bar_height = 6;
        public static final int blaze_PlayerView_blaze_buffered_color = 7;
        public static final int blaze_PlayerView_blaze_controller_layout_id = 8;
        public static final int blaze_PlayerView_blaze_default_artwork = 9;
        public static final int blaze_PlayerView_blaze_hide_during_ads = 10;
        public static final int blaze_PlayerView_blaze_hide_on_touch = 11;
        public static final int blaze_PlayerView_blaze_keep_content_on_player_reset = 12;
        public static final int blaze_PlayerView_blaze_played_ad_marker_color = 13;
        public static final int blaze_PlayerView_blaze_played_color = 14;
        public static final int blaze_PlayerView_blaze_player_layout_id = 15;
        public static final int blaze_PlayerView_blaze_repeat_toggle_modes = 16;
        public static final int blaze_PlayerView_blaze_resize_mode = 17;
        public static final int blaze_PlayerView_blaze_scrubber_color = 18;
        public static final int blaze_PlayerView_blaze_scrubber_disabled_size = 19;
        public static final int blaze_PlayerView_blaze_scrubber_dragged_size = 20;
        public static final int blaze_PlayerView_blaze_scrubber_drawable = 21;
        public static final int blaze_PlayerView_blaze_scrubber_enabled_size = 22;
        public static final int blaze_PlayerView_blaze_show_buffering = 23;
        public static final int blaze_PlayerView_blaze_show_shuffle_button = 24;
        public static final int blaze_PlayerView_blaze_show_subtitle_button = 25;
        public static final int blaze_PlayerView_blaze_show_timeout = 26;
        public static final int blaze_PlayerView_blaze_show_vr_button = 27;
        public static final int blaze_PlayerView_blaze_shutter_background_color = 28;
        public static final int blaze_PlayerView_blaze_surface_type = 29;
        public static final int blaze_PlayerView_blaze_time_bar_min_update_interval = 30;
        public static final int blaze_PlayerView_blaze_touch_target_height = 31;
        public static final int blaze_PlayerView_blaze_unplayed_color = 32;
        public static final int blaze_PlayerView_blaze_use_artwork = 33;
        public static final int blaze_PlayerView_blaze_use_controller = 34;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_bottom = 0;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_left = 1;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_right = 2;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_size_bottom = 3;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_size_left = 4;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_size_right = 5;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_size_top = 6;
        public static final int blaze_ShadingEdgeLayout_blaze_shade_top = 7;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_auto_start = 0;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_base_alpha = 1;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_base_color = 2;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_clip_to_children = 3;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_colored = 4;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_direction = 5;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_dropoff = 6;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_duration = 7;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_fixed_height = 8;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_fixed_width = 9;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_height_ratio = 10;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_highlight_alpha = 11;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_highlight_color = 12;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_intensity = 13;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_repeat_count = 14;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_repeat_delay = 15;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_repeat_mode = 16;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_shape = 17;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_start_delay = 18;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_tilt = 19;
        public static final int blaze_SkeletonFrameLayout_blaze_shimmer_width_ratio = 20;
        public static final int blaze_textAlignedIconButton_blaze_drawableEnd = 0;
        public static final int blaze_textAlignedIconButton_blaze_drawablePadding = 1;
        public static final int blaze_textAlignedIconButton_blaze_drawableStart = 2;
        public static final int blaze_textAlignedIconButton_blaze_text = 3;
        public static final int blaze_textAlignedIconButton_blaze_textColor = 4;
        public static final int blaze_textAlignedIconButton_blaze_textSize = 5;
        public static final int blaze_textAlignedIconButton_blaze_textStyle = 6;
        public static final int[] blaze_AspectRatioFrameLayout = {2130968727};
        public static final int[] blaze_DefaultTimeBar = {2130968706, 2130968707, 2130968712, 2130968713, 2130968714, 2130968723, 2130968724, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968778, 2130968779};
        public static final int[] blaze_LegacyPlayerControlView = {2130968706, 2130968707, 2130968712, 2130968713, 2130968714, 2130968715, 2130968723, 2130968724, 2130968726, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968769, 2130968777, 2130968778, 2130968779};
        public static final int[] blaze_PlayerControlView = {2130968706, 2130968707, 2130968708, 2130968712, 2130968713, 2130968714, 2130968715, 2130968723, 2130968724, 2130968726, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968777, 2130968778, 2130968779};
        public static final int[] blaze_PlayerView = {2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968762, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781};
        public static final int[] blaze_ShadingEdgeLayout = {2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740};
        public static final int[] blaze_SkeletonFrameLayout = {2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761};
        public static final int[] blaze_textAlignedIconButton = {2130968717, 2130968718, 2130968719, 2130968773, 2130968774, 2130968775, 2130968776};

        private styleable() {
        }
    }

    public static final class layout {
        public static final int blaze_layout_activity_ima_presenter = 2131623980;
        public static final int blaze_layout_activity_moments = 2131623981;
        public static final int blaze_layout_activity_stories = 2131623982;
        public static final int blaze_layout_custom_single_progressbar = 2131623983;
        public static final int blaze_layout_fragment_first_time_slide = 2131623984;
        public static final int blaze_layout_fragment_stories = 2131623985;
        public static final int blaze_layout_item_first_time_slide = 2131623986;
        public static final int blaze_layout_item_moment = 2131623987;
        public static final int blaze_layout_item_story = 2131623988;
        public static final int blaze_layout_item_widget_grid = 2131623989;
        public static final int blaze_layout_item_widget_row = 2131623990;
        public static final int blaze_layout_moments = 2131623991;
        public static final int blaze_layout_player_view = 2131623992;
        public static final int blaze_layout_progress_bar = 2131623993;
        public static final int blaze_layout_skeleton = 2131623994;
        public static final int blaze_layout_skeleton_grid_item = 2131623995;
        public static final int blaze_layout_skeleton_row_item = 2131623996;
        public static final int blaze_layout_widget = 2131623997;
        public static final int blaze_layout_widget_grid_list = 2131623998;
        public static final int blaze_layout_widget_row_list = 2131623999;

        private layout() {
        }
    }

    public static final class id {
        public static final int always = 2131427511;
        public static final int blaze_OverlayCover = 2131427561;
        public static final int blaze_bottom_to_top = 2131427562;
        public static final int blaze_exo_ad_overlay = 2131427563;
        public static final int blaze_exo_artwork = 2131427564;
        public static final int blaze_exo_audio_track = 2131427565;
        public static final int blaze_exo_basic_controls = 2131427566;
        public static final int blaze_exo_bottom_bar = 2131427567;
        public static final int blaze_exo_buffering = 2131427568;
        public static final int blaze_exo_center_controls = 2131427569;
        public static final int blaze_exo_content_frame = 2131427570;
        public static final int blaze_exo_controller = 2131427571;
        public static final int blaze_exo_controller_placeholder = 2131427572;
        public static final int blaze_exo_controls_background = 2131427573;
        public static final int blaze_exo_duration = 2131427574;
        public static final int blaze_exo_error_message = 2131427575;
        public static final int blaze_exo_extra_controls = 2131427576;
        public static final int blaze_exo_extra_controls_scroll_view = 2131427577;
        public static final int blaze_exo_ffwd = 2131427578;
        public static final int blaze_exo_ffwd_with_amount = 2131427579;
        public static final int blaze_exo_fullscreen = 2131427580;
        public static final int blaze_exo_minimal_controls = 2131427581;
        public static final int blaze_exo_minimal_fullscreen = 2131427582;
        public static final int blaze_exo_next = 2131427583;
        public static final int blaze_exo_overflow_hide = 2131427584;
        public static final int blaze_exo_overflow_show = 2131427585;
        public static final int blaze_exo_overlay = 2131427586;
        public static final int blaze_exo_pause = 2131427587;
        public static final int blaze_exo_play = 2131427588;
        public static final int blaze_exo_play_pause = 2131427589;
        public static final int blaze_exo_playback_speed = 2131427590;
        public static final int blaze_exo_position = 2131427591;
        public static final int blaze_exo_prev = 2131427592;
        public static final int blaze_exo_progress = 2131427593;
        public static final int blaze_exo_progress_placeholder = 2131427594;
        public static final int blaze_exo_repeat_toggle = 2131427595;
        public static final int blaze_exo_rew = 2131427596;
        public static final int blaze_exo_rew_with_amount = 2131427597;
        public static final int blaze_exo_settings = 2131427598;
        public static final int blaze_exo_shuffle = 2131427599;
        public static final int blaze_exo_shutter = 2131427600;
        public static final int blaze_exo_subtitle = 2131427601;
        public static final int blaze_exo_subtitles = 2131427602;
        public static final int blaze_exo_time = 2131427603;
        public static final int blaze_exo_vr = 2131427604;
        public static final int blaze_extraSpaceBelowMomentHeaderBarrier = 2131427605;
        public static final int blaze_extraSpaceBelowStoryHeaderBarrier = 2131427606;
        public static final int blaze_firstTimeSlideCtaButton = 2131427607;
        public static final int blaze_firstTimeSlideDescription = 2131427608;
        public static final int blaze_firstTimeSlideHeader = 2131427609;
        public static final int blaze_firstTimeSlideIcon = 2131427610;
        public static final int blaze_firstTimeSlideItemsRV = 2131427611;
        public static final int blaze_firstTimeSlideMainTitle = 2131427612;
        public static final int blaze_firstTimeSlideSubTitle = 2131427613;
        public static final int blaze_firstTimeSlide_item_rootContainer = 2131427614;
        public static final int blaze_fragment_container = 2131427615;
        public static final int blaze_fragment_container_first_time_slide = 2131427616;
        public static final int blaze_fragment_moments_rootContainer = 2131427617;
        public static final int blaze_fragment_stories_root = 2131427618;
        public static final int blaze_heading_text_space_top_for_barrier = 2131427619;
        public static final int blaze_icons_space_top_for_barrier = 2131427620;
        public static final int blaze_ima_player_view = 2131427621;
        public static final int blaze_interactionContainer = 2131427622;
        public static final int blaze_interaction_horizontal_guideline = 2131427623;
        public static final int blaze_interaction_vertical_guideline = 2131427624;
        public static final int blaze_left_to_right = 2131427625;
        public static final int blaze_linear = 2131427626;
        public static final int blaze_linear_progressbar = 2131427627;
        public static final int blaze_momentFooterBarrier = 2131427628;
        public static final int blaze_momentFooterGradient = 2131427629;
        public static final int blaze_momentFragmentSafeAreaBottom = 2131427630;
        public static final int blaze_momentFragmentSafeAreaTop = 2131427631;
        public static final int blaze_momentHeaderBarrier = 2131427632;
        public static final int blaze_momentHeaderGradient = 2131427633;
        public static final int blaze_momentHolderSafeAreaBottom = 2131427634;
        public static final int blaze_momentHolderSafeAreaTop = 2131427635;
        public static final int blaze_momentsBlockUserInteraction = 2131427636;
        public static final int blaze_momentsBodyTextView = 2131427637;
        public static final int blaze_momentsBodyTextViewShadingContainer = 2131427638;
        public static final int blaze_momentsChip = 2131427639;
        public static final int blaze_momentsCloseButton = 2131427640;
        public static final int blaze_momentsCollectionTitle = 2131427641;
        public static final int blaze_momentsCta = 2131427642;
        public static final int blaze_momentsFirstTimeSlide = 2131427643;
        public static final int blaze_momentsHeadingTextView = 2131427644;
        public static final int blaze_momentsIconsContainer = 2131427645;
        public static final int blaze_momentsLikeButton = 2131427646;
        public static final int blaze_momentsLikesCount = 2131427647;
        public static final int blaze_momentsPlayPause = 2131427648;
        public static final int blaze_momentsProgressbar = 2131427649;
        public static final int blaze_momentsSeekBar = 2131427650;
        public static final int blaze_momentsShareButton = 2131427651;
        public static final int blaze_momentsSoundButton = 2131427652;
        public static final int blaze_momentsViewPager = 2131427653;
        public static final int blaze_playerContainer = 2131427654;
        public static final int blaze_playerView = 2131427655;
        public static final int blaze_player_container = 2131427656;
        public static final int blaze_player_container_mockup = 2131427657;
        public static final int blaze_previewImage = 2131427658;
        public static final int blaze_preview_image = 2131427659;
        public static final int blaze_progressBar = 2131427660;
        public static final int blaze_progressbarRoot = 2131427661;
        public static final int blaze_radial = 2131427662;
        public static final int blaze_right_to_left = 2131427663;
        public static final int blaze_skeleton_GridRoot = 2131427664;
        public static final int blaze_skeleton_RowRoot = 2131427665;
        public static final int blaze_skeleton_border = 2131427666;
        public static final int blaze_skeleton_container = 2131427667;
        public static final int blaze_skeleton_image_container = 2131427668;
        public static final int blaze_skeleton_title = 2131427669;
        public static final int blaze_skeleton_widgetGridCustomView = 2131427670;
        public static final int blaze_skeleton_widgetRowCustomView = 2131427671;
        public static final int blaze_skeleton_widget_image = 2131427672;
        public static final int blaze_storiesActivityRoot = 2131427673;
        public static final int blaze_storiesBlockUserInteraction = 2131427674;
        public static final int blaze_storiesClicksAreaGuideline = 2131427675;
        public static final int blaze_storiesFirstTimeSlide = 2131427676;
        public static final int blaze_storiesProgressbar = 2131427677;
        public static final int blaze_storiesViewPager = 2131427678;
        public static final int blaze_stories_fragmentContainer = 2131427679;
        public static final int blaze_storyClose = 2131427680;
        public static final int blaze_storyCta = 2131427681;
        public static final int blaze_storyHeader = 2131427682;
        public static final int blaze_storyHeaderBarrier = 2131427683;
        public static final int blaze_storyHeaderGradient = 2131427684;
        public static final int blaze_storyLiveChip = 2131427685;
        public static final int blaze_storyMultipleProgress = 2131427686;
        public static final int blaze_storyMute = 2131427687;
        public static final int blaze_storyNextArea = 2131427688;
        public static final int blaze_storyPrevArea = 2131427689;
        public static final int blaze_storyShare = 2131427690;
        public static final int blaze_storyThumbnail = 2131427691;
        public static final int blaze_storyTitle = 2131427692;
        public static final int blaze_storyTitleAndChipContainer = 2131427693;
        public static final int blaze_story_item_rootContainer = 2131427694;
        public static final int blaze_top_to_bottom = 2131427695;
        public static final int blaze_viewPagerCoordinatorLayoutContainer = 2131427696;
        public static final int blaze_widgetCustomView_grid = 2131427697;
        public static final int blaze_widgetCustomView_row = 2131427698;
        public static final int blaze_widgetGrid_itemRoot = 2131427699;
        public static final int blaze_widgetRow_itemRoot = 2131427700;
        public static final int blaze_widget_item_badge_border = 2131427701;
        public static final int blaze_widget_item_badge_container = 2131427702;
        public static final int blaze_widget_item_badge_image = 2131427703;
        public static final int blaze_widget_item_badge_text = 2131427704;
        public static final int blaze_widget_item_border = 2131427705;
        public static final int blaze_widget_item_image_container = 2131427706;
        public static final int blaze_widget_item_indicatorBorder = 2131427707;
        public static final int blaze_widget_item_title = 2131427708;
        public static final int blaze_widget_item_widgetGradient = 2131427709;
        public static final int blaze_widget_item_widgetImage = 2131427710;
        public static final int blaze_widget_root_item_container = 2131427711;
        public static final int blaze_widgetsGridListRV = 2131427712;
        public static final int blaze_widgetsRowListRV = 2131427713;
        public static final int bold = 2131427716;
        public static final int bottom = 2131427717;
        public static final int center = 2131427804;
        public static final int fill = 2131428215;
        public static final int fit = 2131428220;
        public static final int fixed_height = 2131428227;
        public static final int fixed_width = 2131428228;
        public static final int indicator = 2131428441;
        public static final int italic = 2131428455;
        public static final int never = 2131428814;
        public static final int none = 2131428847;
        public static final int normal = 2131428848;
        public static final int off = 2131428864;
        public static final int restart = 2131429053;
        public static final int reverse = 2131429055;
        public static final int spherical_gl_surface_view = 2131429193;
        public static final int surface_view = 2131429246;
        public static final int texture_view = 2131429326;
        public static final int video_decoder_gl_surface_view = 2131429471;
        public static final int when_playing = 2131429519;
        public static final int zoom = 2131429673;

        private id() {
        }
    }

    public static final class style {
        public static final int blaze_BlazeActivityTheme = 2132018676;
        public static final int blaze_ExoMediaButton = 2132018677;
        public static final int blaze_ExoMediaButton_FastForward = 2132018678;
        public static final int blaze_ExoMediaButton_Next = 2132018679;
        public static final int blaze_ExoMediaButton_Pause = 2132018680;
        public static final int blaze_ExoMediaButton_Play = 2132018681;
        public static final int blaze_ExoMediaButton_Previous = 2132018682;
        public static final int blaze_ExoMediaButton_Rewind = 2132018683;
        public static final int blaze_ExoMediaButton_VR = 2132018684;
        public static final int blaze_ExoStyledControls = 2132018685;
        public static final int blaze_ExoStyledControls_Button = 2132018686;
        public static final int blaze_ExoStyledControls_Button_Bottom = 2132018687;
        public static final int blaze_ExoStyledControls_Button_Bottom_AudioTrack = 2132018688;
        public static final int blaze_ExoStyledControls_Button_Bottom_CC = 2132018689;
        public static final int blaze_ExoStyledControls_Button_Bottom_FullScreen = 2132018690;
        public static final int blaze_ExoStyledControls_Button_Bottom_OverflowHide = 2132018691;
        public static final int blaze_ExoStyledControls_Button_Bottom_OverflowShow = 2132018692;
        public static final int blaze_ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132018693;
        public static final int blaze_ExoStyledControls_Button_Bottom_RepeatToggle = 2132018694;
        public static final int blaze_ExoStyledControls_Button_Bottom_Settings = 2132018695;
        public static final int blaze_ExoStyledControls_Button_Bottom_Shuffle = 2132018696;
        public static final int blaze_ExoStyledControls_Button_Bottom_VR = 2132018697;
        public static final int blaze_ExoStyledControls_Button_Center = 2132018698;
        public static final int blaze_ExoStyledControls_Button_Center_FfwdWithAmount = 2132018699;
        public static final int blaze_ExoStyledControls_Button_Center_Next = 2132018700;
        public static final int blaze_ExoStyledControls_Button_Center_PlayPause = 2132018701;
        public static final int blaze_ExoStyledControls_Button_Center_Previous = 2132018702;
        public static final int blaze_ExoStyledControls_Button_Center_RewWithAmount = 2132018703;
        public static final int blaze_ExoStyledControls_TimeBar = 2132018704;
        public static final int blaze_ExoStyledControls_TimeText = 2132018705;
        public static final int blaze_ExoStyledControls_TimeText_Duration = 2132018706;
        public static final int blaze_ExoStyledControls_TimeText_Position = 2132018707;
        public static final int blaze_ExoStyledControls_TimeText_Separator = 2132018708;
        public static final int blaze_PlayerCTAFont = 2132018709;
        public static final int blaze_PlayerStoryNameFont = 2132018710;
        public static final int blaze_PlayerTimeStampFont = 2132018711;
        public static final int blaze_widgetChipFont = 2132018712;
        public static final int blaze_widgetStoryNameCircularTileFont = 2132018713;
        public static final int blaze_widgetStoryNameRectangularTileFont = 2132018714;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;

        private xml() {
        }
    }

    public static final class plurals {
        public static final int blaze_exo_controls_fastforward_by_amount_description = 2131820544;
        public static final int blaze_exo_controls_rewind_by_amount_description = 2131820545;

        private plurals() {
        }
    }
}

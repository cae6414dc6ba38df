/*
 * Turns a deep-link string into a broadcast action name by testing it against an ordered list of
 * regular expressions and taking the first one found anywhere in the string.
 * getDeepLinkTransitions does the matching and is shared by the other two methods: isValidDeepLink
 * only asks whether a pattern matched, while defineDeepLinkTransitions sends the matched action as
 * a local broadcast that carries the link.
 */
package com.dalnenia.nunchee.fx.cinematics.Utils;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkManager {

    private static final String TAG = DeepLinkManager.class.getSimpleName();

    private static final String EVENT_ID = "EventsList";
    /**
     * With find(), "/events?" followed by a lazy empty group matches any link containing "/event",
     * so this entry only gets links that the sport-details pattern ahead of it did not claim.
     */
    private static final String EVENT_REGAX = "(/events$)|(/events?(.*?))";
    private static final String FX_PLAYLIST_ID = "FXPlaylist";
    private static final String FX_PLAYLIST_REGAX = "/playlist/[0-9a-fA-F]{24}";
    private static final String MEDIA_ID = "VideoPlayer";
    private static final String MEDIA_REGAX = "/media/[0-9a-fA-F]{24}";
    private static final String NEWS_DETAILS_ID = "NewsDetail";
    private static final String NEWS_DETAILS_REGAX = "/news/[0-9a-fA-F]{24}";
    private static final String NEWS_LIST_ID = "NewsList";
    /**
     * Same shape as the events pattern: any link containing "/new" matches, so the news-details
     * pattern must stay ahead of it to catch "/news/" plus a 24-digit hex id.
     */
    private static final String NEWS_LIST_REGAX = "(/news$)|(/news?(.*?))";
    private static final String OTT_DETAILS_ID = "OttDetail";
    private static final String OTT_DETAILS_REGAX = "contents/[0-9a-fA-F]{24}/details";
    private static final String PLAYER_DETAILS_ID = "PlayerDetails";
    private static final String PLAYER_DETAILS_REGAX = "/tournaments/[0-9a-fA-F]{24}(/seasons/[0-9a-fA-F]{24})?/players/[0-9a-fA-F]{24}/details";
    private static final String SPORT_DETAILS_ID = "SportsDetails";
    private static final String SPORT_DETAILS_REGAX = "/events/[0-9a-fA-F]{24}/details";
    private static final String TABLE_ID = "Table";
    private static final String TABLE_REGAX = "/tables/[0-9a-fA-F]{24}";
    private static final String TEAMS_DETAILS_ID = "TeamDetails";
    private static final String TEAMS_DETAILS_REGAX = "/tournaments/[0-9a-fA-F]{24}(/seasons/[0-9a-fA-F]{24})?/teams/[0-9a-fA-F]{24}/details";
    /**
     * Shares its value with MEDIA_ID, so video and media links produce the same action.
     */
    private static final String VIDEO_ID = "VideoPlayer";
    private static final String VIDEO_REGAX = "/video/[0-9a-fA-F]{24}";

    /**
     * Order decides priority because the loop stops at the first hit; "/events/<24 hex>/details"
     * becomes SportsDetails only because that entry comes before the broader events pattern.
     */
    private static final String[] regax = {
            VIDEO_REGAX,
            MEDIA_REGAX,
            SPORT_DETAILS_REGAX,
            EVENT_REGAX,
            NEWS_DETAILS_REGAX,
            NEWS_LIST_REGAX,
            FX_PLAYLIST_REGAX,
            OTT_DETAILS_REGAX,
            TABLE_REGAX,
            PLAYER_DETAILS_REGAX,
            TEAMS_DETAILS_REGAX
    };

    /**
     * Parallel to regax: index i names the screen for regax[i]. If the lengths differ, the check
     * below makes every lookup return null.
     */
    private static final String[] mViewsId = {
            VIDEO_ID,
            MEDIA_ID,
            SPORT_DETAILS_ID,
            EVENT_ID,
            NEWS_DETAILS_ID,
            NEWS_LIST_ID,
            FX_PLAYLIST_ID,
            OTT_DETAILS_ID,
            TABLE_ID,
            PLAYER_DETAILS_ID,
            TEAMS_DETAILS_ID
    };

    public static String getDeepLinkTransitions(String deepLink) {
        String transition = null;

        if (regax.length == mViewsId.length) {
            for (int i = 0; i < regax.length; i++) {
                String regax = DeepLinkManager.regax[i];

                Pattern pattern = Pattern.compile(regax);
                // A null link throws here through toString().
                Matcher matcher = pattern.matcher(deepLink.toString());
                if (matcher.find()) {
                    // The action is a fixed prefix plus the view name; a "/media/<24 hex>" link
                    // yields "...FXDeepLinkNotification.VideoPlayer".
                    transition = String.format("com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.%s", mViewsId[i]);
                    break;
                }
            }
        }

        return transition;
    }

    public static void defineDeepLinkTransitions(String deparLink) {

        String transition = getDeepLinkTransitions(deparLink.toString());

        // Any non-null String passes the instanceof test, so only a successful match decides
        // whether a broadcast goes out.
        if (deparLink instanceof String && transition != null) {
            Log.e(TAG, "deepLink: " + deparLink);
            Log.e(TAG, "transition: " + transition);
            Intent intent = new Intent(transition);
            intent.putExtra("extras", deparLink.toString());
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
        }
    }

    public static boolean isValidDeepLink(String deparLink) {
        String transition = getDeepLinkTransitions(deparLink.toString());

        return (deparLink instanceof String && transition != null);
    }
}

/*
 * Shows the detail screen for one sports player or team. It turns an incoming identifier into
 * tournament, season and entity ids plus a sport type, then places a matching child screen into
 * the frame of its own layout. A new instance gets its input from the newInstance arguments, which
 * onCreateView passes through initActivity to getBundle, and getBundle ends by calling
 * selectDetail with the configuration. After recreation, initActivity instead restores the five
 * string fields written by onSaveInstanceState and calls the selectDetail overload that takes no
 * configuration. The fields are shared state: getBundle fills them and both selectDetail versions
 * only read them.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Fragments;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.PlayerDetailConfiguration;
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.TeamDetailConfiguration;
import com.dalnenia.nunchee.fx.sportsdetails.NotSupportedViewFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.PlayerFootballFragment;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.TeamFootballFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailFragment extends NuncheeBaseFragment {
    private final String TAG = "DetailFragment";
    private View rootView;
    /**
     * Starts as the raw value from the arguments, either a path or a JSON object, and getBundle
     * overwrites it with just the player or team id when one is found.
     */
    String id = null;
    String tournamentId = null;
    String seasonId = null;
    /**
     * Stays null when no sport type could be derived; selectDetail then shows nothing and only
     * logs.
     */
    String sportType = null;
    String detailType = null;
    private FrameLayout detailFragment;
    /**
     * Each id segment must be exactly 24 hex digits; find() is used, so the path may sit inside a
     * longer string such as a full URL.
     */
    Pattern playerDetailsPattern = Pattern.compile("/tournaments/[0-9a-fA-F]{24}/seasons/[0-9a-fA-F]{24}/players/[0-9a-fA-F]{24}/details");
    /**
     * Same as the pattern above but without a seasons segment, so seasonId is left null for this
     * form.
     */
    Pattern playerDetailsPattern2 = Pattern.compile("/tournaments/[0-9a-fA-F]{24}/players/[0-9a-fA-F]{24}/details");
    /**
     * The optional group lets one expression match team paths both with and without the seasons
     * segment.
     */
    Pattern teamDetails = Pattern.compile("/tournaments/[0-9a-fA-F]{24}(/seasons/[0-9a-fA-F]{24})?/teams/[0-9a-fA-F]{24}/details");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView must be set before setViews reads from it and before initActivity places a
        // child into this layout's frame.
        rootView = inflater.inflate(R.layout.fragment_sports_details, container, false);
        setViews();
        initActivity(savedInstanceState);
        return rootView;
    }

    @Override
    public void eventRefreshFragment() {

    }

    /**
     * Saved state means the fragment is being recreated, so the fields are restored; otherwise the
     * newInstance arguments are parsed. With neither, no child screen is placed.
     */
    private void initActivity(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Log.d(TAG, "setDetail");
            id = savedInstanceState.getString("id", null);
            tournamentId = savedInstanceState.getString("tournamentId", null);
            seasonId = savedInstanceState.getString("seasonId", null);
            sportType = savedInstanceState.getString("sportType", null);
            detailType = savedInstanceState.getString("detailType", null);
            // This path does not call getBundle, so selectDetail() sees the fields restored from
            // the saved state.
            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] params) {
                    DetailFragment.this.selectDetail();
                    return null;
                }
            }.execute();
        }  else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                getBundle(bundle);
            }else{
                Log.d(TAG, "bundle == null");
            }
        }
    }


    private void setViews() {
        detailFragment = rootView.findViewById(R.id.fragment_sports_details_frame);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The configuration is not saved here, which is why the restore path routes through the
        // selectDetail overload without it.
        outState.putString("id", this.id);
        outState.putString("tournamentId", this.tournamentId);
        outState.putString("seasonId", this.seasonId);
        outState.putString("sportType", this.sportType);
        outState.putString("detailType", this.detailType);
    }


    /**
     * Fills the shared fields, trying two input forms per detail type: a path matched by the
     * patterns, or else a JSON object. Example: for "/tournaments/T/seasons/S/players/P/details"
     * with T, S and P each 24 hex digits, the loop sets tournamentId to T, seasonId to S and id to
     * P, each taken from the segment right after its keyword. A detailType other than player or
     * team leaves sportType null, so nothing is shown.
     */
    private void getBundle(Bundle bundle) {
        FxBaseModuleConfiguration npc = (FxBaseModuleConfiguration) bundle.getParcelable("configuration");
        ObjectMapper mapper = new ObjectMapper();
        id = bundle.getString("id", null);
        detailType = bundle.getString("detailType", null);
        if (id != null) {
            if (detailType != null && detailType.equalsIgnoreCase("player")) {
                Matcher matcher = playerDetailsPattern.matcher(id);
                Matcher matcher2 = playerDetailsPattern2.matcher(id);
                // In the path form the sport type comes from the configuration, not the path, so
                // with a null configuration sportType stays null and selectDetail shows nothing.
                if (matcher.find() || matcher2.find()) {
                    if (npc != null) {
                        try {
                            // Serialising the base configuration and reading it back converts it
                            // into the player configuration type. A mapping failure is an
                            // IOException and is caught below, leaving sportType null.
                            sportType = mapper.readValue(mapper.writeValueAsString(npc.getBaseConfig()), PlayerDetailConfiguration.class).getSportType();
                            Uri uri = Uri.parse(id);
                            for (String x : uri.getPathSegments()) {
                                if (x.equalsIgnoreCase("tournaments")) {
                                    // indexOf returns the first equal element, so the value used
                                    // is the segment after the first exact occurrence of the
                                    // keyword.
                                    int index = uri.getPathSegments().indexOf(x);
                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            tournamentId = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        // A keyword in the last segment has no value after it; the
                                        // field keeps its earlier value.
                                        e.printStackTrace();
                                    }
                                }
                                if (x.equalsIgnoreCase("seasons")) {
                                    int index = uri.getPathSegments().indexOf(x);

                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            seasonId = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Overwriting id here does not disturb the loop, because uri was
                                // parsed from the raw id before the loop began.
                                if (x.equalsIgnoreCase("players")) {
                                    int index = uri.getPathSegments().indexOf(x);
                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            id = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // In the JSON form the raw id is parsed as an object. Lower-case keys are read
                    // first and a capitalised key, when present, takes precedence; a missing key
                    // gives null for that field. If parsing fails, the exception is caught,
                    // sportType stays null and nothing is shown.
                    try {
                        HashMap<String, String> map = mapper.readValue(id, HashMap.class);
                        if (map != null) {
                            Log.d(TAG, "TEST_TEST " + mapper.writeValueAsString(map) + " " + map.containsKey("player"));

                            id = map.get("player");

                            if (map.containsKey("Player")) {
                                id = map.get("Player");
                            }
                            tournamentId = map.get("tournament");

                            if (map.containsKey("Tournament")) {
                                tournamentId = map.get("Tournament");
                            }
                            seasonId = map.get("season");

                            if (map.containsKey("Season")) {
                                seasonId = map.get("Season");
                            }
                            // With no type key the sport defaults to football, so a parsed object
                            // without it goes to the football screens.
                            sportType = map.get("type");
                            if (sportType == null)
                                sportType = "football";
                            Log.d(TAG, "TEST_TEST " + sportType + " " + detailType);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else if (detailType != null && detailType.equalsIgnoreCase("team")) {

                // Same path handling as the player branch, with the id taken from the segment
                // after "teams".
                Matcher matcher = teamDetails.matcher(id);
                if (matcher.find()) {
                    if (npc != null) {
                        try {

                            // The same round trip as above, here converting to the team
                            // configuration type.
                            sportType = mapper.readValue(mapper.writeValueAsString(npc.getBaseConfig()), TeamDetailConfiguration.class).getSportType();
                            Uri uri = Uri.parse(id);
                            for (String x : uri.getPathSegments()) {
                                if (x.equalsIgnoreCase("tournaments")) {
                                    int index = uri.getPathSegments().indexOf(x);
                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            tournamentId = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (x.equalsIgnoreCase("seasons")) {
                                    int index = uri.getPathSegments().indexOf(x);
                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            seasonId = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }

                                }
                                if (x.equalsIgnoreCase("teams")) {
                                    int index = uri.getPathSegments().indexOf(x);
                                    try {
                                        if (uri.getPathSegments().get(index + 1) != null)
                                            id = uri.getPathSegments().get(index + 1);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        HashMap<String, String> map = mapper.readValue(id, HashMap.class);
                        if (map != null) {
                            Log.d(TAG, "TEST_TEST " + mapper.writeValueAsString(map));

                            id = map.get("team");

                            if (map.containsKey("Team")) {
                                id = map.get("Team");
                            }
                            // Here the capitalised tournament key is read first and the lower-case
                            // key wins when present, the reverse of the order in the player
                            // branch.
                            tournamentId = map.get("Tournament");
                            if (map.containsKey("tournament")) {
                                tournamentId = map.get("tournament");
                            }
                            seasonId = map.get("season");
                            if (map.containsKey("Season")) {
                                seasonId = map.get("Season");
                            }
                            sportType = map.get("type");
                            if (sportType == null)
                                sportType = "football";
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs whether or not any parsing succeeded; selectDetail itself checks that sportType and
        // detailType are set.
        selectDetail(npc);
    }

    /**
     * Used after recreation. It routes like the overload below, but the football child fragments
     * are created without a configuration. The child goes through the activity's fragment manager
     * into the frame id from this fragment's layout, replacing whatever was there.
     */
    private void selectDetail() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (sportType != null && detailType != null) {
            // A football sport with a detailType other than player or team commits nothing.
            if (sportType.equalsIgnoreCase("football")) {
                if (detailType.equalsIgnoreCase("player")) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_sports_details_frame, PlayerFootballFragment.newInstance(tournamentId, seasonId, id))
                            .commit();
                    // Analytics records the extracted id, not the raw input.
                    FXAnalytics.trackAppEvent("ContentView", "Player", id);
                } else if (detailType.equalsIgnoreCase("team")) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_sports_details_frame, TeamFootballFragment.newInstance(tournamentId, seasonId, id))
                            .commit();
                    FXAnalytics.trackAppEvent("ContentView", "Team", id);
                }


            } else if (sportType.equalsIgnoreCase("baseball")) {
                Log.d(TAG, "selectDetail baseball");
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_sports_details_frame, NotSupportedViewFragment.newInstance())
                        .commit();
            } else {
                Log.d(TAG, "selectDetail else");
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_sports_details_frame, NotSupportedViewFragment.newInstance())
                        .commit();
            }
        } else {
            Log.d(TAG, "Select detail else");
        }
    }

    /**
     * Used on first creation. It passes the configuration from the arguments on to the football
     * child fragments; the not-supported screen does not receive it.
     */
    private void selectDetail(FxBaseModuleConfiguration configuration) {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (sportType != null && detailType != null) {
            if (sportType.equalsIgnoreCase("football")) {
                if (detailType.equalsIgnoreCase("player")) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_sports_details_frame, PlayerFootballFragment.newInstance(tournamentId, seasonId, id, configuration))
                            .commit();
                    FXAnalytics.trackAppEvent("ContentView", "Player", id);
                } else if (detailType.equalsIgnoreCase("team")) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_sports_details_frame, TeamFootballFragment.newInstance(tournamentId, seasonId, id, configuration))
                            .commit();
                    FXAnalytics.trackAppEvent("ContentView", "Team", id);
                }

            } else if (sportType.equalsIgnoreCase("baseball")) {
                Log.d(TAG, "selectDetail baseball");
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_sports_details_frame, NotSupportedViewFragment.newInstance())
                        .commit();
            }else {
                Log.d(TAG, "selectDetail else");
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_sports_details_frame, NotSupportedViewFragment.newInstance())
                        .commit();
            }
        } else {
            Log.d(TAG, "Select detail else");
        }
    }



    /**
     * Stores the arguments under the keys getBundle reads back: id, configuration and detailType.
     * detailType must be player or team, in any case, for a screen to be chosen.
     */
    public static DetailFragment newInstance(String id, FxBaseModuleConfiguration npc, String detailType) {
        DetailFragment myFragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putParcelable("configuration", npc);
        args.putString("detailType", detailType);
        myFragment.setArguments(args);
        return myFragment;
    }
}

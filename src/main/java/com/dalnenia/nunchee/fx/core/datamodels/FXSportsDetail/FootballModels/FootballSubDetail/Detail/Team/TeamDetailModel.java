/*
 * Holds one team's detail reply as read-only fields; nothing is computed here. flag and
 * backgroundImage are plain strings as the reply sends them, location is a text map, and unknown
 * keys are skipped.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.DetailStatsModel;

import java.util.HashMap;

/**
 * A team's detail in a tournament (and season): name, shield (flag), backdrop, location and the
 * team's statistics.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamDetailModel {

    String _id;
    String name;
    String shortName;
    String flag;
    String backgroundImage;
    HashMap<String, String> location;
    /**
     * Null, not empty, when the reply has no stats. Each entry is a DetailStatsModel, as in
     * PlayerDetailModel.
     */
    DetailStatsModel[] stats;

    public TeamDetailModel() {
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getFlag() {
        return flag;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public HashMap<String, String> getLocation() {
        return location;
    }

    public DetailStatsModel[] getStats() {
        return stats;
    }
}

/*
 * Holds one player's detail reply as read-only fields; nothing is computed here. Each
 * DetailStatsModel in stats carries its own name, value and optional maximum. team is the same
 * TeamModel type that clips use, and unknown keys are skipped.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.DetailStatsModel;

/**
 * A player's detail in a tournament (and season): who the player is, the team and the player's
 * statistics.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDetailModel {

    String _id;
    String name;
    String shortName;
    String position;
    /**
     * Stays 0 when the reply has no shirt number.
     */
    int number;
    String image;
    String backgroundImage;
    TeamModel team;
    /**
     * Null, not empty, when the reply has no stats, so callers must check for null before taking
     * its length.
     */
    DetailStatsModel[] stats;

    public PlayerDetailModel() {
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

    public String getPosition() {
        return position;
    }

    public int getNumber() {
        return number;
    }

    public String getImage() {
        return image;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public TeamModel getTeam() {
        return team;
    }

    public DetailStatsModel[] getStats() {
        return stats;
    }
}

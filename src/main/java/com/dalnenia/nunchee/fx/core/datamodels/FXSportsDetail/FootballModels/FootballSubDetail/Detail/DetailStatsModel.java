package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.StatsValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * One statistic of a player or a team, for example {"name": {"original": "Goles"}, "value": 12};
 * the value may also come as text.
 * unity is the unit printed after the value; a positive max shows the value as a bar of that
 * maximum.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailStatsModel {

    HashMap<String, String> name;
    StatsValue value;
    String unity;
    double max;

    public DetailStatsModel() {
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public StatsValue getValue() {
        return value;
    }

    public String getUnity() {
        return unity;
    }

    public double getMax() {
        return max;
    }
}

package com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The indications of a player detail actor, read from the film with Jackson: the sport its
 * screen shows ("football" unless the film says otherwise).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDetailConfiguration {

    private String sportType = "football";

    public PlayerDetailConfiguration() {
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
}

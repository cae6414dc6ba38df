package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;

/**
 * A video of an event (live signal or recording). It is a GenericMediaModel, so event videos can
 * be handed to the media selector as they are.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventMediaModel extends GenericMediaModel {

    public EventMediaModel() {
    }

    protected EventMediaModel(Parcel in) {
        super(in);
    }

    public static final Creator<EventMediaModel> CREATOR = new Creator<EventMediaModel>() {
        @Override
        public EventMediaModel createFromParcel(Parcel source) {
            return new EventMediaModel(source);
        }

        @Override
        public EventMediaModel[] newArray(int size) {
            return new EventMediaModel[size];
        }
    };
}

package com.dalnenia.nunchee.fx.core.datamodels.EPGModels;

/**
 * An electronic programme guide as the API returns it (ott/epg/{id}/details/). Only
 * FXServiceManager names it, in an endpoint that nothing calls, so it has no fields yet.
 */
public class FXEPGResponseModel {
}

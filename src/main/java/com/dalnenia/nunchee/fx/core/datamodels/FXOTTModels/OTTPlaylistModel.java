package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

/**
 * An OTT playlist as the playlists endpoints return it (generic/playlists/). Only FXServiceManager
 * names it, in an endpoint that nothing calls, so it has no fields yet.
 */
public class OTTPlaylistModel {
}

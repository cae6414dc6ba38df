package com.dalnenia.nunchee.fx.core.datamodels.adversing;

/**
 * An ad banner as the API returns it (ads/banners/). Only FXServiceManager names it, in an
 * endpoint that nothing calls, so it has no fields yet.
 */
public class AdsModel {
}

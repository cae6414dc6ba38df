package com.dalnenia.nunchee.fx.core.datamodels.FXSearch;

/**
 * The body of a search request (search/). Only FXServiceManager names it, in an endpoint that
 * nothing calls, so it has no fields yet.
 */
public class FXSearchQueryModel {
}

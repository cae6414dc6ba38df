// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.api.player;

public enum AspectRatio { FIT, FILL, ASPECT_FILL }

// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.Event;

public class FirstPlayingEvent implements Event {}

package com.dalnenia.nunchee.fx.events.Interfaces;

import android.content.Context;

import org.joda.time.format.DateTimeFormatter;

/**
 * Turns an event date string into the text a card shows.
 */
public interface DateFormatter {

    String dateFormatter(Context context, String date, DateTimeFormatter dateTimeFormatter);
}

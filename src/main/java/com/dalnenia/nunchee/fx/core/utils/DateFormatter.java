package com.dalnenia.nunchee.fx.core.utils;

import android.content.Context;

import org.joda.time.format.DateTimeFormatter;

/**
 * Turns a server date string into the text shown in a cell. The formatter argument may be null, in
 * which case the implementation picks its own pattern.
 */
public interface DateFormatter {

    String dateFormatter(Context context, String date, DateTimeFormatter dateTimeFormatter);
}

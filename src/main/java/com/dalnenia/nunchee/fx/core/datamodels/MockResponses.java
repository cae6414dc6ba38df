/*
 * Loads canned JSON responses from the app's assets as strings. Each named getter passes a fixed
 * path under "mocks/" to getStringFromFile. That method opens the asset through the
 * FXCoreApplication instance and reads it with convertStreamToString. Read failures are caught and
 * yield an empty string instead of an exception.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MockResponses {

    /**
     * Reads line by line and adds "\n" after each line, so line endings are normalised and
     * non-empty input always ends in a newline. For example, "a\r\nb" becomes "a\nb\n". With no
     * charset given, InputStreamReader uses the platform default.
     */
    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        // Closing the reader also closes the wrapped InputStream.
        reader.close();
        return sb.toString();
    }

    public static String getStringFromFile(String filePath) {
        String ret = "";

        try {
            // Paths are relative to the assets root. Any exception, including a missing file, is
            // caught below, and the method returns "".
            InputStream inputStream = FXCoreApplication.getInstance().getAssets().open(filePath);
            ret = convertStreamToString(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Pages 0 to 2 are separate assets; the caller chooses which page to request.
     */
    public static String getEventsPage0(){
        return MockResponses.getStringFromFile("mocks/events_page_0.json");
    }
    public static String getEventsPage1(){
        return MockResponses.getStringFromFile("mocks/events_page_1.json");
    }
    public static String getEventsPage2(){
        return MockResponses.getStringFromFile("mocks/events_page_2.json");
    }

    public static String getFeaturedNews(){
        return MockResponses.getStringFromFile("mocks/news_featured.json");
    }

    public static String getNewsPage0(){
        return MockResponses.getStringFromFile("mocks/news_page_0.json");
    }
    public static String getNewsPage1(){
        return MockResponses.getStringFromFile("mocks/news_page_1.json");
    }
    public static String getNewsPage2(){
        return MockResponses.getStringFromFile("mocks/news_page_2.json");
    }

    public static String getTable(){
        return MockResponses.getStringFromFile("mocks/table_demo.json");
    }

    public static String getEventFootball(){
        return MockResponses.getStringFromFile("mocks/football_event.json");
    }

    public static String getFootballDetails(){
        return MockResponses.getStringFromFile("mocks/football_details.json");
    }

    public static String getPlayerDetail() { return MockResponses.getStringFromFile("mocks/player_details.json");}

    public static String getTeamDetail() { return MockResponses.getStringFromFile("mocks/team_details.json");}

    public static String getFilm() { return MockResponses.getStringFromFile("mocks/film_deep.json");}
}

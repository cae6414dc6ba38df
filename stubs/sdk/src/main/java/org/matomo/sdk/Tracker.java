// Stand-in for the Matomo SDK's Tracker (the SDK is not served on Maven Central): keeps the user id and the
// hits tracked with it in memory; it sends nothing.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private String userId;
    private final List<Map<String, String>> trackedHits = new ArrayList<>();

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /** Records one hit (its parameters), with the current user id under "uid". */
    public synchronized Tracker track(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<>(hit);
        if (userId != null) copy.put("uid", userId);
        trackedHits.add(copy);
        return this;
    }

    public synchronized List<Map<String, String>> getTrackedHits() {
        return Collections.unmodifiableList(new ArrayList<>(trackedHits));
    }
}

// Stand-in for the Matomo SDK's TrackerBuilder (the SDK is not served on Maven Central): builds a Tracker
// for a Matomo site; the stand-in Tracker only keeps its hits.
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;

    public TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId);
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public Tracker build(Matomo matomo) {
        return new Tracker();
    }
}

// Stand-in for the Matomo SDK's TrackHelper (the SDK is not served on Maven Central): builds screen and event
// hits and hands them to a Tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

import java.util.HashMap;
import java.util.Map;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class Screen {
        private final Map<String, String> hit = new HashMap<>();

        Screen(String path) {
            hit.put("url", path);
        }

        /** Sets custom dimension id; a null value removes it. */
        public Screen dimension(int id, String value) {
            if (value == null) hit.remove("dimension" + id);
            else hit.put("dimension" + id, value);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(hit);
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        EventBuilder(String category, String action) {
            hit.put("e_c", category);
            hit.put("e_a", action);
        }

        public EventBuilder name(String name) {
            if (name != null) hit.put("e_n", name);
            return this;
        }

        public EventBuilder value(Float value) {
            if (value != null) hit.put("e_v", String.valueOf(value));
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(hit);
        }
    }
}

// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.source;

import java.util.HashMap;
import java.util.Map;

public class TypedSource {
    private final String src;
    private final Map<String, String> headers;

    protected TypedSource(String src, Map<String, String> headers) {
        this.src = src;
        this.headers = headers;
    }

    public String getSrc() { return src; }

    public Map<String, String> getHeaders() { return headers; }

    public static class Builder {
        private final String src;
        private final Map<String, String> headers = new HashMap<>();

        public Builder(String src) { this.src = src; }

        public Builder headers(Map<String, String> headers) { this.headers.putAll(headers); return this; }

        public TypedSource build() { return new TypedSource(src, headers); }
    }
}

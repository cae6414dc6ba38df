// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.source;

import java.util.Arrays;
import java.util.List;

public class SourceDescription {
    private final List<TypedSource> sources;

    SourceDescription(List<TypedSource> sources) { this.sources = sources; }

    public List<TypedSource> getSources() { return sources; }

    public static class Builder {
        private final List<TypedSource> sources;

        public Builder(TypedSource... sources) { this.sources = Arrays.asList(sources); }

        public SourceDescription build() { return new SourceDescription(sources); }
    }
}

/*
 * Read-only settings for an OTT screen: layout type and theme, cell type, filter and parameter
 * maps, a playlist list with load indexes, sorting, carousel autoscroll, and the empty-state text
 * and icon. Only playlists has a setter; everything else arrives through JSON mapping.
 * writeToParcel does not write field by field: it turns the whole object into one JSON string with
 * the shared FXGson instance, and the creator parses that string back. Both sides therefore depend
 * on the same Gson configuration.
 */
package com.dalnenia.nunchee.fx.core.datamodels.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.utils.FXGson;

import java.util.List;
import java.util.Map;

/**
 * Configuration of the OTT screens (home, playlists, pages), read from the module's JSON with
 * FXGson. It is parcelled as that JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXOTTConfiguration implements Parcelable {

    private String type;
    private String defaultCellType;
    private String theme;
    private String refreshIntentName;
    private boolean transparentNavBar;
    private Map<String, NuncheeFilter> extraFilters;
    private Map<String, NuncheeFilter> extraParams;
    private List<FXOTTPlaylistItem> playlists;
    /**
     * Boxed Integer, so an absent value stays null rather than becoming 0. Callers must check for
     * null before unboxing.
     */
    private Integer initialPlaylistToLoad;
    private Integer nextPlaylistToLoad;
    private List<String> sortFields;
    private boolean sortDesc;
    private boolean viewPager;
    private boolean useSections;
    private boolean enableLazyLoader;
    private boolean carrouselAutoscrollEnabled;
    private long carrouselAutoscrollTime;
    private NuncheeText emptyText;
    private GenericImage emptyIcon;

    public FXOTTConfiguration() {
    }

    public String getType() {
        return type;
    }

    public String getDefaultCellType() {
        return defaultCellType;
    }

    public String getTheme() {
        return theme;
    }

    public String getRefreshIntentName() {
        return refreshIntentName;
    }

    public boolean isTransparentNavBar() {
        return transparentNavBar;
    }

    public Map<String, NuncheeFilter> getExtraFilters() {
        return extraFilters;
    }

    public Map<String, NuncheeFilter> getExtraParams() {
        return extraParams;
    }

    public List<FXOTTPlaylistItem> getPlaylists() {
        return playlists;
    }

    /**
     * The only mutator. It lets callers replace the playlist list after mapping, and the new list
     * is what gets parcelled next.
     */
    public void setPlaylists(List<FXOTTPlaylistItem> playlists) {
        this.playlists = playlists;
    }

    public Integer getInitialPlaylistToLoad() {
        return initialPlaylistToLoad;
    }

    public Integer getNextPlaylistToLoad() {
        return nextPlaylistToLoad;
    }

    public List<String> getSortFields() {
        return sortFields;
    }

    public boolean isSortDesc() {
        return sortDesc;
    }

    public boolean isViewpager() {
        return viewPager;
    }

    public boolean isUseSections() {
        return useSections;
    }

    public boolean isEnableLazyLoader() {
        return enableLazyLoader;
    }

    public boolean isCarrouselAutoscrollEnabled() {
        return carrouselAutoscrollEnabled;
    }

    public long getCarrouselAutoscrollTime() {
        return carrouselAutoscrollTime;
    }

    public NuncheeText getEmptyText() {
        return emptyText;
    }

    public GenericImage getEmptyIcon() {
        return emptyIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflection carries every field, so a field added to this class is parcelled without
        // changes here, provided Gson can serialize its type. A field that Gson skips or cannot
        // handle is lost across the Parcel.
        dest.writeString(FXGson.INSTANCE.getGson().toJson(this));
    }

    public static final Parcelable.Creator<FXOTTConfiguration> CREATOR = new Parcelable.Creator<FXOTTConfiguration>() {
        @Override
        public FXOTTConfiguration createFromParcel(Parcel source) {
            // Reads exactly the one string written above. A null string yields a null
            // configuration, and malformed JSON makes Gson throw.
            return FXGson.INSTANCE.getGson().fromJson(source.readString(), FXOTTConfiguration.class);
        }

        @Override
        public FXOTTConfiguration[] newArray(int size) {
            return new FXOTTConfiguration[size];
        }
    };
}

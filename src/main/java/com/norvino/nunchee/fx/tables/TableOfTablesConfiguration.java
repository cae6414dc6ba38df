package com.norvino.nunchee.fx.tables;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;

import java.util.HashMap;

/**
 * The indications of a table-of-tables actor, read from the film with Jackson: the query filters
 * that select the tables, the broadcast that reloads them, and the configuration each table page
 * is shown with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableOfTablesConfiguration extends TablesModuleConfiguration {

    private HashMap<String, NuncheeFilter> filters;
    private String refreshIntentName;

    public TableOfTablesConfiguration() {
    }

    public HashMap<String, NuncheeFilter> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, NuncheeFilter> filters) {
        this.filters = filters;
    }

    public String getRefreshIntentName() {
        return refreshIntentName;
    }

    public void setRefreshIntentName(String refreshIntentName) {
        this.refreshIntentName = refreshIntentName;
    }
}

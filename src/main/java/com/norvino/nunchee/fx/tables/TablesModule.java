/*
 * Builds the fragment for a screen tag, with the tag compared without regard to case. A "Table"
 * tag first converts the generic base configuration into a TablesModuleConfiguration and passes
 * the result to the single-table fragment. A "TableOfTables" tag passes the configuration on
 * unchanged.
 */
package com.norvino.nunchee.fx.tables;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.norvino.nunchee.fx.tables.Fragments.TableFragmentWithData;
import com.norvino.nunchee.fx.tables.Fragments.TableOfTablesFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The table screens the scenes can name: "Table" shows one table (by the configured id or the
 * id in the scene's extras, such as a "/tables/<id>" deep link), "TableOfTables" the tables the
 * configured filters select.
 */
public class TablesModule extends FXBaseCompatModule {

    private static final String TAG = "TablesModule";
    private static final String TABLE = "Table";
    private static final String TABLE_OF_TABLES = "TableOfTables";

    public TablesModule() {
        // Hands the base class the two tags that build() answers to.
        super(new ArrayList<>(Arrays.asList(TABLE, TABLE_OF_TABLES)));
    }

    @Override
    public Fragment build(String moduleTag, FxBaseModuleConfiguration configuration, String actorId,
                          String serializedExtras, String intentFilter, String finishTrigger) {
        if (TABLE.equalsIgnoreCase(moduleTag)) {
            TablesModuleConfiguration tableConfiguration = null;
            try {
                ObjectMapper mapper = new ObjectMapper();
                // Round trip through JSON: the base config is written out and read back as the
                // table bean, whose annotation drops unknown keys. If either step throws
                // IOException, the error is logged and null goes on to newInstance.
                tableConfiguration = mapper.readValue(mapper.writeValueAsString(configuration.getBaseConfig()), TablesModuleConfiguration.class);
            } catch (IOException e) {
                Log.e(TAG, "Table configuration", e);
            }
            return TableFragmentWithData.newInstance(tableConfiguration, actorId, serializedExtras);
        }
        if (TABLE_OF_TABLES.equalsIgnoreCase(moduleTag)) {
            // The table-of-tables fragment gets the configuration as given, with no conversion
            // here.
            return TableOfTablesFragment.newInstance(configuration, actorId, serializedExtras);
        }
        // Any other tag builds no fragment.
        return null;
    }
}

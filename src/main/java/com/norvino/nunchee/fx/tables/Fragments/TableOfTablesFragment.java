/*
 * Fetches a list of tables from the server, filtered by the module configuration, and shows them
 * by swapping a FragmentTables child into the tableOfTablesFrame container. The configuration
 * arrives as a generic FxBaseModuleConfiguration. It is turned into a TableOfTablesConfiguration
 * through a Jackson JSON round trip, both in newInstance and when restoring saved state. Loads
 * start in onCreateView and on refresh events; isRefreshing blocks overlapping refreshes, and
 * finishRefresh clears it after every outcome. The local broadcast receiver registered in
 * onCreateView is unregistered in onDestroy.
 */
package com.norvino.nunchee.fx.tables.Fragments;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvino.nunchee.fx.tables.R;
import com.norvino.nunchee.fx.tables.TableOfTablesConfiguration;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

public class TableOfTablesFragment extends NuncheeBaseFragment {
    private static final String TAG = "TableOfTablesFragment";
    private String actorID;
    private View rootView;
    private TableOfTablesConfiguration configuration;
    private FxBaseModuleConfiguration baseConfiguration;
    /**
     * True only during a refresh started by eventRefreshFragment. The first load from onCreateView
     * leaves it false.
     */
    private boolean isRefreshing = false;

    public static TableOfTablesFragment newInstance(FxBaseModuleConfiguration configuration, String actorID, String serializedExtras) {
        TableOfTablesFragment fragment = new TableOfTablesFragment();
        fragment.actorID = actorID;
        fragment.baseConfiguration = configuration;
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Writes the base config to JSON and reads it back as a TableOfTablesConfiguration. On
            // failure configuration stays null, so getTables sends no filters and onCreateView
            // registers for the default refresh action.
            TableOfTablesConfiguration moduleConf = mapper.readValue(mapper.writeValueAsString(configuration.getBaseConfig()), TableOfTablesConfiguration.class);
            fragment.configuration = moduleConf;
        }catch (IOException e){
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configuration is null when the instance was not built by newInstance, as on recreation,
        // or when the conversion failed. In that case actorID and the configuration are rebuilt
        // from the keys onSaveInstanceState wrote.
        if(savedInstanceState != null && configuration == null){
            getBundle(savedInstanceState);
            baseConfiguration = savedInstanceState.getParcelable("configuration");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("actorID", actorID);
        // Only actorID and the base configuration are saved. getBundle rebuilds the typed
        // configuration from the latter.
        outState.putParcelable("configuration", baseConfiguration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        rootView = inflater.inflate(R.layout.component_table_of_tables_fragment, container, false);
        rootView.setBackgroundColor(NuncheeThemes.getColor(20005));
        // This loader is stopped by onResume, which runs after onCreateView. finishRefresh does
        // not stop it, because isRefreshing is still false for this first load.
        TransitionsIntents.startLoading();
        // Refresh broadcasts use the configured action name, or the core refresh action when none
        // is set.
        if(configuration != null && configuration.getRefreshIntentName() != null && !configuration.getRefreshIntentName().isEmpty()){
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshTournament, new IntentFilter(configuration.getRefreshIntentName()));
        }else{
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshTournament, new IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefreshbackView"));
        }
        getTables();
        return rootView;
    }

    @Override
    public void eventRefreshFragment() {
        Log.d(TAG, "dispatchRefresh "+ actorID);
        // Refresh requests that arrive while one is in flight are dropped until finishRefresh
        // resets the flag.
        if(!isRefreshing){
            isRefreshing = true;
            TransitionsIntents.startLoading();
            getTables();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        TransitionsIntents.stopLoading();
    }

    private void finishRefresh(){
        if(isRefreshing){
            TransitionsIntents.stopLoading();
        }
        isRefreshing = false;
    }

    private void getTables(){
        // When offline, nothing is requested and the current child fragment stays as it is.
        if(!new NetworkConnection(getActivity()).isNetworkOnline()) {
            finishRefresh();
            return;
        }
        FXServiceManager restClient = new FXServiceManager();
        restClient.setupRestClient(getActivity());
        FilterHashMap filtersHashMap = null;
        // Without configured filters, null is passed to getTables.
        if(configuration != null && configuration.getFilters() != null){
            filtersHashMap = setFilters(configuration);
        }
        Call<FXResponse<FXDataObject<TableModel>>> callObject = restClient.tableCallsInstance().getTables(filtersHashMap);
        callObject.enqueue(new FXNuncheeServicesCallback<FXDataObject<TableModel>>() {
            @Override
            public void onSuccess(Call<FXResponse<FXDataObject<TableModel>>> call, FXResponse<FXDataObject<TableModel>> response) {
                Log.d(TAG, "onSuccess: ");
                //Manage the success response
                try {
                    // commitAllowingStateLoss lets the callback commit even if the state was saved
                    // in the meantime. Exceptions, such as getChildFragmentManager failing on a
                    // detached fragment, are caught and logged.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.tableOfTablesFrame, FragmentTables.newInstance(response.getData().getItems(),configuration))
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                finishRefresh();
            }

            @Override
            public void onError(Call<FXResponse<FXDataObject<TableModel>>> call, FXError error) {
                Log.d(TAG, "onError: ");
                try {
                    // On error or failure, the child is replaced with a FragmentTables given a
                    // null list.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.tableOfTablesFrame, FragmentTables.newInstance(null,configuration))
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                finishRefresh();
            }

            @Override
            public void onFailure(Call<FXResponse<FXDataObject<TableModel>>> call, Throwable t) {
                Log.d(TAG, "onFailure: ");
                try {
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.tableOfTablesFrame, FragmentTables.newInstance(null,configuration))
                            .commitAllowingStateLoss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                finishRefresh();
            }
        });
    }
    /**
     * Builds query filters from each configured NuncheeFilter's getValueFrom(1) result. A String
     * is used as is, an ArrayList is joined by Utilities.generateStringFromArrayList, and any
     * other value, or null, drops that key. Example: a filter keyed status whose value is the
     * String open puts status with value open into the map.
     */
    private static FilterHashMap setFilters(TableOfTablesConfiguration moduleConfiguration) {
        FilterHashMap filterHashMap = new FilterHashMap();
        Iterator filtersIterator = moduleConfiguration.getFilters().entrySet().iterator();
        while (filtersIterator.hasNext()){
            Map.Entry pair = (Map.Entry)filtersIterator.next();
            String key = (String) pair.getKey();
            String value = null;
            Object object = ((NuncheeFilter) pair.getValue()).getValueFrom(1);
            if (object instanceof String) {
                value = (String) object;
            }else{
                if(object instanceof ArrayList){
                    value = Utilities.generateStringFromArrayList((ArrayList)object);
                }
            }
            if(value != null){
                filterHashMap.put(key, value);
            }
        }
        return filterHashMap;
    }
    private void getBundle(Bundle savedInstanceState){
        // The configuration is rebuilt only when actorID was saved. Otherwise configuration stays
        // null.
        actorID = savedInstanceState.getString("actorID");
        if(actorID != null){
            ObjectMapper mapper = new ObjectMapper();
            try {

                // Same JSON round trip as newInstance, starting from the parcelled base
                // configuration.
                TableOfTablesConfiguration moduleConf = mapper.readValue(mapper.writeValueAsString(((FxBaseModuleConfiguration)savedInstanceState.getParcelable("configuration")).getBaseConfig()), TableOfTablesConfiguration.class);
                configuration = moduleConf;
                if(configuration !=null){
                    // Starts the loader when restoring. onResume stops it later.
                    TransitionsIntents.startLoading();
                }
            } catch(IOException e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshTournament);
    }
}

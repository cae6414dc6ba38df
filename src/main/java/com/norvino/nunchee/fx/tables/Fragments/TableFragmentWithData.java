/*
 * Shows one table of rows and section headers in a RecyclerView. The data comes from a TableModel
 * passed in, from a server download, or from saved instance state. onViewCreated and
 * eventRefreshFragment choose the source in this order: a configured table id, then an id taken
 * from serializedExtras, then the table already held. Loaded rows and sections live in fields that
 * setTableAdapter reads each time it builds a fresh TableAdapter and header decoration. checkState
 * then switches between the list and an empty-state message. setViews must run before either of
 * them, because both use the views it looks up.
 */
package com.norvino.nunchee.fx.tables.Fragments;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvino.nunchee.fx.tables.Adapters.TableAdapter;
import com.norvino.nunchee.fx.tables.Adapters.TablesDecoration;
import com.norvino.nunchee.fx.tables.R;
import com.norvino.nunchee.fx.tables.TablesModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Pattern;

import retrofit2.Call;

public class TableFragmentWithData extends NuncheeBaseFragment {
    private static final String TAG="TableFragmentWithData";
    String actorID;
    private ImageView emptyIcon;
    private FXTextView emptyState;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Rows and section header rows. Each load or restore replaces them wholesale and never merges
     * into them.
     */
    private ArrayList<TableRow> tableRows = new ArrayList<>();
    private ArrayList<TableRow> tableSections = new ArrayList<>();
    private TableAdapter tableAdapter;
    private ProgressBar progress;
    private TableModel table;
    private TablesModuleConfiguration configuration;
    private TablesDecoration headersDecor;
    private boolean hasStickyHeaders;
    private String serializedExtras;
    /**
     * Used with find(), so it matches anywhere in serializedExtras, for example inside a link
     * path: "tables/" followed by exactly 24 hex digits.
     */
    Pattern tablesPattern = Pattern.compile("tables/[0-9a-fA-F]{24}");
    /**
     * Used with matches(), so the whole tested string must be exactly 24 hex digits.
     */
    Pattern tablesIdPattern = Pattern.compile("[0-9a-fA-F]{24}");
    private FrameLayout frameLayout;
    /**
     * When true, eventRefreshFragment does nothing. It is set by the first two newInstance
     * overloads and by getBundleData.
     */
    private boolean fromTableOfTables = false;
    private RelativeLayout relativeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_table, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViews();

        // A fresh start, not a recreation, picks a data source in priority order. setTableAdapter
        // runs first so the list already has an adapter, possibly with empty rows, while a
        // download is pending.
        if (savedInstanceState == null) {
            setTableAdapter();
            if (configuration != null && configuration.getTableId() != null) {

                if (configuration != null && configuration.isUseFullscreenLoader()) {
                    TransitionsIntents.startLoading();
                }
                downloadData(configuration.getTableId());

            } else if (serializedExtras != null) {
                Log.d(TAG, "serializedExtras " + serializedExtras);
                try {
                    // Example: a link ending in /tables/ plus 24 hex digits passes find(), its
                    // last segment passes the full-match check, and that id is downloaded. If the
                    // path goes on past the id, the last segment fails the check, so nothing is
                    // loaded and checkState is not called.
                    if (tablesPattern.matcher(serializedExtras).find()) {
                        Uri tableUri = Uri.parse(serializedExtras);
                        if (tableUri.getLastPathSegment() != null && tablesIdPattern.matcher(tableUri.getLastPathSegment()).matches()) {
                            if (configuration != null && configuration.isUseFullscreenLoader()) {
                                TransitionsIntents.startLoading();
                            }
                            downloadData(tableUri.getLastPathSegment());
                        }
                    }else{
                        // Without a tables/ path, the extras count only if they are a bare 24-hex
                        // id. Anything else goes straight to the empty-state check.
                        if(tablesIdPattern.matcher(serializedExtras).matches()){
                            if (configuration != null && configuration.isUseFullscreenLoader()) {
                                TransitionsIntents.startLoading();
                            }
                            downloadData(serializedExtras);
                        }else{
                            checkState();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Uses the table given to newInstance. If table is null the call throws and
                    // the exception is caught, so the lists keep their previous contents and
                    // checkState decides from those.
                    tableRows = table.getRowsList();
                    tableSections = table.getSectionsList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setTableAdapter();
                checkState();

            }
        } else {
            // On recreation the table comes back from the JSON written by onSaveInstanceState.
            // Nothing is downloaded and checkState is not called here.
            restoreInstance(savedInstanceState);
            setTableAdapter();
        }
    }


    @Override
    public void eventRefreshFragment() {
        // A refresh is ignored when fromTableOfTables is set.
        if (!fromTableOfTables) {
            setViews();
            setTableAdapter();
            // Same source order as onViewCreated, with two differences: unusable serializedExtras
            // leave the view untouched, and having no source at all only hides the spinner.
            if (configuration != null && configuration.getTableId() != null) {

                if (configuration != null && configuration.isUseFullscreenLoader()) {
                    TransitionsIntents.startLoading();
                }
                downloadData(configuration.getTableId());

            } else if (serializedExtras != null) {
                Log.d(TAG, "serializedExtras " + serializedExtras);
                try {
                    if (tablesPattern.matcher(serializedExtras).find()) {
                        Uri tableUri = Uri.parse(serializedExtras);
                        if (tableUri.getLastPathSegment() != null && tablesIdPattern.matcher(tableUri.getLastPathSegment()).matches()) {
                            if (configuration != null && configuration.isUseFullscreenLoader()) {
                                TransitionsIntents.startLoading();
                            }
                            downloadData(tableUri.getLastPathSegment());
                        }
                    } else {
                        if (tablesIdPattern.matcher(serializedExtras).matches()) {
                            if (configuration != null && configuration.isUseFullscreenLoader()) {
                                TransitionsIntents.startLoading();
                            }
                            downloadData(serializedExtras);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every view from rootView and gives the list a new LinearLayoutManager. Run it
     * before setTableAdapter or checkState, which dereference recyclerView, progress and the
     * empty-state views.
     */
    public void setViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_table_recyclerView);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        emptyState = (FXTextView) rootView.findViewById(R.id.empty_state);
        emptyIcon = rootView.findViewById(R.id.empty_state_icon);
        frameLayout = (FrameLayout)rootView.findViewById(R.id.view_progress_frame);
        relativeLayout = (RelativeLayout)rootView.findViewById(R.id.fragment_table_layout);
        setLinearLayout(recyclerView);
    }

    /**
     * Reads the same keys onSaveInstanceState writes, plus fromTableOfTables and a parcelable
     * configuration. The table JSON is parsed into a TableModel whose rows and sections replace
     * the current lists. A parse or log-serialization failure also skips the configuration read,
     * because that read sits in the same try.
     */
    private void getBundleData(Bundle bundle) {
        hasStickyHeaders = bundle.getBoolean("hasStickyHeaders", false);
        actorID = bundle.getString("actorID");
        serializedExtras = bundle.getString("serializedExtras", null);
        ObjectMapper mapper = new ObjectMapper();
        try {
            String str = bundle.getString("table", null);
           fromTableOfTables = bundle.getBoolean("fromTableOfTables", false);
            if (str != null) {
                TableModel tableModel = mapper.readValue(bundle.getString("table"), TableModel.class);
                Log.d(TAG, "" + mapper.writeValueAsString(tableModel));
                if (tableModel != null) {
                    table = tableModel;
                    tableRows = tableModel.getRowsList();
                    tableSections = tableModel.getSectionsList();
                }
            }

            configuration = bundle.getParcelable("configuration");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes what restoreInstance reads back, the table as TableModel JSON.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("hasStickyHeaders", hasStickyHeaders);
        // Saves the scroll position so restoreInstance can hand it to a new layout manager.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            outState.putParcelable("layoutManagerState", recyclerView.getLayoutManager().onSaveInstanceState());
        }
        outState.putString("actorID", actorID);
        outState.putString("serializedExtras", serializedExtras);
        try {
            if (table != null) {
                // Written only when a table is held. Rows and sections are rebuilt from this JSON
                // on restore instead of being saved separately.
                outState.putString("table", new ObjectMapper().writeValueAsString(table));
            }
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public void restoreInstance(Bundle savedInstanceState) {
        // The fallback here is true, unlike the false used by getBundleData.
        hasStickyHeaders = savedInstanceState.getBoolean("hasStickyHeaders", true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        ((LinearLayoutManager) linearLayoutManager).onRestoreInstanceState(savedInstanceState.getParcelable("layoutManagerState"));
        // Attaching the manager that already holds the saved scroll state replaces the one
        // setViews installed, so the list reopens at its previous position.
        recyclerView.setLayoutManager(linearLayoutManager);

        actorID = savedInstanceState.getString("actorID");
        serializedExtras = savedInstanceState.getString("serializedExtras", null);
        ObjectMapper mapper = new ObjectMapper();
        try {
            String str = savedInstanceState.getString("table", null);
            if (str != null) {
                table = mapper.readValue(str, TableModel.class);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a saved table, the row lists keep what they held: the empty initial lists on a
        // recreated fragment.
        if (table != null) {
            tableRows = table.getRowsList();
            tableSections = table.getSectionsList();
        }
    }

    /**
     * The factories set fields directly on the new instance, not through arguments. After
     * recreation, only what onSaveInstanceState wrote comes back.
     */
    public static TableFragmentWithData newInstance(TableModel table, String actorID, boolean fromTableOfTables) {
        TableFragmentWithData fragment = new TableFragmentWithData();
        fragment.table = table;
        fragment.actorID = actorID;
        fragment.fromTableOfTables = fromTableOfTables;
        return fragment;
    }

    public static TableFragmentWithData newInstance(TablesModuleConfiguration moduleConfiguration, TableModel table, String actorID, boolean fromTableOfTables) {
        TableFragmentWithData fragment = new TableFragmentWithData();
        fragment.table = table;
        fragment.actorID = actorID;
        fragment.configuration = moduleConfiguration;
        fragment.fromTableOfTables = fromTableOfTables;
        return fragment;
    }

    /**
     * For tables that must be fetched: onViewCreated downloads by the configuration's table id or
     * by an id read from serializedExtras.
     */
    public static TableFragmentWithData newInstance(TablesModuleConfiguration moduleConfiguration, String actorID, String serializedExtras) {
        TableFragmentWithData fragment = new TableFragmentWithData();
        fragment.serializedExtras = serializedExtras;
        fragment.actorID = actorID;
        fragment.configuration = moduleConfiguration;
        return fragment;
    }

    /**
     * Adds mVerticalSpaceHeight pixels above every item, whatever its position.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int mVerticalSpaceHeight;

        public VerticalSpaceItemDecoration(int mVerticalSpaceHeight) {
            this.mVerticalSpaceHeight = mVerticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = mVerticalSpaceHeight;

            int position = parent.getChildLayoutPosition(view);

            TableRow section = new TableRow();
            section.setIndex(position);

            tableSections.contains(section);
        }
    }

    /**
     * Sorts in place by ascending index and returns the same list, so tableSections itself is
     * reordered. The input must be non-null. Example: indices 5, 0, 2 become 0, 2, 5. Equal
     * indices compare as 0 and keep their order, since Collections.sort is stable.
     */
    private ArrayList<TableRow> getSectionsSortList(ArrayList<TableRow> input) {
        Collections.sort(input, new Comparator<TableRow>() {
            @Override
            public int compare(TableRow entry1, TableRow entry2) {
                return entry1.getIndex() == entry2.getIndex() ? 0 : entry1.getIndex() < entry2.getIndex() ? -1 : 1;
            }
        });
        return input;
    }

    public void setTableAdapter() {
        // The old header decoration is removed before a new one is added, so decorations do not
        // pile up across repeated calls. On the first call headersDecor is still null, and the
        // removal sits inside a try.
        recyclerView.invalidateItemDecorations();
        try {
            recyclerView.removeItemDecoration(headersDecor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is built on every call from the current field lists, so callers must
        // update tableRows and tableSections before calling this.
        tableAdapter = new TableAdapter(getActivity(), tableRows, getSectionsSortList(tableSections), actorID,configuration);
        recyclerView.setAdapter(tableAdapter);
        tableAdapter.notifyDataSetChanged();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        headersDecor = new TablesDecoration(tableAdapter,false);
        recyclerView.addItemDecoration(headersDecor);
        // The spinner is hidden here, so every path that rebuilds the adapter ends with it gone,
        // even when checkState is not reached.
        progress.setVisibility(View.GONE);
    }

    public void setLinearLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void downloadData(final String tableID) {
        // A client is built per call. The request object is created before the network check but
        // is only enqueued when online.
        FXServiceManager restClient = new FXServiceManager();
        restClient.setupRestClient(getActivity());
        Call<FXResponse<TableModel>> callObject = restClient.tableCallsInstance().getTables(tableID);
        if (new NetworkConnection(getActivity()).isNetworkOnline()) {
            callObject.enqueue(new FXNuncheeServicesCallback<TableModel>() {
                @Override
                public void onSuccess(Call<FXResponse<TableModel>> call, FXResponse<TableModel> response) {
                    //Manage the success response

                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        Log.d(TAG, "sections " + mapper.writeValueAsString(response.getData().getSections()));
                        Log.d(TAG, "isSuccess " + mapper.writeValueAsString(response.getData()));
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }

                    // The downloaded table replaces the held one, so onSaveInstanceState will save
                    // this version.
                    table = response.getData();
                    tableRows = response.getData().getRowsList();
                    tableSections = response.getData().getSectionsList();

                    Log.d(TAG, "rows size " + tableRows.size());

                    // Rebuilds the adapter from the new lists. checkState then shows the list or
                    // the empty state and stops the fullscreen loader.
                    TableFragmentWithData.this.setTableAdapter();
                    tableAdapter.notifyDataSetChanged();
                    checkState();

                }

                @Override
                public void onError(Call<FXResponse<TableModel>> call, FXError error) {
                    Log.e(TAG, "onResponse: error");
                    // Errors keep the previous rows. checkState shows them if there are any,
                    // otherwise the empty state.
                    checkState();

                }

                @Override
                public void onFailure(Call<FXResponse<TableModel>> call, Throwable t) {

                    Log.d(TAG, "fail " + "fail");
                    new FXError();
                    checkState();
                }
            });

        } else {
            // When offline, no request is sent and the current rows decide what checkState shows.
            Log.d(TAG, "fail " + "fail");
            new FXError();
            checkState();

        }
    }
    /**
     * Ends the load paths: hides the spinner, stops the fullscreen loader (stopLoading runs even
     * when no loader was started), and shows either the list or the empty state.
     */
    private void checkState() {
        progress.setVisibility(View.GONE);
        if (tableRows != null && tableRows.size() > 0) {
            emptyState.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            relativeLayout.setBackgroundColor(NuncheeThemes.getColor(20005));
            emptyState.setVisibility(View.VISIBLE);
            // A configured empty text is resolved through Utilities.getStringFromHash. A null or
            // empty one falls back to the no_content_available string resource.
            if (configuration != null && configuration.getEmptyText() != null && !configuration.getEmptyText().isEmpty()) {
                emptyState.setText(Utilities.getStringFromHash(configuration.getEmptyText()));
            }else{
                emptyState.setText(FXCoreApplication.getAppContext().getResources().getString(R.string.no_content_available));
            }
            emptyState.setVisibility(View.VISIBLE);
            // The icon is loaded and made visible only when the configuration provides one.
            // Otherwise its visibility is left unchanged.
            if(configuration != null && configuration.getEmptyIcon() != null){
                Utilities.loadImage(FXCoreApplication.getAppContext(), emptyIcon, configuration.getEmptyIcon().get_id(), R.drawable.square1x1,configuration.getEmptyIcon().getType(),configuration.getEmptyIcon().getMode());
                emptyIcon.setVisibility(View.VISIBLE);
            }

            recyclerView.setVisibility(View.GONE);
        }
        TransitionsIntents.stopLoading();

    }
}

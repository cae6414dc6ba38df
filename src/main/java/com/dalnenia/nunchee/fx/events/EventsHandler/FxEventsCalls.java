/*
 * Requests event lists asynchronously through Retrofit after a connectivity check, building the
 * query from an EventModuleConfiguration. Both overloads configure a new FXServiceManager and turn
 * the status-category array and each extra filter's string value into a FilterHashMap. Depending
 * on isSortDesc, they place all sort fields in either the ascending or the descending list, then
 * pass the team filter and header flag. The first overload sends errors and the offline case to a
 * weakly held fragment and success through FxEventsActions. The paged overload reports success,
 * errors and the offline case only through FxEventsActions, tagged with the sender string. Both
 * return before the response arrives; results come later on the callbacks.
 */
package com.dalnenia.nunchee.fx.events.EventsHandler;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.events.EventModuleConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

/**
 *
 * Class which contains static calls to the events endpoints by using Retrofit
 *
 */
public class FxEventsCalls {

    /**
     * Log tag used by both overloads.
     */
    private static final String TAG = "FxEventsCalls";

    /**
     * Method to get a list of events
     * */

    @Deprecated
    public static void getEvents(final WeakReference<NuncheeBaseFragment> weakContext, final String sender,final EventModuleConfiguration mConfiguration) {

        // The request uses the application context, and the fragment is reached only through
        // weakContext, so a fragment that is gone or detached when the response arrives is
        // skipped.
        final Context context = FXCoreApplication.getInstance();
        ArrayList<String> orderASC = new ArrayList<>();
        ArrayList<String> orderDESC = new ArrayList<>();
        // Nothing is ever added to myFavoriteIds here, so the favorites argument is always built
        // from an empty list.
        ArrayList<String> myFavoriteIds = new ArrayList<>();
        FXServiceManager fxServiceManager = new FXServiceManager();
        // Each call sets up its own rest client; no FXServiceManager is shared between calls.
        fxServiceManager.setupRestClient(context);
        NetworkConnection connection = new NetworkConnection(context);
        ObjectMapper mapper = new ObjectMapper();
        // Stays null when mConfiguration is null, and getEventsBy then receives a null filter map.
        FilterHashMap filters = null;
        String teamsFilter = null;


        if (connection.isNetworkOnline()) {
            if (mConfiguration != null) {
                filters = new FilterHashMap();
                if (mConfiguration.getStatusCategoryFilter() != null && mConfiguration.getStatusCategoryFilter().length > 0) {
                    ArrayList<String> myStringList = new ArrayList<String>();
                    // The status categories are joined into a single string by
                    // Utilities.generateStringFromArrayList under the key "statusCategory".
                    filters.put("statusCategory", Utilities.generateStringFromArrayList(new ArrayList<>(Arrays.asList(mConfiguration.getStatusCategoryFilter()))));
                }
                if(mConfiguration.getExtraFilters() != null) {
                    // Each extra filter contributes getValueFrom(1) under its own key; the cast
                    // requires that value to be a String or null, and a null value leaves the key
                    // out.
                    Iterator it = mConfiguration.getExtraFilters().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry)it.next();
                        String key = (String) pair.getKey();
                        NuncheeFilter value = (NuncheeFilter) pair.getValue();
                        String mString = (String) value.getValueFrom(1);
                        if(mString != null && mString instanceof String) {
                            if(mString != null) {
                                filters.put(key,mString);
                            }
                        }
                    }
                }

                // All sort fields go to one list: sortFields {"date","name"} with isSortDesc true
                // gives orderDESC [date, name] and an empty orderASC.
                if (mConfiguration.getSortFields() != null && mConfiguration.getSortFields().length > 0) {
                    if (mConfiguration.isSortDesc()) {
                        orderDESC.addAll(new ArrayList<>(Arrays.asList(mConfiguration.getSortFields())));
                    } else {
                        orderASC.addAll(new ArrayList<>(Arrays.asList(mConfiguration.getSortFields())));
                    }
                }
            }
            // Headers are requested only when a configuration exists and asks for them.
            boolean useHeaders = mConfiguration != null && mConfiguration.isUseHeaders();

            if (mConfiguration != null && mConfiguration.getTeamFilter()!=null){
                // The team filter value is also taken from getValueFrom(1) and must be a String or
                // null.
                teamsFilter = (String) mConfiguration.getTeamFilter().getValueFrom(1);
                Log.e(TAG,"getEvents: "+teamsFilter);}
            // In this overload getEventsBy takes filters, ascending, descending, favorites, teams
            // and then the header flag, an order that differs from the paged overload.
            fxServiceManager.tokenCallsInstance().getEventsBy(filters,Utilities.generateStringFromArrayList(orderASC),Utilities.generateStringFromArrayList(orderDESC),Utilities.generateStringFromArrayList(myFavoriteIds),teamsFilter,useHeaders)
                    .enqueue(new FXNuncheeServicesCallback<FXDataObject<EventModel>>() {
                        @Override
                        public void onError(Call<FXResponse<FXDataObject<EventModel>>> call, FXError error) {
                            // The error is shown and tracked only if the fragment still exists and
                            // is added; otherwise it is dropped, analytics included.
                            NuncheeBaseFragment mWeakFragment = weakContext.get();
                            if (mWeakFragment != null && mWeakFragment.isAdded()) {
                                mWeakFragment.showError(error);
                                // Uses "unknown" in the analytics label when the error carries no
                                // user message, otherwise the localized message.
                                FXAnalytics.trackAppEvent("System", "Error", "FxEventsCalls.getEvents onError: " + (error.getUserMessage() == null ? "unknown" : LocalizedString.getLocalizedString(error.getUserMessage())));
                            }
                        }
                        @Override
                        public void onSuccess(Call<FXResponse<FXDataObject<EventModel>>> call, FXResponse<FXDataObject<EventModel>> response) {
                            // Success is dispatched whatever the fragment's state, since it goes
                            // through FxEventsActions with the sender tag rather than through the
                            // fragment.
                            FxEventsActions.dispatchGetEventsSuccess(context, response,sender);
                        }

                        @Override
                        public void onFailure(Call<FXResponse<FXDataObject<EventModel>>> call, Throwable t) {
                            NuncheeBaseFragment mWeakContext = weakContext.get();
                            if (mWeakContext != null && mWeakContext.isAdded()) {
                                mWeakContext.showError(t);
                                FXAnalytics.trackAppEvent("System", "Error", "FxEventsCalls.getEvents onFailure: " + t.getMessage());
                            }
                        }
                    });
        } else {
            // Offline, no request is made; the dialog appears only if the fragment is still added.
            NuncheeBaseFragment mWeakContext = weakContext.get();
            if (mWeakContext != null && mWeakContext.isAdded()) {
                mWeakContext.showNoInternetConnectionErrorDialog();
            }
        }
    }

    /**
     * Paged variant: requests one page and reports every outcome through FxEventsActions load-more
     * dispatches, keyed by sender, with no fragment involved.
     */
    @Deprecated
    public static void getEvents(final String sender,final int page, final EventModuleConfiguration mConfiguration) {

        final Context context = FXCoreApplication.getInstance();
        ArrayList<String> orderASC = new ArrayList<>();
        ArrayList<String> orderDESC = new ArrayList<>();
        ArrayList<String> myFavoriteIds = new ArrayList<>();
        FXServiceManager fxServiceManager = new FXServiceManager();
        fxServiceManager.setupRestClient(context);
        if (new NetworkConnection(context).isNetworkOnline()) {
            ObjectMapper mapper = new ObjectMapper();
            FXUserOptions userOptions = FXUserOptions.getUserOptions();
            FilterHashMap filters = null;
            String teamsFilter = null;

            if(mConfiguration != null) {
                filters = new FilterHashMap();
                if(mConfiguration.getStatusCategoryFilter() != null && mConfiguration.getStatusCategoryFilter().length > 0) {
                    ArrayList<String> myStringList = new ArrayList<String>();
                    filters.put("statusCategory", Utilities.generateStringFromArrayList(new ArrayList<>(Arrays.asList(mConfiguration.getStatusCategoryFilter()))));
                }
                if(mConfiguration.getExtraFilters() != null) {
                    Iterator it = mConfiguration.getExtraFilters().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry)it.next();

                        String key = (String) pair.getKey();
                        NuncheeFilter value = (NuncheeFilter) pair.getValue();
                        String mString = (String) value.getValueFrom(1);

                        if(mString != null && mString instanceof String) {
                            if(mString != null) {
                                filters.put(key, mString);
                            }
                        }
                    }
                }
            }

            // Applies the same single-list sort rule as the first overload, under its own null
            // check on mConfiguration.
            if(mConfiguration != null && mConfiguration.getSortFields() != null && mConfiguration.getSortFields().length > 0) {
                if(mConfiguration.isSortDesc()) {
                    orderDESC.addAll(new ArrayList<>(Arrays.asList(mConfiguration.getSortFields())));
                } else {
                    orderASC.addAll(new ArrayList<>(Arrays.asList(mConfiguration.getSortFields())));
                }
            }
            boolean useHeaders = mConfiguration != null && mConfiguration.isUseHeaders();

            if (mConfiguration != null && mConfiguration.getTeamFilter()!=null){
                teamsFilter = (String) mConfiguration.getTeamFilter().getValueFrom(1);
                Log.e(TAG,"getEvents: "+teamsFilter);}
            Log.e(TAG,"filters: "+filters);
            // Here the page comes first and useHeaders precedes teamsFilter, the reverse of the
            // first overload's final two arguments.
            fxServiceManager.tokenCallsInstance().getEventsBy(page,filters, Utilities.generateStringFromArrayList(orderASC),Utilities.generateStringFromArrayList(orderDESC),Utilities.generateStringFromArrayList(myFavoriteIds),useHeaders,teamsFilter)
                    .enqueue(new FXNuncheeServicesCallback<FXDataObject<EventModel>>() {
                        @Override
                        public void onSuccess(Call<FXResponse<FXDataObject<EventModel>>> call, FXResponse<FXDataObject<EventModel>> response) {
                            ObjectMapper mapper1 = new ObjectMapper();
                            try {
                                // Logs the pagination as JSON; a serialization failure is only
                                // printed and does not stop the dispatch below.
                                Log.d(TAG, "FXServiceManager "+mapper1.writeValueAsString(response.getPagination()));
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                            // Data and pagination are passed separately, so listeners can tell
                            // which page arrived.
                            FxEventsActions.dispatchLoadMoreSuccess(context, response.getData(),response.getPagination(),sender);
                        }

                        @Override
                        public void onError(Call<FXResponse<FXDataObject<EventModel>>> call, FXError error) {
                            // Codes from 300 through 500 are forwarded unchanged; any other code
                            // is replaced by a default FXError, so 404 reaches listeners as is
                            // while 503 or 200 arrives as new FXError().
                            if (error.getCode() > 299 && error.getCode() <= 500) {
                                FxEventsActions.dispatchLoadMoreError(context,error,sender);                            } else {
                                FXError errors= new FXError();
                                FxEventsActions.dispatchLoadMoreError(context,errors,sender);                            }
                        }

                        @Override
                        public void onFailure(Call<FXResponse<FXDataObject<EventModel>>> call, Throwable t) {
                            // Transport failures carry no server error, so listeners receive a
                            // default FXError and the throwable is only printed.
                            FXError errors= new FXError();
                            FxEventsActions.dispatchLoadMoreError(context,errors,sender);
                            t.printStackTrace();
                        }
                    });
        } else {
            // Offline, listeners receive a no-internet dispatch instead of an error, and no
            // request is made.
            FxEventsActions.dispatchLoadMoreNoInternet(context, sender);
        }
    }

}

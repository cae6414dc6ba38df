/*
 * Shows a subscription offer screen and decides whether its subscribe button may be used.
 * Arguments or saved state supply the configuration. On first creation, a Jackson round trip turns
 * the generic module configuration into a FirtsFXCommerceConfiguration, and loadViewInformation
 * then fills the views, loads the image and starts validateOrder. validateOrder asks the commerce
 * service whether creation is allowed, and CommerceOrder then fetches existing orders. If one has
 * not expired, a blocking dialog closes the activity; otherwise the button becomes clickable and a
 * tap sends the subscription transition. Results reach the host through local broadcasts tagged
 * with the activity class hash code.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.configuration.FirtsFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.utils.LogUtils;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transformations.RoundedCornersTransformation;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePlan;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

import java.io.IOException;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;

public class FirstFragment  extends NuncheeBaseFragment implements View.OnClickListener {


    private static final String TAG = "FirstFragment";
    private View background;
    TextView txtTitle;
    TextView txtDescription;
    private View rootView;
    private NuncheeButton btnSuscribe;
    private FirtsFXCommerceConfiguration configuration;

    private String actorID;
    private String serializedExtras;
    private String finishTrigger;
    private ImageView imgDescription;
    private FxBaseModuleConfiguration stringConfiguration;
    /**
     * Starts true; setBroadcastData clears it when it sends a result.
     */
    boolean hasToSendCancel = true;
    private String intentFilter;



    public FirstFragment() {

    }

    /**
     * Stores every value under the same key that onCreateView reads back. The configuration here
     * is the generic module configuration, not the typed one that onSaveInstanceState later writes
     * under the same key.
     */
    public static FirstFragment newInstance(FxBaseModuleConfiguration configuration, String actorID,
                                            String serializedExtras, String intentFilter, String finishTrigger) {
        FirstFragment view = new FirstFragment();
        Bundle args = new Bundle();
        args.putString("actorID", actorID);
        args.putString("serializedExtras", serializedExtras);
        args.putString("finishTrigger", finishTrigger);
        args.putString("intentFilter", intentFilter);
        args.putParcelable("configuration", configuration);
        view.setArguments(args);
        return view;
    }

    /**
     * Saves the typed configuration produced by the conversion in onCreateView, so restoreInstance
     * gets it back ready to use and the JSON round trip is not repeated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("actorID", actorID);
        outState.putString("serializedExtras", serializedExtras);
        outState.putString("finishTrigger", finishTrigger);
        outState.putParcelable("configuration", configuration);
        outState.putString("intentFilter", intentFilter);

    }

    /**
     * Restores the fields only; stringConfiguration stays null on this path. onCreateView then
     * runs loadViewInformation with the restored configuration, as on the first creation.
     */
    private void restoreInstance(Bundle savedInstanceState) {

        LogUtils.e(TAG, "restoreInstance");
        configuration = savedInstanceState.getParcelable("configuration");
        actorID = savedInstanceState.getString("actorID");
        serializedExtras = savedInstanceState.getString("serializedExtras");
        finishTrigger = savedInstanceState.getString("finishTrigger");
        intentFilter = savedInstanceState.getString("intentFilter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs on every view creation, before any state is read. It sends a setResultModel
        // broadcast with result code 2 and request code 9001, tagged with the host activity
        // class's hash code; setBroadcastData uses the same request code with result code 1.
        FXActivityResultModel actRes = new FXActivityResultModel();
        actRes.setResultCode(2);
        actRes.setRequestCode(9001);
        Intent intent = new Intent("setResultModel");
        intent.putExtra("extras", actRes);
        intent.putExtra("hashCode", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The views must exist before the branches below, since loadViewInformation writes into
        // them.
        inflateViews(inflater, container);
        if (savedInstanceState == null){
            Bundle args = getArguments();

            if (args != null) {
                actorID = args.getString("actorID");
                serializedExtras = args.getString("serializedExtras");
                finishTrigger = args.getString("finishTrigger");
                stringConfiguration=args.getParcelable("configuration");
                intentFilter = args.getString("intentFilter");
                // Jackson serialises the base config and reads it back as the typed configuration.
                // On an IOException the configuration stays null and loadViewInformation is
                // skipped, so the screen keeps only the theme styling from inflateViews.
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    String configStr = mapper.writeValueAsString(stringConfiguration.getBaseConfig());
                    configuration = mapper.readValue(configStr,  FirtsFXCommerceConfiguration.class);
                    loadViewInformation();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }else{
            LogUtils.e(TAG,"instance != null");
            restoreInstance(savedInstanceState);
            // A missing saved configuration leaves the views with theme styling only, as with a
            // failed conversion above.
            if (configuration != null)
                loadViewInformation();
        }
        return rootView;
    }

    @Override
    public void eventRefreshFragment() {

    }

    private void setTheme(){

        // Theme colour only. loadViewInformation runs later and overrides it with the configured
        // background when that parses.
        background.setBackgroundColor(NuncheeThemes.getColor(20005));
        NuncheeThemes.applyStyle(txtTitle, background, "FONT_REGULAR_BOLD", "H1");
        NuncheeThemes.applyStyle(txtDescription, background, "FONT_REGULAR_SEMIBOLD", "H4");


    }

    private void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_first, container, false);
        imgDescription = (ImageView) rootView.findViewById(R.id.img_description);
        txtTitle = (TextView) rootView.findViewById(R.id.titleTV);
        txtDescription = (TextView) rootView.findViewById(R.id.txt_description);
        btnSuscribe = (NuncheeButton) rootView.findViewById(R.id.btn_suscribe);
        background = rootView.findViewById(R.id.containerFL);

        // setTheme has to run after the lookups because it styles background, txtTitle and
        // txtDescription, which are null until found here.
        setTheme();

        // The button colour and text style come from the theme; loadViewInformation only sets its
        // text and click state.
        btnSuscribe.setButtonColor(NuncheeThemes.getColor(20002));
        NuncheeThemes.applyStyle(btnSuscribe.getTextView(), "FONT_REGULAR_BOLD", "H4");



    }

    private void loadViewInformation() {
        // A missing or malformed colour string keeps the theme colour that setTheme set.
        if(background!=null){
            try {
                background.setBackgroundColor(Color.parseColor(configuration.getBackgroundColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Title, description and button texts are hash keys resolved through getStringFromHash.
        if(txtTitle!=null)
            txtTitle.setText(Utilities.getStringFromHash(configuration.getTitleText()));
        if(txtDescription!=null)
            txtDescription.setText(Utilities.getStringFromHash(configuration.getDescriptionText()));
        if(btnSuscribe!=null){
            btnSuscribe.setText(Utilities.getStringFromHash(configuration.getOkButtonText()));
            // setOnClickListener makes a view clickable, so setClickable(false) has to come after
            // it. The button then stays inert until CommerceOrder finds no active plan, because
            // onClick checks isClickable and ignores earlier taps.
            btnSuscribe.setOnClickListener(this);
            btnSuscribe.setClickable(false);
        }
        // serializedExtras is passed as the image id; it is used only when no placeholder id is
        // configured.
        loadVideoImage(imgDescription, serializedExtras);
        validateOrder();


    }


    public void loadVideoImage(ImageView imageView, String id) {
        // Clears any earlier Glide request on the view so that a previous load cannot land after
        // this one.
        Glide.clear(imageView);

        // Without a configured placeholder id, the image is a thumbnail URL built from id with the
        // argument "25". It loads with the medium4x3 drawable as placeholder, bypasses the memory
        // cache and is rounded by the transformation. With a placeholder id, Utilities.loadImage
        // loads that id using its type and mode.
        if(configuration==null || configuration.getVideoPlaceHolder()==null || configuration.getVideoPlaceHolder().get_id()==null){
            int defaultImage = com.dalnenia.nunchee.fx.core.R.drawable.medium4x3;
            Glide.with(requireActivity()).load(Utilities.thumbnailUrlGenerator(id, "25"))
                    .skipMemoryCache(true)
                    .bitmapTransform(new RoundedCornersTransformation(getContext(), 15, 0))
                    .placeholder(defaultImage)
                    .crossFade()
                    .into(imageView);
        }else{

            Utilities.loadImage(getActivity(),imageView,configuration.getVideoPlaceHolder().get_id(),com.dalnenia.nunchee.fx.commerce.R.drawable.medium4x3,
                    configuration.getVideoPlaceHolder().getType(),configuration.getVideoPlaceHolder().getMode());

        }
    }


    @Override
    public void onClick(View v) {

        // Only the subscribe button is handled, and only once it is clickable. The tap sends the
        // subscription transition, reports the scene closed and finishes the activity.
        if(v.getId() == R.id.btn_suscribe){
            if(v.isClickable()) {
                TransitionsIntents.sendProductSubscriptionTransition();
                TransitionsIntents.notifySceneClosed();
                getActivity().finish();
            }
        }

    }


    /* METODOS DE CONSULTA PARA SUSCRIPION */

    public void validateOrder() {
        // Every network callback path must stop this indicator. When offline, no request is made,
        // so it stops here and the notice is shown as on a failed request.
        TransitionsIntents.startLoading();

        // Each call builds its own FXServiceManager and rest client; CommerceOrder does the same
        // for the second request.
        FXServiceManager fxRestServiceAdpater = new FXServiceManager();
        fxRestServiceAdpater.setupRestClient(getContext());

        NetworkConnection networkConnection = new NetworkConnection(FXCoreApplication.getInstance());
        if (networkConnection.isNetworkOnline()){
            fxRestServiceAdpater.getCOMMERCE().allowedCreate().enqueue(new FXNuncheeServicesCallback<Boolean>() {
                // Any successful response leads to the order check. The loading indicator is left
                // running here because CommerceOrder's callbacks stop it.
                @Override
                public void onSuccess(Call<FXResponse<Boolean>> call, FXResponse<Boolean> response) {
                    CommerceOrder();
                }

                @Override
                public void onError(Call<FXResponse<Boolean>> call, FXError error) {
                    TransitionsIntents.stopLoading();
                    // A server message is a hash key resolved through getStringFromHash. Without
                    // one, a local string is shown, read from the application as the fragment may
                    // be detached by now.
                    if(error.getUserMessage()!=null){
                        alreadyActivePlan(Utilities.getStringFromHash(error.getUserMessage()));
                    }else{
                        alreadyActivePlan(FXCoreApplication.getInstance().getString(R.string.title_dialog));
                    }

                }

                @Override
                public void onFailure(Call<FXResponse<Boolean>> call, Throwable t) {
                    TransitionsIntents.stopLoading();
                    alreadyActivePlan(FXCoreApplication.getInstance().getString(R.string.title_dialog));
                }
            });
        }else{
            TransitionsIntents.stopLoading();
            alreadyActivePlan(FXCoreApplication.getInstance().getString(R.string.title_dialog));
        }

    }

    /**
     * Does nothing when the fragment has no activity. The dialog cannot be cancelled, so Ok is the
     * only way out, and it reports the scene closed and finishes the activity.
     */
    private void alreadyActivePlan(String mensaje) {
        if (getActivity() != null) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert);
            alertBuilder.setTitle(getResources().getString(R.string.message_dialog));
            alertBuilder.setMessage(mensaje)
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            TransitionsIntents.notifySceneClosed();
                            getActivity().finish();
                        }
                    });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }
    /**
     * Second step after validateOrder: fetches the user's orders and either blocks with the dialog
     * or enables the subscribe button.
     */
    public void CommerceOrder() {
        Log.d("TAGFXCOMER","CommerceOrder");
        FXServiceManager fxRestServiceAdpater = new FXServiceManager();
        fxRestServiceAdpater.setupRestClient(getContext());

        NetworkConnection networkConnection = new NetworkConnection(FXCoreApplication.getInstance());
        if (networkConnection.isNetworkOnline()){
            fxRestServiceAdpater.getCOMMERCE().getOrder().enqueue(new FXNuncheeServicesCallback<FXDataObject<FXCommercePlan>>() {
                @Override
                public void onSuccess(Call<FXResponse<FXDataObject<FXCommercePlan>>> call, FXResponse<FXDataObject<FXCommercePlan>> response) {

                    // Example: with orders expiring yesterday and tomorrow, the first fails
                    // isAfter and the second passes. The loop then breaks with mostrarplanes
                    // false, and the dialog is shown. An empty list, or one with only past dates,
                    // keeps mostrarplanes true and enables the button.
                    boolean mostrarplanes=true;
                    List<FXCommercePlan> ordenActiva = response.getData().getItemsList();
                    // An order whose expiry date is still in the future means the plan is active
                    for(FXCommercePlan lst: ordenActiva) {
                        DateTime expira_fecha = DateTime.parse(lst.getExpire());
                        if (expira_fecha.isAfter(DateTime.now())){
                            mostrarplanes=false;
                            Log.d("TAGFXCOMER","Esta activo ");
                            break;
                        }
                    }
                    TransitionsIntents.stopLoading();
                    if(!mostrarplanes){
                        alreadyActivePlan(FXCoreApplication.getInstance().getString(R.string.title_dialog));
                    }else{
                        btnSuscribe.setClickable(true);
                    }
                }

                @Override
                public void onError(Call<FXResponse<FXDataObject<FXCommercePlan>>> call, FXError error) {
                    // Service errors show a generic error dialog built from the application
                    // instance, and the button stays unclickable.
                    TransitionsIntents.stopLoading();
                    Utilities.createSimpleErrorDialog(FXCoreApplication.getInstance(), error);

                }

                @Override
                public void onFailure(Call<FXResponse<FXDataObject<FXCommercePlan>>> call, Throwable t) {
                    // On a transport failure only the indicator stops; no dialog appears and the
                    // button stays unclickable.
                    Log.d(TAG, "onFailure: failure"+t.getMessage());
                    TransitionsIntents.stopLoading();
                }
            });
        }else{
            // The indicator validateOrder started stops here too, as on a failed request.
            TransitionsIntents.stopLoading();
        }
    }

    /**
     * Reports a result to the host. It clears hasToSendCancel and sends an ON_ACTIVITY_RESULT
     * broadcast with result code 1, request code 9001 and the activity class hash code. It then
     * reports the scene closed and finishes the activity. The passed model is changed in place.
     */
    public void setBroadcastData(FXActivityResultModel actRes) {
        hasToSendCancel = false;

        actRes.setResultCode(1);
        actRes.setRequestCode(9001);
        Intent intent = new Intent("ON_ACTIVITY_RESULT");
        intent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", actRes);
        intent.putExtra("hashCode", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        TransitionsIntents.notifySceneClosed();
        getActivity().finish();
    }

    @Override
    public void onPause() {
        Log.e("FirstFragment", "onPause: ");
        super.onPause();
    }
}

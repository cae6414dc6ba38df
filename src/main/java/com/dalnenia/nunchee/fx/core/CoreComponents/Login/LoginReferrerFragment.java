/*
 * Shows a login screen whose anonymous login button can log in with install referrer parameters.
 * On view creation it opens an InstallReferrerClient connection; a setup result of OK is what
 * attaches the button's click handler here, and the connection is ended in onDestroyView. The
 * handler reads the referrer string kept by FXCoreApplication, keeps the pieces whose key is a
 * configured login referrer name, and passes them to referrerLogin, or does a plain anonymous
 * login when there is no referrer string.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginIndications.LoginIndications;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;

import java.util.HashMap;

public class LoginReferrerFragment extends LoginFirstFragment implements InstallReferrerStateListener {
    public static String TAG = "LoginReferrerFragment";

    /**
     * Created anew for each view in onCreateView and ended in onDestroyView; null until the first
     * onCreateView.
     */
    private InstallReferrerClient mReferrerClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mReferrerClient = InstallReferrerClient.newBuilder(getContext()).build();

        // startConnection returns at once; the outcome arrives later on this fragment through
        // onInstallReferrerSetupFinished.
        mReferrerClient.startConnection(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mReferrerClient != null) {
            mReferrerClient.endConnection();
        }
        super.onDestroyView();
    }

    @Override
    public void setListeners() {
        // setOnClickListener replaces any handler the button already had, so this one takes over
        // the anonymous login button once it runs.
        loginAnonymousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DeviceModel deviceModel = new DeviceModel(getActivity());
                final AppModel appModel = new AppModel(getActivity());
                final LoginModel loginModel = new LoginModel(new UserPassModel(), deviceModel, appModel);
                String referrerData = FXCoreApplication.getInstance().getInstallReferrer();
                // Only a null or empty referrer reaches the plain anonymous login below; any other
                // string is parsed instead.
                if (referrerData != null && !referrerData.isEmpty()) {
                    HashMap<String,String> referrerParams = new HashMap<String,String>();
                    int counterIndicator = 0;
                    // The regex is a character class, so pieces are cut at each '&', ',' or '?';
                    // with login referrer names {code}, "utm_source=x&code=42" gives {code=42} and
                    // counterIndicator 1. A string of separators only, such as "&&", yields no
                    // pieces, so neither a login nor an event follows.
                    for(int i = 0; i < referrerData.split("[&,?]").length; i++) {
                        String params = referrerData.split("[&,?]")[i];
                        boolean matched = false;
                        for (int j = 0; j< configuration.getLoginReferrer().length; j++) {
                            // The key is the text before the first '=' and must equal a configured
                            // name exactly, case included; a repeated key keeps its last value.
                            if (configuration.getLoginReferrer()[j].contentEquals(params.split("=")[0])) {
                                // A piece with no '=' such as "flag" maps to an empty value; for
                                // "a=b=c" the value is "b", since only the second split part is
                                // kept.
                                referrerParams.put(params.split("=")[0], params.split("=").length > 1 ? params.split("=")[1] : "");
                                matched = true;
                            }
                        }
                        if (!matched) {counterIndicator = counterIndicator +1;};
                    }
                    // One matching key is enough to start the referrer login with the kept pairs,
                    // the raw string and the policy dialog flag; unmatched pieces are then dropped
                    // without an event.
                    if (!referrerParams.isEmpty()) {
                        loginViewModel.referrerLogin(referrerParams, loginModel,referrerData,configuration.isHasToShowPolicyDialog());
                    }
                    else {
                        // With no matching key no login starts; the event joins the device id and
                        // the raw referrer with "__".
                        if (counterIndicator != 0) {
                            FXAnalytics.trackAppEvent("System", "FailedReferrer", deviceModel.getDeviceId() + "__" + referrerData);
                        }
                    }
                }
                else {
                    loginViewModel.login(LoginUseCase.LoginType.Anonymous, loginModel, configuration.isHasToShowPolicyDialog());
                }
            }
        });
    }

    @Override
    public void eventRefreshFragment() {

    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only OK attaches the click handler; the other two codes, and any unlisted code, leave
        // the button as it was.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established
                setListeners();
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // API not available on the current Play Store app
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                // Connection couldn't be established
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    public static LoginReferrerFragment newInstance(LoginIndications configuration, String actorID, String serializedExtras, String intentFilter) {
        LoginReferrerFragment fragment = new LoginReferrerFragment();
        // Any failure, such as the configuration failing to serialize, is printed and the fragment
        // is still returned, with no arguments at all if it happens before setArguments.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            Bundle bundle = new Bundle();
            bundle.putString("configuration",objectMapper.writeValueAsString(configuration));
            bundle.putString("actorID",actorID);
            bundle.putString("serializedExtras",serializedExtras);
            bundle.putString("intentFilter",intentFilter);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }
}

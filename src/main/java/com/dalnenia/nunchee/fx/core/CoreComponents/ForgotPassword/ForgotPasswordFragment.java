/*
 * Sends a password recovery request for the e-mail typed in the form. A click trims the field and,
 * if the result is not empty, wraps the address in a ForgotPasswordModel inside an FXResponse. It
 * posts that through a service instance built without a user token and shows the loading indicator
 * meanwhile. On success the fragment stops the loading, reports the scene closed and finishes the
 * activity. On a server error or a failed call it stops the loading and shows the error while the
 * fragment is attached.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.components.forgot.model.ForgotPasswordModel;
import com.dalnenia.nunchee.fx.core.databinding.ComponentFragmentForgotPasswordBinding;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;

import retrofit2.Call;

/**
 * The legacy password recovery scene ("FXRecoveryPassword"): the user types the e-mail and the
 * server sends the recovery message; on success the scene closes.
 */
public class ForgotPasswordFragment extends NuncheeBaseFragment {

    private ComponentFragmentForgotPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ComponentFragmentForgotPasswordBinding.inflate(inflater, container, false);
        binding.componentForgotPasswordButton.setOnClickListener(view -> sendRecovery());
        return binding.getRoot();
    }

    private void sendRecovery() {
        String email = String.valueOf(binding.componentForgotPasswordEmail.getText()).trim();
        // A blank or whitespace-only address sends nothing and gives no feedback.
        if (email.isEmpty()) return;
        FXResponse<ForgotPasswordModel> body = new FXResponse<>();
        body.setData(new ForgotPasswordModel(new ForgotPasswordModel.UserData(email)));
        // Every callback branch stops the loading that starts here.
        TransitionsIntents.startLoading();
        new FXServiceManager().userNonTokenInstance().postPassword(body).enqueue(new FXNuncheeServicesCallback<Boolean>() {
            @Override
            public void onSuccess(Call<FXResponse<Boolean>> call, FXResponse<Boolean> response) {
                TransitionsIntents.stopLoading();
                TransitionsIntents.notifySceneClosed();
                // The activity may be gone by the time the reply arrives; finishing is then
                // skipped, but the close notice is still sent.
                if (getActivity() != null) getActivity().finish();
            }

            @Override
            public void onError(Call<FXResponse<Boolean>> call, FXError error) {
                TransitionsIntents.stopLoading();
                // isAdded keeps showError from running after the fragment has left its activity.
                if (isAdded()) showError(error);
            }

            @Override
            public void onFailure(Call<FXResponse<Boolean>> call, Throwable t) {
                TransitionsIntents.stopLoading();
                if (isAdded()) showError(t);
            }
        });
    }

    /**
     * Stores the four values as fragment arguments, so they survive recreation; the configuration
     * goes in as a Parcelable and the rest as strings.
     */
    public static ForgotPasswordFragment newInstance(FxBaseModuleConfiguration configuration, String actorID, String serializedExtras, String intentFilter) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("configuration", configuration);
        bundle.putString("actorID", actorID);
        bundle.putString("serializedExtras", serializedExtras);
        bundle.putString("intentFilter", intentFilter);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Second login step. It restores the indications that newInstance serialized to JSON in its
 * arguments, inflates the form, and on each valid tap of the login button builds a standard login
 * request for the inherited loginViewModel. The policy dialog flag from the indications travels
 * with every login call, and forgot password leaves through a local broadcast.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginIndications.LoginIndications;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.databinding.ComponentLoginFragmentSecondBinding;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Second step of the legacy login screen: the user/password form. Forgot password opens the
 * recovery scene.
 */
public class LoginSecondFragment extends LoginFragment {

    /**
     * Defaults stand in when the arguments lack the JSON or it does not parse.
     */
    private LoginIndications configuration = new LoginIndications();
    private ComponentLoginFragmentSecondBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Its returned view is ignored; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null && getArguments().getString("configuration") != null) {
            try {
                // Reverses the writeValueAsString in newInstance; a failure is only printed and
                // the defaults stay.
                configuration = new ObjectMapper().readValue(getArguments().getString("configuration"), LoginIndications.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding = ComponentLoginFragmentSecondBinding.inflate(inflater, container, false);
        binding.componentLoginRegularLoginButton.setOnClickListener(view -> {
            // The user name is trimmed but the password is not, so spaces inside a password are
            // kept; for example "  ana " becomes "ana".
            String user = String.valueOf(binding.componentLoginRegularUserInput.getText()).trim();
            String pass = String.valueOf(binding.componentLoginRegularPassInput.getText());
            // An empty field ends the click with no request and no message; a user name of only
            // spaces counts as empty after the trim.
            if (user.isEmpty() || pass.isEmpty()) return;
            // The device and app models are built from the current activity at the moment of the
            // click.
            LoginModel loginModel = new LoginModel(new UserPassModel(user, pass), new DeviceModel(getActivity()), new AppModel(getActivity()));
            // The dialog flag is false unless the indications set it.
            loginViewModel.login(LoginUseCase.LoginType.Standard, loginModel, configuration.isHasToShowPolicyDialog());
        });
        binding.componentLoginRegularForgotPass.setOnClickListener(view ->
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(TransitionsIntents.GO_TO_PASSWORD_RECOVERY)));
        return binding.getRoot();
    }

    @Override
    public PolicyDialogConfiguration providePolicyDialogModel() {
        return null;
    }

    public static LoginSecondFragment newInstance(LoginIndications configuration) {
        LoginSecondFragment fragment = new LoginSecondFragment();
        Bundle bundle = new Bundle();
        try {
            // If serialization fails, the bundle goes out without the key, and onCreateView falls
            // back to the defaults.
            bundle.putString("configuration", new ObjectMapper().writeValueAsString(configuration));
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}

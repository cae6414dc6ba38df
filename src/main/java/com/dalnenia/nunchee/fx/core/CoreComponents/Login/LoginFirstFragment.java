/*
 * Builds the first login step's view. It reads the login indications from the arguments, inflates
 * the binding and wires the sign-in and register buttons, and leaves the anonymous button to a
 * subclass. Sign in asks the enclosing LoginViewFragment to swap in the user/password form, but
 * only when that fragment is the parent; register goes out as a local broadcast. The binding, root
 * view, anonymous button and indications are protected fields, and they hold values only after
 * onCreateView has run.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginIndications.LoginIndications;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration;
import com.dalnenia.nunchee.fx.core.databinding.ComponentLoginFragmentFirstBinding;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * First step of the legacy login screen: anonymous login, sign in (opens the user/password step
 * in the hosting LoginViewFragment) and register. Subclasses wire the anonymous login in
 * setListeners.
 */
public abstract class LoginFirstFragment extends LoginFragment {

    /**
     * Package-private and not used in this class, so only code in this package, such as a subclass
     * placed here, can reach it.
     */
    @Inject
    ProviderLoginUseCase providerLoginUseCase;

    protected View rootView;
    protected NuncheeButton loginAnonymousButton;
    /**
     * Default indications (an empty referrer list and no policy dialog). They stay in use when the
     * arguments carry no configuration or the JSON fails to parse.
     */
    protected LoginIndications configuration = new LoginIndications();
    protected ComponentLoginFragmentFirstBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called for its side effects only; the view it returns is dropped in favour of the
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState);
        // newInstance passes the indications as JSON; without them the defaults apply.
        if (getArguments() != null && getArguments().getString("configuration") != null) {
            try {
                configuration = new ObjectMapper().readValue(getArguments().getString("configuration"), LoginIndications.class);
            } catch (Exception e) {
                // The exception is only printed, and the default indications from the field
                // initializer remain.
                e.printStackTrace();
            }
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ComponentLoginFragmentFirstBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        loginAnonymousButton = binding.componentLoginAnonymous;
        binding.componentLoginRegularInitSesion.setOnClickListener(view -> {
            // With any other parent, or none, the tap does nothing.
            if (getParentFragment() instanceof LoginViewFragment) {
                ((LoginViewFragment) getParentFragment()).showLoginForm();
            }
        });
        // Sent through LocalBroadcastManager, so it reaches only receivers registered in this
        // app's process for that action.
        binding.componentLoginRegister.setOnClickListener(view ->
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(TransitionsIntents.GO_TO_REGISTER)));
        return rootView;
    }

    /**
     * Not called from this class; the fields a subclass wires here are set only once onCreateView
     * has run.
     */
    public abstract void setListeners();

    /**
     * The legacy indications carry no policy dialog.
     */
    @Override
    public PolicyDialogConfiguration providePolicyDialogModel() {
        return null;
    }
}

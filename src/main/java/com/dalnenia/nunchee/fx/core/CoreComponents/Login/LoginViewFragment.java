/*
 * Hosts the legacy login scene. It turns the parcelable module configuration in its arguments into
 * login indications through a JSON round trip, then applies the background, logo and title and
 * places the first step in the content container. The same indications object is passed to each
 * child step, which reads it back from JSON. Moving from the first step to the form goes through
 * showLoginForm, and the child fragment manager holds the navigation between steps.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginIndications.LoginIndications;
import com.dalnenia.nunchee.fx.core.databinding.FragmentLoginViewBinding;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * The legacy login scene ("Login"): background, logo and title, with the login steps as child
 * fragments: first the actions (install referrer / anonymous login), then the user/password form.
 */
public class LoginViewFragment extends NuncheeFragment {

    /**
     * onCreateView uses this loader for the images, so it has to be injected before the view is
     * created.
     */
    @Inject
    ImageLoader imageLoader;

    private FragmentLoginViewBinding binding;
    /**
     * Defaults apply when the arguments hold no configuration or its base config cannot be mapped.
     */
    private LoginIndications configuration = new LoginIndications();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentLoginViewBinding.inflate(inflater, container, false);
        // Null arguments are treated the same as a missing configuration.
        FxBaseModuleConfiguration baseConfiguration = getArguments() != null ? getArguments().getParcelable("configuration") : null;
        if (baseConfiguration != null && baseConfiguration.getBaseConfig() != null) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Converts the base config, whatever its type, by writing it to JSON and reading
                // that back as LoginIndications. Unknown keys are skipped, and any failure is only
                // printed, so the defaults stay.
                configuration = objectMapper.readValue(objectMapper.writeValueAsString(baseConfiguration.getBaseConfig()), LoginIndications.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each visual item is applied only when present; otherwise the layout's own look remains.
        if (configuration.getBackgroundImage() != null) {
            imageLoader.load(new ImageRequest(Utilities.getImageResource(configuration.getBackgroundImage()), null, null, null, null, false), binding.componentLoginBackgroundImage);
        }
        if (configuration.getLogo() != null) {
            imageLoader.load(new ImageRequest(Utilities.getImageResource(configuration.getLogo()), null, null, null, null, false), binding.componentLoginLogo);
        }
        if (configuration.getTitle() != null) {
            binding.componentLoginTitle.setText(Utilities.getStringFromHash(configuration.getTitle()));
        }
        // Only on first creation. After a restore, the child fragment manager brings back its own
        // fragments, and replacing here would throw away a restored step, such as an open form,
        // for a fresh first step.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            // actorID, serializedExtras and intentFilter come from newInstance and are passed
            // unchanged to LoginReferrerFragment.
            getChildFragmentManager().beginTransaction()
                    .replace(binding.componentLoginContent.getId(), LoginReferrerFragment.newInstance(configuration,
                            arguments.getString("actorID"), arguments.getString("serializedExtras"), arguments.getString("intentFilter")))
                    .commit();
        }
        return binding.getRoot();
    }

    /**
     * Replaces the first step by the user/password form; back returns to the first step.
     */
    public void showLoginForm() {
        // Each call pushes one back stack entry, so after two calls it takes two back presses to
        // reach the first step.
        getChildFragmentManager().beginTransaction()
                .replace(binding.componentLoginContent.getId(), LoginSecondFragment.newInstance(configuration))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Stores the module configuration as a parcelable and the three strings under the keys that
     * onCreateView reads.
     */
    public static LoginViewFragment newInstance(FxBaseModuleConfiguration configuration, String actorID, String serializedExtras, String intentFilter) {
        LoginViewFragment fragment = new LoginViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("configuration", configuration);
        bundle.putString("actorID", actorID);
        bundle.putString("serializedExtras", serializedExtras);
        bundle.putString("intentFilter", intentFilter);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows a paged tutorial whose pages come from a configuration that Jackson converts into
 * TutorialIndications. TutorialPagerAdapter inflates each page from its TutorialPage model. A page
 * change redraws the row of dots so the current page's dot stands out. Only the last page shows
 * its bottom button, which calls finishTutorial. That method broadcasts finishTrigger, or sends
 * the scene-closed notice when no trigger is set, and then finishes the host activity.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.databinding.ComponentTutorialFragmentBinding;
import com.dalnenia.nunchee.fx.core.databinding.ComponentTutorialPageFragmentBinding;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tutorial scene ("TutorialView"): pages of image and texts with a dot per page; the button of
 * the last page closes the scene.
 */
public class TutorialFragment extends NuncheeBaseFragment {

    private ComponentTutorialFragmentBinding binding;
    /**
     * Defaults to no pages, so with a missing or unreadable configuration the pager and the dot
     * row are both empty.
     */
    private TutorialIndications configuration = new TutorialIndications();

    /**
     * Jackson reads this from the "pages" key and ignores any other key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TutorialIndications {
        public List<TutorialPage> pages = new ArrayList<>();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TutorialPage {
        public FXImageModel backgroundImage;
        public HashMap<String, String> topLabel;
        public HashMap<String, String> middleLabel;
        public HashMap<String, String> bottomLabel;
        public HashMap<String, String> buttonText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ComponentTutorialFragmentBinding.inflate(inflater, container, false);
        FxBaseModuleConfiguration baseConfiguration = getArguments() != null ? getArguments().getParcelable("configuration") : null;
        if (baseConfiguration != null && baseConfiguration.getBaseConfig() != null) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Same JSON round trip as elsewhere. On failure the stack trace is printed and the
                // empty default stays.
                configuration = objectMapper.readValue(objectMapper.writeValueAsString(baseConfiguration.getBaseConfig()), TutorialIndications.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.componentTutorialViewpager.setAdapter(new TutorialPagerAdapter());
        binding.componentTutorialViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        // The listener fires only on page changes, so the first page's dots are drawn here; with
        // zero pages nothing is drawn.
        showDots(0);
        return binding.getRoot();
    }

    /**
     * Clears and rebuilds every dot on each call, one bullet per page. The selected dot is fully
     * opaque and the others are at 0.4 alpha. For example, with three pages and position 1 the
     * alphas are 0.4, 1 and 0.4.
     */
    private void showDots(int selected) {
        binding.componentTutorialDots.removeAllViews();
        for (int i = 0; i < configuration.pages.size(); i++) {
            TextView dot = new TextView(getContext());
            dot.setText("\u2022");
            dot.setTextSize(24);
            dot.setAlpha(i == selected ? 1f : 0.4f);
            binding.componentTutorialDots.addView(dot);
        }
    }

    private void finishTutorial() {
        // Reads finishTrigger from the arguments at click time rather than keeping it in a field.
        String finishTrigger = getArguments() != null ? getArguments().getString("finishTrigger") : null;
        if (finishTrigger != null) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(finishTrigger));
        } else {
            TransitionsIntents.notifySceneClosed();
        }
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Hides the label when its map is null and shows it otherwise, so a page can leave out any of
     * its three labels.
     */
    private static void setLabel(TextView label, HashMap<String, String> text) {
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (text != null) label.setText(Utilities.getStringFromHash(text));
    }

    private class TutorialPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return configuration.pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key object, so an identity
            // comparison matches a view to its page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ComponentTutorialPageFragmentBinding page = ComponentTutorialPageFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            TutorialPage model = configuration.pages.get(position);
            if (model.backgroundImage != null) Utilities.loadImage(page.componentTutorialPageBackgroundImage, model.backgroundImage);
            setLabel(page.componentTutorialPageTopLabel, model.topLabel);
            setLabel(page.componentTutorialPageMiddleLabel, model.middleLabel);
            setLabel(page.componentTutorialPageBottomLabel, model.bottomLabel);
            // The top and middle buttons are always hidden; only the bottom button is used.
            page.componentTutorialPageTopButton.setVisibility(View.GONE);
            page.componentTutorialPageMiddleButton.setVisibility(View.GONE);
            // Only the last position shows the bottom button. For example, with four pages only
            // position 3 shows it, although every page gets the click listener.
            boolean last = position == getCount() - 1;
            page.componentTutorialPageBottomButton.setVisibility(last ? View.VISIBLE : View.GONE);
            if (model.buttonText != null) page.componentTutorialPageBottomButton.setText(Utilities.getStringFromHash(model.buttonText));
            page.componentTutorialPageBottomButton.setOnClickListener(view -> finishTutorial());
            // The page must be added to the container here; destroyItem removes this same root
            // view.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Only "configuration" and "finishTrigger" are read back by this fragment's own code.
     */
    public static TutorialFragment newInstance(String serializedExtras, String actorId, FxBaseModuleConfiguration configuration, String intentFilter, String finishTrigger) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("configuration", configuration);
        bundle.putString("actorID", actorId);
        bundle.putString("serializedExtras", serializedExtras);
        bundle.putString("intentFilter", intentFilter);
        bundle.putString("finishTrigger", finishTrigger);
        fragment.setArguments(bundle);
        return fragment;
    }
}

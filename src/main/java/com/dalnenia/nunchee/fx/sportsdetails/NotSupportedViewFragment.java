/*
 * Fragment that only inflates the not-supported layout and adds no behaviour of its own. Obtain it
 * through newInstance().
 */
package com.dalnenia.nunchee.fx.sportsdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NotSupportedViewFragment extends Fragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false, so the container only supplies layout params. The fragment system
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_not_supported_view, container, false);

        return rootView;
    }

    /**
     * Takes no arguments and sets no Bundle, so every instance is identical.
     */
    public static NotSupportedViewFragment newInstance() {
        NotSupportedViewFragment notSupportedViewFragment = new NotSupportedViewFragment();

        return notSupportedViewFragment;
    }
}

/*
 * Displays an error message chosen by an integer error type, built on the androidx Fragment class.
 * newInstance stores the type and an FXError as arguments. When the view is created, the values
 * come from the saved state if it exists and from those arguments otherwise. setErrorData then
 * maps the type to a string resource on the text view, and onSaveInstanceState writes both values
 * back under the same keys so a recreated fragment shows the same message.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;

/**
 * <p>
 * This fragment represent base error SupportFragment.
 * you can pass Error Data by using newInstance method
 */
public class FXErrorSupportFragment extends Fragment {

    private static final String TAG = "FootballDetailFragment";

    public static final int NO_INTERNET_CONNECTION = 0;
    public static final int ERROR = 1;
    public static final int FAIL = 2;
    private View rootView;
    /**
     * Defaults to NO_INTERNET_CONNECTION, which is what shows when no arguments were supplied.
     */
    private int errorType = NO_INTERNET_CONNECTION;
    private FXTextView text;
    private ImageView image;
    FXError error = new FXError();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_error, container, false);
        text = (FXTextView) rootView.findViewById(R.id.fragment_error_text);
        image = (ImageView) rootView.findViewById(R.id.fragment_error_image);

        // Restored state takes precedence over the arguments. A missing "errorType" key reads as
        // 0, which is NO_INTERNET_CONNECTION.
        if (savedInstanceState != null) {
            restoreInstance(savedInstanceState);
            setErrorData();
        } else {
            Bundle extras = getArguments();
            if (extras != null) {
                errorType = extras.getInt("errorType", 0);
                error = extras.getParcelable("error");

            }
            setErrorData();
        }

        return rootView;
    }

    /**
     * getActivity must return an attached activity, and text must already be found by
     * onCreateView. An unknown type matches no case and changes nothing.
     */
    public void setErrorData() {

        Resources resources = getActivity().getResources();
        switch (errorType) {
            case ERROR: {
                text.setText(resources.getString(R.string.error_empty_state));

                break;
            }
            case FAIL: {

                text.setText(resources.getString(R.string.dialog_failure_message));

                break;
            }
            case NO_INTERNET_CONNECTION: {
                text.setText(resources.getString(R.string.no_internet_access));
                break;
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("errorType", errorType);
        outState.putParcelable("error", error);


    }

    private void restoreInstance(Bundle savedInstanceState) {
        errorType = savedInstanceState.getInt("errorType");
        error = savedInstanceState.getParcelable("error");
    }

    /**
     * These keys are the same ones that onCreateView and restoreInstance read back, so any rename
     * must change all three places.
     */
    public static FXErrorSupportFragment newInstance(int errorType, FXError error) {

        FXErrorSupportFragment fragment = new FXErrorSupportFragment();
        Bundle args = new Bundle();
        args.putInt("errorType", errorType);
        args.putParcelable("error", error);
        fragment.setArguments(args);

        return fragment;
    }


}

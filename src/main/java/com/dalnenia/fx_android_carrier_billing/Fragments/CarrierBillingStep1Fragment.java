/*
 * Collects a phone number and country as the first step and hands the formatted number to the
 * parent fragment. The parcelable configuration is read in onCreate and applied to the widgets in
 * onCreateView. Whenever a country is read or selected, setInputValidations swaps in that
 * country's pattern, hint and instruction text. validateData checks the typed number against the
 * current pattern and calls the parent listener only when it passes. onAttach requires the parent
 * fragment to implement CarrierBillingStep1Interface.
 */
package com.dalnenia.fx_android_carrier_billing.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;
import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingCountryConfiguration;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingStep1Presenter;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep1View;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * CarrierBillingStep1Fragment.
 */

public class CarrierBillingStep1Fragment extends NuncheeBaseFragment implements View.OnClickListener, CountryCodePicker.OnCountryChangeListener, ICarrierBillingStep1View {

    private final String TAG = CarrierBillingStep1Fragment.class.getSimpleName();
    private CarrierBillingStep1Presenter mPresenter;
    private FrameLayout framelayout_main_container;
    private ImageView image_view_header;
    private CountryCodePicker code_picker;
    private TextView text_view_description;
    private NuncheeButton card_view_button;
    private ProgressDialog progress;
    private CarrierBillingStep1Interface mParentListener;
    private EditText edit_text_carrier_number;
    /**
     * Current validation pattern, kept at this default until a country entry replaces it. Because
     * it is used with String.matches, it must match the whole trimmed number, not just a part of
     * it.
     */
    private String mRegax = "[0-9]$";
    private String mInputHint = "XXXXXXXX";
    /**
     * Raw map from upper-case ISO name code to CarrierBillingCountryConfiguration, taken from the
     * configuration. While it is null, setInputValidations leaves the pattern and hint unchanged.
     */
    private HashMap countries;
    private CarrierBillingConfiguration configuration;
    private String mAboutInstructions = "";

    public static CarrierBillingStep1Fragment newInstance(CarrierBillingConfiguration configuration) {
        CarrierBillingStep1Fragment fragment = new CarrierBillingStep1Fragment();
        Bundle args = new Bundle();
        args.putParcelable("data", configuration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            configuration = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_carrier_billing_step1, container, false);

        // A new presenter is built and attached on each view creation.
        mPresenter = new CarrierBillingStep1Presenter(getActivity());
        mPresenter.attachView(this);
        setProgressDialog();

        framelayout_main_container = (FrameLayout) rootView.findViewById(R.id.framelayout_main_container);
        edit_text_carrier_number = (EditText) rootView.findViewById(R.id.edit_text_carrier_number);
        code_picker = (CountryCodePicker) rootView.findViewById(R.id.code_picker);
        code_picker.setOnCountryChangeListener(this);
        text_view_description = (TextView) rootView.findViewById(R.id.text_view_description);
        card_view_button = (NuncheeButton) rootView.findViewById(R.id.card_view_button);
        card_view_button.setOnClickListener(this);
        image_view_header = (ImageView) rootView.findViewById(R.id.image_view_header);
        image_view_header.setBackgroundColor(NuncheeThemes.getColor(20001));

        NuncheeThemes.applyStyle(text_view_description, framelayout_main_container, "FONT_REGULAR", "H4");
        // Forces black text after applyStyle, so it overrides any colour the style set.
        text_view_description.setTextColor(Color.parseColor("#000000"));

        /**
         * Set texts and colors in the view
         */
        setDataConfigurationInView();


        return rootView;
    }


    private void setDataConfigurationInView() {
        if (configuration != null) {
            if (configuration.getTextAboutStep1() != null) {
                text_view_description.setText(Utilities.getStringFromHash(configuration.getTextAboutStep1()));
                text_view_description.setTextColor(Color.parseColor("#000000"));
            }
            if (configuration.getButtonTextNext() != null) {
                card_view_button.setText(Utilities.getStringFromHash(configuration.getButtonTextNext()));
            }
            if (configuration.getCountriesAvaliables() != null) {
                // Countries are a comma-separated list of ISO name codes. Example "CO,PE": if the
                // picker's default code is not in the list, time-zone detection is turned off and
                // "CO" becomes both the default and the selected country. The check is exact and
                // case-sensitive, with no trimming around commas.
                String[] split = configuration.getCountriesAvaliables().split(",");
                List<String> strings = Arrays.asList(split);
                boolean contains = strings.contains(code_picker.getDefaultCountryNameCode());
                if (!contains) {
                    code_picker.enableSetCountryByTimeZone(false);
                    code_picker.setDefaultCountryUsingNameCode(split[0]);
                    code_picker.setCountryForNameCode(split[0]);
                } else {
                    code_picker.enableSetCountryByTimeZone(true);
                }
                // Only an explicit false narrows the picker to the listed countries; null or true
                // keeps the full list.
                if (configuration.getShowAllCountries() != null && !configuration.getShowAllCountries()) {
                    code_picker.setCustomMasterCountries(configuration.getCountriesAvaliables());
                }
            }
            // A missing or invalid colour string falls back to theme colour 20001.
            if (configuration.getEditTextColor() != null && Utilities.isColorStringValid(configuration.getEditTextColor())) {
                edit_text_carrier_number.getBackground().setColorFilter(Color.parseColor(configuration.getEditTextColor()), PorterDuff.Mode.SRC_ATOP);
            } else {
                edit_text_carrier_number.getBackground().setColorFilter(Utilities.getColor(20001), PorterDuff.Mode.SRC_ATOP);
            }

            if (configuration != null && configuration.getCountries() != null) {
                countries = configuration.getCountries();
            }
            // This runs after countries is set, so the initially selected country already gets its
            // own pattern and hint.
            setInputValidations(code_picker.getSelectedCountryNameCode().toUpperCase());
            edit_text_carrier_number.setHint(mInputHint);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_view_button) {
            validateData();
        }
    }


    /**
     * Validate the data of the phone number entered by the user together
     * with the selected country
     */
    public void validateData() {
        String countryCode = code_picker.getSelectedCountryNameCode();
        // The rules are reapplied from the current selection before checking, so the pattern
        // always matches the country shown in the picker.
        setInputValidations(countryCode.toUpperCase());
        String phone = edit_text_carrier_number.getText().toString().trim();
        // Emptiness is checked before the pattern. Each error uses the configured text when there
        // is one, and fixed text otherwise.
        if (phone.equalsIgnoreCase("")) {
            if (configuration != null && configuration.getMessagePhoneRequired() != null) {
                edit_text_carrier_number.setError(Utilities.getStringFromHash(configuration.getMessagePhoneRequired()));
            } else {
                edit_text_carrier_number.setError("Error");
            }
        } else if (!phone.matches(mRegax)) {
            if (configuration != null && configuration.getMessagePhoneValidaton() != null) {
                edit_text_carrier_number.setError(Utilities.getStringFromHash(configuration.getMessagePhoneValidaton()));
            } else {
                edit_text_carrier_number.setError("No Match");
            }
        } else {
            // The dialling code and the digits are combined through the phone_number_mask string
            // resource, whose layout decides the final form sent to the parent.
            String mask = String.format(getResources().getString(R.string.phone_number_mask),
                    code_picker.getSelectedCountryCode(),
                    phone);
            mParentListener.setDataForNumberPhone(mask);
        }
    }

    /**
     * This event is triggered when the country is changed in the CountryCodePicker
     *
     * @param selectedCountry the newly selected country
     */
    @Override
    public void onCountrySelected(Country selectedCountry) {
        Log.e(TAG, "onCountrySelected: : " + selectedCountry);
        // The ISO code is upper-cased to match the map keys. The old error is cleared and the hint
        // refreshed for the new country.
        String iso = String.valueOf(selectedCountry.getIso());
        setInputValidations(iso.toUpperCase());
        edit_text_carrier_number.setError(null);
        edit_text_carrier_number.setHint(mInputHint);
    }


    /**
     * Set the validation rules for the
     * phone number entered by the user together with
     * the country changes selected
     * @param iso upper-case ISO code of the selected country
     */
    private void setInputValidations(String iso) {
        // Nothing changes while the configuration or the map is null. A key with a null value
        // restores the defaults and the step-1 text. A missing key restores only the defaults and
        // leaves the description as it was.
        if (configuration != null && countries != null) {
            if (countries.containsKey(iso)) {
                // This local variable shadows the field, which is why the else branch reaches the
                // step-wide configuration through this.configuration.
                CarrierBillingCountryConfiguration configuration = (CarrierBillingCountryConfiguration) countries.get(iso);
                if (configuration != null) {
                    mRegax = configuration.getRegex();
                    mInputHint = configuration.getPlaceholder();
                    text_view_description.setText(Utilities.getStringFromHash(configuration.getAboutInstructions()));
                } else {
                    mRegax = "[0-9]$";
                    mInputHint = "XXXXXXXX";
                    if (this.configuration.getTextAboutStep1() != null) {
                        text_view_description.setText(Utilities.getStringFromHash(this.configuration.getTextAboutStep1()));
                    }
                }
            } else {
                mRegax = "[0-9]$";
                mInputHint = "XXXXXXXX";
            }
        }
    }


    /**************************************************************
     *  Fragment callbacks setup and detached
     **************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time unless the fragment is hosted as a child of a listener;
        // CarrierBillingFragment implements this interface.
        if (!(getParentFragment() instanceof CarrierBillingStep1Interface)) {
            throw new RuntimeException(getParentFragment().toString()
                    + "must implement " + CarrierBillingStep1Interface.class.getSimpleName());
        }
        mParentListener = (CarrierBillingStep1Interface) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so validateData relies on being called only while attached.
        mParentListener = null;
    }


    @Override
    public void eventRefreshFragment() {

    }



    /**************************************************************
     *  Callback Interface fragment communication
     **************************************************************/

    /**
     * Interface to communicate events to the parent fragment
     */
    public interface CarrierBillingStep1Interface {
        /**
         * Receives the number already formatted through phone_number_mask with the dialling code.
         */
        void  setDataForNumberPhone(String data);
    }

}

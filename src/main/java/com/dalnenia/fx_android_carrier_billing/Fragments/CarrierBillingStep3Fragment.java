/*
 * Third screen of a carrier billing flow: collects the SMS code the user types and passes it to
 * the parent fragment once it is non-empty and all digits. onCreateView builds the views, attaches
 * itself to a presenter and applies the configuration read from the "data" argument in onCreate. A
 * button click runs the validation in getSMSCode. The parent fragment must implement
 * OnCarrierBillingStep3Listener, which onAttach checks, and it receives the code through
 * sendCodeSMSConfirmation.
 */
package com.dalnenia.fx_android_carrier_billing.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingStep3Presenter;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep3View;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public class CarrierBillingStep3Fragment extends NuncheeBaseFragment
        implements ICarrierBillingStep3View,View.OnClickListener {
    private OnCarrierBillingStep3Listener mListener;
    private CarrierBillingStep3Presenter mPresenter;
    private CarrierBillingConfiguration configuration;

    //DATA VIEWS
    private NuncheeButton card_view_button_action;
    private EditText edit_text_sms_number;
    private ImageView image_view_header;
    private TextView text_view_about;


    /**
     * Stores the configuration under "data", the key onCreate reads it back from.
     */
    public static CarrierBillingStep3Fragment newInstance(CarrierBillingConfiguration configuration) {
        CarrierBillingStep3Fragment fragment = new CarrierBillingStep3Fragment();
        Bundle args = new Bundle();
        args.putParcelable("data",configuration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, configuration stays null and none of the styling in
        // setDataConfigurationInView is applied.
        if (getArguments() != null)
            configuration = getArguments().getParcelable("data");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_carrier_billing_step3, container,false);
        mPresenter = new CarrierBillingStep3Presenter(getActivity());
        mPresenter.attachView(this);
        edit_text_sms_number = (EditText)view.findViewById(R.id.edit_text_sms_number);
        text_view_about = (TextView)view.findViewById(R.id.text_view_about);
        card_view_button_action = (NuncheeButton)view.findViewById(R.id.card_view_button_action);
        card_view_button_action.setOnClickListener(this);
        image_view_header = (ImageView)view.findViewById(R.id.image_view_header);
        image_view_header.setBackgroundColor(NuncheeThemes.getColor(20001));
        setDataConfigurationInView();
        return view;
    }

    /**
     * Texts are set only when configured. The about text color and the input's background tint
     * each use the configured color string only if it passes isColorStringValid, and a color from
     * Utilities.getColor otherwise, so Color.parseColor never sees an unchecked string.
     */
    private void setDataConfigurationInView(){

        if(configuration != null){

            if( configuration.getButtonTextNext() != null){
                card_view_button_action.setText(
                        Utilities.getStringFromHash(configuration.getButtonTextNext()));
            }

            if(configuration.getTextColorAboutStep3() != null &&
                    Utilities.isColorStringValid(configuration.getTextColorAboutStep3())){

                    text_view_about.setTextColor(Color.parseColor(configuration.getTextColorAboutStep3()));

            }else{
                text_view_about.setTextColor(Utilities.getColor(20004));
            }

            if(configuration.getTextAboutStep3() != null){

                text_view_about.setText(Utilities.getStringFromHash(configuration.getTextAboutStep3()));
            }

            if(configuration.getEditTextColor() != null && Utilities.isColorStringValid(configuration.getEditTextColor())){
                // SRC_ATOP paints the color only over the background drawable's own pixels, so its
                // shape is kept and only its color changes.
                edit_text_sms_number.getBackground().setColorFilter(Color.parseColor(configuration.getEditTextColor())
                        , PorterDuff.Mode.SRC_ATOP);
            }else{
                edit_text_sms_number.getBackground().setColorFilter(Utilities.getColor(20001)
                        , PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the parent fragment implements
        // OnCarrierBillingStep3Listener, so getSMSCode can call mListener while the fragment is
        // attached.
        if (!(getParentFragment() instanceof OnCarrierBillingStep3Listener)) {
            throw new RuntimeException(
                    getParentFragment().toString() + "must implement CarrierBillingStep1Interface");
        }
        mListener = (OnCarrierBillingStep3Listener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void eventRefreshFragment() {
    }


    @Override
    public void onClick(View view) {

        getSMSCode();

    }

    private void getSMSCode(){


        // Surrounding spaces are trimmed first, so " 1234 " is sent as "1234" and an input of only
        // spaces counts as empty.
        String aux_edit_text_sms_number = edit_text_sms_number.getText().toString().trim();

        if (aux_edit_text_sms_number.equalsIgnoreCase("")) {

            edit_text_sms_number.setError("Campo requerido");
            return;
        }if (! aux_edit_text_sms_number.matches("^[0-9]*$")) {

            // matches needs the whole string to be digits. Empty input was rejected above, so a
            // passing code has at least one digit; for example, "12a4" is rejected here.
            edit_text_sms_number.setError("Campos tienen que ser de tipo numericos");
            return;
        }

        // Only a code that passed both checks reaches the parent. A failed check shows its message
        // on the field and returns without calling the listener.
        mListener.sendCodeSMSConfirmation(aux_edit_text_sms_number);

    }
    /**
     * Must be implemented by the parent fragment to receive the SMS code
     * entered in this fragment.
     */
    public interface OnCarrierBillingStep3Listener {
        void sendCodeSMSConfirmation(String aux_edit_text_sms_number);
    }

}

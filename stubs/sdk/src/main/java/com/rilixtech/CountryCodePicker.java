// Stand-in for CountryCodePicker (the library is not served here): shows the selected country's "ISO +code" and
// lets the user pick another from the master list in a dialog.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country as upper-case ISO plus phone code, e.g. "CL +56", and opens a plain
 * item dialog on click; the listener hears only selections made through the dialog,
 * setCountryForNameCode or a master-list change, never the one the constructor makes.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * A fixed list of 23 countries, where the library carries the full country list; a code
     * outside it is not found, so setCountryForNameCode falls back to the default and
     * setCustomMasterCountries drops it.
     */
    private static final List<Country> ALL = Arrays.asList(
            new Country("ar", "54", "Argentina"), new Country("bo", "591", "Bolivia"),
            new Country("br", "55", "Brasil"), new Country("ca", "1", "Canada"),
            new Country("cl", "56", "Chile"), new Country("co", "57", "Colombia"),
            new Country("cr", "506", "Costa Rica"), new Country("cu", "53", "Cuba"),
            new Country("do", "1", "República Dominicana"), new Country("ec", "593", "Ecuador"),
            new Country("es", "34", "España"), new Country("gt", "502", "Guatemala"),
            new Country("hn", "504", "Honduras"), new Country("mx", "52", "México"),
            new Country("ni", "505", "Nicaragua"), new Country("pa", "507", "Panamá"),
            new Country("pe", "51", "Perú"), new Country("pr", "1", "Puerto Rico"),
            new Country("py", "595", "Paraguay"), new Country("sv", "503", "El Salvador"),
            new Country("us", "1", "United States"), new Country("uy", "598", "Uruguay"),
            new Country("ve", "58", "Venezuela"));

    private List<Country> master = ALL;
    private String defaultNameCode;
    private Country selected;
    private boolean setCountryByTimeZone = true;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Country local = find(ALL, Locale.getDefault().getCountry());
        if (local == null) local = find(ALL, "US");
        defaultNameCode = local.getIso().toUpperCase(Locale.ROOT);
        select(local, false);
        setOnClickListener(v -> showPicker());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public String getDefaultCountryNameCode() {
        return defaultNameCode;
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country c = find(ALL, nameCode);
        if (c != null) defaultNameCode = c.getIso().toUpperCase(Locale.ROOT);
    }

    /** Kept as a flag: this stand-in has no time zone table and keeps the selected country. */
    public void enableSetCountryByTimeZone(boolean enable) {
        setCountryByTimeZone = enable;
    }

    public void setCountryForNameCode(String nameCode) {
        Country c = find(master, nameCode);
        if (c == null) c = find(ALL, defaultNameCode);
        if (c != null) select(c, true);
    }

    /** A comma-separated list of ISO codes that limits the countries shown. */
    public void setCustomMasterCountries(String customMasterCountries) {
        List<Country> list = new ArrayList<>();
        if (customMasterCountries != null) {
            for (String code : customMasterCountries.split(",")) {
                Country c = find(ALL, code.trim());
                if (c != null && !list.contains(c)) list.add(c);
            }
        }
        master = list.isEmpty() ? ALL : list;
        if (!master.contains(selected)) select(master.get(0), true);
    }

    /** Upper-case ISO code of the selected country. */
    public String getSelectedCountryNameCode() {
        return selected.getIso().toUpperCase(Locale.ROOT);
    }

    /** Phone code of the selected country, without "+". */
    public String getSelectedCountryCode() {
        return selected.getPhoneCode();
    }

    private void showPicker() {
        CharSequence[] names = new CharSequence[master.size()];
        for (int i = 0; i < names.length; i++) names[i] = master.get(i).toString();
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> select(master.get(which), true))
                .show();
    }

    private void select(Country country, boolean notify) {
        selected = country;
        setText(country.getIso().toUpperCase(Locale.ROOT) + " +" + country.getPhoneCode());
        if (notify && listener != null) listener.onCountrySelected(country);
    }

    private static Country find(List<Country> list, String nameCode) {
        if (nameCode == null) return null;
        for (Country c : list) {
            if (c.getIso().equalsIgnoreCase(nameCode.trim())) return c;
        }
        return null;
    }
}

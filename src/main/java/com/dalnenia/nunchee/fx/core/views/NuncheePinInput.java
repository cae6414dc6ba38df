/*
 * Sets up a masked numeric field in every constructor through init. It caps the length at
 * PIN_LENGTH and sends two triggers to notifyDone: the text reaching that length, and the
 * keyboard's done action. Listeners added with addOnDoneListener receive the current text each
 * time either trigger fires.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Numeric field for a PIN code. Its listeners get the PIN once all its digits are typed, or when
 * the keyboard's done action is pressed.
 */
public class NuncheePinInput extends AppCompatEditText {

    public static final int PIN_LENGTH = 4;

    public interface DoneListener {
        void onDone(String pin);
    }

    private final List<DoneListener> doneListeners = new ArrayList<>();

    public NuncheePinInput(Context context) {
        super(context);
        init();
    }

    public NuncheePinInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NuncheePinInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The cap means afterTextChanged never sees more than 4 characters. Any edit that leaves
        // exactly 4 digits notifies again, including setText or replacing one digit in place.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener((view, actionId, event) -> {
            // Other actions return false, so the framework's default handling still runs. Pressing
            // done with fewer digits passes the shorter text, which may be empty.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            notifyDone();
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH) notifyDone();
            }
        });
    }

    public void addOnDoneListener(DoneListener listener) {
        doneListeners.add(listener);
    }

    /**
     * Tints the field's underline and cursor handles with the given colour.
     */
    public void setColor(NuncheeHexColor color) {
        // Only the background tint list is set, using one colour for every view state.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color.getColorInt()));
    }

    private void notifyDone() {
        String pin = getText() == null ? "" : getText().toString();
        // Iterates over a copy, so a listener can add listeners inside onDone without a
        // ConcurrentModificationException. Listeners are called in the order they were added.
        for (DoneListener listener : new ArrayList<>(doneListeners)) {
            listener.onDone(pin);
        }
    }
}

package com.dalnenia.nunchee.android.liga1play;

/**
 * Class just to force Databinding to generate classes.
 */
public class DataBindingTriggerClass {
    /**
     * Has no state or behavior; only the presence of the class matters.
     */
    public DataBindingTriggerClass() {
    }
}

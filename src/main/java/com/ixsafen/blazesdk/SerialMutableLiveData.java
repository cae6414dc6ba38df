/*
 * MutableLiveData that delivers posted values in order instead of letting later posts replace
 * pending ones: postValue queues each value and forwards only when the queue was empty, and
 * setValue delivers, drops the head and posts the next.
 */
package com.ixsafen.blazesdk;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;

/**
 * A [MutableLiveData] that queues posted values and delivers them one after another.
 */
public final class SerialMutableLiveData extends MutableLiveData {

    /**
     * Values posted but not yet delivered, head first; it is also the lock both methods share.
     */
    public final LinkedList pendingValues;

    @Override
    public void postValue(Object value) {
        LinkedList lock = this.pendingValues;
        synchronized (lock) {
            this.pendingValues.add(value);
            // Example: posting A then B gives [A, B] with only A posted; setValue(A) then removes
            // A and posts B.
            if (this.pendingValues.size() == 1) {
                super.postValue(value);
            }
        }
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        LinkedList lock = this.pendingValues;
        synchronized (lock) {
            this.pendingValues.pollFirst();
            Object nextValue = this.pendingValues.peekFirst();
            if (!this.pendingValues.isEmpty()) {
                super.postValue(nextValue);
            }
        }
    }

    public SerialMutableLiveData() {
        this.pendingValues = new LinkedList();
    }
}

/*
 * Data-binding observable that holds one balance fraction, starting at 0.5.
 */
package com.dorratec.dj.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SysSetting extends BaseObservable {
    private float balancePercent = 0.5f;

    @Bindable
    public float getBalancePercent() {
        return balancePercent;
    }

    /**
     * Clamps to 0.01..0.99 before storing: 1.5 becomes 0.99 and -0.2 becomes 0.01.
     */
    public void setBalancePercent(float balancePercent) {
        if (balancePercent > 0.99f) {
            balancePercent = 0.99f;
        } else if (balancePercent < 0.01f) {
            balancePercent = 0.01f;
        }
        this.balancePercent = balancePercent;
        // Notifies bound views on every call, even when the clamped value equals the old one.
        notifyPropertyChanged(4);
    }
}

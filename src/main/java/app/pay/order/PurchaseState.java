package app.pay.order;

import androidx.annotation.Nullable;

import app.pay.api.IPurchaseState;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

public class PurchaseState implements IPurchaseState {

    private String purchaseId;

    private boolean successful;

    private ValueException.Callback<PurchaseResult> callback;

    public PurchaseState(String purchaseId, boolean successful, ValueException.Callback<PurchaseResult> callback) {
        this.purchaseId = purchaseId;
        this.successful = successful;
        this.callback = callback;
    }

    @Nullable
    @Override
    public ValueException.Callback<PurchaseResult> getCallback() {
        return callback;
    }

    @Override
    public String getPurchaseId() {
        return purchaseId;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}

/*
 * Carries a purchase outcome as a PurchaseResponse. The constructor's id comes back as the
 * payload, and the success flag and ValueException.Value<PurchaseResult> are returned as given.
 * All three fields are set only in the constructor, and isCancelled returns false for every
 * instance.
 */
package app.pay.order;

import androidx.annotation.Nullable;

import pay.api.PurchaseResponse;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

public class PurchaseState implements PurchaseResponse {

    private String purchaseId;

    private boolean successful;

    private ValueException.Value<PurchaseResult> callback;

    public PurchaseState(String purchaseId, boolean successful, ValueException.Value<PurchaseResult> callback) {
        this.purchaseId = purchaseId;
        this.successful = successful;
        this.callback = callback;
    }

    @Nullable
    @Override
    public ValueException.Value<PurchaseResult> getValue() {
        return callback;
    }

    @Override
    public String getPayload() {
        return purchaseId;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}

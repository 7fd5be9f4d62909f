/*
 * Function that applies a payment's details to one held SKU price object through
 * PrimeWebFragment.applySkuPrice. It then hands back that same object rather than a new one, so
 * every apply call updates and returns the instance given to the constructor.
 */
package app.vip.prime;

import pay.api.PayDetails;

import com.dorratec.dj.me.account.vip.PrimeWebFragment;
import com.dorratec.dj.me.account.vip.model.PrimeSkuPriceInfo;

import java.util.function.Function;

/* compiled from: lambda */
public final class PriceApplier implements Function<PayDetails, PrimeSkuPriceInfo> {
    public final PrimeSkuPriceInfo skuPrice;

    public PriceApplier(PrimeSkuPriceInfo primeSkuPriceInfo) {
        this.skuPrice = primeSkuPriceInfo;
    }

    @Override // java.util.function.Function
    public final PrimeSkuPriceInfo apply(PayDetails obj) {
        PrimeSkuPriceInfo primeSkuPriceInfo = this.skuPrice;
        PrimeWebFragment.applySkuPrice(primeSkuPriceInfo, obj);
        return primeSkuPriceInfo;
    }
}

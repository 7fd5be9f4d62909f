/*
 * Holds page state for the membership web screen and maps a page index to an address: 0 gives
 * GET_PRIME, 1 gives PRIME_ING, and any other value, such as 2 or -1, falls through to
 * PRIME_RENEWED.
 */
package app.vip.prime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PrimeWebViewModel extends ViewModel {

    public final MutableLiveData<Boolean> renewingLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public String getPageUrl(int page) {
        return switch (page) {
            case 0 -> AppConfig.Url.GET_PRIME;
            case 1 -> AppConfig.Url.PRIME_ING;
            default -> AppConfig.Url.PRIME_RENEWED;
        };
    }
}

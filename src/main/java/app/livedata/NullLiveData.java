/*
 * LiveData that posts null once at construction, so observers receive null.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

public class NullLiveData
extends LiveData {
    private NullLiveData() {
        this.postValue(null);
    }

    public static <T> LiveData<T> of() {
        return new NullLiveData();
    }
}

/*
 * Sends each Retrofit call outcome to the callback held by CallbackHolder, as either an error or a
 * success.
 */
package app.network.resource;

import com.dorratec.net.BaseEntity;

import retrofit2.Call;
import retrofit2.Response;

public class DefaultCallback<T extends BaseEntity> extends CallbackHolder<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport failure has no HTTP status, so it reports code 0 and an empty message.
        getCallback().onError(t, 0, "");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only codes 200 to 299 count as successful, so a 404 reaches onError with code 404.
        if (!response.isSuccessful()) {
            getCallback().onError(new Exception(response.message()), response.code(), response.message());
            return;
        }
        getCallback().onSuccess(response.body());
    }
}

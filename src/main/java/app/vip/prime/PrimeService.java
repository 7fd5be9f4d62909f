/*
 * Retrofit interface with the same two membership endpoints as AppService: fetch by token and
 * form-encoded activation, without the statistics upload. PrimeViewModel issues its network calls
 * through this shared instance.
 */
package app.vip.prime;

import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrimeService {

    public static final PrimeService INSTANCE = RetrofitService.create(PrimeService.class);

    @GET("prime")
    public Call<PrimeInfo> getPrimeInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("prime/update")
    public Call<ActivatePrimeInfo> activatePrime(
            @Field("token") String token, @Field("id") String id);

}

package app.vip.prime;

import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import l.d_2;
import l.z.c_2;
import l.z.e_2;
import l.z.f_2;
import l.z.o_2;
import l.z.t;

public interface AppService {

    public static final AppService INSTANCE = RetrofitService.create(AppService.class);

    @f_2("prime")
    public d_2<PrimeInfo> getPrimeInfo(@t("token") String token);

    @e_2
    @o_2("prime/update")
    public d_2<ActivatePrimeInfo> activatePrime(
            @c_2("token") String token, @c_2("id") String id);

    @e_2
    @o_2("share/post/cloudLog")
    public d_2<BaseEntity> postCloudLog(@c_2("token") String token, @c_2("startedAt") String startedAt,
                                        @c_2("version") String version, @c_2("longitude") String longitude, @c_2("latitude") String latitude,
                                        @c_2("url") String url, @c_2("status") int status, @c_2("duration") int duration,
                                        @c_2("operation") int operation);
}

package app.vip.prime;

import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.net.RetrofitService;

import l.d_2;
import l.z.c_2;
import l.z.e_2;
import l.z.f_2;
import l.z.o_2;
import l.z.t;

public interface PrimeService {

    public static final PrimeService INSTANCE = RetrofitService.create(PrimeService.class);

    @f_2("prime")
    public d_2<PrimeInfo> getPrimeInfo(@t("token") String token);

    @e_2
    @o_2("prime/update")
    public d_2<ActivatePrimeInfo> activatePrime(
            @c_2("token") String token, @c_2("id") String id);

}

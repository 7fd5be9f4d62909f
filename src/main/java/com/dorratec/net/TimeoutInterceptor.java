package com.dorratec.net;

import h.a0;
import h.c0;
import h.u;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeoutInterceptor implements u {

    // Reads the per-request "timeout" header (milliseconds) and applies it to the chain when it is positive.
    @Override
    public c0 intercept(final u.a_2 chain) throws IOException {
        a0 request = chain.d();
        List<String> values = request.j("timeout");
        if (values != null && values.size() > 0) {
            int timeoutMills = -1;
            try {
                for (int i = values.size() - 1; i >= 0; i--) {
                    timeoutMills = Integer.parseInt(values.get(i));
                    if (timeoutMills > 0) {
                        break;
                    }
                }
            } catch (NumberFormatException e) {
                o.a.a_2.z(e, "TimeoutInterceptor 超时时间校验异常,请检查参数, %s", values);
            }

            if (timeoutMills > 0) {
                o.a.a_2.i("TimeoutInterceptor 重置接口超时时间, timeout: %s, re request:%s", request.toString(), timeoutMills);
                return chain.e(timeoutMills, TimeUnit.MILLISECONDS)
                        .h(timeoutMills, TimeUnit.MILLISECONDS)
                        .a(timeoutMills, TimeUnit.MILLISECONDS)
                        .f(request);
            }
        }
        return chain.f(request);
    }
}

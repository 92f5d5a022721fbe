package net.duohuo.magappx.common.net;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request of the app's network client its User-Agent: the web view's agent (kept by
 * the splash) followed by the app's own fields (API.getUserAgent).
 */
public class RequestInterceptor implements Interceptor {

    public static String webviewAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String agent = API.getUserAgent(Ioc.get(UserPreference.class).token);
        if (webviewAgent != null) {
            agent = webviewAgent + " " + agent;
        }
        Request request = chain.request().newBuilder().header("User-Agent", agent).build();
        return chain.proceed(request);
    }
}

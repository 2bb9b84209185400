// Stand-in for RetrofitUrlManager (not served): sends a request whose "Domain-Name" header names a registered domain to that domain's host.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Bad domain url: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // Without the header the request goes out unchanged here; the library would instead send
        // it to a global domain if one has been set.
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName.trim());
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}

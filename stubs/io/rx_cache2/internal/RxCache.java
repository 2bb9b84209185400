// Stand-in for RxCache (not served): builds a provider interface whose methods run their Observable loader and answer from the network (no cache is kept).
package io.rx_cache2.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {
    private RxCache() {
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        // Every provider call runs its loader. Unlike RxCache, no memory or disk layer is kept, so
        // LifeCache and eviction arguments change nothing here.
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Observable<?> loader = null;
                    if (args != null) {
                        for (Object arg : args) {
                            if (arg instanceof Observable) {
                                loader = (Observable<?>) arg;
                                break;
                            }
                        }
                    }
                    if (loader == null) {
                        throw new IllegalArgumentException(method.getName()
                                + " requires an instance of Observable as its loader");
                    }
                    if (returnsReply(method.getGenericReturnType())) {
                        // Replies are always marked CLOUD and not encrypted, whereas RxCache would
                        // report MEMORY or PERSISTENCE for cached data.
                        return loader.map(data -> new Reply<>(data, Source.CLOUD, false));
                    }
                    return loader;
                });
    }

    private static boolean returnsReply(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return false;
        }
        Type inner = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        Type raw = inner instanceof ParameterizedType ? ((ParameterizedType) inner).getRawType() : inner;
        return raw == Reply.class;
    }

    /** The cache options are accepted; with nothing stored they have nothing to act on. */
    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }

        public Builder setMaxMBPersistenceCache(Integer maxMBPersistenceCache) {
            return this;
        }

        public RxCache build() {
            return new RxCache();
        }
    }
}

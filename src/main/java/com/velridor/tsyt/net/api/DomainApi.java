package com.velridor.tsyt.net.api;

public final class DomainApi {
    /**
     * Base URL for most requests. getDomainKeyV2 returns a separate host. The system property
     * tsyt.api.url, when set, replaces both (it points the app at a local server).
     */
    public static String getDomain() {
        return System.getProperty("tsyt.api.url", "https://api.film-invest.example");
    }
    public static String getDomainKeyV2() {
        return System.getProperty("tsyt.api.url", "https://api2.film-invest.example");
    }
}

package com.velridor.tsyt.net.api;

public final class DomainApi {
    /**
     * Base URL for most requests. getDomainKeyV2 returns a separate host.
     */
    public static String getDomain() {
        return "https://api.film-invest.example";
    }
    public static String getDomainKeyV2() {
        return "https://api2.film-invest.example";
    }
}

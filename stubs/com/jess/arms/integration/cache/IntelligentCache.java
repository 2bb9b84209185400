// Stand-in for MVPArms' IntelligentCache (not served): only its key naming for entries kept for the app's lifetime.
package com.jess.arms.integration.cache;

public final class IntelligentCache {
    public static final String KEY_KEEP = "Keep=";

    private IntelligentCache() {
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }
}

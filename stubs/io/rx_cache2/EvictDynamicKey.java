// Stand-in for RxCache's EvictDynamicKey (not served): eviction of the data stored under one DynamicKey.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}

// Stand-in for RxCache 2: EvictDynamicKey under its short name; true drops the cached entry first.
package io.rx_cache2;

public class h {
    private final boolean evict;

    public h(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

// Stand-in for RxCache 2 (io.rx_cache2, not served): DynamicKey under its short name, the key that
// tells apart the entries of one provider.
package io.rx_cache2;

public class b_2 {
    private final Object dynamicKey;

    public b_2(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

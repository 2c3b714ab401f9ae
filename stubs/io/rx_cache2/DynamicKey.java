// Stand-in for RxCache 2: DynamicKey (declared as b_2, its short name).
package io.rx_cache2;

public class DynamicKey extends b_2 {
    public DynamicKey(Object dynamicKey) {
        super(dynamicKey);
    }
}

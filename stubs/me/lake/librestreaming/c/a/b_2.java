/* Stand-in for librestreaming's HardVideoGroupFilter (short name c.a.b_2): filters applied in turn. */
package me.lake.librestreaming.c.a;

import java.util.LinkedList;

public class b_2 extends a_2 {
    private final LinkedList<a_2> filters;

    public b_2(LinkedList<a_2> filters) {
        this.filters = filters;
    }
}

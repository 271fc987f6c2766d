// Stand-in for the media library's bandwidth meter supplier (c1.u).
package c1;

import k2.o_2;

public class u {
    public final o_2 a;

    public u(o_2 a, int kind) {
        this.a = a;
    }
}

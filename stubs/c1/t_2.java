// Stand-in for the media library's supplier (c1.t_2) of the track selector or the load control.
package c1;

public class t_2 {
    public final Object a;

    public t_2(Object a, int kind) {
        this.a = a;
    }
}

// Stand-in for the media library's clock (l2.c_2); a is the default clock.
package l2;

public class c_2 {
    public static final c_2 a = new c_2();
}

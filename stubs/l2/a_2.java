// Stand-in for the media library's assertions (l2.a_2).
package l2;

public final class a_2 {
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

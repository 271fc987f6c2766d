// Stand-in for the media library's ASCII helpers (r3.b_2).
package r3;

public final class b_2 {
    /** Upper-cases the ASCII letters a to z and leaves every other character as it is. */
    public static String k(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'a' && chars[i] <= 'z') {
                chars[i] -= 'a' - 'A';
            }
        }
        return new String(chars);
    }
}

// Stand-in for the media library's media item (c1.r0) and its builder (r0.b_2).
package c1;

import android.net.Uri;

import java.util.List;

public class r0 {
    public final Uri a;
    public final String b;
    public final List<s1.c_2> c;

    r0(Uri uri, String mimeType, List<s1.c_2> streamKeys) {
        a = uri;
        b = mimeType;
        c = streamKeys;
    }

    public static class b_2 {
        public Uri b;
        public String c;
        private List<s1.c_2> keys;

        public b_2 b(List<s1.c_2> streamKeys) {
            keys = streamKeys;
            return this;
        }

        public r0 a() {
            return new r0(b, c, keys);
        }
    }
}

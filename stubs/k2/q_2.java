// Stand-in for the media library's HTTP data source (k2.q_2) and its factory (q_2.a_2).
package k2;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class q_2 {

    public static class a_2 {
        /** The transfer listener. */
        public o_2 b;
        /** The User-Agent; the JDK's own when null. */
        public String c;
        /** Follow redirects between http and https. */
        public boolean f;

        /** Opens the URI with a GET and returns the body of a 2xx answer. */
        public InputStream a(Uri uri) throws IOException {
            URL url = new URL(uri.toString());
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (c != null) {
                    connection.setRequestProperty("User-Agent", c);
                }
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                // The connection follows redirects within one protocol itself, never across.
                if (f && code / 100 == 3 && location != null && redirects < 20) {
                    url = new URL(url, location);
                    continue;
                }
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                return connection.getInputStream();
            }
        }
    }
}

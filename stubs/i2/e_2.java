// Stand-in for the media library's track selector (i2.e_2); it selects nothing.
package i2;

import android.content.Context;

public class e_2 {
    public e_2(Context context) {
    }
}

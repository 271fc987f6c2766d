// Stand-in for the media library's utilities (l2.b0_2): a is the device's SDK level.
package l2;

import android.os.Build;

public final class b0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}

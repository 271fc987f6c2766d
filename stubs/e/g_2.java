// Stand-in for the AndroidX activity base (e.g_2): a plain Activity.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}

// Stand-in for the media library's renderers factory (c1.m_2); c is the extension renderer mode.
package c1;

import android.content.Context;

public class m_2 {
    public int c;

    public m_2(Context context) {
    }
}

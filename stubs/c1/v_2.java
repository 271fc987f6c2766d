// Stand-in for the media library's player builder (c1.v_2); s is true once built.
package c1;

import android.content.Context;

public class v_2 {
    public t_2 e, f;
    public u g;
    public boolean s;

    public v_2(Context context, m_2 renderersFactory) {
    }
}

// Stand-in for the media library's bandwidth meter (k2.o_2): its initial estimates by country group,
// with no country tables and no measuring.
package k2;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import l2.c_2;

public class o_2 {
    /** Initial estimates in bit/s of country groups 0 to 4, for wifi, 2G, 3G, 4G, 5G NSA and 5G SA. */
    public static final List<Long> n = groups(6_000_000), o = groups(100_000), p = groups(800_000),
            q = groups(4_000_000), r = groups(10_000_000), s = groups(20_000_000);

    public o_2(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight,
            c_2 clock, boolean resetOnNetworkTypeChange, Object unused) {
    }

    /** The country group for each network type, wifi to 5G SA; every country is in group 2. */
    public static int[] j(String countryCode) {
        return new int[] {2, 2, 2, 2, 2, 2};
    }

    /** Group 2 gets the given estimate, each lower group twice the next. */
    private static List<Long> groups(long middle) {
        return Arrays.asList(middle * 4, middle * 2, middle, middle / 2, middle / 4);
    }
}

// Stand-in for the media library's load control (c1.k_2); it holds no buffer.
package c1;

import k2.m_2;

public class k_2 {
    public k_2() {
    }

    public k_2(m_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
    }

    /** Checks that one buffer value is not less than another. */
    public static void j(int value, int other, String name, String otherName) {
        if (value < other) {
            throw new IllegalArgumentException(name + " cannot be less than " + otherName);
        }
    }
}

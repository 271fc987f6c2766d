// Stand-in for the media library's player interface (c1.f1_2) and the types its listener names.
package c1;

import java.util.List;

public interface f1_2 {

    /** The player listener: e0_2 calls I on each change of state, on the main looper. */
    interface c_2 {
        void H(e1_2 playbackParameters);
        void I(int state);
        void f(int state);
        void G(boolean playWhenReady, int reason);
        void o(m1.a_2 metadata);
        void v(y1.c_2 cues);
        void z(List cues);
        void M(b_2 events);
        void O(d oldPosition, d newPosition, int reason);
        void K(o_2 error);
        void n(c1_2 mediaMetadata);
        void o0(int playbackState, boolean playWhenReady);
        void t(boolean isLoading);
        void J(boolean playWhenReady, int reason);
        void F(int repeatMode);
        void L(boolean shuffleModeEnabled);
        void p0(boolean playWhenReady);
        void R(boolean isPlaying);
        void r();
        void p();
        void Q(a_2 error);
        void h0(s0_2 error);
        void l0(s1_2 metadata);
        void n0(c1_2 mediaMetadata);
        void b0(boolean skipSilenceEnabled);
        void T(int width, int height);
        void c(m2.o_2 videoSize);
        void V(int audioSessionId);
        void c0(i2.k_2 trackSelections);
        void d0(r1_2 timeline, int reason);
        void f0(r0 mediaItem, int reason);
        void j0(e1.d cueGroup);
    }

    class d {
    }

    class b_2 {
    }

    class a_2 {
    }
}

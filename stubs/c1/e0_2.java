// Stand-in for the media library's player (c1.e0_2): it loads the source's playlist and keeps the
// state, window and position; it decodes and renders nothing.
package c1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.ArrayList;
import java.util.List;

public class e0_2 implements f1_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<f1_2.c_2> listeners = new ArrayList<>();
    private HlsMediaSource source;
    private int state = 1, window;
    private boolean playWhenReady, released;
    /** The position at the time since, in ms. */
    private long position, since = SystemClock.elapsedRealtime();

    public e0_2(v_2 builder) {
    }

    public void c0(HlsMediaSource mediaSource) {
        source = mediaSource;
    }

    /** Prepares: buffering while the playlist loads off the main thread, then ready, or idle when it fails. */
    public void t0() {
        setState(2);
        HlsMediaSource loading = source;
        new Thread(() -> {
            boolean loaded = loading.load();
            main.post(() -> {
                if (!released && state == 2) {
                    setState(loaded ? 3 : 1);
                }
            });
        }).start();
    }

    public void v0(boolean play) {
        mark();
        playWhenReady = play;
    }

    public void s(int windowIndex, long positionMs) {
        mark();
        window = windowIndex;
        position = positionMs;
    }

    public void g() {
        v0(true);
    }

    public void G(f1_2.c_2 listener) {
        listeners.add(listener);
    }

    public void v() {
        v0(false);
    }

    public long U() {
        boolean playing = state == 3 && playWhenReady;
        return position + (playing ? SystemClock.elapsedRealtime() - since : 0);
    }

    public void A() {
        setState(1);
    }

    public int X() {
        return window;
    }

    public void q0() {
        released = true;
        listeners.clear();
    }

    private void mark() {
        position = U();
        since = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        mark();
        state = newState;
        main.post(() -> {
            for (f1_2.c_2 listener : new ArrayList<>(listeners)) {
                listener.I(newState);
            }
        });
    }
}

// Stand-in for the media library's HLS media source: it fetches the item's playlist through the
// data source factory and accepts a body that starts with #EXTM3U.
package com.google.android.exoplayer2.source.hls;

import c1.r0;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import k2.q_2;

public class HlsMediaSource {
    private static final byte[] HEADER = "#EXTM3U".getBytes(StandardCharsets.US_ASCII);
    private final q_2.a_2 dataSourceFactory;
    private final r0 mediaItem;

    HlsMediaSource(q_2.a_2 dataSourceFactory, r0 mediaItem) {
        this.dataSourceFactory = dataSourceFactory;
        this.mediaItem = mediaItem;
    }

    /** Loads the playlist; false when the URI is missing, the request fails or the body is no playlist. */
    public boolean load() {
        // Only the first seven bytes are compared with #EXTM3U; ExoPlayer's HlsMediaSource instead
        // parses the playlist and loads its segments.
        if (mediaItem.a == null || mediaItem.a.toString().isEmpty()) {
            return false;
        }
        try (InputStream in = dataSourceFactory.a(mediaItem.a)) {
            return Arrays.equals(in.readNBytes(HEADER.length), HEADER);
        } catch (IOException e) {
            return false;
        }
    }

    public static class Factory {
        private final q_2.a_2 dataSourceFactory;
        public boolean h;

        public Factory(q_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource a(r0 mediaItem) {
            return new HlsMediaSource(dataSourceFactory, mediaItem);
        }
    }
}

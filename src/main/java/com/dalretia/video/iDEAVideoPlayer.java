/*
 * A full-screen activity that plays the HLS live stream at streamUrl, with a close button that
 * finishes it. When b0_2.a is at least Build.VERSION_CODES.N the player lives from onStart to
 * onStop; otherwise it lives from onResume to onPause. releasePlayer saves the window index and
 * position into fields, and the next initializePlayer seeks back to them. Load control comes from
 * the k_2 no-argument constructor, and bandwidthMeter is passed only to the player builder.
 */
package com.dalretia.video;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import c1.c1_2;
import c1.e0_2;
import c1.e1_2;
import c1.f1_2;
import c1.k_2;
import c1.m_2;
import c1.r0;
import c1.r1_2;
import c1.s0_2;
import c1.s1_2;
import c1.t_2;
import c1.u;
import c1.v_2;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.base.Ascii;
import com.dalretia.telealtura.R;

import e.g_2;

import e1.d;

import i2.e_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k2.o_2;
import k2.q_2;

import l2.b0_2;

public class iDEAVideoPlayer extends g_2 {

    public StyledPlayerView playerView; public e0_2 player; public r0 mediaItem;
    /**
     * Filled by releasePlayer and read by initializePlayer. Both start at 0, so the first playback
     * begins at window 0, position 0.
     */
    public long resumePosition = 0L;
    public int resumeWindowIndex = 0;
    public e_2 trackSelector; public o_2 bandwidthMeter; public ProgressBar progressBar;
    /**
     * If set to null, the media item is built with a null URI.
     */
    public String streamUrl = "https://stream.example:3250/live/channel.m3u8";

    @Override public final void onCreate(Bundle savedInstanceState) {
        // The views are looked up without null checks, so the layout must contain player_view,
        // progress_bar and exo_close.
        super.onCreate(savedInstanceState); setContentView(R.layout.ideavideplayer); playerView = findViewById(R.id.player_view); progressBar = findViewById(R.id.progress_bar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); playerView.requestFocus();
        ImageButton closeButton = findViewById(R.id.exo_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * In this branch the player survives onPause and is released only in onStop.
     */
    @Override public final void onStart() { super.onStart(); if (b0_2.a >= Build.VERSION_CODES.N) {  initializePlayer(); } }

    /**
     * The immersive flags are reapplied on every resume. The player is built here below N or when
     * none exists; on N and above onStart has usually built it, so this step is skipped.
     */
    @Override public final void onResume() {  super.onResume(); playerView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY ); if (b0_2.a < Build.VERSION_CODES.N || player == null) {  initializePlayer(); } }

    /**
     * Below N, release mirrors the creation in onResume.
     */
    @Override public final void onPause() {  super.onPause(); if (b0_2.a < Build.VERSION_CODES.N) {  releasePlayer(); } }

    @Override public final void onStop() {  super.onStop(); if (b0_2.a >= Build.VERSION_CODES.N) {  releasePlayer(); } }

    /**
     * Creates a new player on each call without releasing an old one, so it relies on
     * releasePlayer having set player to null.
     */
    public final void initializePlayer() { Context context = getApplicationContext();

        // Prefer the network country, fall back to the locale's country
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode;
        // The network country is read only when the telephony service exists; an empty value also
        // falls back to the locale country.
        if (telephonyManager == null || TextUtils.isEmpty(countryCode = telephonyManager.getNetworkCountryIso())) {
            countryCode = Locale.getDefault().getCountry();
        }
        // The code is upper-cased before the lookup, and indices 0 to 5 of the result are read
        // below, so the array needs six or more entries.
        int[] countryGroupIndices = o_2.j(Ascii.toUpperCase(countryCode));

        // Initial bitrate estimates keyed by network type
        Map<Integer, Long> initialBitrateEstimates = new HashMap<Integer, Long>(8);
        // Key 0 gets a fixed 1,000,000. Keys 2 and 7 share the same o_2.n lookup on
        // countryGroupIndices[0].
        initialBitrateEstimates.put(0, 1000000L);
        initialBitrateEstimates.put(2, o_2.n.get(countryGroupIndices[0]));
        initialBitrateEstimates.put(3, o_2.o.get(countryGroupIndices[1]));
        initialBitrateEstimates.put(4, o_2.p.get(countryGroupIndices[2]));
        initialBitrateEstimates.put(5, o_2.q.get(countryGroupIndices[3]));
        initialBitrateEstimates.put(10, o_2.r.get(countryGroupIndices[4]));
        initialBitrateEstimates.put(9, o_2.s.get(countryGroupIndices[5]));
        initialBitrateEstimates.put(7, o_2.n.get(countryGroupIndices[0]));

        // This instance goes only to builder.g; the data source factory below is not given it.
        bandwidthMeter = new o_2(context, initialBitrateEstimates, 2000, l2.c_2.a, true, null); // bandwidth meter to re-use it
        trackSelector = new e_2(this);

        // No buffer values are passed, unlike the explicit millisecond settings a caller could
        // supply through the other constructor.
        k_2 loadControl = new k_2();

        m_2 renderersFactory = new m_2(this);
        renderersFactory.c = 2;

        // Each step checks that the builder has not been built yet
        v_2 builder = new v_2(/* context= */ this, renderersFactory);
        l2.a_2.h(!builder.s);
        builder.e = new t_2(trackSelector, 0);
        l2.a_2.h(!builder.s);
        builder.g = new u(bandwidthMeter, 0);
        l2.a_2.h(!builder.s);
        builder.f = new t_2(loadControl, 1);
        l2.a_2.h(!builder.s);
        builder.s = true;
        player = new e0_2(builder);

        // This is the MultiMedia View
        playerView.setPlayer(player);

        q_2.a_2 dataSourceFactory = new q_2.a_2();
        // Only f is set on the data source factory; neither a bandwidth meter nor a name string is
        // attached.
        dataSourceFactory.f = true;

        r0.b_2 mediaItemBuilder = new r0.b_2();
        mediaItemBuilder.b = streamUrl == null ? null : Uri.parse(streamUrl);
        mediaItemBuilder.b(Collections.singletonList(new s1.c_2()));
        // The HLS playlist MIME type, which matches the HlsMediaSource created from this item.
        mediaItemBuilder.c = "application/x-mpegURL";
        mediaItem = mediaItemBuilder.a();

        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.h = true;
        HlsMediaSource mediaSource = mediaSourceFactory.a(mediaItem);

        player.c0(mediaSource);
        // v0(true) runs before the seek; s then applies the window index and position saved by
        // releasePlayer.
        player.t0(); player.v0(true);
        player.s(resumeWindowIndex, resumePosition); player.g();

        player.G(new f1_2.c_2() {
            @Override public void H(e1_2 playbackParameters) { }

            // State 3 is ready: hide the progress bar, otherwise show it
            @Override public void I(int state) {
                progressBar.setVisibility(state == 3 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override public void f(int state) { }

            @Override public void G(boolean playWhenReady, int reason) { }

            @Override public void o(m1.a_2 metadata) { }

            @Override public void v(y1.c_2 cues) { }

            @Override public void z(List cues) { }

            @Override public void M(f1_2.b_2 events) { }

            @Override public void O(f1_2.d oldPosition, f1_2.d newPosition, int reason) { }

            @Override public void K(c1.o_2 error) { }

            @Override public void n(c1_2 mediaMetadata) { }

            @Override public void o0(int playbackState, boolean playWhenReady) { }

            @Override public void t(boolean isLoading) { }

            @Override public void J(boolean playWhenReady, int reason) { }

            @Override public void F(int repeatMode) { }

            @Override public void L(boolean shuffleModeEnabled) { }

            @Override public void p0(boolean playWhenReady) { }

            @Override public void R(boolean isPlaying) { }

            @Override public void r() { }

            @Override public void p() { }

            @Override public void Q(f1_2.a_2 error) { }

            @Override public void h0(s0_2 error) { }

            @Override public void l0(s1_2 metadata) { }

            @Override public void n0(c1_2 mediaMetadata) { }

            @Override public void b0(boolean skipSilenceEnabled) { }

            @Override public void T(int width, int height) { }

            @Override public void c(m2.o_2 videoSize) { }

            @Override public void V(int audioSessionId) { }

            @Override public void c0(i2.k_2 trackSelections) { }

            @Override public void d0(r1_2 timeline, int reason) { }

            @Override public void f0(r0 mediaItem, int reason) { }

            @Override public void j0(d cueGroup) { }
        }); }

        /**
         * U() and X() are read before q0(), and player is nulled last so that onResume rebuilds it
         * and a second call does nothing.
         */
        public final void releasePlayer() {
            if (player != null) { player.v();
                resumePosition = player.U();
            player.A();
            resumeWindowIndex = player.X();
            player.q0();
            player = null; } }

	} // end of class

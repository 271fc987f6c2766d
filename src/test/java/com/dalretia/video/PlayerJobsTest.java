/*
 * Drives the app's two player activities under Robolectric against an HTTP server on a free local
 * port, whose three paths give a playlist, an HTML page and a 404. Each test opens an activity
 * through open, which sets its public streamUrl field before start. It then uses await to run the
 * main looper until the player announces a state, and play to move the clock. e0_2 announces 2
 * when loading starts, 3 once the playlist loaded and 1 when loading fails, and it reports its
 * position from that clock, so the tests can check exact millisecond places across stop and
 * restart.
 */
package com.dalretia.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;

import c1.e0_2;
import c1.f1_2;

import com.dalretia.telealtura.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each job of the two activities, started as the app starts them, against a playlist served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private static final String PLAYLIST = "/live/channel.m3u8";
    /**
     * The server's handler threads write this list and the test thread reads it, hence the
     * thread-safe list; it holds one entry per request, in arrival order.
     */
    private final List<String> userAgents = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back; backlog 0 leaves the
        // queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path passes HlsMediaSource.load, which needs a 2xx answer whose body starts
        // with #EXTM3U.
        server.createContext(PLAYLIST, exchange -> reply(exchange, 200, "#EXTM3U\n#EXT-X-TARGETDURATION:6\n"));
        // This path answers 200 but with HTML, so load fails on the header check rather than on
        // the status.
        server.createContext("/page", exchange -> reply(exchange, 200, "<html></html>"));
        // The body has a valid header, so only the 404 makes the fetch fail: q_2.a_2.a throws
        // IOException for any code outside 2xx.
        server.createContext("/gone", exchange -> reply(exchange, 404, "#EXTM3U\n"));
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once; each test gets a new server and port from serve.
        server.stop(0);
    }

    private void reply(HttpExchange exchange, int code, String body) throws IOException {
        // String.valueOf records a missing header as the text null. The playerTests test expects
        // exactly one entry here.
        userAgents.add(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The fixed length must be sent before the body is written, and close then ends the
        // exchange.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Creates the activity, sets its stream, then starts and resumes it. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, String stream) throws Exception {
        // streamUrl is set after create and before start; the tests show that the player exists
        // after resume and is gone after stop.
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        type.getField("streamUrl").set(controller.get(), stream);
        return controller.start().resume();
    }

    /** Idles the main looper until the player has told its listeners of the state, for 5 s at most. */
    private static void await(e0_2 player, int state) throws InterruptedException {
        List<Object> seen = new CopyOnWriteArrayList<>();
        // A proxy implements the whole listener interface. Only I, which e0_2.setState calls with
        // the new state, is recorded, and every other method returns null. setState posts its loop
        // and copies the listener list only when the post runs, so this listener still sees a
        // state set before registration while that post is queued.
        player.G((f1_2.c_2) Proxy.newProxyInstance(f1_2.c_2.class.getClassLoader(), new Class<?>[] {f1_2.c_2.class},
                (proxy, method, args) -> method.getName().equals("I") ? seen.add(args[0]) : null));
        // Each round runs what the main looper holds, then sleeps so the thread doing the real
        // HTTP load can finish and post; 500 rounds of 10 ms give the 5 s bound.
        for (int i = 0; i < 500 && !seen.contains(state); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The message lists what was seen, for example no state 3 after [2, 1] when loading
        // failed.
        assertTrue("no state " + state + " after " + seen, seen.contains(state));
    }

    private static void play(long ms) {
        // idleFor moves the clock that SystemClock.elapsedRealtime reads under Robolectric. e0_2.U
        // therefore grows while the state is 3 and play is wanted: play(3000) after ready gives
        // 3000.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void videoPlayerOpensFullScreenAndHidesTheProgressBarOnceLoaded() throws Exception {
        iDEAVideoPlayer activity = open(iDEAVideoPlayer.class, url(PLAYLIST)).get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Only these three bits are checked; the mask drops any other flag the view carries.
        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(immersive, activity.playerView.getSystemUiVisibility() & immersive);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // 3 is announced once the playlist has loaded, and the bar must be hidden by then.
        await(activity.player, 3);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    @Test
    public void streamsThatCannotPlayLeaveTheProgressBarShowing() throws Exception {
        // The 404 fails on its status and the page on its header; null is tried as well. Each
        // round opens a new activity, and the stream serves as the assertion message, so a failure
        // names it.
        for (String stream : Arrays.asList(url("/gone"), url("/page"), null)) {
            iDEAVideoPlayer activity = open(iDEAVideoPlayer.class, stream).get();
            // 1 is announced only through setState, never as the starting state, so seeing it
            // means loading ended in failure.
            await(activity.player, 1);
            assertEquals(stream, View.VISIBLE, activity.progressBar.getVisibility());
        }
    }

    @Test
    public void thePlaceSurvivesStopAndStart() throws Exception {
        ActivityController<iDEAVideoPlayer> controller = open(iDEAVideoPlayer.class, url(PLAYLIST));
        iDEAVideoPlayer activity = controller.get();
        await(activity.player, 3);
        // 3000 ms of play after ready; stop must then release the player and keep the place, 3000
        // in window 0.
        play(3000);
        controller.pause().stop();
        assertNull(activity.player);
        assertEquals(3000, activity.resumePosition);
        assertEquals(0, activity.resumeWindowIndex);
        controller.restart().resume();
        // The new player reports 3000 before it is ready: U adds elapsed time only in state 3 with
        // play wanted, and the clock has not moved.
        assertEquals(3000, activity.player.U());
        await(activity.player, 3);
        play(2000);
        controller.pause().stop();
        // The second 2000 ms adds to the restored 3000, giving 5000.
        assertEquals(5000, activity.resumePosition);
        controller.restart().resume();
        assertEquals(5000, activity.player.U());
    }

    @Test
    public void theCloseButtonFinishesAndTheStopReleasesThePlayer() throws Exception {
        ActivityController<iDEAVideoPlayer> controller = open(iDEAVideoPlayer.class, url(PLAYLIST));
        iDEAVideoPlayer activity = controller.get();
        await(activity.player, 3);
        activity.findViewById(R.id.exo_close).performClick();
        // finish only marks the activity finishing; the player is kept until stop releases it.
        assertTrue(activity.isFinishing());
        assertNotNull(activity.player);
        controller.pause().stop();
        assertNull(activity.player);
    }

    @Test
    public void playerTestsPlaysWithItsOwnSettingsAndResumesAndCloses() throws Exception {
        ActivityController<iDEAPlayerTests> controller = open(iDEAPlayerTests.class, url(PLAYLIST));
        iDEAPlayerTests activity = controller.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        await(activity.player, 3);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        // Exactly one request has been made so far, and it carried this activity's own User-Agent.
        assertEquals(Arrays.asList("streamapp"), userAgents);
        play(1500);
        controller.pause().stop();
        assertEquals(1500, activity.resumePosition);
        controller.restart().resume();
        await(activity.player, 3);
        play(500);
        activity.findViewById(R.id.exo_close).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop();
        assertNull(activity.player);
        // 1500 before the first stop plus 500 after restart gives 2000 when close and stop save
        // the place again.
        assertEquals(2000, activity.resumePosition);
    }

    @Test
    public void pictureInPictureFollowsTheDeviceFeature() throws Exception {
        iDEAPlayerTests activity = open(iDEAPlayerTests.class, url(PLAYLIST)).get();
        // With the feature off, the static entry must leave the activity out of
        // picture-in-picture; with it on, the button must put the activity in.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false);
        iDEAPlayerTests.enterPictureInPicture(activity);
        assertFalse(activity.isInPictureInPictureMode());
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        activity.pipButton.performClick();
        assertTrue(activity.isInPictureInPictureMode());
    }
}

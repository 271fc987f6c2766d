/*
 * Launches one activity of the app as the package's launch intent does, points it at a stream and
 * prints what a user would see. It reports whether the progress bar hid, the place after 3 s of
 * play, whether close finishes the activity, and the place saved on stop. It starts no server, so
 * the stream must already be served; otherwise the wait runs out and the bar prints as shown.
 */
package com.dalretia.video;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import c1.e0_2;

import com.dalretia.telealtura.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host does, under Robolectric, and prints what the screen shows. Run from the README:
 * -Dactivity=iDEAVideoPlayer picks the other activity, -Dstream the stream URL.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalretia.telealtura");
        String name = System.getProperty("activity");
        // Without the activity property, the launch intent's component is used, so the package
        // must have a launch intent. A given name is looked up in com.dalretia.video.
        Class<? extends Activity> type = Class.forName(name == null ? launch.getComponent().getClassName()
                : "com.dalretia.video." + name).asSubclass(Activity.class);
        // The launch intent is passed even when another activity was named.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).create();
        Activity activity = controller.get();
        // The stream is set before start, as in PlayerJobsTest.open; by default it points at a
        // local port.
        type.getField("streamUrl").set(activity, System.getProperty("stream", "http://127.0.0.1:3250/live/channel.m3u8"));
        controller.start().resume();
        View progressBar = activity.findViewById(R.id.progress_bar);
        // Up to 500 rounds of 10 ms wait for the bar to hide, which PlayerJobsTest shows happens
        // once the player is ready.
        for (int i = 0; i < 500 && progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(type.getSimpleName() + ": progress bar " + (progressBar.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // Advancing the Robolectric clock by 3 s adds 3000 ms to the place of a ready, playing
        // player.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The player is read by reflection, since type is known only as an Activity subclass.
        System.out.println("place after 3 s of play: " + ((e0_2) type.getField("player").get(activity)).U() + " ms");
        activity.findViewById(R.id.exo_close).performClick();
        System.out.println("close pressed: finishing " + activity.isFinishing());
        // Stop releases the player and saves its place, as the tests check; destroy then ends the
        // activity.
        controller.pause().stop().destroy();
        System.out.println("place saved by releasePlayer: " + type.getField("resumePosition").get(activity) + " ms");
    }
}

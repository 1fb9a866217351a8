package com.sj33333.gridmemberassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sj33333.gridmemberassistant.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): the host creates MyApp and opens the launcher, SplashActivity, with the local server
 * running; the screens the app opens by itself are followed, and the one reached is printed and saved as
 * target/start.png. Not part of the test run (no "Test" in its name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("local server at " + server.url() + "; " + server.seedUsers());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Intent next = following(screen); next != null; next = following(screen)) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts(root));
        System.out.println("picture: target/start.png");
    }

    /** The app's own activity that the screen opens within a few seconds, if any (requests to the system are shown). */
    private static Intent following(Activity screen) {
        Intent[] next = new Intent[1];
        try {
            waitFor("", 3000, () -> {
                next[0] = shadowOf(screen).getNextStartedActivity();
                if (next[0] != null && next[0].getComponent() == null) {
                    System.out.println("asks the system: " + next[0]);
                    next[0] = null;
                }
                return next[0] != null;
            });
        } catch (AssertionError none) {
            return null;
        }
        return next[0];
    }
}

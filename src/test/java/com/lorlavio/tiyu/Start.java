/*
 * Renders MainActivity with Robolectric's native graphics and saves its whole window as a PNG.
 * main runs this one test through JUnitCore so the class can be launched as a program. It prints
 * each failure's trace and exits with 0 on success and 1 otherwise.
 */
package com.lorlavio.tiyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorlavio.tiyu.UI.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app under Robolectric, its host here, and writes its first screen to screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void screenshot() throws Exception {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling runs the fragment commit and the first layout. Before layout the decor view is 0
        // by 0, and createBitmap throws for a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("screenshot.png")) {
            // PNG is lossless, so the quality of 100 is ignored; the file is written to the
            // working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote screenshot.png");
    }
}

/*
 * Launches MainActivity under Robolectric with native graphics on a 360x640dp xhdpi screen. It
 * accepts the consent dialog, declines the location dialog with its left button, and waits until
 * the home list shows rows. The consent dialog's window and then the whole home screen are each
 * drawn into a bitmap and written as numbered PNG files under target/screens.
 */
package com.sz.android.remind;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.view.dialog.AuthDialog;
import com.sz.android.remind.view.dialog.PermissionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric hosts the app, MainActivity runs the start-up chain against the server replacement, and
 * the screens are written as PNGs to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppHarness {

    @Test
    public void start() throws IOException {
        MainActivity activity = launch(MainActivity.class, null);
        waitFor("consent dialog", () -> fragment(activity, AuthDialog.class) != null);
        AuthDialog consent = fragment(activity, AuthDialog.class);
        // The dialog's own window is drawn, because the activity's decor view does not include it.
        save(consent.getDialog().getWindow().getDecorView(), "1-consent.png");
        click(consent.getView(), R.id.dialog_auth_right);
        waitFor("location dialog", () -> fragment(activity, PermissionDialog.class) != null);
        // The left button of the permission dialog moves on to the home tab without a system
        // permission request.
        click(fragment(activity, PermissionDialog.class).getView(), R.id.dialog_comm_left);
        waitFor("home tab", () -> fragment(activity, HomeFragment.class) != null
                && fragment(activity, HomeFragment.class).getView() != null);
        // Waits for at least one laid-out row so that the home screenshot is not an empty list.
        waitFor("things", () -> ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.home_rv)).getChildCount() > 0);
        save(activity.getWindow().getDecorView(), "2-home.png");
    }

    /**
     * Draws the view at its laid-out size into an ARGB bitmap and writes it as a PNG at quality
     * 100. The view must already be measured, because createBitmap throws on a zero width or
     * height. mkdirs creates the folder on the first run, and its result is ignored when the
     * folder exists.
     */
    private static void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written: target/screens/" + name);
    }
}

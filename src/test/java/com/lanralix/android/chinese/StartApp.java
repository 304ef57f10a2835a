/*
 * Resolves the launcher activity through the package manager instead of naming it, so the manifest
 * decides which screen starts. After two seconds of main-looper time, the latest dialog is
 * reported if it is still showing, and otherwise the activity's window. printTexts walks that view
 * tree depth-first and prints each visible, non-empty TextView.
 */
package com.lanralix.android.chinese;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import server.ChineseServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): with the server stand-in running, boots the app under
 * Robolectric as a phone's launcher does (Application, then the manifest's MAIN/LAUNCHER activity
 * created, started and resumed), prints the visible texts of the screen and writes it to
 * target/start.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    ChineseServer server = ChineseServer.start(0, Paths.get("stubs/server/setting.json"));
    // The server's URL reaches the app through the chinese.server system property, which is set
    // before the activity is built.
    System.setProperty("chinese.server", server.url());
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Takes the first activity in this package that answers MAIN with LAUNCHER; with none, get(0)
    // throws.
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
    launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    // setup() runs create, start, postCreate, resume and visible in order, as a launch does.
    Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
    // Runs two seconds of queued main-looper work, so delayed posts such as a splash handover or a
    // dialog can take place.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    Dialog dialog = ShadowDialog.getLatestDialog();
    // A dialog counts only while it is showing; a dismissed latest dialog falls back to the
    // activity's window.
    View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    System.out.println("Screen: " + activity.getClass().getName() + (screen != activity.getWindow().getDecorView() ? " with a dialog" : ""));
    printTexts(screen);
    // Math.max(1, …) keeps createBitmap from failing when the view reports a width or height of 0.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
    screen.draw(new android.graphics.Canvas(bitmap));
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: " + png.getAbsolutePath());
    server.stop();
  }

  private static void printTexts(View view) {
    // A view that is not VISIBLE is skipped together with its children, so only what would be seen
    // is printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
  }
}

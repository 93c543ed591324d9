/*
 * Resolves the app's launcher activity through the package manager, starts it, and checks that it
 * shows the game view with its description and the splash background colour.
 */
package com.Fentefen.Deffinum_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void launcherShowsTheGameView() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Returns the manifest's MAIN/LAUNCHER activity, or null if there is none, which would make
    // the next line throw.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start, resume and making it visible, so the view
    // is attached to a shown window.
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

    View view = activity.findViewById(R.id.unitySurfaceView);
    assertTrue(view.isShown());
    assertEquals(app.getString(R.string.game_view_content_description), view.getContentDescription());
    // Casting fails with ClassCastException unless the theme's window background is a plain
    // colour.
    ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
    assertEquals(app.getColor(R.color.staticSplashScreenBackgroundColor), background.getColor());
  }
}

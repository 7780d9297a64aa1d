/*
 * Drives Screen42 under Robolectric. Each test starts the screen as the launcher would, then
 * checks its designer properties, taps, the procedures reached by selector, and the error paths.
 * The procedure tests index the screen's procedures array, so they depend on the selector order
 * set in its constructor. The Companion flag is a static shared by all tests, so the one test that
 * sets it restores it in a finally block.
 */
package com.lanvilio.android.biovisionvideoblog.biovision_final;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.VideoView;

import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

/**
 * NATIVE graphics mode lets the screenshot draw real pixels; the qualifiers fix a 360 by 720 dp
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Screen42Test {
   /** Starts the activity that the package manager's launch intent for the package names. */
   static Screen42 start() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      // If the manifest names no launcher activity, this is null and the next line throws
      // NullPointerException; asSubclass throws if that activity is not a Screen42.
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      Class<? extends Screen42> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Screen42.class);
      // setup() takes the activity through create, start and resume, so the screen is fully built
      // when it is returned.
      return Robolectric.buildActivity(activity, launch).setup().get();
   }

   /** The start: the screen with its designer properties, drawn to target/screen42.png. */
   @Test
   public void startsFromLauncher() throws Exception {
      Screen42 screen = start();
      assertEquals("Screen42", screen.getTitle().toString());
      assertEquals("Text for Label1", screen.Label1.getView().getText().toString());
      // getTextSize is in pixels, so 20 sp reads as 20 only while the density and font scale are
      // 1, as at Robolectric's default mdpi.
      assertEquals(20f, screen.Label1.getView().getTextSize(), 0.01f);
      assertEquals("Play", screen.Button3.getView().getText().toString());
      assertEquals("Pause", screen.Button2.getView().getText().toString());
      assertEquals("Back", screen.Button1.getView().getText().toString());
      Bitmap picture = ((BitmapDrawable) screen.Image1.getView().getDrawable()).getBitmap();
      // Reads the decoded bitmap, so this checks that image1.png itself is opaque red at that
      // point.
      assertEquals(0xFFFF0000, picture.getPixel(20, 20));

      View window = screen.getWindow().getDecorView();
      Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(shot));
      // The target directory must already exist, or FileOutputStream throws and the test fails.
      try (FileOutputStream out = new FileOutputStream("target/screen42.png")) {
         shot.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   /** Taps go through EventDispatcher, the screen and the frame to the Click handlers. */
   @Test
   public void buttonsPlayPauseAndClose() throws Exception {
      Screen42 screen = start();
      // The cast assumes the player's view keeps its VideoView as child 0.
      ShadowVideoView video = shadowOf((VideoView) screen.VideoPlayer1.getView().getChildAt(0));
      screen.Button3.getView().performClick();
      assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
      screen.Button2.getView().performClick();
      assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
      screen.Button1.getView().performClick();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void formEnvironmentProcedures() throws Throwable {
      Screen42 screen = start();
      Symbol name = Symbol.valueOf("name");
      // Selector 5 is lookup-in-form-environment: with one argument an unbound name gives
      // Boolean.FALSE, and with two it gives the default passed.
      assertEquals(Boolean.FALSE, screen.procedures[5].apply(name));
      assertEquals("unbound", screen.procedures[5].apply(name, "unbound"));
      // Selector 4 binds the name, after which the default is ignored.
      screen.procedures[4].apply(name, 42);
      assertEquals(42, screen.procedures[5].apply(name));
      assertEquals(42, screen.procedures[5].apply(name, "unbound"));
      // Selector 7 is is-bound-in-form-environment.
      assertEquals(Boolean.TRUE, screen.procedures[7].apply(name));
      // A global is kept apart from the form environment.
      screen.procedures[8].apply(Symbol.valueOf("global"), 1);
      assertEquals(Boolean.FALSE, screen.procedures[7].apply(Symbol.valueOf("global")));
      // A String where a Symbol is required must fail as WrongType naming the first argument.
      assertTrue(assertThrows(WrongType.class, () -> screen.procedures[4].apply("name", 42)).getMessage().startsWith("Argument #1"));
   }

   @Test
   public void failingHandlerShowsRuntimeError() throws Exception {
      Screen42 screen = start();
      // is-bound-in-form-environment cannot take a Click's no arguments.
      screen.addToFormEnvironment(Symbol.valueOf("Button1$Click"), screen.procedures[7]);
      // With Button1$Click rebound, the tap applies the wrong procedure, so the alert shows and
      // Back's finish never runs.
      screen.Button1.getView().performClick();
      ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
      assertEquals("Runtime Error", alert.getTitle().toString());
      assertTrue(alert.getMessage().toString().contains("'is-bound-in-form-environment'"));
      assertFalse(screen.isFinishing());
      // Dispatching again fails the same way and answers false.
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      // A name bound to another component, or to none, runs no handler.
      assertFalse(screen.dispatchEvent(screen.Button2, "Button3", "Click", new Object[0]));
      assertFalse(screen.dispatchEvent(screen.Button2, "Button9", "Click", new Object[0]));
   }

   @Test
   public void logsErrorsAndNames() throws Throwable {
      Screen42 screen = start();
      // Selector 13 is send-error, which reaches RetValManager's log.
      screen.procedures[13].apply("lost");
      assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
      // Selector 3 is android-log-form, which logs under the screen's tag.
      screen.procedures[3].apply("noted");
      assertTrue(ShadowLog.getLogsForTag("Screen42").stream().anyMatch(log -> log.msg.equals("noted")));
      // Selector 1 is get-simple-name.
      assertEquals("Label", screen.procedures[1].apply(screen.Label1));
   }

   /** In the Companion, the first thunk of each pair sets the same designer properties. */
   @Test
   public void companionThunksSetTheSameProperties() throws Exception {
      // The finally block resets this static so that later tests build with the built-app thunks.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         Screen42 screen = start();
         // The title comes from the form thunk, which is the same in both modes; the label and
         // button texts come from the Companion thunks.
         assertEquals("Screen42", screen.getTitle().toString());
         assertEquals("Text for Label1", screen.Label1.getView().getText().toString());
         assertEquals("Back", screen.Button1.getView().getText().toString());
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
   }
}

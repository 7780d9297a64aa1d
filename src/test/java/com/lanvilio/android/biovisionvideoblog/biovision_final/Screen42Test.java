package com.lanvilio.android.biovisionvideoblog.biovision_final;

import static org.junit.Assert.assertEquals;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Screen42Test {
   /** Starts the activity that the package manager's launch intent for the package names. */
   static Screen42 start() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      Class<?> activity = Class.forName(launch.getComponent().getClassName());
      return (Screen42) Robolectric.buildActivity(activity.asSubclass(Screen42.class), launch).setup().get();
   }

   /** The start: the screen with its designer properties, drawn to target/screen42.png. */
   @Test
   public void startsFromLauncher() throws Exception {
      Screen42 screen = start();
      assertEquals("Screen42", screen.getTitle().toString());
      assertEquals("Text for Label1", screen.Label1.getView().getText().toString());
      assertEquals(20f, screen.Label1.getView().getTextSize(), 0.01f);
      assertEquals("Play", screen.Button3.getView().getText().toString());
      assertEquals("Pause", screen.Button2.getView().getText().toString());
      assertEquals("Back", screen.Button1.getView().getText().toString());
      Bitmap picture = ((BitmapDrawable) screen.Image1.getView().getDrawable()).getBitmap();
      assertEquals(0xFFFF0000, picture.getPixel(20, 20));

      View window = screen.getWindow().getDecorView();
      Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(shot));
      try (FileOutputStream out = new FileOutputStream("target/screen42.png")) {
         shot.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }
}

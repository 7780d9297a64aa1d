/* Stand-in for the component runtime's VideoPlayer: a VideoView in a black area of fixed height. */
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoPlayer extends ViewComponent<FrameLayout> {
   private final VideoView video;

   public VideoPlayer(ComponentContainer container) {
      super(container, new FrameLayout(container.$form()));
      video = new VideoView(form);
      view.addView(video);
      // A VideoView measures no height until a video tells its size.
      view.getLayoutParams().height = 160;
      view.setBackgroundColor(Color.BLACK);
   }

   /** Plays the video of that name from the app's assets, copied to a file that VideoView can open. */
   public void Source(String path) throws IOException {
      File file = new File(form.getCacheDir(), path);
      // A missing asset throws here; App Inventor's VideoPlayer reports it through the form.
      try (InputStream in = form.getAssets().open(path)) {
         Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      video.setVideoPath(file.getPath());
   }

   public void Start() {
      video.start();
   }

   public void Pause() {
      video.pause();
   }
}

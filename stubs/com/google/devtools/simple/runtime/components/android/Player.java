// Stand-in for the component runtime's Player: a MediaPlayer that plays a sound from the app's assets.
package com.google.devtools.simple.runtime.components.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import java.io.IOException;

public class Player extends MediaPlayer implements Component
{
  private final Form form;

  public Player (Form container)
  {
    form = container;
  }

  public void Source (String asset)
  {
    try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
      setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      prepare();
    }
    catch (IOException | RuntimeException e)
    {
      throw new YailRuntimeError("Cannot open " + asset + ": " + e.getMessage(), "Player");
    }
  }

  public void Start ()
  {
    start();
  }

  /** Stops, and prepares the sound again so that Start plays it. */
  public void Stop () throws IOException
  {
    stop();
    prepare();
  }
}

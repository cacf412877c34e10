// Stand-in for the component runtime's Clock: once initialized, fires Timer every TimerInterval
// milliseconds (at least 1) on the main thread.
package com.google.devtools.simple.runtime.components.android;

import android.os.Handler;
import android.os.Looper;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Clock implements Component, Runnable
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Starts at 0, so a 1 ms timer; the real default is 1000 ms.
   */
  private int interval;

  public Clock (Form container)
  {
  }

  public void TimerInterval (int milliseconds)
  {
    interval = milliseconds;
  }

  public void Initialize ()
  {
    handler.postDelayed(this, Math.max(interval, 1));
  }

  @Override
  public void run ()
  {
    EventDispatcher.dispatchEvent(this, "Timer");
    handler.postDelayed(this, Math.max(interval, 1));
  }
}

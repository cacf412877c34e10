// Stand-in for the component runtime's Form: the activity of one screen. onCreate lays out its view,
// builds the screen ($define) and fires the screen's Initialize event; the screen's properties are
// its methods.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching
{
  private static Form activeForm;

  /** Where the form's components put their views. */
  FrameLayout layout;

  @Override
  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new FrameLayout(this);
    setContentView(layout);
    try {
      $define();
    }
    catch (Throwable failure)
    {
      throw new RuntimeException(failure);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The form created last. */
  public static Form getActiveForm ()
  {
    return activeForm;
  }

  /** Creates the screen's components and sets their properties. */
  public abstract void $define () throws Throwable;

  public void Title (String title)
  {
    setTitle(title);
  }

  public void ScreenOrientation (String orientation)
  {
    setRequestedOrientation("portrait".equals(orientation)
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Icon (String asset) throws IOException
  {
    try (InputStream in = getAssets().open(asset)) {
      getActionBar().setIcon(Drawable.createFromStream(in, asset));
    }
  }

  public int Height ()
  {
    return getResources().getDisplayMetrics().heightPixels;
  }

  public int Width ()
  {
    return getResources().getDisplayMetrics().widthPixels;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize (Object component) throws Throwable
  {
    for (Method method : component.getClass().getMethods())
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0)
        method.invoke(component);
  }

  public boolean toastAllowed ()
  {
    return !isFinishing();
  }
}

// Stand-in for the component runtime's Canvas: a view in the form that draws its sprites and fires
// Touched(x, y) on each sprite under a tap.
package com.google.devtools.simple.runtime.components.android;

import android.view.MotionEvent;
import android.view.View;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class Canvas extends View implements Component
{
  /** In the order they were made, the last drawn on top. */
  final List<ImageSprite> sprites = new ArrayList<>();

  public Canvas (Form container)
  {
    super(container);
    container.layout.addView(this);
  }

  public void BackgroundColor (int argb)
  {
    setBackgroundColor(argb);
  }

  public void Height (int height)
  {
    getLayoutParams().height = height;
    requestLayout();
  }

  public void Width (int width)
  {
    getLayoutParams().width = width;
    requestLayout();
  }

  @Override
  protected void onDraw (android.graphics.Canvas canvas)
  {
    for (ImageSprite sprite : sprites)
      sprite.draw(canvas);
  }

  @Override
  public boolean onTouchEvent (MotionEvent event)
  {
    // Only sprites get Touched here; the real canvas fires its own Touched as well.
    if (event.getAction() == MotionEvent.ACTION_UP)
      for (ImageSprite sprite : sprites)
        if (sprite.contains(event.getX(), event.getY()))
          EventDispatcher.dispatchEvent(sprite, "Touched", event.getX(), event.getY());
    return true;
  }
}

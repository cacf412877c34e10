// Stand-in for the component runtime's ImageSprite: a picture from the app's assets, drawn by its
// canvas at X, Y in Width by Height.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.devtools.simple.runtime.components.Component;

import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component
{
  private final Canvas canvas;
  private String picture = "";
  private Bitmap bitmap;
  private int x;
  private int y;
  /**
   * Width and Height start at 0, so an unsized sprite is neither drawn nor touched; the real ones
   * follow the picture's size.
   */
  private int width;
  private int height;

  public ImageSprite (Canvas container)
  {
    canvas = container;
    container.sprites.add(this);
  }

  public void Picture (String asset) throws IOException
  {
    try (InputStream in = canvas.getContext().getAssets().open(asset)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    picture = asset;
    canvas.invalidate();
  }

  public String Picture ()
  {
    return picture;
  }

  public void X (int x)
  {
    this.x = x;
  }

  public void Y (int y)
  {
    this.y = y;
  }

  public void Width (int width)
  {
    this.width = width;
  }

  public void Height (int height)
  {
    this.height = height;
  }

  boolean contains (float pointX, float pointY)
  {
    return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
  }

  void draw (android.graphics.Canvas on)
  {
    if (bitmap != null)
      on.drawBitmap(bitmap, null, new Rect(x, y, x + width, y + height), null);
  }
}

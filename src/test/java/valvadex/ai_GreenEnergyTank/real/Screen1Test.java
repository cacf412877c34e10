/*
 * Drives the Screen1 activity under Robolectric as a user would: it builds the screen, taps its
 * Next, Back and web-button sprites by sending touch events to Canvas1, and checks which page
 * picture ImageSprite1 shows and whether Player1 is playing. Time moves only through tick(), which
 * advances the paused main looper so that anything posted with a delay, such as a Clock's Timer,
 * can run; playback is asserted only after such a tick. Two tests force failures, one while the
 * screen is built and one inside a touch handler, and check the alert each one produces. The last
 * tests call the form's dispatchEvent, one of its procedures and symbolAppend directly.
 */
package valvadex.ai_GreenEnergyTank.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * The media info provider is static and outlives a test, so it is set again before each one,
   * after anErrorWhileBuilding... replaces it with null; each sound then lasts 600000 ms and
   * prepares with no delay.
   */
  @Before
  public void giveMediaInfo ()
  {
    // The host's part: what Android learns when it opens the sound file.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
  }

  /**
   * setup() takes the activity through create, start and resume, so Form.onCreate has already
   * built the screen and fired Initialize when the test gets it.
   */
  private static Screen1 start ()
  {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** A tap at the middle of the sprite whose top left corner is at x, y and whose side is size. */
  private static void tap (Screen1 screen, int x, int y, int size)
  {
    // Both events share one time, so together they form an instant tap.
    long now = SystemClock.uptimeMillis();
    // The canvas fires Touched only on ACTION_UP; the DOWN is sent first so the pair is a whole
    // tap. With tapNext the point is 223 + 89 / 2f = 267.5 by 364 + 44.5 = 408.5.
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
      screen.Canvas1.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x + size / 2f, y + size / 2f, 0));
  }

  private static void tapNext (Screen1 screen)
  {
    // These boxes must lie inside where the screen puts each sprite, or ImageSprite.contains fails
    // and no handler runs.
    tap(screen, 223, 364, 89);
  }

  private static void tapBack (Screen1 screen)
  {
    tap(screen, 2, 365, 89);
  }

  private static void tapWebButton (Screen1 screen)
  {
    tap(screen, 122, 293, 90);
  }

  private static void tick ()
  {
    // A paused main looper runs delayed posts only as its clock moves; 1 ms is the Clock's
    // shortest delay, so each tick runs what has become due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
  }

  private static AlertDialog alert ()
  {
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  @Test
  public void opensOnPageOneSizedToTheScreen ()
  {
    Screen1 screen = start();
    assertEquals("GET Real", screen.getTitle().toString());
    assertEquals("page01.png", screen.ImageSprite1.Picture());
    // Canvas1 takes the display's pixel size, which Form.Height and Width read from the display
    // metrics.
    assertEquals(screen.Height(), screen.Canvas1.getHeight());
    assertEquals(screen.Width(), screen.Canvas1.getWidth());
  }

  @Test
  public void nextShowsEachPageInTurnAndWrapsAfterTheLast ()
  {
    Screen1 screen = start();
    // Seven taps go from page01 to page08, one page each.
    for (int page = 2; page <= 8; page++)
    {
      tapNext(screen);
      assertEquals("page0" + page + ".png", screen.ImageSprite1.Picture());
    }
    // The eighth tap goes past page08 and comes back to page01.
    tapNext(screen);
    assertEquals("page01.png", screen.ImageSprite1.Picture());
  }

  @Test
  public void backStaysOnPageOneAndOtherwiseShowsThePreviousPage ()
  {
    Screen1 screen = start();
    // On page01 Back has no earlier page, so the picture does not change.
    tapBack(screen);
    assertEquals("page01.png", screen.ImageSprite1.Picture());
    tapNext(screen);
    tapNext(screen);
    tapBack(screen);
    assertEquals("page02.png", screen.ImageSprite1.Picture());
  }

  @Test
  public void shopLinkOnTheLastPageStopsTheMusicUntilTheNextPageTurn ()
  {
    Screen1 screen = start();
    // As on a device, a call in the wrong state puts the player in its error state.
    shadowOf(screen.Player1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    // Nothing plays before the first tick, which starts the music.
    tick();
    assertTrue(screen.Player1.isPlaying());
    for (int page = 2; page <= 8; page++)
      tapNext(screen);
    // Seven Next taps have reached page08, the only page where the web button acts.
    tapWebButton(screen);
    assertFalse(screen.Player1.isPlaying());
    Intent shop = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, shop.getAction());
    assertEquals("http://shop.example", shop.getDataString());
    // A further tick shows that the timer does not start the music again while page08 is still
    // shown.
    tick();
    assertFalse(screen.Player1.isPlaying());
    // This Next wraps to page01, and the music plays again after the next tick.
    tapNext(screen);
    tick();
    assertTrue(screen.Player1.isPlaying());
  }

  @Test
  public void shopLinkOnAnyOtherPageDoesNothing ()
  {
    Screen1 screen = start();
    tick();
    tapWebButton(screen);
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertTrue(screen.Player1.isPlaying());
  }

  @Test
  public void anErrorWhileBuildingShowsItsTypeInAnAlertThatEndsTheApp ()
  {
    // With no media info, the shadow player rejects the data source, and Player.Source turns that
    // into a YailRuntimeError of type Player whose message names the asset.
    ShadowMediaPlayer.setMediaInfoProvider(source -> null);
    Screen1 screen = start();
    // The alert is titled with the error's type, not with a fixed text.
    assertEquals("Player", shadowOf(alert()).getTitle());
    assertTrue(shadowOf(alert()).getMessage().toString().contains("RealMadrid.mp3"));
    // The neutral button is the alert's only button, and its listener finishes the activity.
    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // A button click reaches its listener as a message on the main looper, so the looper must idle
    // before isFinishing turns true.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anErrorInAHandlerShowsARuntimeErrorAlert ()
  {
    // No app can open the shop link, so StartActivity throws.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Screen1 screen = start();
    for (int page = 2; page <= 8; page++)
      tapNext(screen);
    tapWebButton(screen);
    // A failure inside an event handler gets this fixed title, unlike a failure during building,
    // which gets its error type.
    assertEquals("Runtime Error", shadowOf(alert()).getTitle());
  }

  @Test
  public void eventsForAnUnboundNameOrAnotherObjectRunNoHandler ()
  {
    Screen1 screen = start();
    // The centre of the Next sprite, as tapNext gives it, cut to whole pixels.
    Object[] point = {267f, 408f};
    // No component is bound under Nothing, so no handler runs and the result is false.
    assertFalse(screen.dispatchEvent(screen.Next, "Nothing", "Touched", point));
    // The name Next is bound, but to another component than Back, so its handler must not run.
    assertFalse(screen.dispatchEvent(screen.Back, "Next", "Touched", point));
    assertEquals("page01.png", screen.ImageSprite1.Picture());
  }

  @Test
  public void aFormProcedureRefusesArgumentsThatItsMatchRejects ()
  {
    Screen1 screen = start();
    // The procedure's match1 refuses a bare String, so ModuleMethod.apply1 throws before the body
    // runs.
    assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Next"));
  }

  @Test
  public void symbolAppendJoinsSymbolNames () throws Throwable
  {
    Object[] names = {misc.string$To$Symbol("Next"), misc.string$To$Symbol("Touched")};
    // string$To$Symbol gives the same Symbol object for the same name, so assertSame checks the
    // name that the joined symbol has.
    assertSame(misc.string$To$Symbol("NextTouched"), Screen1.lambda1symbolAppend$V(names));
  }
}

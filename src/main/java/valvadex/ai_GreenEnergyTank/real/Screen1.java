/*
 * Runs a single-screen picture book. A screen-sized sprite shows pages page01.png to page08.png,
 * and the Next and Back sprites step a global page counter. A clock starts a music player while a
 * global flag allows it, and a sprite on the last page stops the music and starts a view activity.
 * run checks a runtime REPL flag for each designer declaration: if set, it applies the declaration
 * at once; if not, it queues it in lists that $define replays in fixed passes. Events reach the
 * handlers through dispatchEvent, which finds them by name in the form environment, and the nested
 * frame routes each ModuleMethod selector to the form method it stands for.
 */
package valvadex.ai_GreenEnergyTank.real;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Canvas;
import com.google.devtools.simple.runtime.components.android.Clock;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.ImageSprite;
import com.google.devtools.simple.runtime.components.android.Player;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The top-level form implementation class.
 */
public class Screen1 extends Form implements Runnable
{

  /**
   * Set to the running form by $define once run has finished; run resets it to null first.
   */
  public static Screen1 Screen1;

  /**
   * Zero-argument thunks, each a ModuleMethod whose selector frame.apply0 routes to the matching
   * static method. They are static but assigned in the constructor, so they stay null until a
   * Screen1 is built and each new instance replaces them; run must therefore come after
   * construction.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod xInitialValueThunk = null;
  static ModuleMethod sInitialValueThunk = null;
  static ModuleMethod screen1PropertiesThunk = null;
  /**
   * Each component has a Repl thunk, passed to addComponentWithinRepl, and a plain one, queued by
   * addToComponents for $define.
   */
  static ModuleMethod canvas1ReplPropertiesThunk = null;
  static ModuleMethod canvas1PropertiesThunk = null;
  static ModuleMethod nextReplPropertiesThunk = null;
  static ModuleMethod nextPropertiesThunk = null;
  static ModuleMethod backReplPropertiesThunk = null;
  static ModuleMethod backPropertiesThunk = null;
  static ModuleMethod webButtonReplPropertiesThunk = null;
  static ModuleMethod webButtonPropertiesThunk = null;
  static ModuleMethod imageSprite1ReplPropertiesThunk = null;
  static ModuleMethod imageSprite1PropertiesThunk = null;
  static ModuleMethod player1ReplPropertiesThunk = null;
  static ModuleMethod player1PropertiesThunk = null;
  static ModuleMethod clock1ReplPropertiesThunk = null;
  static ModuleMethod clock1PropertiesThunk = null;
  static ModuleMethod activityStarter1ReplPropertiesThunk = null;
  static ModuleMethod activityStarter1PropertiesThunk = null;

  /**
   * Names used as keys in the form and global environments and as property, method and event names
   * for the runtime calls; all are set once in the static block below.
   */
  static final SimpleSymbol screenSymbol;
  static final SimpleSymbol replSymbol;
  static final Class<?> toastClass;
  static final SimpleSymbol makeTextSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol showSymbol;
  static final SimpleSymbol getSymbol;
  static final SimpleSymbol nullValueSymbol;
  /**
   * Name of the global page counter; starting at 1, Next$Touched and Back$Touched keep it within
   * 1..lastPage.
   */
  static final SimpleSymbol xVarSymbol;
  static final IntNum one;
  /**
   * Name of the global music flag: Next$Touched and Back$Touched set it to 0, web_button$Touched
   * sets it to 1, and Clock1$Timer starts Player1 only while it equals 0.
   */
  static final SimpleSymbol sVarSymbol;
  static final IntNum zero;
  static final SimpleSymbol iconSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol canvas1Symbol;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol numberSymbol;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol imageSprite1Symbol;
  static final SimpleSymbol screen1InitializeSymbol;
  static final SimpleSymbol initializeSymbol;
  /**
   * Component class names as FString; in the plain path $define hands each one to Invoke.make
   * together with the container object to build the component.
   */
  static final FString canvas1ReplType;
  static final SimpleSymbol backgroundColorSymbol;
  static final IntNum canvas1BackgroundColor;
  static final IntNum canvas1Height;
  static final IntNum canvas1Width;
  static final FString canvas1Type;
  static final FString nextReplType;
  static final SimpleSymbol nextSymbol;
  /**
   * Side length shared by the Next and Back sprites, used for both Height and Width.
   */
  static final IntNum arrowSize;
  static final SimpleSymbol xPropertySymbol;
  /**
   * Designer X and Y of the Next sprite on Canvas1.
   */
  static final IntNum nextX;
  static final SimpleSymbol yPropertySymbol;
  static final IntNum nextY;
  static final FString nextType;
  /**
   * Highest page number: Next$Touched wraps x from 8 back to 1 and shows page01.png.
   */
  static final IntNum lastPage;
  /**
   * Argument type lists handed to callYailPrimitive, one symbol per argument (any, number or
   * text), each cell built with a source position. A list's length must equal the number of
   * arguments in the call it serves: two for = and the arithmetic, three for make text.
   */
  static final PairWithPosition nextEqualArgTypes;
  static final SimpleSymbol pictureSymbol;
  static final PairWithPosition nextAddArgTypes;
  static final PairWithPosition nextMakeTextArgTypes;
  static final SimpleSymbol nextTouchedSymbol;
  static final SimpleSymbol touchedSymbol;
  static final FString backReplType;
  static final SimpleSymbol backSymbol;
  static final IntNum backX;
  static final IntNum backY;
  static final FString backType;
  static final PairWithPosition backEqualArgTypes;
  static final PairWithPosition backSubtractArgTypes;
  static final PairWithPosition backMakeTextArgTypes;
  static final SimpleSymbol backTouchedSymbol;
  static final FString webButtonReplType;
  static final SimpleSymbol webButtonSymbol;
  /**
   * web_button's square size and its X, Y position on Canvas1, applied by webButtonProperties and
   * webButtonReplProperties.
   */
  static final IntNum webButtonSize;
  static final IntNum webButtonX;
  static final IntNum webButtonY;
  static final FString webButtonType;
  static final PairWithPosition webButtonEqualArgTypes;
  static final SimpleSymbol player1Symbol;
  static final SimpleSymbol stopSymbol;
  static final SimpleSymbol activityStarter1Symbol;
  static final SimpleSymbol startActivitySymbol;
  static final SimpleSymbol webButtonTouchedSymbol;
  static final FString imageSprite1ReplType;
  /**
   * ImageSprite1's designer Y; its X reuses the constant one.
   */
  static final IntNum imageSprite1Y;
  static final FString imageSprite1Type;
  static final FString player1ReplType;
  static final SimpleSymbol sourceSymbol;
  static final FString player1Type;
  static final FString clock1ReplType;
  static final SimpleSymbol clock1Symbol;
  static final SimpleSymbol timerIntervalSymbol;
  static final FString clock1Type;
  static final PairWithPosition clock1EqualArgTypes;
  static final SimpleSymbol startSymbol;
  static final SimpleSymbol clock1TimerSymbol;
  static final SimpleSymbol timerSymbol;
  static final FString activityStarter1ReplType;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol dataUriSymbol;
  static final FString activityStarter1Type;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol processExceptionSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol openBracketSymbol;
  static final SimpleSymbol blockIdIndicatorSymbol;
  static final SimpleSymbol returnTagEnderSymbol;
  static final SimpleSymbol failureSymbol;
  static final SimpleSymbol resultIndicatorSymbol;
  static final SimpleSymbol closeBracketSymbol;
  static final SimpleSymbol anySymbol;

  /**
   * Per-thread locations for the bracket and indicator names; processException reads each one's
   * current value with get when it builds the REPL report.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;

  /**
   * Gates androidLogForm: messages are logged only while this is exactly Boolean.TRUE; run sets it
   * to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields, null until $define creates the components. $define writes them by reflection
   * using the component's symbol name, so each field name must equal that name exactly, as
   * web_button does.
   */
  public ActivityStarter ActivityStarter1;
  public ImageSprite Back;
  public Canvas Canvas1;
  public Clock Clock1;
  public ImageSprite ImageSprite1;
  public ImageSprite Next;
  public Player Player1;
  /**
   * Work queues filled by run in the non-REPL path. Each add method conses onto the front, so the
   * newest entry comes first; $define reverses the global, after-creation and component queues to
   * replay them in run's order, but walks the event queue as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Form environment: maps component names to objects, handler names such as Next$Touched to their
   * ModuleMethods, repl to its flag and Screen1 to this form.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Environment named Screen1-global-vars, which $define fills with the initial global values.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public ImageSprite web_button;

  /**
   * Builds every constant once at class load. Symbols are created through readResolve, and these
   * same objects are later used as keys in the form and global environments.
   */
  static
  {
    try {
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      closeBracketSymbol = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      resultIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      failureSymbol = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      returnTagEnderSymbol = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      blockIdIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      openBracketSymbol = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      processExceptionSymbol = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      activityStarter1Type = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
      dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      activityStarter1ReplType = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
      timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      startSymbol = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      // Types (any any) for the = test in Clock1$Timer.
      clock1EqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              577545),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          577539);
      clock1Type = new FString("com.google.devtools.simple.runtime.components.android.Clock");
      timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      clock1ReplType = new FString("com.google.devtools.simple.runtime.components.android.Clock");
      player1Type = new FString("com.google.devtools.simple.runtime.components.android.Player");
      sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      player1ReplType = new FString("com.google.devtools.simple.runtime.components.android.Player");
      imageSprite1Type = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      imageSprite1Y = IntNum.make(3);
      imageSprite1ReplType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      webButtonTouchedSymbol = (SimpleSymbol) new SimpleSymbol("web_button$Touched").readResolve();
      startActivitySymbol = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      stopSymbol = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      player1Symbol = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
      // Types (any any) for the page08.png comparison in web_button$Touched.
      webButtonEqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              458761),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          458755);
      webButtonType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      webButtonY = IntNum.make(293);
      webButtonX = IntNum.make(122);
      webButtonSize = IntNum.make(90);
      webButtonSymbol = (SimpleSymbol) new SimpleSymbol("web_button").readResolve();
      webButtonReplType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      backTouchedSymbol = (SimpleSymbol) new SimpleSymbol("Back$Touched").readResolve();
      // textSymbol must exist before the type lists built from it (backMakeTextArgTypes,
      // nextMakeTextArgTypes), numberSymbol before backSubtractArgTypes and nextAddArgTypes, and
      // anySymbol before clock1EqualArgTypes, webButtonEqualArgTypes, backEqualArgTypes and
      // nextEqualArgTypes. Moving these assignments later would put null into those lists.
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Types (text text text) for the three-part make text in Back$Touched.
      backMakeTextArgTypes = PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol,
              PairWithPosition.make(textSymbol, LList.Empty,
                  "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
                  385039),
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              385034),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          385027);
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Types (number number) for x minus 1 in Back$Touched.
      backSubtractArgTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              360460),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          360451);
      // Types (any any) for the first-page test in Back$Touched.
      backEqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              339977),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          339971);
      backType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      backY = IntNum.make(365);
      backX = IntNum.make(2);
      backSymbol = (SimpleSymbol) new SimpleSymbol("Back").readResolve();
      backReplType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      touchedSymbol = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      nextTouchedSymbol = (SimpleSymbol) new SimpleSymbol("Next$Touched").readResolve();
      // Types (text text text) for the three-part make text in Next$Touched.
      nextMakeTextArgTypes = PairWithPosition.make(textSymbol,
          PairWithPosition.make(textSymbol,
              PairWithPosition.make(textSymbol, LList.Empty,
                  "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
                  258063),
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              258058),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          258051);
      // Types (number number) for x plus 1 in Next$Touched.
      nextAddArgTypes = PairWithPosition.make(numberSymbol,
          PairWithPosition.make(numberSymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              233484),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          233475);
      pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      // Types (any any) for the last-page test in Next$Touched.
      nextEqualArgTypes = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty,
              "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
              196617),
          "/tmp/1321919414401_237088777626_1864394-0/youngandroidproject/../src/valvadex/ai_sampleuser/real/Screen1.yail",
          196611);
      lastPage = IntNum.make(8);
      nextType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      nextY = IntNum.make(364);
      yPropertySymbol = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      nextX = IntNum.make(223);
      xPropertySymbol = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      arrowSize = IntNum.make(89);
      nextSymbol = (SimpleSymbol) new SimpleSymbol("Next").readResolve();
      nextReplType = new FString("com.google.devtools.simple.runtime.components.android.ImageSprite");
      canvas1Type = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
      // canvas1Height (420) and canvas1Width (-2) are Canvas1's designer Height and Width. Screen1$Initialize
      // replaces both with Screen1's size.
      canvas1Width = IntNum.make(-2);
      canvas1Height = IntNum.make(420);
      // Canvas1's BackgroundColor, set in canvas1ReplProperties and canvas1Properties.
      canvas1BackgroundColor = IntNum.make(16777215);
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      canvas1ReplType = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      imageSprite1Symbol = (SimpleSymbol) new SimpleSymbol("ImageSprite1").readResolve();
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      canvas1Symbol = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      zero = IntNum.make(0);
      sVarSymbol = (SimpleSymbol) new SimpleSymbol("s").readResolve();
      one = IntNum.make(1);
      xVarSymbol = (SimpleSymbol) new SimpleSymbol("x").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      // Class that processException calls through Invoke.invokeStatic to build its toast.
      toastClass = Toast.class;
      replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      screenSymbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      // ThreadLocation.getInstance with a null property gives the per-thread location for each
      // name; all six depend on their symbols being assigned earlier in this block.
      openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
      blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
      returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
      failureLocation = ThreadLocation.getInstance(failureSymbol, null);
      resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
      closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
    }
    catch (Throwable thrown)
    {
      // A failure while building the constants goes through rethrow, which throws it without a
      // throws clause; the JVM then reports it as a failed class initialization.
      throw rethrow(thrown);
    }
  }

  /**
   * Module body. It loads the runtime module, resets the form's environments and queues, and then
   * walks the designer declarations in order. Each declaration branches on
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: when that is not FALSE, the value is applied now and any
   * result is written to the context's consumer; otherwise it is queued for $define. It ends by
   * calling runtime.initRuntime.
   */
  public final void run (CallContext ctx) throws Throwable
  {
    Consumer result = ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, so the global one is called
    // Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screenSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screenSymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Screen1 and the four queues are reset, so each run starts from empty queues rather than
    // adding to earlier entries.
    Screen1 = null;
    form$Mnname$Mnsymbol = screenSymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to FALSE in the form environment; processException reads this binding, not the
    // runtime flag, to choose between the toast report and the alert.
    addToFormEnvironment(replSymbol, Boolean.FALSE);
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // global x: number of the page shown
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(xVarSymbol, one), result);
    else
      addToGlobalVars(xVarSymbol, xInitialValueThunk);
    // global s: 0 while the timer may start the music, 1 once it was stopped
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(sVarSymbol, zero), result);
    else
      addToGlobalVars(sVarSymbol, sInitialValueThunk);
    // Screen properties: in the plain path they are wrapped in a Promise, which $define forces
    // after the globals exist and before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "icon.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, screenOrientationSymbol, "portrait", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "GET Real", textSymbol), result);
    }
    else
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    // Each event takes two steps: the handler is bound under its full name, here
    // Screen1$Initialize, then the component and event pair is registered for delegation so
    // dispatchEvent receives it. Next, Back, web_button and Clock1 follow the same pattern.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    else
      addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    else
      addToEvents(screenSymbol, initializeSymbol);
    // Each component field is cleared before its declaration; in the plain path it stays null
    // until $define creates the object.
    Canvas1 = null;
    // Canvas1 is queued before the sprites that name canvas1Symbol as their container. $define
    // creates components in queue order, so it must stay ahead of them.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, canvas1ReplType, canvas1Symbol, canvas1ReplPropertiesThunk), result);
    else
      addToComponents(screenSymbol, canvas1Type, canvas1Symbol, canvas1PropertiesThunk);
    // Next, Back, web_button and ImageSprite1 name Canvas1 as their container; Player1, Clock1 and
    // ActivityStarter1 name Screen1.
    Next = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, nextReplType, nextSymbol, nextReplPropertiesThunk), result);
    else
      addToComponents(canvas1Symbol, nextType, nextSymbol, nextPropertiesThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(nextTouchedSymbol, Next$Touched);
    else
      addToFormEnvironment(nextTouchedSymbol, Next$Touched);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Next",
          "Touched");
    else
      addToEvents(nextSymbol, touchedSymbol);
    Back = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, backReplType, backSymbol, backReplPropertiesThunk), result);
    else
      addToComponents(canvas1Symbol, backType, backSymbol, backPropertiesThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(backTouchedSymbol, Back$Touched);
    else
      addToFormEnvironment(backTouchedSymbol, Back$Touched);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back",
          "Touched");
    else
      addToEvents(backSymbol, touchedSymbol);
    web_button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, webButtonReplType, webButtonSymbol, webButtonReplPropertiesThunk), result);
    else
      addToComponents(canvas1Symbol, webButtonType, webButtonSymbol, webButtonPropertiesThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(webButtonTouchedSymbol, web_button$Touched);
    else
      addToFormEnvironment(webButtonTouchedSymbol, web_button$Touched);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "web_button", "Touched");
    else
      addToEvents(webButtonSymbol, touchedSymbol);
    // ImageSprite1 has no event handler; Next$Touched and Back$Touched change its Picture to show
    // the current page.
    ImageSprite1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, imageSprite1ReplType, imageSprite1Symbol, imageSprite1ReplPropertiesThunk), result);
    else
      addToComponents(canvas1Symbol, imageSprite1Type, imageSprite1Symbol, imageSprite1PropertiesThunk);
    Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, player1ReplType, player1Symbol, player1ReplPropertiesThunk), result);
    else
      addToComponents(screenSymbol, player1Type, player1Symbol, player1PropertiesThunk);
    // As with the sprites, Clock1's Timer handler is bound and registered right after the
    // component is declared.
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, clock1ReplType, clock1Symbol, clock1ReplPropertiesThunk), result);
    else
      addToComponents(screenSymbol, clock1Type, clock1Symbol, clock1PropertiesThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer);
    else
      addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    else
      addToEvents(clock1Symbol, timerSymbol);
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, activityStarter1ReplType, activityStarter1Symbol, activityStarter1ReplPropertiesThunk), result);
    else
      addToComponents(screenSymbol, activityStarter1Type, activityStarter1Symbol, activityStarter1PropertiesThunk);
    runtime.initRuntime(Boolean.FALSE);
  }

  /**
   * Initial value for x, returned through xInitialValueThunk when $define fills the global
   * environment: page 1.
   */
  static IntNum xInitialValue ()
  {
    return one;
  }

  /**
   * Initial value for s: 0, so Clock1$Timer may start Player1 as soon as its first timer event
   * arrives.
   */
  static IntNum sInitialValue ()
  {
    return zero;
  }

  /**
   * Sets the same three Screen1 properties as the REPL branch in run, and returns the result of
   * the last setter; run wraps this in a Promise that $define forces.
   */
  static Object screen1Properties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "icon.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, screenOrientationSymbol, "portrait", textSymbol);
    return runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "GET Real", textSymbol);
  }

  /**
   * Sizes Canvas1 and ImageSprite1 to Screen1's Height and Width, coerced to numbers, overriding
   * the designer sizes from canvas1Properties.
   */
  public Object Screen1$Initialize () throws Throwable
  {
    // Each handler in this form calls setThisForm before it touches properties or globals.
    runtime.setThisForm();
    // Screen1's Height and Width are read again for each setter and coerced to numbers, so Canvas1
    // and ImageSprite1 both end up with the screen's current size.
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, runtime.getProperty$1(screenSymbol, heightSymbol), numberSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, runtime.getProperty$1(screenSymbol, widthSymbol), numberSymbol);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, heightSymbol, runtime.getProperty$1(screenSymbol, heightSymbol), numberSymbol);
    return runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, widthSymbol, runtime.getProperty$1(screenSymbol, widthSymbol), numberSymbol);
  }

  /**
   * canvas1ReplProperties (REPL) and canvas1Properties (startup) must set the same properties. The
   * same holds for each following pair, nextReplProperties/nextProperties through
   * activityStarter1ReplProperties/activityStarter1Properties.
   */
  static Object canvas1ReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundColorSymbol, canvas1BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvas1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, canvas1Width, numberSymbol);
  }

  /**
   * Queued through addToComponents; $define runs it in its second pass over the component
   * descriptors.
   */
  static Object canvas1Properties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundColorSymbol, canvas1BackgroundColor, numberSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvas1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, canvas1Width, numberSymbol);
  }

  /**
   * Sets Next to an arrowSize square, 89 by 89, at (223, 364) on Canvas1.
   */
  static Object nextReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(nextSymbol, heightSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(nextSymbol, widthSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(nextSymbol, xPropertySymbol, nextX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(nextSymbol, yPropertySymbol, nextY, numberSymbol);
  }

  static Object nextProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(nextSymbol, heightSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(nextSymbol, widthSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(nextSymbol, xPropertySymbol, nextX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(nextSymbol, yPropertySymbol, nextY, numberSymbol);
  }

  /**
   * Handler bound as Next$Touched and applied by dispatchEvent to the touch coordinates, which are
   * only passed to sanitizeComponentData. It sets s to 0 so the timer may restart the music, then
   * advances x and shows page0 followed by x and .png. Example: x = 3 becomes 4 and Picture
   * becomes page04.png; x = 8 becomes 1 and Picture becomes page01.png.
   */
  public Object Next$Touched (Object x, Object y) throws Throwable
  {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(sVarSymbol, zero);
    Object result;
    // after the last page, start again at page 1
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
            lastPage), nextEqualArgTypes, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(xVarSymbol, one);
      result = runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol, "page01.png", textSymbol);
    }
    else
    {
      // x is looked up again after the update, so the file name uses the new value; the fixed
      // page0 prefix gives two-digit names for x from 1 to 9, which covers lastPage.
      runtime.addGlobalVarToCurrentFormEnvironment(xVarSymbol,
          runtime.callYailPrimitive(AddOp.$Pl,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                  one), nextAddArgTypes, "+"));
      result = runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list3("page0",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ".png"),
              nextMakeTextArgTypes, "make text"), textSymbol);
    }
    return result;
  }

  /**
   * Sets Back to the same 89 by 89 size at (2, 365) on Canvas1.
   */
  static Object backReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(backSymbol, heightSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(backSymbol, widthSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(backSymbol, xPropertySymbol, backX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(backSymbol, yPropertySymbol, backY, numberSymbol);
  }

  static Object backProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(backSymbol, heightSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(backSymbol, widthSymbol, arrowSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(backSymbol, xPropertySymbol, backX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(backSymbol, yPropertySymbol, backY, numberSymbol);
  }

  /**
   * Back sprite handler: like Next$Touched it sets s to 0, then steps x down unless x is 1.
   * Example: x = 5 becomes 4 and Picture becomes page04.png; at x = 1 neither x nor the picture
   * changes, and the result is the value of the global *the-null-value*, which $define sets from
   * nullValue.
   */
  public Object Back$Touched (Object x, Object y) throws Throwable
  {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(sVarSymbol, zero);
    Object result;
    // on the first page there is nothing to go back to
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
            one), backEqualArgTypes, "=") != Boolean.FALSE)
    {
      result = runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    }
    else
    {
      // Same shape as the update in Next$Touched, with AddOp.$Mn in place of AddOp.$Pl.
      runtime.addGlobalVarToCurrentFormEnvironment(xVarSymbol,
          runtime.callYailPrimitive(AddOp.$Mn,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                  one), backSubtractArgTypes, "\u2212"));
      result = runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list3("page0",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(xVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ".png"),
              backMakeTextArgTypes, "make text"), textSymbol);
    }
    return result;
  }

  /**
   * Sets web_button to 90 by 90 at (122, 293) on Canvas1.
   */
  static Object webButtonReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, heightSymbol, webButtonSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, widthSymbol, webButtonSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, xPropertySymbol, webButtonX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webButtonSymbol, yPropertySymbol, webButtonY, numberSymbol);
  }

  static Object webButtonProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, heightSymbol, webButtonSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, widthSymbol, webButtonSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webButtonSymbol, xPropertySymbol, webButtonX, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webButtonSymbol, yPropertySymbol, webButtonY, numberSymbol);
  }

  /**
   * Handler for web_button. It compares ImageSprite1's Picture text with page08.png rather than
   * reading x. On a match, s becomes 1 so Clock1$Timer no longer starts Player1, the player is
   * stopped, and ActivityStarter1 starts its configured activity. On any other page it returns
   * Values.empty and leaves s unchanged.
   */
  public Object web_button$Touched (Object x, Object y) throws Throwable
  {
    runtime.sanitizeComponentData(x);
    runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    Object result;
    // only the last page links to the web site
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(imageSprite1Symbol, pictureSymbol), "page08.png"), webButtonEqualArgTypes, "=") != Boolean.FALSE)
    {
      runtime.addGlobalVarToCurrentFormEnvironment(sVarSymbol, one);
      runtime.callComponentMethod(player1Symbol, stopSymbol, LList.Empty, LList.Empty);
      result = runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }
    else
      result = Values.empty;
    return result;
  }

  /**
   * Initial page: page01.png at (1, 3), matching the initial x of 1.
   */
  static Object imageSprite1ReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol, "page01.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, xPropertySymbol, one, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, yPropertySymbol, imageSprite1Y, numberSymbol);
  }

  static Object imageSprite1Properties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol, "page01.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, xPropertySymbol, one, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, yPropertySymbol, imageSprite1Y, numberSymbol);
  }

  /**
   * Sets Player1's Source to an mp3 file name, the same in both paths.
   */
  static Object player1ReplProperties () throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol, "RealMadrid.mp3", textSymbol);
  }

  static Object player1Properties () throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol, "RealMadrid.mp3", textSymbol);
  }

  /**
   * TimerInterval is set to zero in both paths; Clock1$Timer decides, each time its event fires,
   * whether to start Player1.
   */
  static Object clock1ReplProperties () throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, zero, numberSymbol);
  }

  static Object clock1Properties () throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, zero, numberSymbol);
  }

  /**
   * Timer handler: starts Player1 when the global s equals 0 and returns Values.empty otherwise.
   * Because Next$Touched and Back$Touched reset s to 0, turning a page after web_button$Touched
   * lets the next timer event start the music again.
   */
  public Object Clock1$Timer () throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sVarSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
            zero), clock1EqualArgTypes, "=") != Boolean.FALSE
        ? runtime.callComponentMethod(player1Symbol, startSymbol, LList.Empty, LList.Empty) : Values.empty;
  }

  /**
   * Configures ActivityStarter1 with the VIEW action and a web address as DataUri;
   * web_button$Touched starts it.
   */
  static Object activityStarter1ReplProperties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://shop.example", textSymbol);
  }

  static Object activityStarter1Properties () throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://shop.example", textSymbol);
  }

  /**
   * ModuleMethods created in the constructor so these form methods can be called as procedures;
   * each selector given there matches a case in frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  /**
   * Logs under the tag Screen1 through String.valueOf, so a null message is logged as the text
   * null. Callers build their formatted messages even when logging is off.
   */
  public void androidLogForm (Object message)
  {
    if ($Stdebug$Mnform$St == Boolean.TRUE)
      Log.i("Screen1", String.valueOf(message));
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * Binds name in the form environment after logging the binding. Used for the repl flag, the
   * handler methods, Screen1 itself and each created component; dispatchEvent and the container
   * lookup in $define rely on these bindings.
   */
  public void addToFormEnvironment (Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * Single-argument form: a missing binding yields Boolean.FALSE, which callers compare against.
   */
  public Object lookupInFormEnvironment (Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Returns the default when the environment has not been created yet or the name is unbound; a
   * name bound to null yields null, not the default.
   */
  public Object lookupInFormEnvironment (Symbol name, Object default$Mnvalue)
  {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name)
      ? form$Mnenvironment.get(name)
      : default$Mnvalue;
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Unlike lookupInFormEnvironment, it has no null check, so it needs the environment that run
   * creates.
   */
  public boolean isBoundInFormEnvironment (Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  /**
   * Stores one initial global; $define calls it once per queued variable.
   */
  public void addToGlobalVarEnvironment (Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  /**
   * Prepends a (component . event) pair; for example Next and Touched become (Next . Touched),
   * which $define splits with car and cdr.
   */
  public void addToEvents (Object component$Mnname, Object event$Mnname)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  /**
   * Prepends a four-element descriptor (container type name thunk). $define reads these positions
   * with car, cadr, caddr and cadddr, so the order here must not change.
   */
  public void addToComponents (Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  /**
   * Prepends (var thunk); $define reads the thunk with cadr and calls it to get the stored value.
   */
  public void addToGlobalVars (Object var, Object val$Mnthunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Prepends a thunk or Promise; $define forces each one in the order they were added.
   */
  public void addToFormDoAfterCreation (Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Reports a failure from setup or a handler. The REPL branch runs when repl is bound to anything
   * but FALSE; if toastAllowed() is false it reports nothing. Otherwise it shows the message in a
   * Toast, then prints and flushes a report of nine parts: the values of the six locations around
   * the text Problem, the text 0 and the message. The other branch passes the message, a
   * YailRuntimeError's error type or the text Runtime Error, and End Application to
   * RuntimeErrorAlert.alert.
   */
  public void processException (Object ex)
  {
    try {
      // in the REPL the error is toasted and reported back; otherwise an alert ends the app
      if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE)
      {
        if (toastAllowed())
        {
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
          Object toast = Invoke.invokeStatic.applyN(new Object[] {toastClass, makeTextSymbol, this, message, Integer.valueOf(5)});
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(toast, showSymbol));
          // The array order fixes the report's layout; the open and close bracket values sit at
          // positions 0 and 8.
          Object[] parts = new Object[9];
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), getSymbol));
          parts[1] = "Problem";
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), getSymbol));
          parts[3] = "0";
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), getSymbol));
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), getSymbol));
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), getSymbol));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), getSymbol));
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      }
      else
      {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    }
    catch (Throwable thrown)
    {
      // Any failure while reporting, including one from the toast or alert calls, is rethrown
      // unchecked.
      throw rethrow(thrown);
    }
  }

  public final ModuleMethod dispatchEvent;

  /**
   * Entry point for component events. It acts only when the registered name is bound in the form
   * environment to this very component object; then it finds the handler with lookupHandler,
   * applies it to the event arguments and returns true. A handler failure is logged and passed to
   * processException, and the result stays false. A bound name holding a different object also
   * returns false; an unbound name is unregistered from delegation.
   */
  @Override
  public boolean dispatchEvent (Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    // Components are bound under their names, so the registered name is turned into a symbol to
    // check against the form environment.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Identity comparison: the binding must be this exact component object, not an equal one.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // LList.makeList(args, 0) turns the whole argument array into a list, so a Touched
          // event's two coordinates become the handler's x and y.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // Only the message is logged, and only while debugging is on.
          androidLogForm(exception.getMessage());
          processException(exception);
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return handled;
  }

  public final ModuleMethod lookup$Mnhandler;

  /**
   * Converts both names to strings, joins them with EventDispatcher.makeFullEventName and looks
   * the resulting symbol up with the FALSE default. run binds the handlers under symbols such as
   * Next$Touched, so a handler is found only when the full name equals that symbol.
   */
  public Object lookupHandler (Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Value thunk for the global *the-null-value*; Back$Touched returns that global's value on page
   * 1.
   */
  static Object nullValue ()
  {
    return null;
  }

  public final ModuleMethod $define;

  /**
   * Builds the form. After run fills the queues, it binds this form and registers each queued
   * event. Inside a try, it adds *the-null-value* to the globals, creates the globals in queue
   * order and forces the after-creation promises. It then walks the component descriptors three
   * times: it creates and binds every component, runs each property thunk, then calls Initialize
   * on each. An Exception from run is reported and setup goes on; a YailRuntimeError later is
   * reported and stops the remaining steps.
   */
  public void $define () throws Throwable
  {
    // Scheme must be the default language before run executes the module body.
    Language.setDefaults(Scheme.getInstance());
    try {
      run();
    }
    catch (Exception exception)
    {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Bound under Screen1 so that components declared with Screen1 as container find this form in
    // the creation pass.
    Screen1 = this;
    addToFormEnvironment(screenSymbol, this);
    // Events are registered newest first, since this queue is not reversed: Clock1 Timer,
    // web_button, Back, Next, then Screen1 Initialize.
    for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr())
    {
      Object event$Mninfo = ((Pair) events).getCar();
      Object componentName = lists.car.apply1(event$Mninfo);
      String registeredName = componentName == null ? null : componentName.toString();
      Object eventName = lists.cdr.apply1(event$Mninfo);
      EventDispatcher.registerEventForDelegation(this, registeredName, eventName == null ? null : eventName.toString());
    }
    try {
      // Queued last, so after the reversal the globals are created in the order x, s,
      // *the-null-value*.
      addToGlobalVars(nullValueSymbol, nullValueThunk);
      LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
      for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      {
        Object var$Mnval = ((Pair) rest).getCar();
        Object var = lists.car.apply1(var$Mnval);
        Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
        // The thunk is called and its result stored, so each global holds a value, not the thunk.
        addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
      }
      // Forcing runs screen1Properties, the one thunk run queues here, after the globals exist.
      for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr())
        misc.force(((Pair) rest).getCar());
      // Reversed once and reused for all three passes, so each pass sees the components in run's
      // order: Canvas1, Next, Back, web_button, ImageSprite1, Player1, Clock1, ActivityStarter1.
      LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
      // create every component inside its container
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      {
        Object component$Mninfo = ((Pair) rest).getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        Object component$Mntype = lists.cadr.apply1(component$Mninfo);
        Object container$Mnname = lists.car.apply1(component$Mninfo);
        // The container lookup depends on queue order. Screen1 is bound before this loop, and
        // Canvas1 is bound in an earlier iteration than Next, Back, web_button and ImageSprite1. A
        // container that is not yet bound yields FALSE.
        Object component$Mncontainer = lookupInFormEnvironment((Symbol) container$Mnname);
        // Invoke.make constructs the named class with the container object as its single argument.
        Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
        // Stores the object in the field of the same name, then binds it so later descriptors can
        // use it as their container.
        SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
        addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
      }
      // then set their designer properties
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      {
        Object component$Mninfo = ((Pair) rest).getCar();
        Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
        // A FALSE thunk skips the property step for that component.
        if (init$Mnthunk != Boolean.FALSE)
          Scheme.applyToArgs.apply1(init$Mnthunk);
      }
      // and finally initialize them
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      {
        Object component$Mninfo = ((Pair) rest).getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        // Reads the component back from its field and passes it to the Form's callInitialize.
        callInitialize(SlotGet.field.apply2(this, component$Mnname));
      }
    }
    catch (YailRuntimeError exception)
    {
      processException(exception);
    }
  }

  /**
   * Joins symbol names into one new symbol. Each argument's name is collected in reverse, the list
   * is reversed back and string-appended, and the text is turned into a symbol. Example: the
   * symbols Next and Touched give the symbol NextTouched. Every argument must be a Symbol, or the
   * cast fails.
   */
  public static SimpleSymbol lambda1symbolAppend$V (Object[] argsArray) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Registers the module, creates the frame that routes calls back to this form, and makes one
   * ModuleMethod per procedure. Each selector number must equal the case that handles it in
   * frame's apply and match methods; for example, 24 is Next$Touched in apply2 and match2. Thunks
   * without a name get null.
   */
  public Screen1 ()
  {
    ModuleInfo.register(this);
    frame moduleFrame = new frame();
    // The frame needs this form before any call reaches it, since every instance-method case calls
    // through form.
    moduleFrame.form = this;
    android$Mnlog$Mnform = new ModuleMethod(moduleFrame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleFrame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(moduleFrame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(moduleFrame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleFrame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleFrame, 10, addToFormDoAfterCreationSymbol, 4097);
    process$Mnexception = new ModuleMethod(moduleFrame, 11, processExceptionSymbol, 4097);
    dispatchEvent = new ModuleMethod(moduleFrame, 12, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(moduleFrame, 13, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(moduleFrame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6599807120374288091.scm:543");
    $define = new ModuleMethod(moduleFrame, 15, "$define", 0);
    xInitialValueThunk = new ModuleMethod(moduleFrame, 16, null, 0);
    sInitialValueThunk = new ModuleMethod(moduleFrame, 17, null, 0);
    screen1PropertiesThunk = new ModuleMethod(moduleFrame, 18, null, 0);
    Screen1$Initialize = new ModuleMethod(moduleFrame, 19, screen1InitializeSymbol, 0);
    canvas1ReplPropertiesThunk = new ModuleMethod(moduleFrame, 20, null, 0);
    canvas1PropertiesThunk = new ModuleMethod(moduleFrame, 21, null, 0);
    nextReplPropertiesThunk = new ModuleMethod(moduleFrame, 22, null, 0);
    nextPropertiesThunk = new ModuleMethod(moduleFrame, 23, null, 0);
    // The three touch handlers take two arguments and are routed through apply2;
    // Screen1$Initialize and Clock1$Timer take none and go through apply0.
    Next$Touched = new ModuleMethod(moduleFrame, 24, nextTouchedSymbol, 8194);
    backReplPropertiesThunk = new ModuleMethod(moduleFrame, 25, null, 0);
    backPropertiesThunk = new ModuleMethod(moduleFrame, 26, null, 0);
    Back$Touched = new ModuleMethod(moduleFrame, 27, backTouchedSymbol, 8194);
    webButtonReplPropertiesThunk = new ModuleMethod(moduleFrame, 28, null, 0);
    webButtonPropertiesThunk = new ModuleMethod(moduleFrame, 29, null, 0);
    web_button$Touched = new ModuleMethod(moduleFrame, 30, webButtonTouchedSymbol, 8194);
    imageSprite1ReplPropertiesThunk = new ModuleMethod(moduleFrame, 31, null, 0);
    imageSprite1PropertiesThunk = new ModuleMethod(moduleFrame, 32, null, 0);
    player1ReplPropertiesThunk = new ModuleMethod(moduleFrame, 33, null, 0);
    player1PropertiesThunk = new ModuleMethod(moduleFrame, 34, null, 0);
    clock1ReplPropertiesThunk = new ModuleMethod(moduleFrame, 35, null, 0);
    clock1PropertiesThunk = new ModuleMethod(moduleFrame, 36, null, 0);
    Clock1$Timer = new ModuleMethod(moduleFrame, 37, clock1TimerSymbol, 0);
    activityStarter1ReplPropertiesThunk = new ModuleMethod(moduleFrame, 38, null, 0);
    activityStarter1PropertiesThunk = new ModuleMethod(moduleFrame, 39, null, 0);
  }

  /**
   * Handler procedures that run binds in the form environment; dispatchEvent applies them and
   * frame routes them to the methods of the same name.
   */
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Next$Touched;
  public final ModuleMethod Back$Touched;
  public final ModuleMethod web_button$Touched;
  public final ModuleMethod Clock1$Timer;

  /**
   * Runnable entry used by $define. It swaps the context's consumer for VoidConsumer, so every
   * value run(ctx) writes with Values.writeValues is discarded. It catches any failure instead of
   * throwing it and hands the failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run ()
  {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
  {
    // The unchecked cast lets any Throwable, checked or not, escape without a throws clause. The
    // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
    // the path end.
    throw (T) thrown;
  }

  /** Routes calls of the module's procedures to the form by selector. */
  public static class frame extends ModuleBody
  {
    /**
     * Set by the Screen1 constructor; every instance-method case calls through it, so it must be
     * set before any call arrives.
     */
    Screen1 form;

    /**
     * One-argument calls: selectors 1, 3, 5, 10 and 11. Selector 3 also appears in apply2 because
     * lookup-in-form-environment takes an optional default; selector 5 boxes its boolean as
     * Boolean.TRUE or FALSE, and void methods return Values.empty.
     */
    @Override
    public Object apply1 (ModuleMethod method, Object value1) throws Throwable
    {
      switch (method.selector)
      {
        case 1:
          form.androidLogForm(value1);
          return Values.empty;
        case 3:
          return form.lookupInFormEnvironment((Symbol) value1);
        case 5:
          return form.isBoundInFormEnvironment((Symbol) value1) ? Boolean.TRUE : Boolean.FALSE;
        case 10:
          form.addToFormDoAfterCreation(value1);
          return Values.empty;
        case 11:
          form.processException(value1);
          return Values.empty;
        default:
          return super.apply1(method, value1);
      }
    }

    /**
     * Checks arguments before apply1 runs. On success it stores the argument and procedure in the
     * context, sets pc to the argument count and returns 0; a rejected argument returns a negative
     * code instead. Selectors 3 and 5 require a Symbol, which the casts in apply1 need; unknown
     * selectors fall back to ModuleBody.
     */
    @Override
    public int match1 (ModuleMethod proc, Object value1, CallContext context)
    {
      switch (proc.selector)
      {
        case 1:
        case 10:
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        case 3:
        case 5:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        case 11:
          if (!(value1 instanceof Screen1))
            return -786431;
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        default:
          return super.match1(proc, value1, context);
      }
    }

    /**
     * Two-argument calls, including the three touch handlers with their x and y.
     */
    @Override
    public Object apply2 (ModuleMethod method, Object value1, Object value2) throws Throwable
    {
      switch (method.selector)
      {
        case 2:
          form.addToFormEnvironment((Symbol) value1, value2);
          return Values.empty;
        case 3:
          return form.lookupInFormEnvironment((Symbol) value1, value2);
        case 6:
          form.addToGlobalVarEnvironment((Symbol) value1, value2);
          return Values.empty;
        case 7:
          form.addToEvents(value1, value2);
          return Values.empty;
        case 9:
          form.addToGlobalVars(value1, value2);
          return Values.empty;
        case 13:
          return form.lookupHandler(value1, value2);
        case 24:
          return form.Next$Touched(value1, value2);
        case 27:
          return form.Back$Touched(value1, value2);
        case 30:
          return form.web_button$Touched(value1, value2);
        default:
          return super.apply2(method, value1, value2);
      }
    }

    /**
     * Selectors 2, 3 and 6 need a Symbol as first argument for the casts in apply2; the others
     * accept any values.
     */
    @Override
    public int match2 (ModuleMethod proc, Object value1, Object value2, CallContext context)
    {
      switch (proc.selector)
      {
        case 2:
        case 3:
        case 6:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        case 7:
        case 9:
        case 13:
        case 24:
        case 27:
        case 30:
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        default:
          return super.match2(proc, value1, value2, context);
      }
    }

    /**
     * Four-argument calls: addToComponents and dispatchEvent, whose boolean result is boxed for
     * Scheme.
     */
    @Override
    public Object apply4 (ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
    {
      switch (method.selector)
      {
        case 8:
          form.addToComponents(value1, value2, value3, value4);
          return Values.empty;
        case 12:
          return form.dispatchEvent((Component) value1, (String) value2, (String) value3, (Object[]) value4)
            ? Boolean.TRUE : Boolean.FALSE;
        default:
          return super.apply4(method, value1, value2, value3, value4);
      }
    }

    /**
     * Selector 8 accepts any four values. Selector 12 checks its arguments one by one, stores each
     * accepted one in the context as it goes, and stops at the first one it rejects.
     */
    @Override
    public int match4 (ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
    {
      switch (proc.selector)
      {
        case 8:
          context.value1 = value1;
          context.value2 = value2;
          context.value3 = value3;
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        case 12:
          if (!(value1 instanceof Screen1))
            return -786431;
          context.value1 = value1;
          if (!(value2 instanceof Component))
            return -786430;
          context.value2 = value2;
          if (!(value3 instanceof String))
            return -786429;
          context.value3 = value3;
          if (!(value4 instanceof String))
            return -786428;
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        default:
          return super.match4(proc, value1, value2, value3, value4, context);
      }
    }

    /**
     * Zero-argument calls: the thunks, $define and the two handlers that take no arguments. The
     * static thunks need no form; cases 15, 19 and 37 call through form.
     */
    @Override
    public Object apply0 (ModuleMethod method) throws Throwable
    {
      switch (method.selector)
      {
        case 14:
          return nullValue();
        case 15:
          form.$define();
          return Values.empty;
        case 16:
          return xInitialValue();
        case 17:
          return sInitialValue();
        case 18:
          return screen1Properties();
        case 19:
          return form.Screen1$Initialize();
        case 20:
          return canvas1ReplProperties();
        case 21:
          return canvas1Properties();
        case 22:
          return nextReplProperties();
        case 23:
          return nextProperties();
        case 25:
          return backReplProperties();
        case 26:
          return backProperties();
        case 28:
          return webButtonReplProperties();
        case 29:
          return webButtonProperties();
        case 31:
          return imageSprite1ReplProperties();
        case 32:
          return imageSprite1Properties();
        case 33:
          return player1ReplProperties();
        case 34:
          return player1Properties();
        case 35:
          return clock1ReplProperties();
        case 36:
          return clock1Properties();
        case 37:
          return form.Clock1$Timer();
        case 38:
          return activityStarter1ReplProperties();
        case 39:
          return activityStarter1Properties();
        default:
          return super.apply0(method);
      }
    }

    /**
     * Accepts the same selectors that apply0 handles, with nothing to check beyond the selector,
     * so this list must stay in step with apply0's cases.
     */
    @Override
    public int match0 (ModuleMethod proc, CallContext context)
    {
      switch (proc.selector)
      {
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 25:
        case 26:
        case 28:
        case 29:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
          context.proc = proc;
          context.pc = 0;
          return 0;
        default:
          return super.match0(proc, context);
      }
    }
  }
}

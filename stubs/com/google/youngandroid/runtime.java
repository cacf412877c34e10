// Stand-in for the YAIL runtime module that compiled screens call: the current form, its components
// found by name, their properties and methods, global variables, and the primitives that coerce their
// arguments. It reaches the form through the form's own procedures and fields.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleInfo;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

public class runtime implements Runnable
{
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  /** The value of what has none. */
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** Numbers are equal by value, text by its characters. */
  public static final Procedure yail$Mnequal$Qu = new Procedure()
  {
    @Override
    public Object applyN (Object[] args)
    {
      Object x = args[0], y = args[1];
      // Text and a number never compare equal here; the real yail-equal? compares a numeric string
      // with a number by value.
      if (x instanceof Number && y instanceof Number)
        return ((Number) x).doubleValue() == ((Number) y).doubleValue();
      if (x instanceof CharSequence && y instanceof CharSequence)
        return x.toString().equals(y.toString());
      return x == null ? y == null : x.equals(y);
    }
  };

  public runtime ()
  {
    ModuleInfo.register(this);
  }

  /** The module's definitions are made when its class loads; its body has nothing more to run. */
  @Override
  public void run ()
  {
  }

  public static void initRuntime (Object isRepl)
  {
    $Stthis$Mnis$Mnthe$Mnrepl$St = isRepl;
    setThisForm();
  }

  public static void setThisForm ()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Object formField (String name) throws Throwable
  {
    return SlotGet.field.apply2($Stthis$Mnform$St, name);
  }

  private static Object lookupComponent (Object name) throws Throwable
  {
    return ((Procedure) formField("lookup$Mnin$Mnform$Mnenvironment")).apply1(name);
  }

  public static Object addToCurrentFormEnvironment (Object name, Object value) throws Throwable
  {
    return ((Procedure) formField("add$Mnto$Mnform$Mnenvironment")).apply2(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment (Object name, Object value) throws Throwable
  {
    return ((Procedure) formField("add$Mnto$Mnglobal$Mnvar$Mnenvironment")).apply2(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment (Object name, Object defaultValue) throws Throwable
  {
    Environment globals = (Environment) formField("global$Mnvar$Mnenvironment");
    return globals.isBound((Symbol) name) ? globals.get((Symbol) name) : defaultValue;
  }

  /** Makes a component in its container, binds it by name and sets its designer properties. */
  public static Object addComponentWithinRepl (Object containerName, Object type, Object name, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object setAndCoerceProperty$Ex (Object component, Object property, Object value, Object type) throws Throwable
  {
    return callOn(component, property, new Object[] {coerce(value, type, property)});
  }

  public static Object getProperty$1 (Object component, Object property) throws Throwable
  {
    return callOn(component, property, new Object[0]);
  }

  public static Object callComponentMethod (Object component, Object method, Object args, Object types) throws Throwable
  {
    return callOn(component, method, coerceAll(args, types, method));
  }

  /** Calls the method of that name of the component bound under componentName. */
  private static Object callOn (Object componentName, Object method, Object[] args) throws Throwable
  {
    Object target = lookupComponent(componentName);
    return Invoke.method(target.getClass(), target, method.toString(), args);
  }

  /** Applies the primitive to its arguments, each coerced to its type. */
  public static Object callYailPrimitive (Object primitive, Object args, Object types, Object name) throws Throwable
  {
    return ((Procedure) primitive).applyN(coerceAll(args, types, name));
  }

  private static Object[] coerceAll (Object args, Object types, Object where)
  {
    Object[] values = ((LList) args).toArray();
    Object type = types;
    for (int i = 0; i < values.length; i++, type = ((Pair) type).getCdr())
      values[i] = coerce(values[i], ((Pair) type).getCar(), where);
    return values;
  }

  /** The value as the type named text, number or any; a YailRuntimeError where it can't be one. */
  private static Object coerce (Object value, Object type, Object where)
  {
    String typeName = type.toString();
    if (typeName.equals("any"))
      return value;
    // A numeric string is refused as a number here; the real runtime converts it.
    if (typeName.equals("number") && value instanceof Number)
      return value;
    if (typeName.equals("text") && (value instanceof CharSequence || value instanceof Number))
      return value.toString();
    throw new YailRuntimeError(where + " cannot take " + value + " as " + typeName, "Bad argument");
  }

  /** Makes data that a component hands to a handler a runtime value: whole numbers become IntNums. */
  public static Object sanitizeComponentData (Object data)
  {
    // Only Integers change here; the real one also converts other number types, arrays and Java
    // lists.
    return data instanceof Integer ? IntNum.make((Integer) data) : data;
  }
}

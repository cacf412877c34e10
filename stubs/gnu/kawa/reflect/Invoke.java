// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make builds an object of a class (or class name) through
// the public constructor that takes the arguments; invokeStatic calls a class's public static method.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN (Object[] args) throws Throwable
    {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      // Takes the first constructor that fits, in getConstructors' unspecified order; Kawa picks
      // the most specific one.
      for (Constructor<?> constructor : type.getConstructors())
      {
        Object[] actual = convert(constructor.getParameterTypes(), rest);
        if (actual != null)
          try {
            return constructor.newInstance(actual);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
      }
      throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
    }
  };

  /** (invoke-static class name args...) */
  public static final Procedure invokeStatic = new Procedure()
  {
    @Override
    public Object applyN (Object[] args) throws Throwable
    {
      return method((Class<?>) args[0], null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  /** Calls the public method of type named name whose parameters take args, on target. */
  public static Object method (Class<?> type, Object target, String name, Object[] args) throws Throwable
  {
    for (Method method : type.getMethods())
    {
      Object[] actual = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (actual != null)
        try {
          return method.invoke(target, actual);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
    }
    throw new NoSuchMethodException("no method " + name + " of " + type.getName() + " takes " + Arrays.toString(args));
  }

  /** The arguments made to fit the parameter types (numbers to int, text to String), or null. */
  static Object[] convert (Class<?>[] types, Object[] args)
  {
    if (types.length != args.length)
      return null;
    Object[] actual = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      Object value = args[i];
      // Only int and String conversions are made; Kawa also converts numbers to long, double and
      // other types.
      if (value instanceof Number && (types[i] == int.class || types[i] == Integer.class))
        value = ((Number) value).intValue();
      else if (value instanceof CharSequence && types[i] == String.class)
        value = value.toString();
      if (value == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(value))
        return null;
      actual[i] = value;
    }
    return actual;
  }
}

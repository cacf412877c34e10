// Stand-in for Kawa's gnu.expr.ModuleBody: the body of a compiled module, whose matchN methods accept
// or refuse a call of one of its ModuleMethods and whose applyN methods run it. These defaults refuse.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  /** The match result for a selector that this module does not serve. */
  public static final int NO_MATCH = -983040;

  public Object apply0 (ModuleMethod method) throws Throwable
  {
    throw method.refused(NO_MATCH);
  }

  public Object apply1 (ModuleMethod method, Object value1) throws Throwable
  {
    throw method.refused(NO_MATCH);
  }

  public Object apply2 (ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    throw method.refused(NO_MATCH);
  }

  public Object apply4 (ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    throw method.refused(NO_MATCH);
  }

  public int match0 (ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1 (ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2 (ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4 (ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  /** Puts back the consumer that the module's run replaced, then rethrows what the run threw. */
  public static void runCleanup (CallContext context, Throwable failure, Consumer saved)
  {
    context.consumer = saved;
    if (failure != null)
      ModuleBody.<RuntimeException>rethrow(failure);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow (Throwable failure) throws T
  {
    throw (T) failure;
  }
}

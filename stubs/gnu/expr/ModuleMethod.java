// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by a selector number. A
// call asks the module's matchN first, is refused when that is negative, and then runs its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /** numArgs (its maximum count times 4096 plus its minimum) is left to the module's match methods. */
  public ModuleMethod (ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object apply0 () throws Throwable
  {
    accept(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1 (Object value1) throws Throwable
  {
    accept(module.match1(this, value1, CallContext.getInstance()));
    return module.apply1(this, value1);
  }

  @Override
  public Object apply2 (Object value1, Object value2) throws Throwable
  {
    accept(module.match2(this, value1, value2, CallContext.getInstance()));
    return module.apply2(this, value1, value2);
  }

  @Override
  public Object apply4 (Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    accept(module.match4(this, value1, value2, value3, value4, CallContext.getInstance()));
    return module.apply4(this, value1, value2, value3, value4);
  }

  @Override
  public Object applyN (Object[] args) throws Throwable
  {
    switch (args.length)
    {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
      // Three arguments, or more than four, are refused here; Kawa's ModuleMethod passes them to
      // the module's apply3 or applyN.
      default:
        throw refused(ModuleBody.NO_MATCH);
    }
  }

  private void accept (int match)
  {
    if (match < 0)
      throw refused(match);
  }

  IllegalArgumentException refused (int match)
  {
    return new IllegalArgumentException("procedure " + name + " (selector " + selector + ") refuses these arguments: "
        + (match == ModuleBody.NO_MATCH ? "no such call" : "argument " + (match & 0xfff) + " has the wrong type"));
  }
}

// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and - of two numbers, exact when both are IntNums.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp
{
  public static final Procedure $Pl = new Procedure()
  {
    @Override
    public Object applyN (Object[] args)
    {
      return add((Number) args[0], (Number) args[1], 1);
    }
  };

  public static final Procedure $Mn = new Procedure()
  {
    @Override
    public Object applyN (Object[] args)
    {
      return add((Number) args[0], (Number) args[1], -1);
    }
  };

  static Number add (Number x, Number y, int sign)
  {
    // Unlike Kawa's exact IntNum sums, this adds int values, which can wrap.
    if (x instanceof IntNum && y instanceof IntNum)
      return IntNum.make(x.intValue() + sign * y.intValue());
    return x.doubleValue() + sign * y.doubleValue();
  }
}

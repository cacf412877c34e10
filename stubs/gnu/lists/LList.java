// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a Pair.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList
{
  public static final LList Empty = new LList();

  public static Pair list2 (Object first, Object second)
  {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list3 (Object first, Object second, Object third)
  {
    return new Pair(first, list2(second, third));
  }

  public static Pair list4 (Object first, Object second, Object third, Object fourth)
  {
    return new Pair(first, list3(second, third, fourth));
  }

  /** The list of values[start], values[start + 1], ... */
  public static LList makeList (Object[] values, int start)
  {
    LList list = Empty;
    for (int i = values.length; --i >= start; )
      list = new Pair(values[i], list);
    return list;
  }

  public static LList reverseInPlace (Object list)
  {
    LList reversed = Empty;
    while (list != Empty)
    {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray ()
  {
    List<Object> items = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr)
      items.add(((Pair) rest).car);
    return items.toArray();
  }
}

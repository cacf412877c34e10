// Stand-in for Kawa's gnu.mapping.SimpleSymbol: symbols interned by name, one object a name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol
{
  private static final ConcurrentMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol (String name)
  {
    super(name);
  }

  /** The one symbol of this name: this one if the name is new. */
  public Object readResolve ()
  {
    SimpleSymbol known = table.putIfAbsent(name, this);
    return known == null ? this : known;
  }
}

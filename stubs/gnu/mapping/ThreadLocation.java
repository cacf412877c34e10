// Stand-in for Kawa's gnu.mapping.ThreadLocation: a symbol's binding for the current thread. Nothing
// here gives one a value, so get() reports it unbound.
package gnu.mapping;

public class ThreadLocation extends Location
{
  private final Symbol name;

  private ThreadLocation (Symbol name)
  {
    this.name = name;
  }

  public static ThreadLocation getInstance (Symbol name, Object property)
  {
    return new ThreadLocation(name);
  }

  @Override
  public Object get ()
  {
    // IllegalStateException here, where Kawa throws UnboundLocationException.
    throw new IllegalStateException("unbound location " + name);
  }
}

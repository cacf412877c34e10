// Stand-in for Kawa's gnu.kawa.functions.Format: formats args[index], each ~A showing the next argument.
package gnu.kawa.functions;

public class Format
{
  public static String formatToString (int index, Object... args)
  {
    String format = args[index].toString();
    StringBuilder out = new StringBuilder();
    int next = index + 1;
    for (int i = 0; i < format.length(); i++)
    {
      // Only ~A is handled; Kawa's format knows more.
      if (format.startsWith("~A", i))
      {
        out.append(args[next++]);
        i++;
      }
      else
        out.append(format.charAt(i));
    }
    return out.toString();
  }
}

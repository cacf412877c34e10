// Stand-in for the component runtime's EventDispatcher: which delegate handles which component's
// events, and the dispatch of a fired event to them.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
  private record Delegation(HandlesEventDispatching delegate, String componentName) {}

  /** The delegations of each event name. */
  private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

  public static void registerEventForDelegation (HandlesEventDispatching delegate, String componentName, String eventName)
  {
    delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(delegate, componentName));
  }

  public static void unregisterEventForDelegation (HandlesEventDispatching delegate, String componentName, String eventName)
  {
    Set<Delegation> registered = delegations.get(eventName);
    if (registered != null)
      registered.remove(new Delegation(delegate, componentName));
  }

  /** Offers the event to every delegate registered for its name; true when one handled it. */
  public static boolean dispatchEvent (Component component, String eventName, Object... args)
  {
    boolean handled = false;
    List<Delegation> registered = new ArrayList<>(delegations.getOrDefault(eventName, Set.of()));
    for (Delegation delegation : registered)
      handled |= delegation.delegate().dispatchEvent(component, delegation.componentName(), eventName, args);
    return handled;
  }

  public static String makeFullEventName (String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }
}

// Stand-in for the component runtime's HandlesEventDispatching: what EventDispatcher hands an event to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching
{
  /** Runs the handler of registeredComponentName's event for component; false when none ran. */
  boolean dispatchEvent (Component component, String registeredComponentName, String eventName, Object[] args);
}

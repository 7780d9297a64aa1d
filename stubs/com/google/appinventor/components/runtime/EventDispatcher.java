/* Stand-in for the component runtime's EventDispatcher: delegates register for a named component's event. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventDispatcher {
   /** Each registration: the delegate, the component name and the event name. */
   private static final Set<List<Object>> REGISTRY = new LinkedHashSet<>();

   public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      REGISTRY.add(List.of(delegate, componentName, eventName));
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      REGISTRY.remove(List.of(delegate, componentName, eventName));
   }

   /**
    * Offers the event to each delegate registered for it (from a copy, as one may unregister), then
    * to the component's own delegate as a generic event, telling it whether none handled it.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      for (List<Object> entry : new ArrayList<>(REGISTRY)) {
         if (entry.get(2).equals(eventName)) {
            handled |= ((HandlesEventDispatching) entry.get(0)).dispatchEvent(component, (String) entry.get(1), eventName, args);
         }
      }
      component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }
}

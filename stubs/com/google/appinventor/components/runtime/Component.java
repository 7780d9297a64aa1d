/* Stand-in for the component runtime's Component: a part of a screen, or the screen itself. */
package com.google.appinventor.components.runtime;

public interface Component {
   /** The delegate that handles this component's events: the screen it stands on. */
   HandlesEventDispatching getDispatchDelegate();
}

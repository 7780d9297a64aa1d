/* Stand-in for the component runtime's ComponentContainer: the screen or arrangement a component stands in. */
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
   Form $form();

   /** Shows a new component's view in this container. */
   void $add(View view);
}

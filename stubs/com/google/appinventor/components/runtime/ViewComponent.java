/* Part of the stand-in for the component runtime: a component shown as one Android view. */
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class ViewComponent<V extends View> implements Component {
   protected final Form form;
   protected final V view;

   protected ViewComponent(ComponentContainer container, V view) {
      this.form = container.$form();
      this.view = view;
      container.$add(view);
   }

   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public V getView() {
      return view;
   }
}

/* Stand-in for the component runtime's Button: a tap fires its Click event. */
package com.google.appinventor.components.runtime;

public class Button extends ViewComponent<android.widget.Button> {
   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
   }

   public void Text(String text) {
      view.setText(text);
   }
}

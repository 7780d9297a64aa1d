/* Stand-in for the component runtime's Label, on a TextView. */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends ViewComponent<TextView> {
   public Label(ComponentContainer container) {
      super(container, new TextView(container.$form()));
   }

   public void Text(String text) {
      view.setText(text);
   }

   /** The size in scaled points (sp). */
   public void FontSize(float size) {
      view.setTextSize(size);
   }
}

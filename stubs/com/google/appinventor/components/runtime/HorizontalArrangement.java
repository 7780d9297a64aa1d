/* Stand-in for the component runtime's HorizontalArrangement: a row that holds other components. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends ViewComponent<LinearLayout> implements ComponentContainer {
   public HorizontalArrangement(ComponentContainer container) {
      super(container, new LinearLayout(container.$form()));
   }

   public Form $form() {
      return form;
   }

   public void $add(View child) {
      view.addView(child);
   }

   /** -2 fills the container's width; a positive width is in pixels. */
   public void Width(int width) {
      view.getLayoutParams().width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
      view.requestLayout();
   }
}

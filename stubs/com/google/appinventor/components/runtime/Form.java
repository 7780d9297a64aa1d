/* Stand-in for the component runtime's Form: a screen's Activity, with its components in a scrolling column. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private LinearLayout column;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      ScrollView scroll = new ScrollView(this);
      scroll.addView(column);
      setContentView(scroll);
      $define();
   }

   /** Creates the screen's components and sets their designer properties. */
   public abstract void $define();

   public Form $form() {
      return this;
   }

   public void $add(View view) {
      int wrap = LinearLayout.LayoutParams.WRAP_CONTENT;
      column.addView(view, new LinearLayout.LayoutParams(wrap, wrap));
   }

   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   public void Title(String title) {
      setTitle(title);
   }
}

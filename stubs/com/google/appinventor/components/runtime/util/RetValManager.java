/* Stand-in for the component runtime's util.RetValManager, the Companion's channel: it logs. */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      // Only logs, unlike App Inventor, which queues the error for the Companion.
      Log.e("RetValManager", error);
   }
}

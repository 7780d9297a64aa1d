/*
 * Stand-in for the component runtime's util.RetValManager, the channel that hands results and
 * errors to the Companion (live testing from the browser), a host that cannot run here: it logs.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", error);
   }
}

/*
 * Stand-in for com.google.youngandroid.runtime, the Scheme runtime the screen was compiled with:
 * only the flag that tells a screen it runs in the Companion (live testing from the browser), a
 * host that cannot run here. The Companion sets it; nothing else does.
 */
package com.google.youngandroid;

public class runtime {
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
}

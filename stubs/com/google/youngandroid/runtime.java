/* Stand-in for the Scheme runtime: only the flag that the Companion (a host that cannot run here) sets. */
package com.google.youngandroid;

public class runtime {
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
}

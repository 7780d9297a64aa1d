/* Stand-in for Kawa's gnu.mapping.WrongType: argument n of a procedure has the wrong type. */
package gnu.mapping;

public class WrongType extends ClassCastException {
   public WrongType(ClassCastException cause, String procname, int n, Object argValue) {
      super("Argument #" + n + " (" + argValue + ") to '" + procname + "' has wrong type");
      initCause(cause);
   }
}

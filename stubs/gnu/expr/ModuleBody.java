/* Stand-in for Kawa's gnu.expr.ModuleBody: a frame's base, which matches and applies nothing. */
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Kawa's own ModuleBody also has match3, apply3, matchN and applyN; this stub offers only the
 * zero-, one-, two- and four-argument forms.
 */
public abstract class ModuleBody {
   /** A code that names no argument: the call does not fit. */
   public static final int NO_MATCH = -1;

   public int match0(ModuleMethod proc, CallContext context) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return NO_MATCH;
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      throw noProcedure(method);
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      throw noProcedure(method);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw noProcedure(method);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw noProcedure(method);
   }

   private static IllegalStateException noProcedure(ModuleMethod method) {
      return new IllegalStateException("no procedure '" + method.name + "' for selector " + method.selector);
   }
}

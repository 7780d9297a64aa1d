/*
 * Routes calls on Screen42's Kawa procedures by the selector number each ModuleMethod carries. The
 * Kawa runtime first calls a matchN method for the argument count; if the selector is known there,
 * it checks argument types, stores the arguments in the CallContext and sets pc to that count. The
 * runtime then calls the applyN method with the same count. That method casts the arguments and
 * runs the body for the selector: either a static Screen42.lambdaN method or an instance method on
 * the Screen42 held in $main. Selectors 18 to 59 take no arguments; the smaller selectors take
 * one, two or four arguments, and any selector not handled here goes to the ModuleBody superclass.
 */
package com.lanvilio.android.biovisionvideoblog.biovision_final;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen42$frame extends ModuleBody {
   /**
    * The Screen42 instance that the instance-method cases forward to, for example selectors 19,
    * 53, 56 and 59 and every selector in apply1, apply2 and apply4 that does not fall through to
    * super. If it is still null when such a case runs, the call throws NullPointerException.
    */
   Screen42 $main;

   /**
    * Accepts each selector from 18 to 59 with no arguments. It records proc, sets pc to 0 and
    * returns 0 to report a match. For example, selector 53 matches here, and apply0 then runs
    * Button3$Click.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      // Every case below does the same thing. A new zero-argument selector needs a case here and a
      // matching case in apply0, or the runtime will either reject the call or match it and then
      // find no body.
      switch(proc.selector) {
      case 18:
         context.proc = proc;
         context.pc = 0;
         break;
      case 19:
         context.proc = proc;
         context.pc = 0;
         break;
      case 20:
         context.proc = proc;
         context.pc = 0;
         break;
      case 21:
         context.proc = proc;
         context.pc = 0;
         break;
      case 22:
         context.proc = proc;
         context.pc = 0;
         break;
      case 23:
         context.proc = proc;
         context.pc = 0;
         break;
      case 24:
         context.proc = proc;
         context.pc = 0;
         break;
      case 25:
         context.proc = proc;
         context.pc = 0;
         break;
      case 26:
         context.proc = proc;
         context.pc = 0;
         break;
      case 27:
         context.proc = proc;
         context.pc = 0;
         break;
      case 28:
         context.proc = proc;
         context.pc = 0;
         break;
      case 29:
         context.proc = proc;
         context.pc = 0;
         break;
      case 30:
         context.proc = proc;
         context.pc = 0;
         break;
      case 31:
         context.proc = proc;
         context.pc = 0;
         break;
      case 32:
         context.proc = proc;
         context.pc = 0;
         break;
      case 33:
         context.proc = proc;
         context.pc = 0;
         break;
      case 34:
         context.proc = proc;
         context.pc = 0;
         break;
      case 35:
         context.proc = proc;
         context.pc = 0;
         break;
      case 36:
         context.proc = proc;
         context.pc = 0;
         break;
      case 37:
         context.proc = proc;
         context.pc = 0;
         break;
      case 38:
         context.proc = proc;
         context.pc = 0;
         break;
      case 39:
         context.proc = proc;
         context.pc = 0;
         break;
      case 40:
         context.proc = proc;
         context.pc = 0;
         break;
      case 41:
         context.proc = proc;
         context.pc = 0;
         break;
      case 42:
         context.proc = proc;
         context.pc = 0;
         break;
      case 43:
         context.proc = proc;
         context.pc = 0;
         break;
      case 44:
         context.proc = proc;
         context.pc = 0;
         break;
      case 45:
         context.proc = proc;
         context.pc = 0;
         break;
      case 46:
         context.proc = proc;
         context.pc = 0;
         break;
      case 47:
         context.proc = proc;
         context.pc = 0;
         break;
      case 48:
         context.proc = proc;
         context.pc = 0;
         break;
      case 49:
         context.proc = proc;
         context.pc = 0;
         break;
      case 50:
         context.proc = proc;
         context.pc = 0;
         break;
      case 51:
         context.proc = proc;
         context.pc = 0;
         break;
      case 52:
         context.proc = proc;
         context.pc = 0;
         break;
      case 53:
         context.proc = proc;
         context.pc = 0;
         break;
      case 54:
         context.proc = proc;
         context.pc = 0;
         break;
      case 55:
         context.proc = proc;
         context.pc = 0;
         break;
      case 56:
         context.proc = proc;
         context.pc = 0;
         break;
      case 57:
         context.proc = proc;
         context.pc = 0;
         break;
      case 58:
         context.proc = proc;
         context.pc = 0;
         break;
      case 59:
         context.proc = proc;
         context.pc = 0;
         break;
      default:
         // Any selector outside 18 to 59 is left to ModuleBody to accept or reject.
         return super.match0(proc, context);
      }

      // Only reached through a break, so it runs only for the selectors listed above.
      return 0;
   }

   /**
    * Runs the body for a selector that match0 accepted. Most selectors return the value of a
    * static lambda, and the rest call $main.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 18:
         // The selector-to-lambda numbering shifts as it goes. Selector 18 maps to lambda2,
         // selectors 20 to 52 map to lambda(selector minus 17), and 54, 55, 57 and 58 map to
         // lambda36 to lambda39. For example, selector 30 runs lambda13.
         return Screen42.lambda2();
      case 19:
         // $define returns nothing, so Values.empty is handed back as the Scheme no-value result.
         this.$main.$define();
         return Values.empty;
      case 20:
         return Screen42.lambda3();
      case 21:
         return Screen42.lambda4();
      case 22:
         return Screen42.lambda5();
      case 23:
         return Screen42.lambda6();
      case 24:
         return Screen42.lambda7();
      case 25:
         return Screen42.lambda8();
      case 26:
         return Screen42.lambda9();
      case 27:
         return Screen42.lambda10();
      case 28:
         return Screen42.lambda11();
      case 29:
         return Screen42.lambda12();
      case 30:
         return Screen42.lambda13();
      case 31:
         return Screen42.lambda14();
      case 32:
         return Screen42.lambda15();
      case 33:
         return Screen42.lambda16();
      case 34:
         return Screen42.lambda17();
      case 35:
         return Screen42.lambda18();
      case 36:
         return Screen42.lambda19();
      case 37:
         return Screen42.lambda20();
      case 38:
         return Screen42.lambda21();
      case 39:
         return Screen42.lambda22();
      case 40:
         return Screen42.lambda23();
      case 41:
         return Screen42.lambda24();
      case 42:
         return Screen42.lambda25();
      case 43:
         return Screen42.lambda26();
      case 44:
         return Screen42.lambda27();
      case 45:
         return Screen42.lambda28();
      case 46:
         return Screen42.lambda29();
      case 47:
         return Screen42.lambda30();
      case 48:
         return Screen42.lambda31();
      case 49:
         return Screen42.lambda32();
      case 50:
         return Screen42.lambda33();
      case 51:
         return Screen42.lambda34();
      case 52:
         return Screen42.lambda35();
      case 53:
         // The button click handlers at 53, 56 and 59 are instance methods placed between the
         // lambdas, which is why the lambda numbering skips past them.
         return this.$main.Button3$Click();
      case 54:
         return Screen42.lambda36();
      case 55:
         return Screen42.lambda37();
      case 56:
         return this.$main.Button2$Click();
      case 57:
         return Screen42.lambda38();
      case 58:
         return Screen42.lambda39();
      case 59:
         return this.$main.Button1$Click();
      default:
         // Selectors without a zero-argument body here are left to ModuleBody.
         return super.apply0(method);
      }
   }

   /**
    * Matches the one-argument selectors. Selectors 1, 3, 12 and 13 accept any object, while 2, 5,
    * 7 and 14 first check the argument's class. A match stores value1, records proc, sets pc to 1
    * and returns 0.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         if (value1 instanceof Screen42) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         } else {
            // A failed type check returns this nonzero code before anything is written into the
            // context, so the runtime treats the call as not matching.
            return -786431;
         }
      case 3:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      // These selectors have no one-argument form here; their labels share the default path to the
      // superclass.
      case 4:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      default:
         return super.match1(proc, value1, context);
      case 5:
         // Checking for Symbol here matches the cast in apply1 case 5, so a call that passed this
         // check does not hit the ClassCastException branch there.
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         } else {
            return -786431;
         }
      case 7:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         } else {
            return -786431;
         }
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 14:
         if (value1 instanceof Screen42) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         } else {
            return -786431;
         }
      }
   }

   /**
    * Runs the body for a one-argument selector, casting the argument where the target method needs
    * a specific type.
    */
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      switch(method.selector) {
      case 1:
         return this.$main.getSimpleName(arg);
      case 2:
         Bundle bundle;
         try {
            // A failed cast becomes a WrongType that names the procedure and the 1-based argument
            // position, so the error reaches Scheme as a typed-argument error instead of a raw
            // ClassCastException.
            bundle = (Bundle)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg);
         }

         this.$main.onCreate(bundle);
         // onCreate returns nothing, so the Scheme no-value result is returned.
         return Values.empty;
      case 3:
         this.$main.androidLogForm(arg);
         return Values.empty;
      case 4:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      default:
         return super.apply1(method, arg);
      case 5:
         Symbol lookupSymbol;
         try {
            lookupSymbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
         }

         // This is the one-argument lookup; apply2 case 5 calls the two-argument form for the same
         // selector.
         return this.$main.lookupInFormEnvironment(lookupSymbol);
      case 7:
         Symbol boundSymbol;
         try {
            boundSymbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
         }

         // The Java boolean is boxed to the canonical Boolean constants so that Scheme code
         // receives an object.
         return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
         this.$main.addToFormDoAfterCreation(arg);
         return Values.empty;
      case 13:
         this.$main.sendError(arg);
         return Values.empty;
      case 14:
         this.$main.processException(arg);
         return Values.empty;
      }
   }

   /**
    * Matches the two-argument selectors. For 4, 5 and 8 only the first argument must be a Symbol
    * and the second is stored unchecked; 9, 11 and 17 accept any pair. A match sets pc to 2.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 4:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         } else {
            return -786431;
         }
      case 5:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         } else {
            return -786431;
         }
      case 6:
      case 7:
      default:
         // Selectors 6 and 7 have no two-argument form; neither do 10 and 12 to 16, which use the
         // separate branch below with the same effect.
         return super.match2(proc, value1, value2, context);
      case 8:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         } else {
            return -786431;
         }
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
         return super.match2(proc, value1, value2, context);
      case 11:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 17:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      }
   }

   /**
    * Runs the body for a two-argument selector. Each Symbol cast mirrors a check in match2, and
    * every other argument is passed through as an Object.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch(method.selector) {
      case 4:
         Symbol formSymbol;
         try {
            formSymbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
         }

         this.$main.addToFormEnvironment(formSymbol, arg2);
         return Values.empty;
      case 5:
         Symbol lookupSymbol;
         try {
            lookupSymbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }

         // The second argument goes to the two-argument overload of lookupInFormEnvironment,
         // unlike the single-argument call made for the same selector in apply1.
         return this.$main.lookupInFormEnvironment(lookupSymbol, arg2);
      case 6:
      case 7:
      default:
         return super.apply2(method, arg1, arg2);
      case 8:
         Symbol globalSymbol;
         try {
            globalSymbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
         }

         this.$main.addToGlobalVarEnvironment(globalSymbol, arg2);
         return Values.empty;
      case 9:
         this.$main.addToEvents(arg1, arg2);
         return Values.empty;
      case 10:
      case 12:
      case 14:
      case 15:
      case 16:
         // Selector 13 is not listed here but reaches the same superclass call through the default
         // label.
         return super.apply2(method, arg1, arg2);
      case 11:
         this.$main.addToGlobalVars(arg1, arg2);
         return Values.empty;
      case 17:
         // The handler found by lookupHandler is returned to the caller without conversion.
         return this.$main.lookupHandler(arg1, arg2);
      }
   }

   /**
    * Matches the four-argument selectors: 10 accepts any values, while 15 and 16 check their
    * arguments in order and stop at the first failure. The failure codes rise by one per position,
    * from -786431 for the first to -786428 for the fourth. For example, if value3 is not a String,
    * the result is -786429.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 11:
      case 12:
      case 13:
      case 14:
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      case 15:
         // Each value is written into the context before the next one is checked, so a later
         // failure leaves the earlier slots filled but does not set proc or pc.
         if (!(value1 instanceof Screen42)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  if (!(value4 instanceof String)) {
                     return -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }
               }
            }
         }
      // Only the first three arguments are checked here, and value4 is stored whatever its type.
      case 16:
         if (!(value1 instanceof Screen42)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  return 0;
               }
            }
         }
      }
   }

   /**
    * The variables declared before the switch are shared by cases 15 and 16, which both fill name
    * and args.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      // Only case 16 reads or changes this flag; it stays true unless arg3 clears it.
      boolean notAlreadyHandled = true;
      Object[] args;
      String name;
      switch(method.selector) {
      case 10:
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         return Values.empty;
      case 11:
      case 12:
      case 13:
      case 14:
      default:
         // Selectors 11 to 14 and any others without a four-argument body here go to the
         // superclass.
         return super.apply4(method, arg1, arg2, arg3, arg4);
      case 15:
         Component eventComponent;
         try {
            // The four arguments are cast one after another, and the first failure raises
            // WrongType with its 1-based position, so arg4 is never examined if arg1 is wrong.
            eventComponent = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
         }

         try {
            name = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
         }

         String eventName;
         try {
            eventName = (String)arg3;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
         }

         try {
            // Anything that is not an Object[] array, including a Scheme list object, fails this
            // cast and is reported as argument 4.
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
         }

         // The boolean result of dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE for the
         // Scheme caller.
         return this.$main.dispatchEvent(eventComponent, name, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
         Component genericComponent;
         try {
            genericComponent = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
         }

         try {
            name = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
         }

         // The comparison is by reference, so null, Boolean.TRUE or any other object leaves the
         // flag true. For example, arg3 = "no" keeps notAlreadyHandled true.
         if (arg3 == Boolean.FALSE) {
            notAlreadyHandled = false;
         }

         try {
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
         }

         // notAlreadyHandled is passed as the third argument; it starts true and is cleared only
         // for Boolean.FALSE above.
         this.$main.dispatchGenericEvent(genericComponent, name, notAlreadyHandled, args);
         // The no-value result is returned whatever dispatchGenericEvent did, because that call
         // returns nothing here.
         return Values.empty;
      }
   }
}

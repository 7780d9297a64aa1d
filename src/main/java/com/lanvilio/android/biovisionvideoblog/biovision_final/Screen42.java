/*
 * Builds a video page as an App Inventor screen. The constructor wraps each procedure in a
 * ModuleMethod keyed by selector. run() queues the components, their containers, the thunks and
 * the Click bindings. $define() then turns those queues into live components in a fixed order. The
 * static Screen42 field, set by $define to the latest screen, is how the static designer thunks
 * reach the instance fields, and taps come back through dispatchEvent, which checks the name's
 * binding before applying the handler and turns any failure into a runtime-error alert.
 */
package com.lanvilio.android.biovisionvideoblog.biovision_final;

import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VideoPlayer;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen42: labels and images around a video, with Play, Pause and Back buttons below. Each of its
 * procedures is a ModuleMethod that Screen42$frame carries out by selector.
 */
public class Screen42 extends Form implements Runnable {
   /** The running screen, through which the static designer thunks reach the components. */
   public static Screen42 Screen42;

   /**
    * Public because $define sets each field by reflection under its designer name; a field name
    * that differs from the one queued in run() makes getField throw.
    */
   public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7;
   public Image Image1, Image2, Image3, Image4, Image5, Image6;
   public VideoPlayer VideoPlayer1;
   public HorizontalArrangement HorizontalArrangement1;
   public Button Button3, Button2, Button1;

   /** The procedures that the frame carries out, by selector; selector 6 has none. */
   public final ModuleMethod[] procedures = new ModuleMethod[60];

   /**
    * Maps a Symbol to a component, to the screen itself or to an event handler; a second put under
    * the same name replaces the first, which is how a handler can be rebound while the screen
    * runs.
    */
   private final Map<Symbol, Object> formEnvironment = new HashMap<>();
   /**
    * Kept apart from formEnvironment, so a global is never found by lookupInFormEnvironment or
    * isBoundInFormEnvironment.
    */
   private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
   /**
    * run() fills these queues and $define drains them in insertion order; their entries are
    * [component, event], [container, type, name, thunk] and [name, thunk].
    */
   private final List<Object[]> events = new ArrayList<>();
   private final List<Object[]> components = new ArrayList<>();
   private final List<Object[]> globalVars = new ArrayList<>();
   /**
    * Thunks for the screen itself, applied before any component exists.
    */
   private final List<Object> formDoAfterCreation = new ArrayList<>();

   public Screen42() {
      Screen42$frame frame = new Screen42$frame();
      frame.$main = this;
      // Indexed by selector minus one for selectors 1 to 19; the null entry leaves selector 6
      // without a procedure.
      String[] names = {"get-simple-name", "onCreate", "android-log-form", "add-to-form-environment",
         "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
         "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
         "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", "lambda2", "$define"};
      // Worked example: selector 54 gives 54 - 17 - 4/3 = lambda36, and selector 56, which is 2
      // mod 3, gives Button(62 - 56)/3 = Button2$Click.
      for (int selector = 1; selector <= 59; selector++) {
         // From 20 on, lambda3 to lambda39 in order, but for a Click handler at every third selector
         // from 53: Button3$Click, Button2$Click, Button1$Click.
         String name = selector <= 19 ? names[selector - 1]
            : selector >= 53 && selector % 3 == 2 ? "Button" + (62 - selector) / 3 + "$Click"
            : "lambda" + (selector - 17 - Math.max(0, selector - 50) / 3);
         // Index 0 also stays null, since the loop starts at 1.
         if (name != null) {
            procedures[selector] = new ModuleMethod(frame, selector, name);
         }
      }
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   /**
    * The form body: queues the form's designer thunk, the components in designer order, each in
    * its container, and the Click handlers.
    */
   public void run() {
      // Selector 20 is lambda3, which sets the title; it is only queued here and runs in $define
      // before any component is made.
      addToFormDoAfterCreation(procedures[20]);
      // Each call passes the first selector of its pair, so 21 means lambda4 in the Companion and
      // lambda5 in a built app. The order matters, because $define creates components in this
      // order and a container must exist before its children.
      addComponent("Screen42", Label.class, "Label1", 21);
      addComponent("Screen42", Image.class, "Image1", 23);
      addComponent("Screen42", VideoPlayer.class, "VideoPlayer1", 25);
      addComponent("Screen42", Label.class, "Label2", 27);
      addComponent("Screen42", Image.class, "Image2", 29);
      addComponent("Screen42", Label.class, "Label3", 31);
      addComponent("Screen42", Image.class, "Image3", 33);
      addComponent("Screen42", Label.class, "Label4", 35);
      addComponent("Screen42", Image.class, "Image4", 37);
      addComponent("Screen42", Label.class, "Label5", 39);
      addComponent("Screen42", Image.class, "Image5", 41);
      addComponent("Screen42", Label.class, "Label6", 43);
      addComponent("Screen42", Image.class, "Image6", 45);
      addComponent("Screen42", Label.class, "Label7", 47);
      addComponent("Screen42", HorizontalArrangement.class, "HorizontalArrangement1", 49);
      // HorizontalArrangement1 is queued above, so it is already created and bound when its
      // buttons are made.
      addComponent("HorizontalArrangement1", Button.class, "Button3", 51);
      // Selector 53 is Button3$Click. The event is only queued here; $define registers it.
      addClick("Button3", procedures[53]);
      addComponent("HorizontalArrangement1", Button.class, "Button2", 54);
      addClick("Button2", procedures[56]);
      addComponent("HorizontalArrangement1", Button.class, "Button1", 57);
      addClick("Button1", procedures[59]);
   }

   /**
    * Queues a component with its pair of designer thunks, whose first has the selector given: the
    * first in the Companion, the second in a built app.
    */
   private void addComponent(String container, Class<?> type, String name, int companionThunk) {
      // This is an identity test, so anything but the Boolean.FALSE instance, null included, picks
      // the Companion thunk.
      boolean companion = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
      // Example: Label1 with 21 queues procedures[21] (lambda4) in the Companion, and
      // procedures[22] (lambda5) otherwise.
      addToComponents(Symbol.valueOf(container), type, Symbol.valueOf(name), procedures[companion ? companionThunk : companionThunk + 1]);
   }

   /** Binds a component's Click handler under the full event name and queues the event. */
   private void addClick(String component, ModuleMethod handler) {
      // The name comes from the same makeFullEventName call that lookupHandler uses, so binding
      // and lookup agree.
      addToFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(component, "Click")), handler);
      addToEvents(Symbol.valueOf(component), Symbol.valueOf("Click"));
   }

   /**
    * Runs the form body, then makes the screen from its queues: the events registered, the form's
    * thunks run, each component created in its container and bound under its name, the globals
    * evaluated, and each component's designer thunk run.
    */
   public void $define() {
      // A failure in run() shows an alert but does not stop $define, which goes on with whatever
      // run() had queued before failing.
      try {
         run();
      } catch (Throwable exception) {
         processException(exception);
      }

      // Set before any thunk runs, because the designer thunks reach their components through this
      // static field; when several screens are made, it names the last one defined.
      Screen42 = this;
      // Binding the screen under its own name lets components whose container is Screen42 find it
      // in the creation loop below.
      addToFormEnvironment(Symbol.valueOf("Screen42"), this);
      for (Object[] event : events) {
         EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      // Selector 18 is lambda2, so *the-null-value* is bound to null in the global environment.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedures[18]);

      try {
         // The form's own thunks run first, so the title is set before any component exists.
         for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).apply();
         }
         for (Object[] component : components) {
            // The container is looked up by name, so it must already be created. An unbound name
            // gives Boolean.FALSE, which newInstance rejects as the wrong argument type, and that
            // ends $define with IllegalStateException.
            Object instance = ((Class<?>) component[1]).getConstructor(ComponentContainer.class)
               .newInstance(lookupInFormEnvironment((Symbol) component[0]));
            // getField finds only public fields, which is why the component fields are public.
            getClass().getField(component[2].toString()).set(this, instance);
            addToFormEnvironment((Symbol) component[2], instance);
         }
         // Globals are evaluated only once every component exists and is bound.
         for (Object[] global : globalVars) {
            addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply());
         }
         // Designer thunks run in creation order, and only after every component is made and every
         // global is set.
         for (Object[] component : components) {
            ((ModuleMethod) component[3]).apply();
         }
      } catch (Throwable exception) {
         // Without its components or their properties the screen cannot be shown.
         throw new IllegalStateException(exception);
      }
   }

   /** The value of the global *the-null-value*. */
   static Object lambda2() {
      return null;
   }

   static Object lambda3() {
      // It returns Values.empty, Kawa's no-value result, as does every thunk and handler here.
      Screen42.Title("Screen42");
      return Values.empty;
   }

   // The designer thunks of each component: the first of a pair is the Companion's and sets the
   // same properties as the second, a built app's.

   static Object lambda4() {
      return lambda5();
   }

   static Object lambda5() {
      Screen42.Label1.Text("Text for Label1");
      Screen42.Label1.FontSize(20);
      return Values.empty;
   }

   /**
    * Declares IOException because Picture declares it; a failure reaches the catch in $define and
    * becomes IllegalStateException.
    */
   static Object lambda6() throws IOException {
      return lambda7();
   }

   static Object lambda7() throws IOException {
      Screen42.Image1.Picture("image1.png");
      return Values.empty;
   }

   static Object lambda8() throws IOException {
      return lambda9();
   }

   static Object lambda9() throws IOException {
      // Source also declares IOException, which propagates the same way.
      Screen42.VideoPlayer1.Source("video1.mp4");
      return Values.empty;
   }

   static Object lambda10() {
      return lambda11();
   }

   static Object lambda11() {
      Screen42.Label2.Text("Text for Label2");
      return Values.empty;
   }

   static Object lambda12() throws IOException {
      return lambda13();
   }

   static Object lambda13() throws IOException {
      Screen42.Image2.Picture("image2.png");
      return Values.empty;
   }

   static Object lambda14() {
      return lambda15();
   }

   static Object lambda15() {
      Screen42.Label3.Text("Text for Label3");
      return Values.empty;
   }

   static Object lambda16() throws IOException {
      return lambda17();
   }

   static Object lambda17() throws IOException {
      Screen42.Image3.Picture("image3.png");
      return Values.empty;
   }

   static Object lambda18() {
      return lambda19();
   }

   static Object lambda19() {
      Screen42.Label4.Text("Text for Label4");
      return Values.empty;
   }

   static Object lambda20() throws IOException {
      return lambda21();
   }

   static Object lambda21() throws IOException {
      Screen42.Image4.Picture("image4.png");
      return Values.empty;
   }

   static Object lambda22() {
      return lambda23();
   }

   static Object lambda23() {
      Screen42.Label5.Text("Text for Label5");
      return Values.empty;
   }

   static Object lambda24() throws IOException {
      return lambda25();
   }

   static Object lambda25() throws IOException {
      Screen42.Image5.Picture("image5.png");
      return Values.empty;
   }

   static Object lambda26() {
      return lambda27();
   }

   static Object lambda27() {
      Screen42.Label6.Text("Text for Label6");
      return Values.empty;
   }

   static Object lambda28() throws IOException {
      return lambda29();
   }

   static Object lambda29() throws IOException {
      Screen42.Image6.Picture("image6.png");
      return Values.empty;
   }

   static Object lambda30() {
      return lambda31();
   }

   static Object lambda31() {
      Screen42.Label7.Text("Text for Label7");
      return Values.empty;
   }

   static Object lambda32() {
      return lambda33();
   }

   static Object lambda33() {
      // -2 is the runtime's fill-parent length, so the button row spans the screen's width.
      Screen42.HorizontalArrangement1.Width(-2);
      return Values.empty;
   }

   static Object lambda34() {
      return lambda35();
   }

   static Object lambda35() {
      // Button3 is created first and so is leftmost; the button numbers run opposite to their
      // order on screen.
      Screen42.Button3.Text("Play");
      return Values.empty;
   }

   /**
    * An instance method, unlike the static thunks, so it reads this screen's VideoPlayer1 rather
    * than the one behind the static field.
    */
   public Object Button3$Click() {
      VideoPlayer1.Start();
      return Values.empty;
   }

   static Object lambda36() {
      return lambda37();
   }

   static Object lambda37() {
      Screen42.Button2.Text("Pause");
      return Values.empty;
   }

   public Object Button2$Click() {
      VideoPlayer1.Pause();
      return Values.empty;
   }

   static Object lambda38() {
      return lambda39();
   }

   static Object lambda39() {
      Screen42.Button1.Text("Back");
      return Values.empty;
   }

   public Object Button1$Click() {
      // finish() only marks the activity as finishing; Android destroys it afterwards.
      finish();
      return Values.empty;
   }

   public String getSimpleName(Object object) {
      // Gives the runtime class's simple name, such as Label for Label1, from which
      // dispatchGenericEvent builds any$ names; a null object throws NullPointerException.
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      // Logs at info level under the tag Screen42; a null message is logged as the text null.
      Log.i("Screen42", String.valueOf(message));
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm("Adding " + name + " to the form environment");
      // Replaces any earlier binding of the same name.
      formEnvironment.put(name, object);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // An unbound name answers Boolean.FALSE.
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // getOrDefault returns the default only for an absent key, so a name bound to null answers
      // null.
      return formEnvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      // True even when the bound value is null or Boolean.FALSE, which a lookup alone cannot tell
      // from an unbound name.
      return formEnvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm("Adding " + name + " to the global var environment");
      globalVarEnvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Duplicates are kept in the queue.
      events.add(new Object[] {componentName, eventName});
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // The thunk is the one addComponent picked, and the array layout is what the casts in
      // $define assume.
      components.add(new Object[] {containerName, componentType, componentName, initThunk});
   }

   public void addToGlobalVars(Object name, Object thunk) {
      globalVars.add(new Object[] {name, thunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
   }

   public void sendError(Object error) {
      RetValManager.sendError(String.valueOf(error));
   }

   public void processException(Object exception) {
      // The argument must be a Throwable or the cast throws. Its message may be null, and the
      // dialog's button is labelled End Application.
      RuntimeErrorAlert.alert(this, ((Throwable) exception).getMessage(), "Runtime Error", "End Application");
   }

   /**
    * Runs the handler of componentName's event when that name is bound to component. A name no
    * longer bound is unregistered.
    */
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      Symbol name = Symbol.valueOf(componentName);
      // An unbound name, such as Button9, drops the registration and reports the event as
      // unhandled.
      if (!isBoundInFormEnvironment(name)) {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         return false;
      }
      // The name must be bound to this very component, so Button2 under Button3's name runs
      // nothing; only then is the handler looked up and applied, and callHandler's success flag is
      // the result.
      return lookupInFormEnvironment(name) == component && callHandler(lookupHandler(componentName, eventName), args);
   }

   /** Runs the handler any$Type$event, if bound, on the component, the flag and the arguments. */
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // For a Button's Click, the name is any$Button$Click.
      Symbol name = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
      if (isBoundInFormEnvironment(name)) {
         // The handler gets the component, then the flag, then the event's own arguments, so a
         // Click with none gives [component, notAlreadyHandled].
         Object[] handlerArgs = new Object[args.length + 2];
         handlerArgs[0] = component;
         handlerArgs[1] = notAlreadyHandled;
         System.arraycopy(args, 0, handlerArgs, 2, args.length);
         callHandler(lookupInFormEnvironment(name), handlerArgs);
      }
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Example: Button1 and Click give the Button1$Click binding that addClick made. An unbound
      // name yields Boolean.FALSE, which then fails the cast in callHandler.
      return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
   }

   /** Applies an event handler; one that fails is logged and shown, and answers false. */
   private boolean callHandler(Object handler, Object[] args) {
      // Catches Throwable, so a wrong handler type or arity, such as Boolean.FALSE for an unbound
      // handler, also ends here.
      try {
         ((ModuleMethod) handler).apply(args);
         return true;
      } catch (Throwable exception) {
         // The message is logged under Screen42 as well as shown in the alert.
         androidLogForm(exception.getMessage());
         processException(exception);
         return false;
      }
   }
}

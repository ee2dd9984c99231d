/*
 * Builds the app's first screen: a nested layout of arrangements, spacers, an image and two
 * labels, plus non-visible helpers for a clock, local storage, animation and responsive sizing,
 * each with its properties and two event handlers. Setup runs in two phases. run(CallContext)
 * takes each declaration in turn and either applies it to the live runtime when the REPL flag is
 * set or queues it on four lists, and $define later drains those lists in a fixed order to build
 * the screen. Events reach the blocks through dispatchEvent and dispatchGenericEvent, which look
 * up handlers in the form environment by name. On start, Screen1$Initialize enables the clock and
 * animates the image, and Clock1$Timer counts ticks until it opens either the authentication
 * screen or the panel screen, depending on whether stored session data exists.
 */
package com.cynetro.lanlania.Rondero360_Operativo;

import android.os.Bundle;

import com.apphelper.responsiveapp.Responsive_Size;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.GPlayAppUpdater;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.NiotronNetworkTools;
import com.google.appinventor.components.runtime.NiotronSnakbar;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Spacer;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import io.garvelor.phase.Phase;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form for the Android screen lifecycle and implements Runnable so $define can call run().
 * Components are public fields because $define assigns them by name with SlotSet and reads them
 * back with SlotGet, so each field name must match its component symbol.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Holds the live form instance. run() resets it to null and $define sets it to this only after
     * run() has finished, so it is null while run() itself executes.
     */
    public static Screen1 Screen1;
    /**
     * Procedure objects for initializers and property thunks. They are static but assigned only in
     * the constructor, so they stay null until a Screen1 has been built, and run() depends on them
     * already being set.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn31 = null;
    static ModuleMethod lambda$Fn32 = null;
    static ModuleMethod lambda$Fn33 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Interned symbols, strings, numbers and typed argument lists shared by every method, all
     * built once in the static initializer below.
     */
    static final SimpleSymbol Lit151;
    static final SimpleSymbol Lit150;
    static final SimpleSymbol Lit149;
    static final SimpleSymbol Lit148;
    static final SimpleSymbol Lit147;
    static final SimpleSymbol Lit146;
    static final SimpleSymbol Lit145;
    static final SimpleSymbol Lit144;
    static final SimpleSymbol Lit143;
    static final SimpleSymbol Lit142;
    static final SimpleSymbol Lit141;
    static final SimpleSymbol Lit140;
    static final SimpleSymbol Lit139;
    static final SimpleSymbol Lit138;
    static final SimpleSymbol Lit137;
    /**
     * Component class names kept as strings, because $define creates each component from its type
     * name with Invoke.make.
     */
    static final FString Lit136;
    static final FString Lit135;
    static final FString Lit134;
    static final FString Lit133;
    static final SimpleSymbol Lit132;
    static final SimpleSymbol Lit131;
    static final SimpleSymbol Lit10;
    /**
     * Lists of argument type names such as number or text, passed beside an argument list so the
     * runtime can coerce each argument by position.
     */
    static final PairWithPosition Lit130;
    static final SimpleSymbol Lit29;
    static final PairWithPosition Lit129;
    static final PairWithPosition Lit128;
    static final PairWithPosition Lit127;
    static final PairWithPosition Lit126;
    static final SimpleSymbol Lit125;
    static final PairWithPosition Lit124;
    static final FString Lit123;
    static final IntNum Lit122;
    static final SimpleSymbol Lit121;
    static final SimpleSymbol Lit120;
    static final FString Lit119;
    static final FString Lit118;
    static final SimpleSymbol Lit117;
    static final FString Lit116;
    static final FString Lit115;
    static final SimpleSymbol Lit114;
    static final SimpleSymbol Lit113;
    static final FString Lit112;
    static final FString Lit111;
    static final SimpleSymbol Lit110;
    static final FString Lit109;
    static final FString Lit108;
    static final SimpleSymbol Lit107;
    static final FString Lit106;
    static final FString Lit105;
    static final SimpleSymbol Lit104;
    static final SimpleSymbol Lit103;
    static final FString Lit102;
    static final FString Lit101;
    static final IntNum Lit100;
    static final SimpleSymbol Lit99;
    static final FString Lit98;
    static final FString Lit97;
    static final IntNum Lit96;
    static final SimpleSymbol Lit95;
    static final FString Lit94;
    static final FString Lit93;
    static final IntNum Lit92;
    static final SimpleSymbol Lit91;
    static final FString Lit90;
    static final FString Lit89;
    static final SimpleSymbol Lit88;
    static final FString Lit87;
    static final FString Lit86;
    static final SimpleSymbol Lit85;
    static final FString Lit84;
    static final FString Lit83;
    static final IntNum Lit82;
    static final SimpleSymbol Lit81;
    static final IntNum Lit80;
    static final FString Lit79;
    static final FString Lit78;
    static final SimpleSymbol Lit77;
    static final FString Lit76;
    static final FString Lit75;
    static final IntNum Lit74;
    static final SimpleSymbol Lit73;
    static final FString Lit72;
    static final FString Lit71;
    static final SimpleSymbol Lit70;
    static final SimpleSymbol Lit69;
    static final SimpleSymbol Lit68;
    static final IntNum Lit67;
    static final SimpleSymbol Lit66;
    static final SimpleSymbol Lit65;
    static final FString Lit64;
    static final SimpleSymbol Lit63;
    static final SimpleSymbol Lit62;
    static final PairWithPosition Lit61;
    static final IntNum Lit60;
    static final SimpleSymbol Lit59;
    static final SimpleSymbol Lit58;
    static final IntNum Lit57;
    static final SimpleSymbol Lit56;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit54;
    static final SimpleSymbol Lit53;
    static final SimpleSymbol Lit52;
    static final SimpleSymbol Lit51;
    static final SimpleSymbol Lit50;
    static final IntNum Lit49;
    static final SimpleSymbol Lit48;
    static final SimpleSymbol Lit47;
    static final SimpleSymbol Lit46;
    static final SimpleSymbol Lit45;
    static final SimpleSymbol Lit44;
    static final SimpleSymbol Lit43;
    static final IntNum Lit42;
    static final SimpleSymbol Lit41;
    static final IntNum Lit40;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit38;
    static final IntNum Lit37;
    static final SimpleSymbol Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final SimpleSymbol Lit33;
    static final SimpleSymbol Lit32;
    static final IntNum Lit31;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit28;
    static final IntNum Lit27;
    static final SimpleSymbol Lit26;
    static final IntNum Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit22;
    static final IntNum Lit21;
    static final SimpleSymbol Lit20;
    static final PairWithPosition Lit19;
    static final PairWithPosition Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final SimpleSymbol Lit13;
    static final IntNum Lit12;
    static final SimpleSymbol Lit11;
    static final IntNum Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final IntNum Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are filled by $define. In$MnApp_Update1 encodes the hyphen
     * of the symbol In-App_Update1 as $Mn, the same mapping seen in add$Mnto$Mnevents for
     * add-to-events, and the field assignment by name relies on that match.
     */
    public Clock Clock1;
    public Image Image1;
    public GPlayAppUpdater In$MnApp_Update1;
    public Label LBL_TITULO;
    public Label LBL_VERSION;
    public NiotronNetworkTools Network_Tools1;
    public Notifier Notifier1;
    public VerticalArrangement PRINCIPAL;
    public Phase Phase1;
    public Responsive_Size Responsive_Size1;
    public NiotronSnakbar Snackbar1;
    public Spacer Spacer1;
    public Spacer Spacer2;
    public Spacer Spacer3;
    public Spacer Spacer4;
    public TinyDB Tiny_DB1;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Queue of (container type name property-thunk) entries built by addToComponents. Entries are
     * consed on the front, so $define reverses the list to get declaration order, in which every
     * container comes before its children.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs to register for delegation. $define walks it without
     * reversing, so the pairs are registered newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queue of promises that $define forces once, before any component is created; in this form it
     * holds the screen-property block.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each component instance and to each event handler.
     * dispatchEvent reads it both to check the firing component and to find its handler.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives each queued global's initial value in $define. Its name is the form name plus
     * -global-vars, for example Screen1-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of (name initializer) pairs. $define calls each initializer with no arguments and
     * stores the result, so every initializer must be a procedure.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers that expose the form's Java methods to the Scheme side under symbol
     * names. All of them are created in the constructor.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Clock1$Timer;

    static {
        // readResolve swaps each new SimpleSymbol for its interned instance, so the symbols
        // compare with == against those the runtime uses. Any failure escapes unchecked through
        // rethrow$.
        try {
            // any is the type name for arguments that are passed without coercion to a particular
            // kind.
            Lit151 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit150 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit149 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit148 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit147 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit146 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit145 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit144 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit143 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit142 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit141 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit140 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit139 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit138 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit137 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Extension components are declared by class-name strings like the built-in ones. Each
            // pair of equal strings serves the REPL declaration and the queued one.
            Lit136 = new FString("com.apphelper.responsiveapp.Responsive_Size");
            Lit135 = new FString("com.apphelper.responsiveapp.Responsive_Size");
            Lit134 = new FString("io.garvelor.phase.Phase");
            Lit133 = new FString("io.garvelor.phase.Phase");
            Lit132 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            Lit131 = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            // number and text, the two most used type names, are the last argument of
            // setAndCoerceProperty$Ex and tell it how to coerce the given value.
            Lit10 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // (number number) types for the + primitive that adds 1 to the counter on each tick.
            Lit130 = PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit10, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    881327),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    881319);
            // text lets values such as 0,0,0,0 or False reach a property as strings rather than as
            // numbers or booleans.
            Lit29 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // A single text type for the screen name given to open another screen. Lit128 has the
            // same content and serves the other branch.
            Lit129 = PairWithPosition.make(Lit29, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    881187);
            Lit128 = PairWithPosition.make(Lit29, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    881076);
            // (text text) types for the text= test that compares the stored session value with the
            // empty string.
            Lit127 = PairWithPosition.make(Lit29,
                    PairWithPosition.make(Lit29, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880973),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880967);
            // (text any) types for TinyDB GetValue: the tag as text, and the value returned when
            // the tag is missing, taken as is.
            Lit126 = PairWithPosition.make(Lit29,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880956),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880950);
            Lit125 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            // (any any) types for the = test that compares the counter with 20 without first
            // forcing either side to a number.
            Lit124 = PairWithPosition.make(Lit151,
                    PairWithPosition.make(Lit151, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880733),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    880728);
            Lit123 = new FString("com.google.appinventor.components.runtime.Clock");
            // Clock1's TimerInterval. Clock intervals are in milliseconds, so 100 gives ten ticks
            // a second.
            Lit122 = IntNum.make(100);
            Lit121 = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            Lit120 = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            Lit119 = new FString("com.google.appinventor.components.runtime.Clock");
            Lit118 = new FString("com.google.appinventor.components.runtime.NiotronNetworkTools");
            Lit117 = (SimpleSymbol) new SimpleSymbol("Network_Tools1").readResolve();
            Lit116 = new FString("com.google.appinventor.components.runtime.NiotronNetworkTools");
            Lit115 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit114 = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
            Lit113 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            Lit112 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit111 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit110 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            Lit109 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit108 = new FString("com.google.appinventor.components.runtime.NiotronSnakbar");
            Lit107 = (SimpleSymbol) new SimpleSymbol("Snackbar1").readResolve();
            Lit106 = new FString("com.google.appinventor.components.runtime.NiotronSnakbar");
            Lit105 = new FString("com.google.appinventor.components.runtime.GPlayAppUpdater");
            Lit104 = (SimpleSymbol) new SimpleSymbol("Flexible").readResolve();
            Lit103 = (SimpleSymbol) new SimpleSymbol("In-App_Update1").readResolve();
            Lit102 = new FString("com.google.appinventor.components.runtime.GPlayAppUpdater");
            Lit101 = new FString("com.google.appinventor.components.runtime.Spacer");
            // 20 is used twice: as Spacer4's Height and as the counter value at which Clock1$Timer
            // leaves the screen.
            Lit100 = IntNum.make(20);
            Lit99 = (SimpleSymbol) new SimpleSymbol("Spacer4").readResolve();
            Lit98 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit97 = new FString("com.google.appinventor.components.runtime.Label");
            // colors are stored as unsigned 32-bit values: low word set, high word zero
            Lit96 = IntNum.make(new int[] {-6381922, 0});
            Lit95 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Lit94 = new FString("com.google.appinventor.components.runtime.Label");
            Lit93 = new FString("com.google.appinventor.components.runtime.Spacer");
            // Spacer2's Height.
            Lit92 = IntNum.make(5);
            Lit91 = (SimpleSymbol) new SimpleSymbol("Spacer2").readResolve();
            Lit90 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit89 = new FString("com.google.appinventor.components.runtime.Label");
            Lit88 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit87 = new FString("com.google.appinventor.components.runtime.Label");
            Lit86 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit85 = (SimpleSymbol) new SimpleSymbol("Spacer3").readResolve();
            Lit84 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit83 = new FString("com.google.appinventor.components.runtime.Image");
            Lit82 = IntNum.make(-1090);
            Lit81 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            // Image1's Height.
            Lit80 = IntNum.make(180);
            Lit79 = new FString("com.google.appinventor.components.runtime.Image");
            Lit78 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit77 = (SimpleSymbol) new SimpleSymbol("Spacer1").readResolve();
            Lit76 = new FString("com.google.appinventor.components.runtime.Spacer");
            Lit75 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit74 = IntNum.make(new int[] {-721420289, 0});
            Lit73 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            Lit72 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit71 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit70 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            Lit69 = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
            Lit68 = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
            // The Height and Width value given to both arrangements and to most spacers.
            Lit67 = IntNum.make(-2);
            Lit66 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit65 = (SimpleSymbol) new SimpleSymbol("PRINCIPAL").readResolve();
            Lit64 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit63 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit62 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            // Type name for the Image1 argument of AnimateComponent; it appears only inside Lit61.
            SimpleSymbol componentSymbol = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            // Types for the six AnimateComponent arguments in order: number, component, text,
            // number, number, number. They must line up one to one with the list built in
            // Screen1$Initialize.
            Lit61 = PairWithPosition.make(Lit10,
                    PairWithPosition.make(componentSymbol,
                    PairWithPosition.make(Lit29,
                    PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit10, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164118),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164111),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164104),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164099),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164089),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    164081);
            // Fifth AnimateComponent argument.
            Lit60 = IntNum.make(1000);
            Lit59 = (SimpleSymbol) new SimpleSymbol("Pulse").readResolve();
            Lit58 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            // First AnimateComponent argument, and also the step added to the counter on each
            // tick.
            Lit57 = IntNum.make(1);
            Lit56 = (SimpleSymbol) new SimpleSymbol("AnimateComponent").readResolve();
            Lit55 = (SimpleSymbol) new SimpleSymbol("Phase1").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            Lit53 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            Lit52 = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit49 = IntNum.make(new int[] {-12881212, 0});
            Lit48 = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
            Lit47 = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
            Lit46 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit45 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            Lit44 = (SimpleSymbol) new SimpleSymbol("ShowNavigationBar").readResolve();
            Lit43 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit42 = IntNum.make(new int[] {-12881212, 0});
            Lit41 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Lit40 = IntNum.make(new int[] {-12881212, 0});
            Lit39 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Lit38 = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
            Lit37 = IntNum.make(new int[] {-12881212, 0});
            Lit36 = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            Lit35 = (SimpleSymbol) new SimpleSymbol("MinSdkVersion").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            Lit33 = (SimpleSymbol) new SimpleSymbol("HighQualityImages").readResolve();
            Lit32 = (SimpleSymbol) new SimpleSymbol("ClearTextEnabled").readResolve();
            Lit31 = IntNum.make(new int[] {-12881212, 0});
            Lit30 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit27 = IntNum.make(2);
            Lit26 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Lit25 = IntNum.make(3);
            Lit24 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit22 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            Lit21 = IntNum.make(new int[] {-12881212, 0});
            Lit20 = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            // (number number text) types for SetComponentSizeResposive: base size, screen Width,
            // then ScreenOrientation. Lit18 carries the same types for the other copy of the call.
            Lit19 = PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit29, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41215),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41208),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41200);
            Lit18 = PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit10,
                    PairWithPosition.make(Lit29, LList.Empty,
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41215),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41208),
                    "/tmp/1722223566010_0.5323981386961111-0/youngandroidproject/../src/com/cynetro/appmaker/Rondero360_Operativo/Screen1.yail",
                    41200);
            Lit17 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Display name used only in the unbound-variable message of the sizing procedures.
            Lit15 = (SimpleSymbol) new SimpleSymbol("$Font_size").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("SetComponentSizeResposive").readResolve();
            Lit13 = (SimpleSymbol) new SimpleSymbol("Responsive_Size1").readResolve();
            // 14 serves as LBL_VERSION's base font size and as the screen's VersionCode.
            Lit12 = IntNum.make(14);
            Lit11 = (SimpleSymbol) new SimpleSymbol("LBL_VERSION").readResolve();
            // Base font size of LBL_TITULO, both in its own properties and in the responsive
            // resize.
            Lit9 = IntNum.make(16);
            Lit8 = (SimpleSymbol) new SimpleSymbol("p$Responsive_Size_Component").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("LBL_TITULO").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("p$APLICACION_RESPONSIVA").readResolve();
            // Zero: the counter's start value in the REPL branch and two of the AnimateComponent
            // arguments.
            Lit4 = IntNum.make(0);
            Lit3 = (SimpleSymbol) new SimpleSymbol("g$CONTADOR").readResolve();
            // Name of the global that $define always adds, with lambda$Fn1 as its initializer.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Records each declaration of the screen in source order, choosing per item between the live
     * runtime (REPL flag not FALSE, results written to $result) and the queues that $define
     * drains. The branches differ only in where an item goes, except that in the REPL branch the
     * counter gets Lit4 directly while the queued branch stores an initializer procedure.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Loads the shared runtime module and runs its body so its procedures and flags exist
        // before use. A module that is not Runnable is reported as a WrongType error instead of a
        // raw ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Each run creates fresh environments, so bindings from an earlier run do not carry over.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Clears the static instance and all four queues, so a second run starts from empty lists
        // rather than adding to old entries.
        Screen1 = null;
        form$Mnname$Mnsymbol = Lit0;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Runs the runtime module again after the per-form state has been reset. Every REPL test
        // below reads its flag from that module.
        runtimeModule = require.find("com.google.youngandroid.runtime");
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        // g$CONTADOR is the tick counter that Clock1$Timer reads and increments. In the REPL it is
        // bound at once to 0.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
        } else {
            addToGlobalVars(Lit3, lambda$Fn2);
        }
        // p$APLICACION_RESPONSIVA holds a procedure that Screen1$Initialize applies with no
        // arguments.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, lambda$Fn3), $result);
        } else {
            addToGlobalVars(Lit5, lambda$Fn4);
        }
        // p$Responsive_Size_Component holds a one-argument procedure that the label-sizing code
        // applies to a base font size.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit8, lambda$Fn6), $result);
        } else {
            addToGlobalVars(Lit8, lambda$Fn7);
        }
        // Screen properties are applied now in the REPL. Otherwise they are wrapped in a Promise,
        // so $define forces them once, before any component is created. In the REPL only the last
        // setting's result is written to $result.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Lit21, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit22, Boolean.TRUE, Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit24, Lit25, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit26, Lit27, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit28, "Operativo", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit30, Lit31, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit32, "False", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit33, Boolean.TRUE, Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit34, "logo.png", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit35, "21", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit36, Lit37, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "com.appmaker.RonderoOperativo", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit39, Lit40, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit41, Lit42, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "portrait", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit43, Boolean.TRUE, Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit44, Boolean.FALSE, Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit45, Boolean.FALSE, Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit46, "Responsive", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit47, "False", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit48, Lit49, Lit10);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit50, "Screen1", Lit29);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit51, Boolean.FALSE, Lit23);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit52, Lit12, Lit10), $result);
        } else {
            addToFormDoAfterCreation(new Promise(lambda$Fn9));
        }
        // Binds the Initialize handler under Screen1$Initialize, the key lookupHandler must
        // produce for dispatchEvent to find it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit62, Screen1$Initialize);
        } else {
            addToFormEnvironment(Lit62, Screen1$Initialize);
        }
        // Without this delegation request, the Initialize event of Screen1 never reaches
        // dispatchEvent.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(Lit0, Lit63);
        }
        // Components are declared parent before child: PRINCIPAL in Screen1, Vertical_Arrangement1
        // in PRINCIPAL, then spacers, the image and the labels in Vertical_Arrangement1, and the
        // helpers directly in Screen1. Each field is nulled first so it stays null until $define
        // stores the new instance. $define looks up containers by symbol in this order, so a child
        // queued before its container would not find it.
        PRINCIPAL = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit64, Lit65, lambda$Fn10), $result);
        } else {
            addToComponents(Lit0, Lit71, Lit65, lambda$Fn11);
        }
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit65, Lit72, Lit73, lambda$Fn12), $result);
        } else {
            addToComponents(Lit65, Lit75, Lit73, lambda$Fn13);
        }
        Spacer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit76, Lit77, lambda$Fn14), $result);
        } else {
            addToComponents(Lit73, Lit78, Lit77, lambda$Fn15);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit79, Lit58, lambda$Fn16), $result);
        } else {
            addToComponents(Lit73, Lit83, Lit58, lambda$Fn17);
        }
        Spacer3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit84, Lit85, lambda$Fn18), $result);
        } else {
            addToComponents(Lit73, Lit86, Lit85, lambda$Fn19);
        }
        LBL_TITULO = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit87, Lit6, lambda$Fn20), $result);
        } else {
            addToComponents(Lit73, Lit89, Lit6, lambda$Fn21);
        }
        Spacer2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit90, Lit91, lambda$Fn22), $result);
        } else {
            addToComponents(Lit73, Lit93, Lit91, lambda$Fn23);
        }
        LBL_VERSION = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit94, Lit11, lambda$Fn24), $result);
        } else {
            addToComponents(Lit73, Lit97, Lit11, lambda$Fn25);
        }
        Spacer4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit73, Lit98, Lit99, lambda$Fn26), $result);
        } else {
            addToComponents(Lit73, Lit101, Lit99, lambda$Fn27);
        }
        In$MnApp_Update1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit102, Lit103, lambda$Fn28), $result);
        } else {
            addToComponents(Lit0, Lit105, Lit103, lambda$Fn29);
        }
        Snackbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the last slot means the component has no property thunk; $define
            // skips such entries when applying properties.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit106, Lit107, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit108, Lit107, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit109, Lit110, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit111, Lit110, Boolean.FALSE);
        }
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit112, Lit113, lambda$Fn30), $result);
        } else {
            addToComponents(Lit0, Lit115, Lit113, lambda$Fn31);
        }
        Network_Tools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit116, Lit117, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit118, Lit117, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit119, Lit53, lambda$Fn32), $result);
        } else {
            addToComponents(Lit0, Lit123, Lit53, lambda$Fn33);
        }
        // The Timer handler is bound under Clock1$Timer and registered for delegation the same way
        // as Initialize.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit131, Clock1$Timer);
        } else {
            addToFormEnvironment(Lit131, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(Lit53, Lit132);
        }
        Phase1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit133, Lit55, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit134, Lit55, Boolean.FALSE);
        }
        Responsive_Size1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit135, Lit13, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit136, Lit13, Boolean.FALSE);
        }
        // Hands control to the runtime once every declaration has been recorded or applied.
        runtime.initRuntime();
    }

    /**
     * Returns the counter start value 0.
     */
    static IntNum lambda3() {
        return Lit4;
    }

    /**
     * Applies the procedure stored in p$Responsive_Size_Component to 16 for LBL_TITULO and to 14
     * for LBL_VERSION, and sets each label's FontSize to the result. If the global is not bound,
     * the lookup falls back to the runtime's null value.
     */
    static Object lambda4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit6, Lit7,
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8,
                runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit10);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit7,
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8,
                runtime.$Stthe$Mnnull$Mnvalue$St), Lit12), Lit10);
    }

    /**
     * Returns the procedure object itself, not the result of calling it, so the global holds
     * something callable. Screen1$Initialize later applies it.
     */
    static Procedure lambda5() {
        return lambda$Fn5;
    }

    /**
     * Same two font-size settings as lambda4. For the title, the base 16 goes in and whatever the
     * sizing procedure returns becomes the FontSize.
     */
    static Object lambda6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit6, Lit7,
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8,
                runtime.$Stthe$Mnnull$Mnvalue$St), Lit9), Lit10);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit7,
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8,
                runtime.$Stthe$Mnnull$Mnvalue$St), Lit12), Lit10);
    }

    /**
     * Asks Responsive_Size1.SetComponentSizeResposive for a size from the given base, Screen1's
     * Width and its ScreenOrientation, and returns that value. An argument that is a Package
     * instance is treated as an unbound variable and raised through signalRuntimeError instead of
     * being passed on.
     */
    static Object lambda7(Object fontSize) throws Throwable {
        return runtime.callComponentMethod(Lit13, Lit14,
                LList.list3(fontSize instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit15), " is not bound in the current context"), "Unbound Variable")
                : fontSize, runtime.getProperty$1(Lit0, Lit16), runtime.getProperty$1(Lit0, Lit17)), Lit18);
    }

    /**
     * Returns the sizing procedure object for storage in p$Responsive_Size_Component.
     */
    static Procedure lambda8() {
        return lambda$Fn8;
    }

    /**
     * Same call and checks as lambda7, with the Lit19 type list.
     */
    static Object lambda9(Object fontSize) throws Throwable {
        return runtime.callComponentMethod(Lit13, Lit14,
                LList.list3(fontSize instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit15), " is not bound in the current context"), "Unbound Variable")
                : fontSize, runtime.getProperty$1(Lit0, Lit16), runtime.getProperty$1(Lit0, Lit17)), Lit19);
    }

    /**
     * Screen settings in one pass: colors, action bar, alignment, app name, icon, package name,
     * portrait orientation, hidden status and navigation bars, responsive sizing, title, and
     * VersionCode 14. It returns the result of the last setting, and the order follows the REPL
     * branch of run().
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Lit21, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit22, Boolean.TRUE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit24, Lit25, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit26, Lit27, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit28, "Operativo", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit30, Lit31, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit32, "False", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit33, Boolean.TRUE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit34, "logo.png", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit35, "21", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit36, Lit37, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit38, "com.appmaker.RonderoOperativo", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit39, Lit40, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit41, Lit42, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "portrait", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit43, Boolean.TRUE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit44, Boolean.FALSE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit45, Boolean.FALSE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit46, "Responsive", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit47, "False", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit48, Lit49, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit50, "Screen1", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit51, Boolean.FALSE, Lit23);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit52, Lit12, Lit10);
    }

    /**
     * Runs on the form's Initialize event and calls runtime.setThisForm before any property or
     * global access, as Clock1$Timer does. It turns on Clock1, which starts the tick count, then
     * applies the responsive procedure, then animates Image1. Because the clock is enabled before
     * the other two steps, a failure in those steps still leaves ticks running.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Lit53, Lit54, Boolean.TRUE, Lit23);
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        // Builds the AnimateComponent arguments by appending at the tail: 1, Image1, Phase1's
        // Pulse property, 0, 1000, 0. chain4 returns the last pair it added, so chain1 can append
        // the sixth value; the values must match the six types in Lit61.
        Pair arguments = LList.list1(Lit57);
        LList.chain1(LList.chain4(arguments, runtime.lookupInCurrentFormEnvironment(Lit58),
                runtime.getProperty$1(Lit55, Lit59), Lit4, Lit60), Lit4);
        // The animation call's result becomes the handler's return value.
        return runtime.callComponentMethod(Lit55, Lit56, arguments, Lit61);
    }

    /**
     * PRINCIPAL: alignment, Height and Width -2, zero margin and padding strings, and fondo.png as
     * its Image.
     */
    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit65, Lit24, Lit25, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit26, Lit27, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit70, "fondo.png", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit65, Lit16, Lit67, Lit10);
    }

    /**
     * Same PRINCIPAL settings as lambda11.
     */
    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit65, Lit24, Lit25, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit26, Lit27, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit65, Lit70, "fondo.png", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit65, Lit16, Lit67, Lit10);
    }

    /**
     * Vertical_Arrangement1: the same settings as PRINCIPAL, except that it has the Lit74
     * background color instead of an image.
     */
    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit73, Lit24, Lit25, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit26, Lit27, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit30, Lit74, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit73, Lit16, Lit67, Lit10);
    }

    /**
     * Same Vertical_Arrangement1 settings as lambda13.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit73, Lit24, Lit25, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit26, Lit27, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit30, Lit74, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit73, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit73, Lit16, Lit67, Lit10);
    }

    /**
     * Spacer1: -2 in both directions, with zero margin and padding.
     */
    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit77, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit77, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit77, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit77, Lit16, Lit67, Lit10);
    }

    /**
     * Same Spacer1 settings as lambda15.
     */
    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit77, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit77, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit77, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit77, Lit16, Lit67, Lit10);
    }

    /**
     * Image1 shows logo.png at Height 180 and Width -1090, with zero margin and padding.
     */
    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit58, Lit66, Lit80, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit81, "logo.png", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit16, Lit82, Lit10);
    }

    /**
     * Same Image1 settings as lambda17.
     */
    static Object lambda18() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit58, Lit66, Lit80, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit81, "logo.png", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit16, Lit82, Lit10);
    }

    /**
     * Spacer3 gets the same settings as Spacer1.
     */
    static Object lambda19() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit85, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit85, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit85, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit85, Lit16, Lit67, Lit10);
    }

    static Object lambda20() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit85, Lit66, Lit67, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit85, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit85, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit85, Lit16, Lit67, Lit10);
    }

    /**
     * LBL_TITULO starts at FontSize 16 with the text Operativo. 16 is also the base that lambda4
     * passes to the sizing procedure for this label.
     */
    static Object lambda21() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit6, Lit7, Lit9, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit6, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit6, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit88, "Operativo", Lit29);
    }

    /**
     * Same LBL_TITULO settings as lambda21.
     */
    static Object lambda22() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit6, Lit7, Lit9, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit6, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit6, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit88, "Operativo", Lit29);
    }

    /**
     * Spacer2 is 5 high and uses -2 for Width.
     */
    static Object lambda23() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit91, Lit66, Lit92, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit91, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit91, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit91, Lit16, Lit67, Lit10);
    }

    static Object lambda24() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit91, Lit66, Lit92, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit91, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit91, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit91, Lit16, Lit67, Lit10);
    }

    /**
     * LBL_VERSION: FontSize 14, the base lambda4 uses for it, fixed version text, and the Lit96
     * text color, set last.
     */
    static Object lambda25() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit11, Lit7, Lit12, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit88, "V 15.1.0 Fenix", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit95, Lit96, Lit10);
    }

    /**
     * Same LBL_VERSION settings as lambda25.
     */
    static Object lambda26() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit11, Lit7, Lit12, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit69, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit88, "V 15.1.0 Fenix", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit95, Lit96, Lit10);
    }

    /**
     * Spacer4 is 20 high and uses -2 for Width.
     */
    static Object lambda27() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit99, Lit66, Lit100, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit99, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit99, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit99, Lit16, Lit67, Lit10);
    }

    static Object lambda28() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit99, Lit66, Lit100, Lit10);
        runtime.setAndCoerceProperty$Ex(Lit99, Lit68, "0,0,0,0", Lit29);
        runtime.setAndCoerceProperty$Ex(Lit99, Lit69, "0,0,0,0", Lit29);
        return runtime.setAndCoerceProperty$Ex(Lit99, Lit16, Lit67, Lit10);
    }

    /**
     * In-App_Update1 with Flexible set to false.
     */
    static Object lambda29() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit103, Lit104, Boolean.FALSE, Lit23);
    }

    static Object lambda30() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit103, Lit104, Boolean.FALSE, Lit23);
    }

    /**
     * Tiny_DB1 uses the namespace OPERATIVODB, the store from which Clock1$Timer reads
     * SESSION_DATA.
     */
    static Object lambda31() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit113, Lit114, "OPERATIVODB", Lit29);
    }

    static Object lambda32() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit113, Lit114, "OPERATIVODB", Lit29);
    }

    /**
     * Clock1 starts disabled, with TimerAlwaysFires off and an interval of 100. Ticks therefore
     * begin only when Screen1$Initialize enables it.
     */
    static Object lambda33() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit53, Lit120, Boolean.FALSE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit53, Lit54, Boolean.FALSE, Lit23);
        return runtime.setAndCoerceProperty$Ex(Lit53, Lit121, Lit122, Lit10);
    }

    static Object lambda34() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit53, Lit120, Boolean.FALSE, Lit23);
        runtime.setAndCoerceProperty$Ex(Lit53, Lit54, Boolean.FALSE, Lit23);
        return runtime.setAndCoerceProperty$Ex(Lit53, Lit121, Lit122, Lit10);
    }

    /**
     * Each tick either advances g$CONTADOR by 1 or, once it equals 20, stops the clock and leaves
     * the screen. Starting from 0, ticks 1 to 20 raise the count to 20 and tick 21 navigates,
     * about 2.1 seconds after the clock is enabled at the 100 ms interval.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
                Lit100), Lit124, "=") != Boolean.FALSE) {
            // The counter is not changed in this branch and stays at 20, so without disabling the
            // clock every later tick would open another screen.
            runtime.setAndCoerceProperty$Ex(Lit53, Lit54, Boolean.FALSE, Lit23);
            Pair screenArgs;
            PairWithPosition screenArgTypes;
            // without stored session data the user is sent to authentication
            if (runtime.callYailPrimitive(strings.string$Eq$Qu,
                    LList.list2(runtime.callComponentMethod(Lit113, Lit125, LList.list2("SESSION_DATA", ""), Lit126),
                    ""), Lit127, "text=") != Boolean.FALSE) {
                // GetValue returns the empty default when SESSION_DATA is missing, so a missing
                // tag and a stored empty string both lead to Autenticacion; any other stored value
                // leads to Panel.
                screenArgs = LList.list1("Autenticacion");
                screenArgTypes = Lit128;
            } else {
                screenArgs = LList.list1("Panel");
                screenArgTypes = Lit129;
            }
            // Opens the chosen screen by name, with the matching single text type list.
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, screenArgs, screenArgTypes, "open another screen");
        } else {
            // Stores count + 1 back into the same global; the handler returns the result of that
            // store.
            result = runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
                    Lit57), Lit130, "+"));
        }
        return result;
    }

    /**
     * Returns the short class name, such as Clock for a Clock component, which
     * dispatchGenericEvent uses to build handler names. The argument must not be null.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate, so it is already in effect while the base Form
     * creates the screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * Adds or replaces the binding. The log message is formatted on every call even though
     * androidLogForm discards it in this form.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
        form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or the symbol is unbound, so a
     * missing name never fails here. A symbol bound to null yields null, not the default.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) ? form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not guard against a null environment, so it is
     * only usable after run() has created one.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Replaces any earlier value stored under the same global name.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair; $define registers pairs in list order, newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-slot entry that $define reads with car, cadr, caddr and cadddr: container
     * symbol, type string, component symbol, then a property thunk or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Prepends (name initializer), so the newest global is first until $define reverses the list.
     */
    public void addToGlobalVars(Object varName, Object initializer) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, initializer), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise; $define reverses the list and forces each in queue order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form, or null when the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage through a Kawa named-part lookup, so any object with that method works. It
     * then shows a runtime error alert with an End Application button, titled with the
     * YailRuntimeError's error type or the plain text Runtime Error. A failure inside this method
     * escapes unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the blocks handler for one component event and returns true only when that handler
     * finishes normally. The event runs only if the component's name is bound in the form
     * environment to that very object, compared with ==. A name bound to another object returns
     * false without running anything.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                // lookupHandler returns FALSE when nothing is bound under the full event name.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // Set only after apply returns, so a handler that stops early or throws leaves
                    // the result false.
                    handled = true;
                } catch (StopBlocksExecution stop) {
                    // the blocks asked to stop; nothing to report
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure becomes an error alert only when the form itself raised
                    // PermissionNeeded. From any other source, PermissionDenied receives the
                    // permission that was missing.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable e) {
                    // Any other failure is logged and shown as a runtime error instead of
                    // propagating to whoever fired the event.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            // An unbound component name means nothing here can handle the event, so delegation for
            // this component and event pair is dropped.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Runs a generic any-component handler if one exists. It returns nothing, so notAlreadyHandled
     * is its only link to whether a specific handler ran.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Handler keys take the form any$<class>$<event>; a Clock's Timer event looks up
        // any$Clock$Timer, and a missing key yields FALSE so nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event's own arguments in order.
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stop) {
                // the blocks asked to stop; nothing to report
            } catch (PermissionException e) {
                e.printStackTrace();
                // Permission and other failures are handled exactly as in dispatchEvent.
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Turns the two names into the full event name and looks it up. Handlers are bound under keys
     * such as Clock1$Timer and Screen1$Initialize, so the full name must take that form. Null
     * names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the live screen from the queues that run() filled, in an order each step relies on:
     * register events, force after-creation promises, create components, initialize globals, apply
     * property thunks, then call each component's Initialize. A YailRuntimeError anywhere in the
     * build is shown to the user and ends the build early; other failures escape unchecked.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported but does not stop $define, which then goes
                // on with whatever the queues already hold.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // The form binds itself under Screen1, so components whose container is Screen1 can
            // find it, and the identity check in dispatchEvent passes for the form's own events.
            addToFormEnvironment(Lit0, this);
            Pair eventPair;
            // Registers each queued pair. A null component or event part is passed on as a null
            // name.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    // A malformed queue is reported as WrongType rather than as a bare
                    // ClassCastException; the same pattern repeats in each loop below.
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                Object componentNameObject = lists.car.apply1(event);
                String eventName = null;
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversing restores declaration order, which puts every container before its
                // children. This one reversed list is walked three times below.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // *the-null-value* is added after the components list is reversed but before the
                // globals list is, so after reversal it comes last and is initialized after the
                // screen's own globals.
                addToGlobalVars(Lit2, lambda$Fn1);
                Pair thunkPair;
                // Forcing the promises here applies the screen properties before any component
                // exists.
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair createPair;
                // Each component is constructed from its type with the container instance as
                // argument. It is then stored both in the field of the same name and in the form
                // environment, which is what lets a later child find it as its container.
                for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr()) {
                    try {
                        createPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object component = createPair.getCar();
                    // Entry slots: caddr is the component symbol, cadr the type string, car the
                    // container symbol.
                    Object componentName = lists.caddr.apply1(component);
                    Object componentType = lists.cadr.apply1(component);
                    Object containerName = lists.car.apply1(component);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // An unbound container name falls back to FALSE instead of an instance, which
                    // is why the parent must be created first.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    Object instance = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, instance);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, instance);
                }
                Pair varPair;
                // Globals are initialized after components, so an initializer may refer to
                // component instances. Each initializer is called with no arguments and its result
                // is stored.
                for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, vars);
                    }
                    Object globalVar = varPair.getCar();
                    Object varName = lists.car.apply1(globalVar);
                    Object initializer = lists.cadr.apply1(globalVar);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, varName);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(initializer));
                }
                Pair initPair;
                // Applies each component's property thunk in declaration order; FALSE marks a
                // component that has none.
                for (Object remaining = components; remaining != LList.Empty; remaining = initPair.getCdr()) {
                    try {
                        initPair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object component = initPair.getCar();
                    // cadddr is the fourth slot, the property thunk given to addToComponents.
                    Object initThunk = lists.cadddr.apply1(component);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // The last pass walks the components variable itself, so the list is used up here,
                // and calls callInitialize on each instance.
                for (; components != LList.Empty; components = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) components;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object component = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(component);
                    // SlotGet reads back the field that the creation loop set by the same name.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Returning here skips the YailRuntimeError handler below.
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the names of any number of symbols into one interned symbol; for the symbols any and
     * Clock the result is anyClock. Names are collected in reverse, reversed in place before
     * string-append, and a non-symbol argument raises WrongType.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] symbols) throws Throwable {
        Object remaining = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Consing builds the names backwards, which reverseInPlace undoes before joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module and creates the frame that each ModuleMethod is bound to, with a
     * selector number, a name and an arity code. The code packs maximum and minimum argument
     * counts as max*4096+min. For example, 4097 means exactly one argument, 8194 exactly two, 8193
     * one or two, 16388 exactly four, and 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame's $main back-reference is how calls through these procedures reach this form
        // instance.
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit137, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit138, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit139, 8194);
        // Arity 8193 lets lookup-in-form-environment take the default value as an optional second
        // argument, matching the two Java overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit140, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit141, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit142, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit143, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit144, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit145, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit146, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, Lit147, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, Lit148, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, Lit149, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, Lit150, 8194);
        // The static lambda fields are assigned here for each new instance, so they become usable
        // only after a Screen1 has been constructed.
        lambda$Fn1 = new ModuleMethod(frame, 18, null, 0);
        // Attaches a source-location property to this one procedure for use in error reports.
        lambda$Fn1.setProperty("source-location", "/tmp/runtime5599393478967249013.scm:627");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 22, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 23, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 24, null, 4097);
        lambda$Fn8 = new ModuleMethod(frame, 25, null, 4097);
        lambda$Fn7 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 27, null, 0);
        // The two event handlers get named ModuleMethods whose symbols match the keys they are
        // bound under in the form environment.
        Screen1$Initialize = new ModuleMethod(frame, 28, Lit62, 0);
        lambda$Fn10 = new ModuleMethod(frame, 29, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 30, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn13 = new ModuleMethod(frame, 32, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 33, null, 0);
        lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 35, null, 0);
        lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
        lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
        lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
        lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 43, null, 0);
        lambda$Fn25 = new ModuleMethod(frame, 44, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 45, null, 0);
        lambda$Fn27 = new ModuleMethod(frame, 46, null, 0);
        lambda$Fn28 = new ModuleMethod(frame, 47, null, 0);
        lambda$Fn29 = new ModuleMethod(frame, 48, null, 0);
        lambda$Fn30 = new ModuleMethod(frame, 49, null, 0);
        lambda$Fn31 = new ModuleMethod(frame, 50, null, 0);
        lambda$Fn32 = new ModuleMethod(frame, 51, null, 0);
        lambda$Fn33 = new ModuleMethod(frame, 52, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 53, Lit131, 0);
    }

    /**
     * Returns Java null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Log sink that does nothing in this form, so the messages callers build are discarded.
     */
    public void androidLogForm(Object message) {}

    /**
     * Lookup that returns FALSE when the symbol is unbound; dispatchGenericEvent and the
     * component-creation loop test for FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body with a consumer that discards output, so values written by
     * Values.writeValues in the REPL branches go nowhere. It then hands the saved consumer and any
     * failure to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(context);
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    /**
     * Throws any Throwable without a checked declaration, because the cast to T is unchecked and
     * lets checked exceptions pass through. The RuntimeException return type only lets callers
     * write throw rethrow$(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

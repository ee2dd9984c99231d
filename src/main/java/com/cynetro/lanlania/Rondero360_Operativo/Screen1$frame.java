/*
 * Routes Kawa procedure calls for Screen1 by arity and selector number. Each apply method switches
 * on ModuleMethod.selector and either calls a Screen1 instance method through $main or a static
 * Screen1 lambda. Boolean results are boxed into Boolean constants, and void calls return null.
 * Because the arity picks the apply method, one selector number can stand for different calls
 * under different arities: selector 5 reaches lookupInFormEnvironment with one argument or with
 * two. Selectors that no case matches fall through to ModuleBody's own handling.
 */
package com.cynetro.lanlania.Rondero360_Operativo;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/** Screen1's Kawa frame: runs what each ModuleMethod selector made in Screen1() names. */
public class Screen1$frame extends ModuleBody {
    /**
     * Screen1 instance that every instance-method case calls. It must be set before one of those
     * selectors runs, or that case throws NullPointerException; the static lambda cases do not
     * touch it.
     */
    Screen1 $main;

    /**
     * Zero-argument calls. Selector 19 runs $define, 28 runs Screen1$Initialize and 53 runs
     * Clock1$Timer on $main, and the rest call static lambdas. The lambda numbers do not follow
     * the selector order: 22 gives lambda6 and 23 gives lambda5.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 19:
                // $define has no result, so null is returned in its place.
                $main.$define();
                return null;
            case 18:
                return Screen1.lambda2();
            case 20:
                return Screen1.lambda3();
            case 21:
                return Screen1.lambda4();
            case 22:
                return Screen1.lambda6();
            case 23:
                return Screen1.lambda5();
            case 26:
                return Screen1.lambda8();
            case 27:
                return Screen1.lambda10();
            case 28:
                return $main.Screen1$Initialize();
            case 29:
                return Screen1.lambda11();
            case 30:
                return Screen1.lambda12();
            case 31:
                return Screen1.lambda13();
            case 32:
                return Screen1.lambda14();
            case 33:
                return Screen1.lambda15();
            case 34:
                return Screen1.lambda16();
            case 35:
                return Screen1.lambda17();
            case 36:
                return Screen1.lambda18();
            case 37:
                return Screen1.lambda19();
            case 38:
                return Screen1.lambda20();
            case 39:
                return Screen1.lambda21();
            case 40:
                return Screen1.lambda22();
            case 41:
                return Screen1.lambda23();
            case 42:
                return Screen1.lambda24();
            case 43:
                return Screen1.lambda25();
            case 44:
                return Screen1.lambda26();
            case 45:
                return Screen1.lambda27();
            case 46:
                return Screen1.lambda28();
            case 47:
                return Screen1.lambda29();
            case 48:
                return Screen1.lambda30();
            case 49:
                return Screen1.lambda31();
            case 50:
                return Screen1.lambda32();
            case 51:
                return Screen1.lambda33();
            case 52:
                return Screen1.lambda34();
            case 53:
                return $main.Clock1$Timer();
            default:
                return super.apply0(method);
        }
    }

    /**
     * One-argument calls. The Bundle and Symbol casts throw ClassCastException if the caller
     * passes another type.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg);
            case 2:
                $main.onCreate((Bundle) arg);
                return null;
            case 3:
                $main.androidLogForm(arg);
                return null;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg);
            case 7:
                // The primitive result is boxed to the shared Boolean constants so Kawa receives
                // an object.
                return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg);
                return null;
            case 13:
                $main.sendError(arg);
                return null;
            case 14:
                $main.processException(arg);
                return null;
            case 24:
                return Screen1.lambda7(arg);
            case 25:
                return Screen1.lambda9(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    /**
     * Two-argument calls. Selector 5 here is the two-argument overload of lookupInFormEnvironment,
     * while apply1 handles the one-argument overload under the same number.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 9:
                $main.addToEvents(arg1, arg2);
                return null;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return null;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Four-argument calls. Selectors 15 and 16 cast their arguments to Component, String and
     * Object[], so a wrong type fails with ClassCastException before any dispatch.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 15:
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Kawa passes the flag as an object. Anything other than the Boolean.FALSE
                // instance, including null, counts as true.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return null;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}

// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime) as a Java module: only what Screen1 calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);

    private static final Object NON_COERCIBLE = new Object();

    /** The module's top level: its definitions are the statics above. */
    @Override
    public void run() {
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        if (method.selector == 2) {
            Form.switchForm(arg.toString());
            return null;
        }
        return super.apply1(method, arg);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return method.selector == 1 ? yailEqual(arg1, arg2) : super.apply2(method, arg1, arg2);
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form-environment").put(name, value);
        return null;
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        Environment env = environment("form-environment");
        return env.isBound(name) ? env.get(name) : Boolean.FALSE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global-var-environment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment env = environment("global-var-environment");
        return env.isBound(name) ? env.get(name) : defaultValue;
    }

    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initPropsThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initPropsThunk != Boolean.FALSE) {
            ((Procedure) initPropsThunk).apply0();
        }
        return null;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NON_COERCIBLE) {
            return signalRuntimeError("Property setter was expecting a " + type + " value but got " + value,
                    "Bad argument to property setter");
        }
        return invoke(coerceToComponent(component), property.getName(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Symbol property) throws Throwable {
        return invoke(coerceToComponent(component), property.getName(), new Object[0]);
    }

    public static Object callComponentMethod(Object component, Symbol method, Object args, Object types)
            throws Throwable {
        // The result is returned just as the Java method gave it, whereas App Inventor's runtime
        // first converts returned component data into YAIL values.
        return invoke(coerceToComponent(component), method.getName(), coerceArgs(method.getName(), args, types));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(name, args, types));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return value == null ? "*nothing*" : value instanceof Symbol ? ((Symbol) value).getName() : value.toString();
    }

    private static Object[] coerceArgs(Object name, Object args, Object types) throws Throwable {
        List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            Object value = coerce(((Pair) arg).getCar(), (Symbol) ((Pair) type).getCar());
            if (value == NON_COERCIBLE) {
                signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Symbol type) throws Throwable {
        switch (type.getName()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    // Numeric text always becomes a Double here, so "5" gives 5.0, while App
                    // Inventor's runtime parses it as the exact integer 5.
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NON_COERCIBLE;
                } catch (NumberFormatException e) {
                    return NON_COERCIBLE;
                }
            case "text":
                return value == null ? NON_COERCIBLE : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NON_COERCIBLE;
            case "component":
                Object component = coerceToComponent(value);
                return component instanceof Component ? component : NON_COERCIBLE;
            // Other type names, list among them, pass the value through unchanged here, while App
            // Inventor's runtime turns a list argument into a YAIL list.
            default:
                return value;
        }
    }

    private static Object coerceToComponent(Object component) throws Throwable {
        return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    }

    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] converted = convert(method.getParameterTypes(), args);
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError("No method " + name + " taking " + args.length + " arguments in " + target,
                "Runtime Error");
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg instanceof Number && type.isPrimitive() && type != boolean.class) {
                Number number = (Number) arg;
                converted[i] = type == int.class ? (Object) number.intValue() : type == long.class ? (Object) number.longValue()
                        : type == float.class ? (Object) number.floatValue() : type == double.class ? (Object) number.doubleValue()
                        : type == short.class ? (Object) number.shortValue() : (Object) number.byteValue();
            } else if (type == boolean.class ? arg instanceof Boolean : arg == null || type.isInstance(arg)) {
                converted[i] = arg;
            } else if (type == String.class && arg instanceof CharSequence) {
                converted[i] = arg.toString();
            } else {
                return null;
            }
        }
        return converted;
    }

    private static Object yailEqual(Object a, Object b) {
        Object x = a instanceof CharSequence && b instanceof Number ? toNumber(a) : a;
        Object y = b instanceof CharSequence && a instanceof Number ? toNumber(b) : b;
        return IsEqual.apply(x, y) ? Boolean.TRUE : Boolean.FALSE;
    }

    private static Object toNumber(Object text) {
        try {
            return Double.valueOf(text.toString().trim());
        } catch (NumberFormatException e) {
            return text;
        }
    }
}

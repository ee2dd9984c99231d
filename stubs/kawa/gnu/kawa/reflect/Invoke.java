// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.kawa.reflect;

import gnu.kawa.functions.GetNamedPart;
import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    public static final Procedure make = new Procedure("make") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // This stub takes exactly one constructor argument, while Kawa's make takes any
            // number.
            checkArgs(args, 2);
            Class<?> type = Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
            Object arg = args[1];
            for (Constructor<?> c : type.getConstructors()) {
                if (GetNamedPart.accepts(c.getParameterTypes(), new Object[] {arg})) {
                    try {
                        return c.newInstance(arg);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new RuntimeException("no public constructor of " + type.getName() + " accepts " + arg);
        }
    };
}

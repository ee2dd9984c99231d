// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure("get-named-part") {
        @Override
        public Object applyN(Object[] args) {
            checkArgs(args, 2);
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure(name) {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    // Only public methods are searched here, while Kawa's get-named-part also
                    // resolves fields.
                    for (Method m : target.getClass().getMethods()) {
                        if (m.getName().equals(name) && accepts(m.getParameterTypes(), callArgs)) {
                            m.trySetAccessible();
                            try {
                                return m.invoke(target, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new RuntimeException("no public method " + name + " of " + target.getClass().getName()
                            + " takes " + callArgs.length + " argument(s)");
                }
            };
        }
    };

    public static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A primitive parameter matches only its own wrapper type here, so an Integer fails a
            // double parameter that Kawa would accept.
            boolean ok = args[i] == null ? !types[i].isPrimitive()
                    : MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]);
            if (!ok) {
                return false;
            }
        }
        return true;
    }
}

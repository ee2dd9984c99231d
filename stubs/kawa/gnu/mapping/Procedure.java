// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
    private final String name;
    private final Map<Object, Object> properties = new HashMap<>();

    protected Procedure() {
        this(null);
    }

    protected Procedure(String name) {
        this.name = name;
    }

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object a) throws Throwable {
        return applyN(new Object[] {a});
    }

    public Object apply2(Object a, Object b) throws Throwable {
        return applyN(new Object[] {a, b});
    }

    public Object apply3(Object a, Object b, Object c) throws Throwable {
        return applyN(new Object[] {a, b, c});
    }

    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        return applyN(new Object[] {a, b, c, d});
    }

    public abstract Object applyN(Object[] args) throws Throwable;

    protected void checkArgs(Object[] args, int count) {
        if (args.length != count) {
            throw new RuntimeException("wrong number of arguments (" + args.length + ") to " + this
                    + ", expected " + count);
        }
    }

    public synchronized void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // This stub returns the bare name, whereas Kawa prints a procedure as #<procedure name>.
        return name != null ? name : "#<procedure>";
    }
}

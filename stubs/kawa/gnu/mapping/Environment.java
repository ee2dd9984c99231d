// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<String, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public synchronized void put(Symbol symbol, Object value) {
        bindings.put(symbol.getName(), value);
    }

    public synchronized boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol.getName());
    }

    public synchronized Object get(Symbol symbol) {
        if (!bindings.containsKey(symbol.getName())) {
            // This stub throws a plain RuntimeException, while Kawa throws
            // UnboundLocationException, so a handler for the Kawa type won't catch it.
            throw new RuntimeException("Unbound variable: " + symbol.getName());
        }
        return bindings.get(symbol.getName());
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}

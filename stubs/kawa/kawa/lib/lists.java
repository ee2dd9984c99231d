// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = accessor("car", 0);
    public static final Procedure cdr = new Procedure("cdr") {
        @Override
        public Object applyN(Object[] args) {
            checkArgs(args, 1);
            return ((Pair) args[0]).getCdr();
        }
    };
    public static final Procedure cadr = accessor("cadr", 1);
    public static final Procedure caddr = accessor("caddr", 2);
    public static final Procedure cadddr = accessor("cadddr", 3);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList result = LList.Empty;
        // A non-list tail ends the walk quietly here and is dropped, while Kawa's reverse fails on
        // an improper list.
        for (Object rest = list; rest instanceof Pair pair; rest = pair.getCdr()) {
            result = new Pair(pair.getCar(), result);
        }
        return result;
    }

    private static Procedure accessor(String name, int cdrs) {
        return new Procedure(name) {
            @Override
            public Object applyN(Object[] args) {
                checkArgs(args, 1);
                Object list = args[0];
                for (int i = 0; i < cdrs; i++) {
                    list = ((Pair) list).getCdr();
                }
                return ((Pair) list).getCar();
            }
        };
    }
}

// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    public static final Procedure apply = new Procedure("apply") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length < 2) {
                throw new RuntimeException("wrong number of arguments (" + args.length + ") to apply");
            }
            List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object rest = (LList) args[args.length - 1]; rest instanceof Pair pair; rest = pair.getCdr()) {
                all.add(pair.getCar());
            }
            return ((Procedure) args[0]).applyN(all.toArray());
        }
    };

    public static final Procedure applyToArgs = new Procedure("apply-to-args") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only a Procedure can be applied here, while Kawa's apply-to-args also applies other
            // values, such as a class or a vector.
            if (args.length == 0 || !(args[0] instanceof Procedure)) {
                throw new RuntimeException("not a procedure: " + (args.length == 0 ? "(none)" : args[0]));
            }
            Procedure proc = (Procedure) args[0];
            return switch (args.length) {
                case 1 -> proc.apply0();
                case 2 -> proc.apply1(args[1]);
                case 3 -> proc.apply2(args[1], args[2]);
                case 4 -> proc.apply3(args[1], args[2], args[3]);
                case 5 -> proc.apply4(args[1], args[2], args[3], args[4]);
                default -> proc.applyN(Arrays.copyOfRange(args, 1, args.length));
            };
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}

// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.kawa.functions;

import gnu.lists.Pair;
import gnu.math.IntNum;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        while (a instanceof Pair pa && b instanceof Pair pb) {
            if (!apply(pa.getCar(), pb.getCar())) {
                return false;
            }
            a = pa.getCdr();
            b = pb.getCdr();
        }
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        // Here 1 and 1.0 count as equal, unlike Scheme's equal?, which is false for numbers of
        // differing exactness.
        if (a instanceof Number na && b instanceof Number nb) {
            return isIntegral(na) && isIntegral(nb) ? na.longValue() == nb.longValue()
                    : na.doubleValue() == nb.doubleValue();
        }
        return a.equals(b);
    }

    public static boolean isIntegral(Number n) {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long
                || n instanceof Short || n instanceof Byte;
    }
}

// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

public class AddOp {
    public static final Procedure $Pl = new Procedure("+") {
        @Override
        public Object applyN(Object[] args) {
            boolean integral = true;
            long longSum = 0;
            double doubleSum = 0;
            for (int i = 0; i < args.length; i++) {
                Number n;
                try {
                    n = (Number) args[i];
                } catch (ClassCastException e) {
                    throw new WrongType(e, "+", i + 1, args[i]);
                }
                if (IsEqual.isIntegral(n)) {
                    // Integer sums beyond the long range throw ArithmeticException in this stub,
                    // unlike Kawa, which promotes to a bignum.
                    longSum = Math.addExact(longSum, n.longValue());
                } else {
                    integral = false;
                }
                doubleSum += n.doubleValue();
            }
            return integral ? IntNum.make(longSum) : doubleSum;
        }
    };
}

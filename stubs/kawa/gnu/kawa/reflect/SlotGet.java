// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = new Procedure("field") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            checkArgs(args, 2);
            return args[0].getClass().getField(mangle(args[1].toString())).get(args[0]);
        }
    };

    /**
     * Only these nine characters are mangled. Kawa mangles further characters, which pass through
     * unchanged here.
     */
    public static String mangle(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            switch (c) {
                case '-' -> out.append("$Mn");
                case '*' -> out.append("$St");
                case '?' -> out.append("$Qu");
                case '!' -> out.append("$Ex");
                case '=' -> out.append("$Eq");
                case '>' -> out.append("$Gr");
                case '<' -> out.append("$Ls");
                case '+' -> out.append("$Pl");
                case '/' -> out.append("$Sl");
                default -> out.append(c);
            }
        }
        return out.toString();
    }
}

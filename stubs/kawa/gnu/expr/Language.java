// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.expr;

public abstract class Language {
    private static volatile Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}

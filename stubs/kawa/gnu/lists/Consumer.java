// Stand-in for the Kawa runtime (gnu.*/kawa.*): only the members that Screen1, its frame and the YAIL runtime stand-in call.
package gnu.lists;

public interface Consumer {
    void writeObject(Object v);
}

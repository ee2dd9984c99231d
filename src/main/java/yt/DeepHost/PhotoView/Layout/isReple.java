/*
 * Two global flags kept in static fields, both false until other code sets them.
 */
package yt.DeepHost.PhotoView.Layout;

public class isReple {
    public static boolean isRepl = false;
    public static boolean appInventor = false;
}

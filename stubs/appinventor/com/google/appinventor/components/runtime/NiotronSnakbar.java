// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime;

public class NiotronSnakbar extends AndroidNonvisibleComponent {
    public NiotronSnakbar(ComponentContainer container) {
        super(container.$form());
    }
}

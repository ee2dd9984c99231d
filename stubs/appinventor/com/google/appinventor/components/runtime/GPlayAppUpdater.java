// Stand-in for the App Inventor runtime: only the members this app calls.
// The Google Play in-app update service is not available here: this component checks nothing and reports no update.
package com.google.appinventor.components.runtime;

public class GPlayAppUpdater extends AndroidNonvisibleComponent {
    private boolean flexible;

    public GPlayAppUpdater(ComponentContainer container) {
        super(container.$form());
    }

    public void Flexible(boolean flexible) {
        this.flexible = flexible;
    }
}

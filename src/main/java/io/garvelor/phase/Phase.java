/*
 * App Inventor extension that plays a named animation on a visible component's view. The three
 * properties give blocks the exact names that effect() recognises. AnimateComponent turns a name
 * into a new ViewEffect and starts it on the component's view, and a name that matches none of the
 * three raises a YailRuntimeError.
 */
package io.garvelor.phase;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import io.garvelor.phase.repack.DropFadeOut;
import io.garvelor.phase.repack.FadeIn;
import io.garvelor.phase.repack.Pulse;
import io.garvelor.phase.repack.ViewEffect;

public class Phase extends AndroidNonvisibleComponent {

    public Phase(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleProperty
    public String Pulse() {
        return "Pulse";
    }

    @SimpleProperty
    public String FadeIn() {
        return "FadeIn";
    }

    @SimpleProperty
    public String DropFadeOut() {
        return "DropFadeOut";
    }

    @SimpleFunction(description = "Plays the effect on the component's view after delay ms, for duration ms, repeated repeatCount more times")
    public void AnimateComponent(int id, AndroidViewComponent component, String effect, int delay, int duration, int repeatCount) {
        // A new effect object is built for every call, so each animation has its own AnimatorSet
        // and overlapping calls share no animator state.
        effect(effect).animate(component.getView(), delay, duration, repeatCount);
    }

    private static ViewEffect effect(String name) {
        // Names match case-sensitively against the property strings, and a null name makes the
        // string switch throw NullPointerException.
        switch (name) {
            case "Pulse":
                return new Pulse();
            case "FadeIn":
                return new FadeIn();
            case "DropFadeOut":
                return new DropFadeOut();
            default:
                throw new YailRuntimeError("Unknown effect: " + name, "Phase");
        }
    }
}

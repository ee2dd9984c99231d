package host;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.List;

/** The host's part in the extensions' tests: a bare form that keeps every event its components raise, and who raised it. */
public class HostForm extends Form {
    public final List<String> events = new ArrayList<>();
    public final List<Object[]> eventArgs = new ArrayList<>();
    public final List<Component> sources = new ArrayList<>();

    /**
     * Records instead of dispatching, so no handler runs. The three lists stay index-aligned:
     * entry i of each belongs to the same event.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        events.add(eventName);
        eventArgs.add(args);
        sources.add(component);
    }

    /** The arguments of the last event of that name, or null when none was raised. */
    public Object[] last(String eventName) {
        // lastIndexOf makes the most recent event of that name win.
        int i = events.lastIndexOf(eventName);
        return i < 0 ? null : eventArgs.get(i);
    }
}

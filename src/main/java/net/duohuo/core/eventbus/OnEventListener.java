package net.duohuo.core.eventbus;

/**
 * Told of an event on the UI thread.
 */
public class OnEventListener {

    public boolean doInUI(Event event) {
        return false;
    }
}

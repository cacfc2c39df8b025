package net.duohuo.core.eventbus;

public class OnEventListener {
    /**
     * Runs on the main thread. Returning true stops the event from reaching the listeners
     * registered after this one.
     */
    public boolean doInUI(Event event) {
        return false;
    }
}

/*
 * Checks EventBus delivery. An event fired with no listener waits and goes to the first listener
 * only. clearEvents drops waiting events, and unregistering removes a listener. Listeners are
 * called in registration order, a listener that returns true stops the rest, and registering the
 * same key again replaces the earlier listener.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    final EventBus bus = new EventBus();
    final List<String> heard = new ArrayList<>();

    OnEventListener listener(final String who, final boolean consume) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Records which listener heard which first parameter, so each test can compare the
                // whole call order at once.
                heard.add(who + ":" + event.getParams()[0]);
                return consume;
            }
        };
    }

    @Test
    public void anEventFiredBeforeAnyListenerWaitsForTheFirstOne() {
        // No listener is registered yet, so "early" is kept and handed to A as soon as A
        // registers.
        bus.fireEvent("send_card_success", "early");
        bus.registerListener("send_card_success", "A", listener("A", false));
        bus.fireEvent("send_card_success", "late");
        bus.registerListener("send_card_success", "B", listener("B", false));
        // B registered after both events and hears neither, so the waiting event went only to the
        // first listener.
        assertEquals("[A:early, A:late]", heard.toString());
    }

    @Test
    public void clearEventsDropsWaitingEventsAndUnregisterStopsAListener() {
        bus.fireEvent("loginSuccess", "stale");
        // The stale event is dropped here, so neither listener hears it when it registers.
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", "A", listener("A", false));
        bus.registerListener("loginSuccess", "B", listener("B", false));
        bus.unregisterListener("loginSuccess", "A");
        bus.fireEvent("loginSuccess", "now");
        assertEquals("[B:now]", heard.toString());
    }

    @Test
    public void aListenerThatReturnsTrueStopsTheEventAndAKeyRegisteredAgainIsReplaced() {
        bus.registerListener("update", "A", listener("old", false));
        // The second registration under key "A" replaces the "old" listener, and this one returns
        // true.
        bus.registerListener("update", "A", listener("A", true));
        bus.registerListener("update", "B", listener("B", false));
        bus.fireEvent("update", 1);
        // A returns true, so B never hears the event, and the replaced listener is never called.
        assertEquals("[A:1]", heard.toString());
    }
}

/*
 * Checks that EventPublisher reaches only receivers registered through BaseReceiver, and only
 * their methods annotated with that event id. Each method is given as many of the published
 * arguments as it takes.
 */
package cn.uc.gamesdk.even;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventPublisherTest {

    static class Probe extends SDKEventReceiver {
        final List<String> got = new ArrayList<>();

        @Subscribe(event = 100)
        private void two(String a, Integer b) {
            got.add(a + b);
        }

        @Subscribe(event = 101)
        private void none() {
            got.add("none");
        }
    }

    @Test
    public void eachRegisteredReceiverGetsTheParamsItTakes() {
        Probe first = new Probe(), second = new Probe();
        BaseReceiver.register(first);
        BaseReceiver.register(second);
        EventPublisher.instance().publish(100, "a", 1);
        // One argument is published for a two-parameter method, so the missing Integer arrives as
        // null and gives "bnull".
        EventPublisher.instance().publish(100, "b");
        // The extra argument is dropped for the zero-parameter method. Event 102 has no subscriber
        // and reaches neither probe.
        EventPublisher.instance().publish(101, "extra");
        EventPublisher.instance().publish(102, "nobody");
        // After this unregister, second misses the next 101. Once first is unregistered too,
        // nobody gets the last one, which is why first holds exactly one more "none".
        BaseReceiver.unregister(second);
        EventPublisher.instance().publish(101);
        BaseReceiver.unregister(first);
        EventPublisher.instance().publish(101);

        assertEquals("[a1, bnull, none, none]", first.got.toString());
        assertEquals("[a1, bnull, none]", second.got.toString());
    }
}

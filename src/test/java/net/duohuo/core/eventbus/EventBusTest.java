/*
 * Checks EventBus delivery in three cases. An event fired from a background thread reaches the
 * listener's doInUI on the main looper, and nothing arrives after unregistering. An event fired
 * with no listener is held and delivered when one registers, unless clearEvents dropped it.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.duohuo.core.TestHelper;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private final List<String> got = new ArrayList<>();

    private OnEventListener listener() {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // " on ui" is appended only when running on the main looper, so each assertion
                // checks the thread as well as the param.
                got.add(event.getParams()[0] + (Looper.myLooper() == Looper.getMainLooper() ? " on ui" : ""));
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void eventReachesItsListenerOnTheUiThreadUntilUnregistered() throws Exception {
        final EventBus bus = Ioc.get(EventBus.class);
        bus.registerListener("loginOut", "Screen", listener());
        // Firing from a separate thread and joining it means delivery must come through the main
        // looper, which waitFor keeps running.
        Thread thread = new Thread(() -> bus.fireEvent("loginOut", "a"));
        thread.start();
        thread.join();
        TestHelper.waitFor(() -> got.size() == 1);
        assertEquals("a on ui", got.get(0));

        bus.unregisterListener("loginOut", "Screen");
        bus.fireEvent("loginOut", "b");
        // Idling runs anything posted, so a delivery after unregistering would show up before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void eventWithoutListenerIsHeldUntilOneRegistersUnlessCleared() {
        EventBus bus = Ioc.get(EventBus.class);
        bus.fireEvent("pic_captcha_success", "old");
        // clearEvents drops the held "old" event, so only "new" is delivered when the listener
        // registers.
        bus.clearEvents("pic_captcha_success");
        bus.fireEvent("pic_captcha_success", "new");
        bus.registerListener("pic_captcha_success", "Screen", listener());
        // The check comes right after registering, with no looper idle, so the held event is
        // expected to be delivered during registerListener.
        assertEquals(Arrays.asList("new on ui"), got);
    }
}

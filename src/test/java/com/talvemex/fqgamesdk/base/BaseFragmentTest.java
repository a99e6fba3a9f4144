/*
 * Checks BaseFragment's keyboard detection and its hide and show helpers. Probe's view reports a
 * visible frame whose bottom the test sets. Calling onGlobalLayout by hand then plays the keyboard
 * opening and closing, and onKeyboardShown calls are counted.
 */
package com.talvemex.fqgamesdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Probe extends BaseFragment {
        /**
         * Bottom of the visible frame in pixels. 800 is the full height, and a smaller value plays
         * an open keyboard.
         */
        int bottom = 800;
        int keyboards = 0;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext()) {
                @Override
                public void getWindowVisibleDisplayFrame(Rect rect) {
                    rect.set(0, 0, 480, bottom);
                }
            };
        }

        @Override
        protected void onKeyboardShown() {
            keyboards++;
        }
    }

    @Test
    public void keyboardIsSeenWhenTheVisibleFrameShrinks() {
        Probe probe = show();
        // The first layout at full height sets the baseline and must not count.
        probe.onGlobalLayout();
        probe.bottom = 500;
        // Dropping the bottom from 800 to 500, a shrink of 300 pixels, counts once.
        probe.onGlobalLayout();
        assertEquals(1, probe.keyboards);
        probe.bottom = 800;
        probe.onGlobalLayout();
        // Restoring the height and laying out twice adds nothing, so the callback fires only on a
        // shrink.
        probe.onGlobalLayout();
        assertEquals(1, probe.keyboards);
    }

    @Test
    public void hideAndShow() {
        Probe probe = show();
        probe.hideFragment();
        // The fragment's state is checked only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(probe.isHidden());
        probe.showFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(probe.isHidden());
    }

    private static Probe show() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Probe probe = new Probe();
        // commitNow attaches the fragment before returning, so its view exists for onGlobalLayout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, probe).commitNow();
        return probe;
    }
}

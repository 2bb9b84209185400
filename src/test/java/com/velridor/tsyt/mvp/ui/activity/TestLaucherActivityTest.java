/*
 * Checks the timed interstitial that comes before the invite card screen. The inv_card link opened
 * from main starts TestLaucherActivity with type 1. The test then swaps RxJava's computation and
 * io schedulers for one TestScheduler, so the countdown runs on virtual time the test advances by
 * hand. The card screen must not start after three seconds, must start after four, must carry the
 * same type, and the interstitial must finish.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class TestLaucherActivityTest extends AppTest {

    @Test
    public void anInviteCardLinkShowsTheInterstitialForFourSecondsThenTheCard() {
        MainActivity main = LaunchActivityTest.openMain();
        NativeProtocolHelper.getInstance().jumpTo(main, "tsyt://app/inv_card", null);
        Intent interstitial = nextStarted();
        assertEquals(TestLaucherActivity.class.getName(), interstitial.getComponent().getClassName());
        // Type 1 is carried over to the card screen and checked again there.
        assertEquals(1, interstitial.getIntExtra("type", -1));

        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // the count is subscribed on io: on the same clock, it starts at 0 rather than whenever an io thread gets to it
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        try {
            TestLaucherActivity screen = launch(TestLaucherActivity.class, interstitial);
            // Three virtual seconds pass, then the main looper is idled so anything already posted
            // would have started a screen; nothing may have.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(nextStarted());
            // The fourth second reaches the end of the count, which is when the card screen is
            // started.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent card = nextStarted();
            assertEquals(ReceiveAccountActivity.class.getName(), card.getComponent().getClassName());
            assertEquals(1, card.getIntExtra("type", -1));
            assertTrue(screen.isFinishing());
        } finally {
            // Restores the default scheduler handlers even when an assertion fails, so later tests
            // do not run on the frozen clock.
            RxJavaPlugins.reset();
        }
    }
}

/*
 * Presses each share button and reads the intent it started: a view of a Facebook sharer link, a
 * view of a tweet link, and a send intent whose text names the app package. Close must then finish
 * the activity.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends AppTestCase {

	/** Each share button fires its intent, and close finishes. */
	@Test
	public void eachButtonSharesAndCloseFinishes() {
		Share share = Robolectric.buildActivity(Share.class).setup().get();
		share.findViewById(R.id.fb).performClick();
		// getNextStartedActivity takes each intent off the queue, so every read gets the one the
		// last click started.
		Intent facebook = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));
		share.findViewById(R.id.tw).performClick();
		Intent twitter = shadowOf(share).getNextStartedActivity();
		assertTrue(twitter.getDataString().startsWith("https://twitter.com/intent/tweet?text="));
		share.findViewById(R.id.emails).performClick();
		Intent email = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("com.galsania.empirerugby"));
		share.findViewById(R.id.close).performClick();
		assertTrue(share.isFinishing());
	}
}

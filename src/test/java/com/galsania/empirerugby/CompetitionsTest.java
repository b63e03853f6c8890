/*
 * Checks the Competitions screen: following and unfollowing a competition must change the button
 * art, the alert, the local favourites table and the server's record, and a session key the server
 * rejects must send the user back to Main.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.database.ESportsDatabase;
import com.priletec.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class CompetitionsTest extends AppTestCase {

	/**
	 * The screen loads asynchronously, so open waits for the three competition rows.
	 */
	private static ViewGroup open() {
		Competitions screen = Robolectric.buildActivity(Competitions.class).setup().get();
		ViewGroup rows = screen.findViewById(R.id.listlayout);
		waitFor(() -> rows.getChildCount() == 3);
		return rows;
	}

	private static View button(ViewGroup rows, int row) {
		// Each row holds the name first and the follow control second; texts shows an empty string
		// for the control.
		return ((ViewGroup) rows.getChildAt(row)).getChildAt(1);
	}

	private static Bitmap art(int drawable) {
		return ((BitmapDrawable) context().getResources().getDrawable(drawable)).getBitmap();
	}

	/**
	 * assertSame compares by identity, so the check passes only when the screen set the very
	 * bitmap that the resources hand out.
	 */
	private static Bitmap shown(View button) {
		return ((BitmapDrawable) button.getBackground()).getBitmap();
	}

	private static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Follow, then unfollow, on the screen, in the database and on the server. */
	@Test
	public void followThenUnfollow() throws Exception {
		String email = loginAsNewUser();
		ViewGroup rows = open();
		assertEquals(Arrays.asList("Senior Cup", "", "Women's Cup", "", "Junior League", ""), texts(rows));
		// Row 1 is Women's Cup, which is stored under id 2.
		button(rows, 1).performClick();
		assertSame(art(R.drawable.unfollow), shown(button(rows, 1)));
		assertEquals("You are Subscribed to Women's Cup", alert());
		assertEquals(Arrays.asList("2"), Arrays.asList(new ESportsDatabase(context()).getFavComps()));
		// The server is updated off the main thread, so the test polls the record the server keeps
		// for this email.
		waitFor(() -> api.favouritesOf(email).contains("2"));

		// A new screen instance must also show unfollow, so the state is read back rather than
		// held by the old screen.
		assertSame(art(R.drawable.unfollow), shown(button(open(), 1)));

		button(rows, 1).performClick();
		assertSame(art(R.drawable.follow), shown(button(rows, 1)));
		assertEquals("You are Unsubscribed from Women's Cup", alert());
		// Once the last favourite is removed, getFavComps gives null, not an empty array.
		assertNull(new ESportsDatabase(context()).getFavComps());
		waitFor(() -> !api.favouritesOf(email).contains("2"));
	}

	@Test
	public void badSessionKeyReturnsToLogin() {
		// The server doesn't recognize this key, which should produce the toast and a start of
		// Main.
		new AppUtils(context()).setSessionKey("expired");
		Competitions screen = Robolectric.buildActivity(Competitions.class).setup().get();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Invalid SessionKey, Please login to view the application", ShadowToast.getTextOfLatestToast());
		assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}

/*
 * Checks Main, the login screen: the launcher opens it, banner and sponsor links open only when
 * online, and login is tested with good, wrong, locally invalid input and a stopped server.
 * withText helpers here are shared with other tests.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import com.priletec.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.UnionApi;

public class MainTest extends AppTestCase {

	/** The README's start command: the launcher opens the login screen. */
	@Test
	public void launcherShowsTheLoginScreen() throws Exception {
		// Resolves the launcher intent that the manifest declares for the app's package.
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(Main.class, launch).setup().get();
		EditText email = main.findViewById(R.id.emailedit);
		EditText password = main.findViewById(R.id.pwdedit);
		Button login = main.findViewById(R.id.login);
		TextView register = main.findViewById(R.id.register);
		assertNotNull(email);
		assertNotNull(password);
		// Prints what the screen shows to the log only; nothing here is asserted.
		System.out.println("Screen " + main.getClass().getSimpleName() + ": fields [" + email.getHint() + "] ["
				+ password.getHint() + "], buttons [" + login.getText() + "] [" + register.getText() + "]");
		assertEquals("Login", login.getText().toString());
	}

	/** The banners and sponsor links open their pages online, and nothing offline. */
	@Test
	public void bannersAndSponsorLinksOpenTheirPagesOnlyOnline() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Pages and views pair up by index, so the two arrays must stay in the same order.
		String[] pages = {"http://ads.adserver.example/www/delivery/ck.php?zoneid=2581",
				"http://ads.adserver.example/www/delivery/ck.php?zoneid=2580", "http://www.sponsor.example/",
				"http://www.clubportal.example"};
		View[] views = {main.findViewById(R.id.advertisement), main.findViewById(R.id.bootombar),
				withText(main, "Our sponsor"), withText(main, "Club portal")};
		for (int i = 0; i < views.length; i++) {
			views[i].performClick();
			assertEquals(pages[i], shadowOf(main).getNextStartedActivity().getDataString());
		}
		// With no active network, every click must start nothing.
		offline();
		for (View view : views) {
			view.performClick();
			assertNull(shadowOf(main).getNextStartedActivity());
		}
	}

	/**
	 * Fills both fields and clicks login, then returns without waiting; each caller waits for its
	 * own outcome.
	 */
	private Main loginWith(String email, String password) {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		((EditText) main.findViewById(R.id.emailedit)).setText(email);
		((EditText) main.findViewById(R.id.pwdedit)).setText(password);
		main.findViewById(R.id.login).performClick();
		return main;
	}

	/** A good login saves the session key and opens Menu. */
	@Test
	public void goodLoginSavesTheSessionKeyAndOpensMenu() {
		Main main = loginWith("alex@mail.example", "rugby15");
		// peek leaves the intent queued, so the getNextStartedActivity call after it still sees
		// it.
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals(Menu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		String key = new AppUtils(main).getSessionKey();
		// 36 characters, the length of a UUID in text form.
		assertEquals(36, key.length());
		// Main is expected to finish itself after it opens Menu.
		assertTrue(main.isFinishing());
	}

	@Test
	public void wrongPasswordToastsTheServersMessage() {
		Main main = loginWith("alex@mail.example", "wrong");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void badEmailAndEmptyPasswordSetFieldErrorsAndSendNothing() {
		Main main = loginWith("alex@mail", "");
		assertEquals("Please enter your registered email id",
				((EditText) main.findViewById(R.id.emailedit)).getError().toString());
		assertEquals("Mandatory", ((EditText) main.findViewById(R.id.pwdedit)).getError().toString());
		// Both fields fail before any request, so no progress dialog was ever shown.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void loginWithTheServerDownFindsNoData() throws Exception {
		// The server is started again in finally, so a failed assertion still leaves it running.
		UnionApi.stop();
		try {
			Main main = loginWith("alex@mail.example", "rugby15");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Sorry! No Data found", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(main).getNextStartedActivity());
		} finally {
			UnionApi.start();
		}
	}

	static View withText(Activity activity, String text) {
		return withText(activity.getWindow().getDecorView(), text);
	}

	/**
	 * findViewsWithText matches case-insensitively on text that contains the string; get(0) throws
	 * when nothing matches.
	 */
	static View withText(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}
}

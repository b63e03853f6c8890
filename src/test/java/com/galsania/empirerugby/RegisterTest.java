/*
 * Submits the registration form under Robolectric and checks each outcome. A fresh address logs in
 * and opens Menu, a taken address toasts the server's refusal, and bad input toasts before any
 * dialog appears. A stopped server ends in a no-data toast. Each case builds a new screen through
 * fill.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.priletec.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.UnionApi;

public class RegisterTest extends AppTestCase {

	/**
	 * Clicking register returns at once, so callers wait for whatever result they expect.
	 */
	private Register fill(String email, String password, String again) {
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		((EditText) register.findViewById(R.id.firstnameedit)).setText("Sam");
		((EditText) register.findViewById(R.id.secnameedit)).setText("O'Neill");
		((EditText) register.findViewById(R.id.emailedit)).setText(email);
		((EditText) register.findViewById(R.id.pwdedit)).setText(password);
		((EditText) register.findViewById(R.id.repwdedit)).setText(again);
		register.findViewById(R.id.btnRegister).performClick();
		return register;
	}

	/** A good form registers, logs in with the same details and opens Menu. */
	@Test
	public void registersThenLogsInAndOpensMenu() {
		Register register = fill("sam" + System.nanoTime() + "@mail.example", "secret1", "secret1");
		waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertEquals(Menu.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		// 36 is the length of the UUID string that validateApiUser returns as sessionKey, which
		// shows the key came from the login after registering.
		assertEquals(36, new AppUtils(register).getSessionKey().length());
	}

	@Test
	public void anAddressAlreadyHeldToastsTheRefusal() {
		Register register = fill("alex@mail.example", "secret1", "secret1");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("An account already exists for alex@mail.example", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	@Test
	public void formChecksToastAndSendNothing() {
		fill("sam@mail.example", "secret1", "secret2");
		// No waiting is needed here, since the check toasts before the method returns.
		assertEquals("Password and confirm password should match", ShadowToast.getTextOfLatestToast());
		fill("sam@mail", "secret1", "secret1");
		assertEquals("Please enter a valid Email Id", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		// Exactly two toasts, one for each rejected form.
		assertTrue(ShadowToast.shownToastCount() == 2);
	}

	@Test
	public void registerWithTheServerDownFindsNoData() throws Exception {
		// The restart in finally reuses the saved port, so the address property stays valid for
		// later tests.
		UnionApi.stop();
		try {
			Register register = fill("sam@mail.example", "secret1", "secret1");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			// An unreachable server shows this same no-data toast rather than a separate error.
			assertEquals("Sorry! No Data found", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(register).getNextStartedActivity());
		} finally {
			UnionApi.start();
		}
	}
}

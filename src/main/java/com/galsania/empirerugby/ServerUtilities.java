package com.galsania.empirerugby;

import android.content.Context;

import com.Garlania.Parser;
import com.elrovan.WebServices;
import com.google.android.gcm.GCMRegistrar;
import com.priletec.AppUtils;

public final class ServerUtilities {

	/**
	 * Puts the device's push id on the app's server for the logged-in user. Only a success reply
	 * marks the id as registered, so a failed attempt is tried again at the next start.
	 */
	static void register(Context context, String name, String email, String regId) {
		AppUtils utils = new AppUtils(context);
		try {
			String response = WebServices.NotificationRegister(utils.getSessionKey(), regId);
			if (response != null && response.length() > 0 && Parser.ParserRegister(response) == 1) {
				GCMRegistrar.setRegisteredOnServer(context, true);
				utils.setGCMID(regId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

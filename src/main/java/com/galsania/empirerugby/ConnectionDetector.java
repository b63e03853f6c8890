/*
 * Keeps a Context so callers can check connectivity with no argument; the check itself is
 * NetworkInformation's.
 */
package com.galsania.empirerugby;

import android.content.Context;

import com.elrovan.NetworkInformation;

public class ConnectionDetector {

	private Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		return NetworkInformation.isNetworkAvailable(context);
	}
}

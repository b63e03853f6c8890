/*
 * Holds the app's custom cloud-to-device message permission name as a constant.
 */
package com.galsania.empirerugby;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galsania.empirerugby.permission.C2D_MESSAGE";
    }
}

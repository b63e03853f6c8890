/*
 * Stand-in for the ad network's banner view. The ad service is not rebuilt here: Menu only
 * declares a field of this type and calls nothing on it.
 */
package com.widget;

public class OpenxAdView {
}

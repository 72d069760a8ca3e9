// Stand-in for the ad SDK, which no registry here serves.
package com.google.ads;

public class AdSize {

	/**
	 * The SDK's BANNER is 320 by 50 dp; this one has no size.
	 */
	public static final AdSize BANNER = new AdSize();
}

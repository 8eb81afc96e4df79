// Stand-in for the Facebook SDK's session states.
package com.facebook;

public enum SessionState {
	/**
	 * Only two states; the SDK's enum also has opening and closed states.
	 */
	CREATED, OPENED
}

// Stand-in for the Facebook SDK's "the user cancelled" error.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
}

// Stand-in for the Facebook SDK's user model.
package com.facebook.model;

public interface GraphUser {
	String getName();
}

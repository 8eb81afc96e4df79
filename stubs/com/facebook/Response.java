// Stand-in for the Facebook SDK's request response; nothing reads it.
package com.facebook;

public class Response {
}

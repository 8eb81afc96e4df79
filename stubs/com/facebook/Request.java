// Stand-in for the Facebook SDK's graph requests: the "me" request of an open session answers with
// its user at once.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	/**
	 * Calls back synchronously on the calling thread, unlike the SDK's asynchronous request.
	 */
	public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
		GraphUser user = session.isOpened() ? () -> "Player" : null;
		callback.onCompleted(user, new Response());
	}
}

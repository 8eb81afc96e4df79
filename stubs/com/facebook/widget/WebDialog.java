// Stand-in for the Facebook SDK's web dialog: a plain dialog whose Post and Cancel buttons end it as
// a post or a cancel.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog extends AlertDialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context, Bundle parameters, OnCompleteListener listener) {
		super(context);
		setTitle(parameters.getString("name"));
		// Success hands back an empty Bundle, where the SDK's feed dialog reports the new post's
		// id.
		setButton(BUTTON_POSITIVE, "Post", (dialog, which) -> listener.onComplete(new Bundle(), null));
		setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> listener.onComplete(null, new FacebookOperationCanceledException()));
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle parameters;
		private OnCompleteListener listener;

		/**
		 * The session is ignored here; the SDK's builder takes the dialog's access token from it.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
			this.parameters = parameters;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, parameters, listener);
		}
	}
}

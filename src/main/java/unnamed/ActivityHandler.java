package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

/**
 * Codes 2 and 1 call into the activity. Code 1 acts only while f is true, and every other code
 * goes to Handler's default handling.
 */
public final class ActivityHandler extends Handler
{
  final FragmentActivity activity;

  public ActivityHandler(FragmentActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 2: 
      this.activity.a();
      this.activity.b.e();
      break;
    case 1:
      if (this.activity.f)
        this.activity.a(false);
      break;
    default:
      super.handleMessage(message);
      break;
    }
  }
}

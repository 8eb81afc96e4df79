package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

/**
 * Codes 2 and 1 call into the activity. Code 1 acts only while mStopped is true, and every other code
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
      this.activity.onResumeFragments();
      this.activity.mFragments.execPendingActions();
      break;
    case 1:
      if (this.activity.mStopped)
        this.activity.doReallyStop(false);
      break;
    default:
      super.handleMessage(message);
      break;
    }
  }
}

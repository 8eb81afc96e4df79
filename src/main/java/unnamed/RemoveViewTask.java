/*
 * Detaches the owner Main's adView from its root layout. MainHandler posts it 400 ms after
 * starting the fade-out, and any exception is printed.
 */
package unnamed;

import com.fenvanor.cellplanet.hd.Main;

final class RemoveViewTask implements Runnable {
  final MainHandler owner;

  RemoveViewTask(MainHandler handler)
  {
    this.owner = handler;
  }

  public final void run()
  {
    try
    {
      Main.getRootLayout(this.owner.owner).removeView(this.owner.owner.adView);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

}

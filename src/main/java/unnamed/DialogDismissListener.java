package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses a dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    /** Dialog this listener is watching to dismiss */
    private final Dialog dialog;
	
    /**
     * Constructor, which just stores the dialog for dismissal.
     * @param theDialog     Dialog to be dismissed 
     */
    public DialogDismissListener(final Dialog theDialog) {
		this.dialog = theDialog;
	}
    
    @Override
    public final void onClick(final View what) {
        // Any click dismisses the dialog; the clicked view is ignored. A null dialog given to the
        // constructor fails here.
        this.dialog.dismiss();   
    }
}

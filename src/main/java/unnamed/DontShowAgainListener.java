package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

/**
 * Listener for the "Don't Show Again" checkbox in the dialog.
 * Stores the checkbox state through the preference editor.
 */
public final class DontShowAgainListener implements CompoundButton.OnCheckedChangeListener {

    /** Editor for the preferences file */
	private final SharedPreferences.Editor editor;
	
	/**
	 * Constructor, which just stores the preference editor object.
	 * @param theEditor     Preferences editor edit preferences
	 */
    public DontShowAgainListener(final SharedPreferences.Editor theEditor) {
		// The editor may be null. In that case the listener ignores every change and logs nothing.
		this.editor = theEditor;
	}
    
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        String tag = "SC2";
        // Both branches write the same key, so the stored flag always equals the checkbox state.
        // commit writes synchronously before returning.
        if (isChecked) {
            if (this.editor != null) {
                Log.i(tag, "Checkbox Checked");
                editor.putBoolean("dontshowagain_moregames", true);
                editor.commit();
            }   
        } else {
            if (this.editor != null) {
                Log.i(tag, "Checkbox UnChecked");
                editor.putBoolean("dontshowagain_moregames", false);
                editor.commit();
            }
        }
    }

}

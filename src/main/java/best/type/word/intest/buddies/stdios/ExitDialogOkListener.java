/*
 * Closes the dialog it was built with rather than the one passed to onClick, so the constructor
 * must receive the alert that is shown.
 */
package best.type.word.intest.buddies.stdios;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * OK dismisses the exit screen's alert.
 */
class ExitDialogOkListener implements DialogInterface.OnClickListener {

	final AlertDialog dialog;

	ExitDialogOkListener(Best_ExitActivity activity, AlertDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.dialog.dismiss();
	}
}

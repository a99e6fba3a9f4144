/*
 * Exit button of the no-network dialog, which ends the process with status 0.
 */
package com.talvemex.fqgamesdk.mixutil;

import android.content.DialogInterface;

final class UcExitListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}

}

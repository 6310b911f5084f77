/*
 * Launch activity that starts the runtime through PandoraEntry, then requests several runtime
 * permissions in one call and shows a short toast naming each granted permission the listener
 * reports.
 */
package com.ixtavex.ttedj;

import android.os.Bundle;
import android.widget.Toast;

import com.ixtavex.ttedj.utils.PermissionUtils;

import io.dcloud.PandoraEntry;

public class SDK_Runtime extends PandoraEntry {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base onCreate so the runtime is set up first; mPermissionGrant is already
		// assigned here because field initializers run before onCreate.
		PermissionUtils.requestMultiPermissions(this, mPermissionGrant);
	}

	private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
		@Override
		public void onPermissionGranted(int requestCode) {
			// Request codes 1 and 3, and any other code, fall through to default and show nothing.
			switch (requestCode) {
			case 0:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_RECORD_AUDIO", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_READ_PHONE_STATE", Toast.LENGTH_SHORT).show();
				break;
			case 4:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_CAMERA", Toast.LENGTH_SHORT).show();

				break;
			case 5:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_ACCESS_FINE_LOCATION", Toast.LENGTH_SHORT).show();

				break;
			case 6:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_ACCESS_COARSE_LOCATION", Toast.LENGTH_SHORT).show();
				break;
			case 7:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_READ_EXTERNAL_STORAGE", Toast.LENGTH_SHORT).show();
				break;
			case 8:
				Toast.makeText(SDK_Runtime.this, "Result Permission Grant CODE_WRITE_EXTERNAL_STORAGE", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};
}

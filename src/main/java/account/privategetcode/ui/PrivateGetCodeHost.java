/*
 * Contract a code-verification screen supplies: its status and back action.
 */
package account.privategetcode.ui;

import android.view.View;

import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

/**
 * description: 统一隐私验证码验证
 *
 */
public interface PrivateGetCodeHost {
	PrivateGetCodeStatus getStatus();

	void onBackClick(View v);
}

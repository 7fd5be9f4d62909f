/*
 * Contract for a screen that handles a next-button click and reports its current GetCodeStatus.
 */
package app.account.getcode;

import android.view.View;

import com.dorratec.account.me.account.getcode.GetCodeStatus;

public interface GetCodeView {
    void onNextClick(View view);

    GetCodeStatus getStatus();
}

/*
 * Forwards every click on the view it is attached to into the held fragment's openUserInfoOrLogin
 * method.
 */
package app.player;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final MineFragment target;

    public ActionClickListener(MineFragment target) {
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        this.target.openUserInfoOrLogin();
    }
}

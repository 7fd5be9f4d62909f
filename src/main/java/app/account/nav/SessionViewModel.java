/*
 * When this ViewModel is cleared, it logs the event and, only if the shared account repository is
 * both security-locked and authenticated, logs out and clears the need-bind flag.
 */
package app.account.nav;

import androidx.lifecycle.ViewModel;

import util.log.Logger;

import account.repository.AccountRepositoryImpl;

public class SessionViewModel extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
        Logger.log("-----onCleared----");
        if (AccountRepositoryImpl.getInstance().isSecurityLocked() && AccountRepositoryImpl.getInstance().isAuthenticated()) {
            AccountRepositoryImpl.getInstance().logout();
            AccountRepositoryImpl.getInstance().setNeedBind(false);
        }
    }
}

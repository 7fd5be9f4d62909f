/*
 * Gets bodies with ban codes from ApiCallback; can clear ban state.
 */
package account.callback;

import com.dorratec.net.BaseEntity;

public interface PunishListener {

    void onPunish(BaseEntity body);

    void clearPunish();

}

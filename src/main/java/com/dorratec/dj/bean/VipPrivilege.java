/*
 * Fixed list of VIP privileges, each pairing a string resource for its label with a drawable
 * resource for its icon.
 */
package com.dorratec.dj.bean;

import android.content.Context;

import com.dorratec.dj.R;

/**
 * @Description:vip特权
 */
public enum VipPrivilege {
    NO_LIMIT_SONG(R.string.vip_no_limit_song, R.drawable.icon_wxst),
    VIP_LIBRARY(R.string.vip_song_library, R.drawable.icon_hyqk),
    SYNC(R.string.vip_sync, R.drawable.icon_sync),
    EQ(R.string.vip_eq, R.drawable.icon_eq),
    TRACK(R.string.vip_track_mode, R.drawable.icon_yingui),
    SPEED(R.string.vip_change_speed, R.drawable.icon_bpm_vip),
    VIP_LOGO(R.string.vip_vip_logo, R.drawable.icon_vip_logo),
    BARRAGE(R.string.vip_barrage, R.drawable.icon_danmu);

    private final int Privilege;
    private final int PrivilegeImgID;

    VipPrivilege(int privilege, int PrivilegeImgID) {
        Privilege = privilege;
        this.PrivilegeImgID = PrivilegeImgID;
    }

    /**
     * Looks the text up on every call against the given Context, so the label follows that
     * Context's resources and locale; a null Context throws.
     */
    public String getPrivilege(Context context) {
        return context.getString(Privilege);
    }

    public int getPrivilegeImgID() {
        return PrivilegeImgID;
    }
}

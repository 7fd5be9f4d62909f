/*
 * Base response model holding an error code, a message that defaults to empty, and a punish object
 * that Room does not persist.
 */
package com.dorratec.net;

import androidx.room.Ignore;

public class BaseEntity {
    public int errcode;
    public String errmsg = "";
    @Ignore
    public Punish punish;

    /**
     * The punish field is printed under the label result.
     */
    @Override public String toString() {
        return "BaseEntity{"
                + "errcode="
                + errcode
                + ", errmsg='"
                + errmsg
                + '\''
                + ", result="
                + punish
                + '}';
    }
}

/*
 * Carries one set of temporary credentials: an access key id, a secret access key, a security
 * token, a session name and an expiration value. Every field is a plain value set and read through
 * accessors. The snake_case field names must stay as they are, since renaming one changes the key
 * it is matched against.
 */
package com.dorratec.dj.network.bean.sts;

public class Token {
    /**
     * Kept as a raw number; nothing here converts or checks it.
     */
    private long expiration;
    private String access_key_id;
    private String secret_access_key;
    private String security_token;
    private String session_name;

    public String getAccess_key_id() {
        return access_key_id;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getSecret_access_key() {
        return secret_access_key;
    }

    public String getSecurity_token() {
        return security_token;
    }

    public String getSession_name() {
        return session_name;
    }

    public void setAccess_key_id(String access_key_id) {
        this.access_key_id = access_key_id;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setSecret_access_key(String secret_access_key) {
        this.secret_access_key = secret_access_key;
    }

    public void setSecurity_token(String security_token) {
        this.security_token = security_token;
    }

    public void setSession_name(String session_name) {
        this.session_name = session_name;
    }
}

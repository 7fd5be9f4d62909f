/*
 * Groups one credential entry: a source string, the Token holding the keys and the Bucket they
 * apply to. StsResult carries a list of these.
 */
package com.dorratec.dj.network.bean.sts;

public class Sts {

    private String source;
    private Token token;
    private Bucket bucket;

    public Bucket getBucket() {
        return bucket;
    }

    public String getSource() {
        return source;
    }

    public Token getToken() {
        return token;
    }

    public void setBucket(Bucket bucket) {
        this.bucket = bucket;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Token and Bucket define no toString of their own, so they print as class name and hash
        // code, not their fields.
        final StringBuilder sb = new StringBuilder("Sts{");
        sb.append("source='");
        sb.append(source).append('\'').append(", token=");
        sb.append(token);
        return sb.append(", bucket=").append(bucket).append('}').toString();
    }
}

/*
 * Describes a product version by id, version text and channel, with value equality: equals needs
 * the exact same class and treats two null strings as equal, and hashCode uses the same three
 * fields.
 */
package com.dorratec.dj.bean;

import java.util.Objects;

public class ProductVersionEntity {
    public int id;
    public String version;
    public String channel;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductVersionEntity that = (ProductVersionEntity) object;
        return id == that.id && Objects.equals(version, that.version) && Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, version, channel);
    }
}

package com.dorratec.dj.bean;

import java.util.Objects;

public class ProductEntity {
    public int id;
    public String title;
    public String code;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductEntity that = (ProductEntity) object;
        return id == that.id && Objects.equals(title, that.title) && Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, code);
    }
}

package com.dorratec.common.util.gson;

/**
 * AutoValue 为 {@link GsonValueBean} 生成的值类（没有属性）
 */
abstract class $AutoValue_GsonValueBean extends GsonValueBean {

  $AutoValue_GsonValueBean() {
  }

  @Override
  public String toString() {
    return "GsonValueBean{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof GsonValueBean;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }
}

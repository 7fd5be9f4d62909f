/*
 * Wraps a single integer id in a BaseEntity; it is zero until set.
 */
package com.dorratec.dj.bean;

import com.dorratec.net.BaseEntity;

public class IntegerEntity extends BaseEntity {
    public int id;
}

/*
 * Extends BaseEntity with a single public int field, commentid, accessed directly.
 */
package com.dorratec.dj.model;

import com.dorratec.net.BaseEntity;

public class CommentAddEntity extends BaseEntity {
    public int commentid;
}

/*
 * Pairs an Approval with an Appeal in one BaseEntity; both fields stay null until filled.
 */
package com.dorratec.dj.bean;

import com.dorratec.dj.bean.message.Appeal;
import com.dorratec.dj.bean.message.Approval;
import com.dorratec.net.BaseEntity;

public class AppealDetailEntity extends BaseEntity {
    public Approval approval;
    public Appeal appeal;
}

/*
 * Declares four plain constants with no fields or methods, so only their identity and order carry
 * meaning.
 */
package com.dorratec.account.set.privacy.getcode;

public enum PrivateGetCodeStatus {
    MODIFY_PASS,
    CHANGE_BIND_FIRST,
    CHANGE_BIND_SECOND,
    BIND
}

/*
 * Names the states a data request can report: loading, success, empty result, network failure,
 * other failure and completion.
 */
package com.dorratec.dj.network.factor;

public enum DataRequestState {
    LOADING,
    SUCCESS,
    NO_DATA,
    FAIL_NET,
    FAIL_OTHER,
    COMPLETE
    ;
}

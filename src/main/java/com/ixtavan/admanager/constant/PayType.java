/*
 * Pay types, each with a fixed int code from 1 to 8; valid checks a code by scanning every
 * constant.
 */
package com.ixtavan.admanager.constant;

public enum PayType {
    CPD(1), CPM(2), CPC(3), CPS(4), CPA(5), TEACHER_MEMBER_SHIP(6), ORG_MEMBER_SHIP(7),
    
    AGENT_YUNYING(8),
    ;
    private int value;

    private PayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static boolean valid(int value) {
        for (PayType payType : PayType.values()) {
            if (payType.getValue() == value) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Maps course type codes between the Caesar numbering, whose codes 1 to 5 match CourseTypeEnum,
 * and the Adm numbering. Each lookup scans the constants in declaration order and returns -1 when
 * nothing matches.
 */
package com.ixtavan.admanager.facade.enums;

public enum CourseTypeToAdmEnum {
	
	ORG_COURSE(1, 3, "机构课"), CLASS_COURSE(2, 3, "班课"), VIDEO_COURSE(3, 4, "视频课"), 
	COURSE_3810(4, 5, "3810课"), ONLINE_CLASS_COURSE(5, 3, "直播课")
	
	;
	private int caesarCourseCode;
	private int admCourseCode;
	private String value;
	private CourseTypeToAdmEnum(int caesarCourseCode, int admCourseCode, String value) {
		this.caesarCourseCode = caesarCourseCode;
		this.admCourseCode = admCourseCode;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (CourseTypeToAdmEnum cttae : CourseTypeToAdmEnum.values()) {
			if (cttae.getCaesarCourseCode() == code) {
				return true;
			}
		}
		return false;
    }
    /**
     * For example, Caesar code 3 returns 4 and Caesar code 6 returns -1.
     */
    public static int getAdmCodeByCaesarCode(int caesarCode) {
        for (CourseTypeToAdmEnum cttae : CourseTypeToAdmEnum.values()) {
            if (cttae.getCaesarCourseCode() == caesarCode) {
                return cttae.getAdmCourseCode();
            }
        }
        // 兜底
        return -1;
    }

    /**
     * Adm code 3 is shared by three constants, so it always maps back to 1, the first declared;
     * Caesar codes 2 and 5 are never returned.
     */
    public static int getCaesarCodeByAdmCode(int admCode) {
        for (CourseTypeToAdmEnum cttae : CourseTypeToAdmEnum.values()) {
            if (cttae.getAdmCourseCode() == admCode) {
                return cttae.getCaesarCourseCode();
            }
        }
        // 兜底
        return -1;
    }

    public int getCaesarCourseCode() {
		return caesarCourseCode;
	}
	public void setCaesarCourseCode(int caesarCourseCode) {
		this.caesarCourseCode = caesarCourseCode;
	}
	public int getAdmCourseCode() {
		return admCourseCode;
	}
	public void setAdmCourseCode(int admCourseCode) {
		this.admCourseCode = admCourseCode;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}

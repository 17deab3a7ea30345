/*
 * Holds course details as a Lombok bean; it is not Serializable, and its primitive fields default
 * to zero instead of null.
 */
package com.ixtavan.admanager.facade.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CourseInfoBo {
    private String courseName;
    private String courseBeginTime;
    private int teachType;
    private double coursePrice;
    private int recruitNum;
    private int courseEvaluateLevel;
    private String speakerTeacher;

}

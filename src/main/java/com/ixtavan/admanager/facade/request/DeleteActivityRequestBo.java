/*
 * Serializable request naming the activity to delete by its id.
 */
package com.ixtavan.admanager.facade.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteActivityRequestBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private long activityId;// 活动id
}

/*
 * Carries the settings for sending one activity: its regions, a send-object code and a send-method
 * code. Callers run validateParam, which throws with a message, and printParams renders every
 * field as one text line.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.enums.SendMethodEnum;
import com.ixtavan.admanager.facade.enums.SendObjectEnum;
import com.ixtavan.admanager.facade.interfaces.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
public class SendObjectsBo implements Serializable, ValidateService{

	private static final long serialVersionUID = -292984443208791403L;
	private long activityId;
	private List<Integer> sendRegions;// 发送区域
	private int sendObjects;// 发送对象，见SendObjectEnum
	private boolean sameSendShizi;// 是否区域和行政市相同
	private int sendMethod;// 发送方式，见SendMethodEnum

	@Override
	public void validateParam() throws Exception {
		// An unset long field defaults to 0, so 0 counts as missing; the checks run in order, so
		// only the first failed rule's message is thrown.
		if (activityId == 0 || CollectionUtils.isEmpty(sendRegions))
			throw new Exception("活动ID及发送区域不能为空");
		if (!SendObjectEnum.hasValue(this.getSendObjects()))
			throw new Exception("至少选择一种发送对象");
		if (!SendMethodEnum.hasValue(this.getSendMethod()))
			throw new Exception("至少选择一种发送方式");
	}

	@Override
	public Object printParams() {
		// A null sendRegions is appended as the text null instead of throwing.
		return new String(new StringBuilder("activityId:").append(activityId).append(",sendRegions:").append(sendRegions).append(",sendObjects:")
				.append(sendObjects).append(",sameSendShizi:").append(sameSendShizi).append(",sendMethod:").append(sendMethod));
	}

}

/*
 * Factories for CollectionUtils extractors that pull an ad group's id, campaign id or ad bar id.
 * The id extractor is the reflective IdExtractor, while the others call getters directly. Each
 * call returns a new instance.
 */
package com.ixtavan.admanager.util.extractor;

import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils.Extracter;

public class AdGroupExtractor {

	public static Extracter<Integer, AdGroup> idExtractor() {
		return new IdExtractor<AdGroup>();
	}

	public static Extracter<Integer, AdGroup> campaignIdExtractor() {
		return new Extracter<Integer, AdGroup>() {
			@Override
			public Integer extract(AdGroup adGroup) {
				return adGroup.getCampaignId();
			}
		};
	}

	public static Extracter<Integer, AdGroup> adBarIdExtractor() {
		return new Extracter<Integer, AdGroup>() {
			@Override
			public Integer extract(AdGroup adGroup) {
				return adGroup.getAdBarId();
			}
		};
	}
}

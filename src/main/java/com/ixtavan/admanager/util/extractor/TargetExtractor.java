/*
 * Supplies an Extracter that maps each Target to its ad group id; each call builds a new instance.
 */
package com.ixtavan.admanager.util.extractor;

import com.ixtavan.admanager.po.Target;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils.Extracter;

public class TargetExtractor {

	public static Extracter<Integer, Target> adGroupIdExtractor() {
		return new Extracter<Integer, Target>() {
			@Override
			public Integer extract(Target target) {
				return target.getAdGroupId();
			}
		};
	}
}

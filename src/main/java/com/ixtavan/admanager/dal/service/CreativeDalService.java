/*
 * Data-access service that deletes a list of ids in one call and returns an int.
 */
package com.ixtavan.admanager.dal.service;

import java.util.List;

public interface CreativeDalService {
    int delete(List<Integer> ids);
}

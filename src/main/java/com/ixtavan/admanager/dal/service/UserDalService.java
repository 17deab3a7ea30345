/*
 * Data-access service that fetches a UserPo by user id and resolves a long user number to an int
 * id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.UserPo;

public interface UserDalService {
    UserPo getUserPoByUserId(int userId);

    int getIdByNumber(long userNum);
}

/*
 * Reads and writes the city-hero advertising records (contracts, categories and banners) in the ad
 * schema, and looks up user, organisation, subject, role and area rows in other schemas, all
 * through JDBC connections taken from the injected master data source. Every method opens its own
 * connection, runs one prepared statement and hands connection, statement and result set to
 * release in a finally block, so nothing stays open between calls and no transaction spans two
 * calls. Failures are logged and turned into sentinel results: -1 for writes and counts, null for
 * lookups and lists. Name and user lookups go through one static in-memory cache shared by every
 * instance, with one key prefix per kind of value.
 */
package com.ixtavan.admanager.dao.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavan.admanager.dal.po.CityHeroBannerPo;
import com.ixtavan.admanager.dal.po.CityHeroCategoryPo;
import com.ixtavan.admanager.dal.po.CityHeroContractPo;
import com.ixtavan.admanager.dal.po.UserPo;
import com.ixtavan.admanager.util.cache.Cache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * Spring creates this as a repository bean and injects masterDataSource. An instance built with
 * new has a null data source, so every method would hit a NullPointerException inside its try, log
 * it and return its failure sentinel.
 */
@Repository
public class CityHeroDaoImpl {
    private static final Logger log = LoggerFactory.getLogger(CityHeroDaoImpl.class);
    
    /**
     * Resolved by bean name, so the data source bean must be called masterDataSource. Every query
     * and update here uses it, including the lookups in the user, organisation and area tables.
     */
    @Resource(name = "masterDataSource")
    private DataSource masterDataSource;
    
    /**
     * One map serves every kind of value. Keys start with UN:, CATEGORY:, SUBJECT:, ROLE: or
     * USER:, and each prefix fixes the value type (Integer, String, String, String or String[])
     * that the matching method casts to, so a new kind of value needs its own prefix. The add and
     * update methods never remove or replace entries, so a cached name or user stays as first read
     * unless remove or clear is called.
     */
    private static final Cache<String, Object> CACHE = new Cache<String, Object>() {
    	/*
    	 * 注意会随着数据的积累导致数据量越来越大
    	 */
    	private volatile Map<String, Object> map = new HashMap<String, Object>();
    	
		public Object get(String key) {
			// Each access locks the cache object itself, so a get never sees the HashMap halfway
			// through a resize caused by a concurrent put.
			synchronized (this) {
				return map.get(key);
			}
		}
		
		public Object put(String key, Object value) {
			synchronized (this) {
				map.put(key, value);
			}
			// Returns the value just stored, not the previous mapping that Map.put would return.
			return value;
		}
		
		public Object remove(String key) {
			synchronized (this) {
				// Returns the removed value, or null if the key was absent.
				return map.remove(key);
			}
		}
		
		public void clear() {
			synchronized (this) {
				map.clear();
			}
		}
    };
    
    /**
     * Maps a mobile number to a user number. Type 1 reads the personal user table and any other
     * type reads the organisation account table. The type is part of the cache key, so the same
     * mobile can resolve to different numbers per type. Returns 0 when no row matches or the query
     * fails.
     */
    public int getUserNumberByMobile(int type, String mobile) {
        String key = "UN:" + type + ":" + mobile;
        // The cast relies on UN: keys only ever holding Integer values.
        Integer number = (Integer)CACHE.get(key);
        if (number == null) {
            Connection conn = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
            try {
                conn = masterDataSource.getConnection();
                if (type == 1) {
                    ps = conn.prepareStatement("SELECT `number` FROM cdb.user WHERE mobile = ?");
                } else {
                    ps = conn.prepareStatement("SELECT `number` FROM yunying.org_account WHERE mobile = ?");
                }
                ps.setString(1, mobile);
                rs = ps.executeQuery();
                // If several rows share the mobile, the loop keeps the number from the last row.
                while (rs.next()) {
                    number = rs.getInt(1);
                }
            } catch (Exception e) {
                log.error(" *** Get User Number Error ***", e);
            } finally {
                release(conn, ps, rs);
            }
            // Only positive numbers are cached, so a miss, a failure or a stored 0 goes back to
            // the database on every call.
            if (number != null && number > 0) {
                CACHE.put(key, number);
            }
        }
        return number == null ? 0 : number;
    }
    
    /**
     * Cache-first lookup of a category name. A null or empty result from the database is not
     * cached, so an unknown id queries the table on each call.
     */
    public final String getCategoryNameById(int categoryId) {
        String key = "CATEGORY:" + categoryId;
        String name = (String)CACHE.get(key);
        if (StringUtils.isEmpty(name)) {
            name = getCategoryNameById0(categoryId);
            if (!StringUtils.isEmpty(name)) {
                CACHE.put(key, name);
            }
        }
        return name;
    }
    
    /**
     * Reads one category name by id straight from the table, whatever the category's status,
     * without touching the cache. Returns null when the id is absent or the query fails.
     */
    public String getCategoryNameById0(int categoryId) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT `name` FROM ad.ad_cityhero_category WHERE id = ?");
            ps.setInt(1, categoryId);
            rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            return rs.getString(1);
        } catch (Exception e) {
            log.error(" *** Get Ad. Category Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Resolves subject ids to one comma-joined name string, taking what it can from the cache and
     * fetching the rest with a single IN query. For ids {"3","5"} with only 3 cached as "A": ret
     * becomes ",A", missingIds becomes ",5", the query for "5" returns "B", and the result is
     * "A,B". Cached names come first in input order, fetched names follow in result-set order, and
     * ids with no row are left out.
     */
    public final String getSubjectNameByIds(String[] ids) {
        StringBuilder ret = new StringBuilder();
        StringBuilder missingIds = new StringBuilder();
        for (String subjectId : ids) {
            // Only null counts as missing; a cached entry is always used as a hit.
            String name = (String)CACHE.get("SUBJECT:" + subjectId);
            if (name == null) {
                missingIds.append(",").append(subjectId);
            } else {
                ret.append(",").append(name);
            }
        }
        if (missingIds.length() > 0) {
            // substring(1) drops the leading comma that every append adds; the same step strips
            // ret before it is returned.
            String names = getSubjectNameByIds0(missingIds.substring(1));
            if (names != null) {
                ret.append(",").append(names);
            }
        }
        // Returns null when no id resolved, which includes an empty ids array.
        if (ret.length() == 0) {
            return null;
        }
        return ret.substring(1);
    }
    
    /**
     * Takes the comma-joined ids built by getSubjectNameByIds. Each piece becomes its own bound
     * parameter, so the id values never enter the SQL text.
     */
    public String getSubjectNameByIds0(String idList) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            // one placeholder per comma-separated id
            String[] ids = idList.split(",");
            StringBuilder marks = new StringBuilder();
            // For "3,5,8" this loop yields "?,?,?". The count must equal ids.length, or the
            // setString calls below would not match the statement.
            for (int i = 0; i < ids.length; i++) {
                marks.append(i == 0 ? "?" : ",?");
            }
            ps = conn.prepareStatement("SELECT id, name FROM cdb.subject WHERE id in (" + marks + ")");
            for (int i = 0; i < ids.length; i++) {
                ps.setString(i + 1, ids[i]);
            }
            rs = ps.executeQuery();
            StringBuilder ret = new StringBuilder();
            while (rs.next()) {
                String name = rs.getString(2);
                // Each fetched name is cached under "SUBJECT:" plus the row's integer id, so the
                // next call with that id skips the query.
                CACHE.put("SUBJECT:" + rs.getInt(1), name);
                ret.append(",").append(name);
            }
            // Returns null rather than an empty string when none of the ids exist.
            return ret.length() == 0 ? null : ret.substring(1);
        } catch (Exception e) {
            log.error(" *** Get Subject Info Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Follows the same cache-then-query pattern as getSubjectNameByIds, with the same ordering and
     * null rules, but for role ids under ROLE: keys against the student role table.
     */
    public final String getUserRoleName(String[] ids) {
        StringBuilder ret = new StringBuilder();
        StringBuilder missingIds = new StringBuilder();
        for (String roleId : ids) {
            String name = (String)CACHE.get("ROLE:" + roleId);
            if (name == null) {
                missingIds.append(",").append(roleId);
            } else {
                ret.append(",").append(name);
            }
        }
        if (missingIds.length() > 0) {
            String names = getUserRoleName0(missingIds.substring(1));
            if (names != null) {
                ret.append(",").append(names);
            }
        }
        if (ret.length() == 0) {
            return null;
        }
        return ret.substring(1);
    }
    
    /**
     * Batch role-name query that mirrors getSubjectNameByIds0. Each role name found is cached
     * under "ROLE:" plus its integer id.
     */
    public String getUserRoleName0(String idList) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            // one placeholder per comma-separated id
            String[] ids = idList.split(",");
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < ids.length; i++) {
                marks.append(i == 0 ? "?" : ",?");
            }
            ps = conn.prepareStatement("SELECT id, name FROM cdb.student_role WHERE id in (" + marks + ")");
            for (int i = 0; i < ids.length; i++) {
                ps.setString(i + 1, ids[i]);
            }
            rs = ps.executeQuery();
            StringBuilder ret = new StringBuilder();
            while (rs.next()) {
                String name = rs.getString(2);
                ret.append(",").append(name);
                CACHE.put("ROLE:" + rs.getInt(1), name);
            }
            return ret.length() == 0 ? null : ret.substring(1);
        } catch (Exception e) {
            log.error(" *** Get Subject Info Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Returns {name, mobile} for a user number. For type 1 it reads the personal user table; for
     * any other type it reads the organisation's short name and the account mobile. The result is
     * cached per type and number. Returns null, and caches nothing, when no row matches or the
     * query fails.
     */
    public String[] getUserNameMobile(int type, int number) {
        String key = "USER:" + type + ":" + number;
        // The cached array itself is returned, so a caller that changes an element changes what
        // later callers receive.
        String[] ret = (String[])CACHE.get(key);
        if (ret == null) {
            Connection conn = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
            try {
                conn = masterDataSource.getConnection();
                if (type == 1) {
                    ps = conn.prepareStatement("SELECT name, mobile FROM cdb.user WHERE number = ?");
                } else {
                    ps = conn.prepareStatement("SELECT b.shortname, mobile FROM yunying.org_account a JOIN yunying.org_info b ON a.id = b.org_id WHERE a.number = ?");
                }
                ps.setInt(1, number);
                rs = ps.executeQuery();
                // If several rows match, each one overwrites ret and the cache entry, so the last
                // row wins.
                while (rs.next()) {
                    ret = new String[] { rs.getString(1), rs.getString(2) };
                    CACHE.put(key, ret);
                }
            } catch (Exception e) {
                log.error(" *** Get Subject Info Error ***", e);
            } finally {
                release(conn, ps, rs);
            }
        }
        return ret;
    }
    
    /**
     * Builds a two-level tree of areas. Each level-1 row becomes a province object {id, name}, and
     * each level-2 row becomes a city {id, name} appended to its province's "nodes" array. Returns
     * the provinces as a JSONArray, or null on error. A province with no cities has no nodes key
     * at all.
     */
    public JSONArray getCities() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            // ORDER BY level makes every province row arrive before any city row, which the parent
            // lookup below depends on. Without it, a city read before its province would be
            // dropped.
            ps = conn.prepareStatement("SELECT id, name, level FROM cdb.area WHERE level in (1, 2) ORDER BY level");
            rs = ps.executeQuery();
            JSONObject result = new JSONObject();
            while (rs.next()) {
                int id = rs.getInt(1);
                String name = rs.getString(2);
                int level = rs.getInt(3);
                JSONObject province;
                if (level == 1) {
                    province = new JSONObject();
                    province.put("id", id);
                    province.put("name", name);
                    result.put(String.valueOf(id), province);
                } else {
                    // The parent key is the city id with its low 24 bits cleared. For city id
                    // 0x01020300 the mask gives 0x01000000, the string "16777216", which must
                    // equal a province id already stored in result.
                    String cityId = String.valueOf(id & 0xFF000000);
                    province = result.getJSONObject(cityId);
                    // A city whose masked id matches no province is logged and skipped, so it does
                    // not appear in the output.
                    if (province == null) {
                        log.warn("Error Province Id " + id);
                        continue;
                    }
                    JSONArray nodes = province.getJSONArray("nodes");
                    if (nodes == null) {
                        nodes = new JSONArray();
                        province.put("nodes", nodes);
                    }
                    JSONObject city = new JSONObject();
                    city.put("id", id);
                    city.put("name", name);
                    nodes.add(city);
                }
            }
            // The order of provinces in the result follows the JSONObject's key iteration, not the
            // SQL order.
            JSONArray ret = new JSONArray(result.size());
            Iterator<Object> it = result.values().iterator();
            while (it.hasNext()) {
                ret.add(it.next());
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** Get Cities Info Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Loads a UserPo for a user number from the same tables as getUserNameMobile, but without
     * using the cache. Returns null when no row matches or the query fails.
     */
    public UserPo getUser(int type, int number) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            String sql = null;
            if (type == 1) {
                sql = "SELECT name, number, mobile FROM cdb.user WHERE number = ?";
            } else {
                sql = "SELECT b.shortname, number, mobile FROM yunying.org_account a JOIN yunying.org_info b ON a.id = b.org_id WHERE a.number = ?";
            }
            ps = conn.prepareStatement(sql);
            ps.setInt(1, number);
            rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            UserPo po = new UserPo();
            po.setName(rs.getString(1));
            po.setNumber(rs.getLong(2));
            po.setMobile(rs.getString(3));
            // usertype comes from the requested type, not from the row, and the cast to byte keeps
            // only its low 8 bits.
            po.setUsertype((byte)type);
            return po;
        } catch (Exception e) {
            log.error(" *** Get User [USER_NUMBER:" + number + "] Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Lists roles with level 1 and id below 100 as {role_id, role_name} objects in database order.
     * Returns an empty array when none match and null on error.
     */
    public JSONArray getUserRoleList() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT id, name FROM cdb.student_role WHERE level = 1 AND id < 100");
            rs = ps.executeQuery();
            JSONArray ret = new JSONArray();
            while (rs.next()) {
                JSONObject role = new JSONObject();
                role.put("role_id", rs.getInt(1));
                role.put("role_name", rs.getString(2));
                ret.add(role);
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** Get User Role Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Inserts a contract owned by po.getUser(), which must carry a number and a usertype;
     * otherwise the NullPointerException is caught and the method returns -1. On success it
     * returns the inserted row count. id and status are not written by this statement.
     */
    public int addContract(CityHeroContractPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("INSERT INTO ad.ad_cityhero_contract (`user_number`, `user_type`, `contract_no`, `start_time`, `end_time`, `city_id`, `category_id`) VALUES (?,?,?,?,?,?,?)");
            UserPo user = po.getUser();
            // intValue keeps only the low 32 bits, so user numbers must fit in int. getContract
            // and getContractList also read the value back with getInt.
            ps.setInt(1, user.getNumber().intValue());
            ps.setInt(2, user.getUsertype().byteValue());
            ps.setString(3, po.getContractNO());
            ps.setTimestamp(4, po.getStartTime());
            ps.setTimestamp(5, po.getEndTime());
            ps.setInt(6, po.getCityId());
            ps.setInt(7, po.getCategoryId());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Add Contract[Contract NO:" + po.getContractNO() + "] ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Rewrites a contract's number, period, city and category by id. Owner and status are not
     * changed here; updateContractStatus handles status. Returns the rows affected: 0 if the id
     * does not exist, -1 on error.
     */
    public int updateContract(CityHeroContractPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("UPDATE ad.ad_cityhero_contract SET `contract_no`=?, `start_time`=?, `end_time`=?, `city_id`=?, `category_id`=? WHERE id = ?");
            ps.setString(1, po.getContractNO());
            ps.setTimestamp(2, po.getStartTime());
            ps.setTimestamp(3, po.getEndTime());
            ps.setInt(4, po.getCityId());
            ps.setInt(5, po.getCategoryId());
            ps.setInt(6, po.getId());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Update Contract[Contract NO:" + po.getContractNO() + "] ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Rebuilds a contract whose UserPo carries only number and usertype. Name and mobile are not
     * read here; getUserNameMobile can supply them.
     */
    public CityHeroContractPo getContract(int id) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT `id`, `user_number`, `user_type`, `contract_no`, `start_time`, `end_time`, `city_id`, `category_id`, `status` FROM ad.ad_cityhero_contract WHERE id = ?");
            ps.setInt(1, id);
            rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            CityHeroContractPo po = new CityHeroContractPo();
            UserPo userPo = new UserPo();
            userPo.setNumber((long)rs.getInt(2));
            userPo.setUsertype(rs.getByte(3));
            po.setUser(userPo);
            po.setId(rs.getInt(1));
            po.setContractNO(rs.getString(4));
            po.setStartTime(rs.getTimestamp(5));
            po.setEndTime(rs.getTimestamp(6));
            po.setCityId(rs.getInt(7));
            po.setCategoryId(rs.getInt(8));
            po.setStatus(rs.getInt(9));
            return po;
        } catch (Exception e) {
            log.error(" *** CityHero Get Contract[ContractID:" + id + "] ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Changes only the status column, storing the value as given. Returns the rows affected, or -1
     * on error.
     */
    public int updateContractStatus(int id, int status) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("UPDATE ad.ad_cityhero_contract SET status = ? WHERE id = ?");
            ps.setInt(1, status);
            ps.setInt(2, id);
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Update Contract Status[ContractID:" + id + "] Error ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Counts contracts for pagination with the same filter rule as getContractList. userNumber 0
     * counts every contract; any other value counts only that user's contracts.
     */
    public int totalListOfContract(int userNumber) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            if (userNumber == 0) {
                ps = conn.prepareStatement("SELECT count(1) FROM ad.ad_cityhero_contract");
            } else {
                ps = conn.prepareStatement("SELECT count(1) FROM ad.ad_cityhero_contract WHERE user_number = ?");
                ps.setInt(1, userNumber);
            }
            rs = ps.executeQuery();
            if (!rs.next()) {
                // An aggregate with no GROUP BY returns exactly one row, so -1 here and below
                // comes from errors.
                return -1;
            }
            return rs.getInt(1);
        } catch (Exception e) {
            log.error(" *** CityHero Get Total Contract List [USERID:" + userNumber + "] Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return -1;
    }

    /**
     * Pages through contracts. pageNum is bound as the LIMIT offset, so it is the number of rows
     * to skip, not a page index: for the third page of size 20 the caller passes 40 to get rows 41
     * to 60. Returns an empty list past the end and null on error.
     */
    public List<CityHeroContractPo> getContractList(int userNumber, int pageNum, int pageSize) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            if (userNumber == 0) {
                // With no user filter, higher status values come first, then newer ids.
                ps = conn.prepareStatement("SELECT `id`, `user_number`, `user_type`, `contract_no`, `start_time`, `end_time`, `city_id`, `category_id`, `status` FROM ad.ad_cityhero_contract ORDER BY status DESC, id DESC  LIMIT ?, ?");
                ps.setInt(1, pageNum);
                ps.setInt(2, pageSize);
            } else {
                // With a user filter, status is sorted ascending, the reverse of the unfiltered
                // list; ids are still newest first.
                ps = conn.prepareStatement("SELECT `id`, `user_number`, `user_type`, `contract_no`, `start_time`, `end_time`, `city_id`, `category_id`, `status` FROM ad.ad_cityhero_contract WHERE user_number = ? ORDER BY status, id DESC LIMIT ?, ?");
                ps.setInt(1, userNumber);
                ps.setInt(2, pageNum);
                ps.setInt(3, pageSize);
            }
            
            rs = ps.executeQuery();
            List<CityHeroContractPo> ret = new ArrayList<CityHeroContractPo>();
            while (rs.next()) {
                CityHeroContractPo po = new CityHeroContractPo();
                po.setId(rs.getInt(1));
                UserPo userPo = new UserPo();
                userPo.setNumber((long)rs.getInt(2));
                userPo.setUsertype((byte)rs.getInt(3));
                po.setUser(userPo);
                po.setContractNO(rs.getString(4));
                po.setStartTime(rs.getTimestamp(5));
                po.setEndTime(rs.getTimestamp(6));
                po.setCityId(rs.getInt(7));
                po.setCategoryId(rs.getInt(8));
                po.setStatus(rs.getInt(9));
                
                ret.add(po);
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** CityHero Get Total Contract List [USERID:" + userNumber + "] Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Inserts a category with its name, its keywords and its comma-separated subject and role id
     * strings, all stored as given. status is not written here, and the list methods show only
     * categories with status 1.
     */
    public int addCategory(CityHeroCategoryPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("INSERT INTO ad.ad_cityhero_category (`name`, `keywords`, `subject_ids`, `role_ids`) VALUES (?,?,?,?)");
            ps.setString(1, po.getName());
            ps.setString(2, po.getKeywords());
            ps.setString(3, po.getSubjectIds());
            ps.setString(4, po.getRoleIds());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Add Category[NAME:" + po.getName() + "] Error ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Rewrites a category's fields by id. The CATEGORY: cache entry is not touched, so once a name
     * is cached, getCategoryNameById keeps returning the old name.
     */
    public int updateCategory(CityHeroCategoryPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("UPDATE ad.ad_cityhero_category SET `name` = ?, `keywords` = ?, `subject_ids` = ?, `role_ids` = ? WHERE id = ?");
            ps.setString(1, po.getName());
            ps.setString(2, po.getKeywords());
            ps.setString(3, po.getSubjectIds());
            ps.setString(4, po.getRoleIds());
            ps.setInt(5, po.getId());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Update Category[ID:" + po.getId() + "] Error ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Returns the id and name of every category with status 1. The list is empty when none match
     * and null on error.
     */
    public List<CityHeroCategoryPo> getCategoryNames() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT id, name FROM ad.ad_cityhero_category WHERE status = 1");
            rs = ps.executeQuery();
            List<CityHeroCategoryPo> ret = new ArrayList<CityHeroCategoryPo>();
            while (rs.next()) {
                CityHeroCategoryPo po = new CityHeroCategoryPo();
                po.setId(rs.getInt(1));
                po.setName(rs.getString(2));
                ret.add(po);
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** CityHero Total List Category Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Counts the status-1 categories, the same set that getCategoryList pages through.
     */
    public int totalListOfCategory() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT count(1) FROM ad.ad_cityhero_category WHERE status = 1");
            rs = ps.executeQuery();
            if (!rs.next()) {
                return -1;
            }
            return rs.getInt(1);
        } catch (Exception e) {
            log.error(" *** CityHero Total List Category Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return -1;
    }
    
    /**
     * pageNum is a row offset, as in getContractList. With no ORDER BY, the row order across pages
     * is whatever the database returns.
     */
    public List<CityHeroCategoryPo> getCategoryList(int pageNum, int pageSize) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT id, name, keywords, subject_ids, role_ids, created_time FROM ad.ad_cityhero_category WHERE status = 1 LIMIT ?,?");
            ps.setInt(1, pageNum);
            ps.setInt(2, pageSize);
            rs = ps.executeQuery();
            List<CityHeroCategoryPo> ret = new ArrayList<CityHeroCategoryPo>();
            while (rs.next()) {
                CityHeroCategoryPo po = new CityHeroCategoryPo();
                po.setId(rs.getInt(1));
                po.setName(rs.getString(2));
                po.setKeywords(rs.getString(3));
                po.setSubjectIds(rs.getString(4));
                po.setRoleIds(rs.getString(5));
                
                ret.add(po);
            }
            
            return ret;
        } catch (Exception e) {
            log.error(" *** CityHero Get Category List Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Loads one category by id whatever its status, so a category missing from the lists can still
     * be read. Returns null when the id is absent or the query fails.
     */
    public CityHeroCategoryPo getCategoryInfo(int id) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT id, name, keywords, subject_ids, role_ids, created_time FROM ad.ad_cityhero_category WHERE id = ?");
            ps.setInt(1, id);
            rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            CityHeroCategoryPo po = new CityHeroCategoryPo();
            po.setId(rs.getInt(1));
            po.setName(rs.getString(2));
            po.setKeywords(rs.getString(3));
            po.setSubjectIds(rs.getString(4));
            po.setRoleIds(rs.getString(5));
            return po;
        } catch (Exception e) {
            log.error(" *** CityHero Get Category Info Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Runs the same status-1 id and name query as getCategoryNames and returns the same shape.
     */
    public List<CityHeroCategoryPo> getCategoryInfos() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT id, name FROM ad.ad_cityhero_category WHERE status = 1");
            rs = ps.executeQuery();
            List<CityHeroCategoryPo> ret = new ArrayList<CityHeroCategoryPo>();
            while (rs.next()) {
                CityHeroCategoryPo po = new CityHeroCategoryPo();
                po.setId(rs.getInt(1));
                po.setName(rs.getString(2));
                ret.add(po);
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** CityHero Get Category Infos Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Inserts a banner tied to a contract through contract_id, with separate PC and mobile storage
     * ids, links and image URLs. id and status are not written here. Returns the rows inserted, or
     * -1 on error.
     */
    public int addBanner(CityHeroBannerPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("INSERT INTO ad.ad_cityhero_banner (`position`, `start_time`, `end_time`, `pc_storage_id`, `m_storage_id`, `pc_url`, `m_url`, `contract_id`, `comment`, `pc_image_url`, `m_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            ps.setInt(1, po.getPosition());
            ps.setTimestamp(2, po.getStartTime());
            ps.setTimestamp(3, po.getEndTime());
            ps.setInt(4, po.getPcStorageId());
            ps.setInt(5, po.getmStorageId());
            ps.setString(6, po.getPcUrl());
            ps.setString(7, po.getmUrl());
            ps.setInt(8, po.getContractId());
            ps.setString(9, po.getComment());
            ps.setString(10, po.getPcImageUrl());
            ps.setString(11, po.getmImageUrl());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Add Banner[Contract ID:" + po.getContractId() + "] ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Pages through the banners of one contract. id is the contract id and pageNum is a row
     * offset. Higher status comes first, then newer banners.
     */
    public List<CityHeroBannerPo> getBannerList(int id, int pageNum, int pageSize) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT `id`, `position`, `start_time`, `end_time`, `pc_storage_id`, `m_storage_id`, `pc_url`, `m_url`, `contract_id`, `comment`, `status`, `created_time`, `pc_image_url`, `m_image_url` FROM ad.ad_cityhero_banner WHERE contract_id = ? ORDER BY status DESC, id DESC LIMIT ?, ?");
            ps.setInt(1, id);
            ps.setInt(2, pageNum);
            ps.setInt(3, pageSize);
            rs = ps.executeQuery();
            List<CityHeroBannerPo> ret = new ArrayList<CityHeroBannerPo>();
            while (rs.next()) {
                CityHeroBannerPo po = new CityHeroBannerPo();
                po.setId(rs.getInt(1));
                po.setPosition(rs.getInt(2));
                po.setStartTime(rs.getTimestamp(3));
                po.setEndTime(rs.getTimestamp(4));
                po.setPcStorageId(rs.getInt(5));
                po.setmStorageId(rs.getInt(6));
                po.setPcUrl(rs.getString(7));
                po.setmUrl(rs.getString(8));
                po.setContractId(rs.getInt(9));
                po.setComment(rs.getString(10));
                po.setStatus(rs.getInt(11));
                po.setCreatedTime(rs.getTimestamp(12));
                po.setPcImageUrl(rs.getString(13));
                po.setmImageUrl(rs.getString(14));
                
                ret.add(po);
            }
            return ret;
        } catch (Exception e) {
            log.error(" *** CityHero BannerList[" + pageNum + "," + pageSize + "] ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Counts the banners of contract id, the same set that getBannerList pages through.
     */
    public int totalListOfBanner(int id) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT count(1) FROM ad.ad_cityhero_banner WHERE contract_id = ?");
            ps.setInt(1, id);
            rs = ps.executeQuery();
            if (!rs.next()) {
                return -1;
            }
            return rs.getInt(1);
        } catch (Exception e) {
            log.error(" *** CityHero Total Banners Error ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return -1;
    }
    
    /**
     * Rewrites a banner's content by its banner id. contract_id and status are not in the SET
     * list, so a banner always stays on its contract and keeps its status.
     */
    public int updateBanner(CityHeroBannerPo po) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("UPDATE ad.ad_cityhero_banner SET `position`=?, `start_time`=?, `end_time`=?, `pc_storage_id`=?, `m_storage_id`=?, `pc_url`=?, `m_url`=?, `comment`=?, `pc_image_url`=?, `m_image_url`=? WHERE id = ?");
            ps.setInt(1, po.getPosition());
            ps.setTimestamp(2, po.getStartTime());
            ps.setTimestamp(3, po.getEndTime());
            ps.setInt(4, po.getPcStorageId());
            ps.setInt(5, po.getmStorageId());
            ps.setString(6, po.getPcUrl());
            ps.setString(7, po.getmUrl());
            ps.setString(8, po.getComment());
            ps.setString(9, po.getPcImageUrl());
            ps.setString(10, po.getmImageUrl());
            ps.setInt(11, po.getId());
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Update Banner[Banner ID:" + po.getId() + "] ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Changes only a banner's status. Returns the rows affected, or -1 on error.
     */
    public int updateBannerStatus(int id, int status) {
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("UPDATE ad.ad_cityhero_banner SET status = ? WHERE id = ?");
            ps.setInt(1, status);
            ps.setInt(2, id);
            return ps.executeUpdate();
        } catch (Exception e) {
            log.error(" *** CityHero Update Banner[Banner ID:" + id + "] ***", e);
        } finally {
            release(conn, ps, null);
        }
        return -1;
    }
    
    /**
     * Loads one banner by its own id with the same column mapping as getBannerList. Returns null
     * when the id is absent or the query fails.
     */
    public CityHeroBannerPo getBannerInfo(int id) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = masterDataSource.getConnection();
            ps = conn.prepareStatement("SELECT `id`, `position`, `start_time`, `end_time`, `pc_storage_id`, `m_storage_id`, `pc_url`, `m_url`, `contract_id`, `comment`, `status`, `created_time`, `pc_image_url`, `m_image_url` FROM ad.ad_cityhero_banner WHERE `id` = ?");
            ps.setInt(1, id);
            rs = ps.executeQuery();
            CityHeroBannerPo po = new CityHeroBannerPo();
            if (!rs.next()) {
                return null;
            }
            po.setId(rs.getInt(1));
            po.setPosition(rs.getInt(2));
            po.setStartTime(rs.getTimestamp(3));
            po.setEndTime(rs.getTimestamp(4));
            po.setPcStorageId(rs.getInt(5));
            po.setmStorageId(rs.getInt(6));
            po.setPcUrl(rs.getString(7));
            po.setmUrl(rs.getString(8));
            po.setContractId(rs.getInt(9));
            po.setComment(rs.getString(10));
            po.setStatus(rs.getInt(11));
            po.setCreatedTime(rs.getTimestamp(12));
            po.setPcImageUrl(rs.getString(13));
            po.setmImageUrl(rs.getString(14));

            return po;
        } catch (Exception e) {
            log.error(" *** CityHero Get Banner Info [ID:" + id + "] ***", e);
        } finally {
            release(conn, ps, rs);
        }
        return null;
    }
    
    /**
     * Closes in reverse order of creation (result set, then statement, then connection), skipping
     * nulls. Each close failure is swallowed so the later closes still run. Update methods pass
     * null for rs.
     */
    public void release(Connection conn, PreparedStatement ps, ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (Exception e) {
                /* do nothing */
            }
        }
        if (ps != null) {
            try {
                ps.close();
            } catch (Exception e) {
                /* do nothing */
            }
        }
        if (conn != null) {
            try {
                conn.close();
            } catch (Exception e) {
                /* do nothing */
            }
        }
    }
    
}

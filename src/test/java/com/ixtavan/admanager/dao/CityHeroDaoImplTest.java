/*
 * Exercises CityHeroDaoImpl against the database behind jdbc(). Contracts, categories and banners
 * are written through the DAO and read back, while users, org accounts, areas, roles and subjects
 * are seeded with raw SQL so the DAO's lookups can be checked. Row ids are found by querying on
 * the name or contract number just written, because the add methods return only a row count.
 * Counts taken before inserting keep rows already in the tables out of the comparisons. A last
 * case builds the DAO by hand over a data source whose connections always fail, to pin the value
 * each method returns on error.
 */
package com.ixtavan.admanager.dao;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.AbstractDataSource;
import org.springframework.test.util.ReflectionTestUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavan.admanager.ContextTestBase;
import com.ixtavan.admanager.dal.po.*;
import com.ixtavan.admanager.dao.impl.CityHeroDaoImpl;

class CityHeroDaoImplTest extends ContextTestBase {
    @Resource
    private CityHeroDaoImpl cityHeroDao;

    /**
     * Builds a UserPo carrying only a number and a user type; every other field stays unset, so
     * the DAO sees just these two.
     */
    private static UserPo user(long number, int type) {
        UserPo user = new UserPo();
        user.setNumber(number);
        user.setUsertype((byte) type);
        return user;
    }

    /**
     * Every contract built here has the same fixed start and end times, city 11 and category 2, so
     * only the owner's number and the contract number differ between calls; the owner is always
     * user type 1.
     */
    private static CityHeroContractPo contract(long userNumber, String no) {
        CityHeroContractPo po = new CityHeroContractPo();
        po.setUser(user(userNumber, 1));
        po.setContractNO(no);
        po.setStartTime(Timestamp.valueOf("2026-01-01 00:00:00"));
        po.setEndTime(Timestamp.valueOf("2026-12-31 00:00:00"));
        po.setCityId(11);
        po.setCategoryId(2);
        return po;
    }

    /**
     * Reads one integer column; Spring's queryForObject throws when the query matches no row or
     * several, so each lookup key must match exactly one row in its table.
     */
    private int idOf(String sql, Object... args) {
        return jdbc().queryForObject(sql, Integer.class, args);
    }

    @Test
    void contracts() {
        int number = unique();
        // Passing 0 instead of a user number counts contracts of every user, which the all + 2
        // check below relies on.
        int all = cityHeroDao.totalListOfContract(0);
        assertEquals(1, cityHeroDao.addContract(contract(number, "C" + number)));
        assertEquals(1, cityHeroDao.addContract(contract(number, "D" + number)));
        // addContract returns the affected row count, not the new id, so the id is fetched by the
        // contract number.
        int id = idOf("select id from ad.ad_cityhero_contract where contract_no = ?", "C" + number);

        // A new object carrying the old id: the update changes the contract number from C to E and
        // the city from 11 to 12, while the status is set by its own call.
        CityHeroContractPo changed = contract(number, "E" + number);
        changed.setId(id);
        changed.setCityId(12);
        assertEquals(1, cityHeroDao.updateContract(changed));
        assertEquals(1, cityHeroDao.updateContractStatus(id, 1));
        CityHeroContractPo stored = cityHeroDao.getContract(id);
        assertEquals("E" + number, stored.getContractNO());
        assertEquals(12, stored.getCityId());
        assertEquals(1, stored.getStatus());
        // The owner is read back as a nested UserPo holding the number given at insert.
        assertEquals(number, stored.getUser().getNumber());

        assertEquals(all + 2, cityHeroDao.totalListOfContract(0));
        assertEquals(2, cityHeroDao.totalListOfContract(number));
        List<CityHeroContractPo> mine = cityHeroDao.getContractList(number, 0, 10);
        assertEquals(2, mine.size());
        // The D contract, inserted last, is expected first, so the list runs in reverse insertion
        // order.
        assertEquals("D" + number, mine.get(0).getContractNO());
        // The second argument acts as a row offset: skipping one of the two rows leaves one.
        assertEquals(1, cityHeroDao.getContractList(number, 1, 10).size());
        // With user 0 and a limit of all + 2 every row fits, so subtracting the baseline leaves
        // the two added here.
        assertEquals(2, cityHeroDao.getContractList(0, 0, all + 2).size() - all);
        // An unknown id yields null rather than an exception.
        assertNull(cityHeroDao.getContract(-1));
    }

    @Test
    void categoriesAndBanners() {
        int n = unique();
        int before = cityHeroDao.totalListOfCategory();
        CityHeroCategoryPo category = new CityHeroCategoryPo();
        category.setName("家教" + n);
        category.setKeywords("数学");
        category.setSubjectIds("1,2");
        category.setRoleIds("3");
        // Subject and role ids are stored as comma-separated text.
        assertEquals(1, cityHeroDao.addCategory(category));
        int id = idOf("select id from ad.ad_cityhero_category where name = ?", "家教" + n);
        category.setId(id);
        category.setKeywords("英语");
        assertEquals(1, cityHeroDao.updateCategory(category));
        assertEquals("英语", cityHeroDao.getCategoryInfo(id).getKeywords());
        assertEquals("家教" + n, cityHeroDao.getCategoryNameById(id));
        assertEquals(before + 1, cityHeroDao.totalListOfCategory());
        assertTrue(cityHeroDao.getCategoryNames().stream().anyMatch(c -> c.getId() == id));
        assertTrue(cityHeroDao.getCategoryInfos().stream().anyMatch(c -> c.getId() == id));
        // Inserts a category with status 0 directly; getCategoryList is expected to leave it out,
        // since a limit of before + 10 has room for it yet the size stays before + 1.
        jdbc().update("insert into ad.ad_cityhero_category (name, status) values (?, 0)", "停用" + n);
        assertEquals(before + 1, cityHeroDao.getCategoryList(0, before + 10).size());
        assertNull(cityHeroDao.getCategoryNameById(-1));

        CityHeroBannerPo banner = new CityHeroBannerPo();
        banner.setPosition(1);
        banner.setStartTime(Timestamp.valueOf("2026-01-01 00:00:00"));
        banner.setEndTime(Timestamp.valueOf("2026-02-01 00:00:00"));
        banner.setPcStorageId(5);
        banner.setmStorageId(6);
        banner.setPcUrl("http://pc");
        banner.setmUrl("http://m");
        // The contract id is the filter key for totalListOfBanner and getBannerList; it is set to
        // n so those calls count and list only these banners.
        banner.setContractId(n);
        banner.setComment("首页");
        assertEquals(1, cityHeroDao.addBanner(banner));
        // Adding the same object twice gives two rows; nothing rejects the duplicate.
        assertEquals(1, cityHeroDao.addBanner(banner));
        assertEquals(2, cityHeroDao.totalListOfBanner(n));
        List<CityHeroBannerPo> banners = cityHeroDao.getBannerList(n, 0, 10);
        assertEquals(2, banners.size());
        // Takes the row at index 1 and changes only its mobile URL and image URL; the final
        // assertion expects this row to move to index 0 once it has been updated.
        CityHeroBannerPo first = banners.get(1);
        first.setmUrl("http://m2");
        first.setmImageUrl("http://img");
        assertEquals(1, cityHeroDao.updateBanner(first));
        assertEquals(1, cityHeroDao.updateBannerStatus(first.getId(), 1));
        CityHeroBannerPo stored = cityHeroDao.getBannerInfo(first.getId());
        assertEquals("http://m2", stored.getmUrl());
        // mStorageId keeps its value of 6 although a mobile image URL was set.
        assertEquals(6, stored.getmStorageId());
        assertEquals(1, stored.getStatus());
        assertEquals(first.getId(), cityHeroDao.getBannerList(n, 0, 10).get(0).getId());
    }

    @Test
    void usersCitiesRolesSubjects() {
        int n = unique();
        String mobile = "1" + n;
        jdbc().update("insert into cdb.user (number, name, mobile) values (?, '李同学', ?)", n, mobile);
        // Two org accounts: n + 1 has its own mobile and n + 2 shares the user's mobile, so
        // lookups by type 1 and by type 2 on the same mobile must return different numbers.
        jdbc().update("insert into yunying.org_account (number, mobile) values (?, ?)", n + 1, "2" + n);
        jdbc().update("insert into yunying.org_account (number, mobile) values (?, ?)", n + 2, mobile);
        int orgId = idOf("select id from yunying.org_account where number = ?", n + 1);
        // An org's name comes from org_info.shortname, keyed by the account's row id rather than
        // its number.
        jdbc().update("insert into yunying.org_info (org_id, shortname) values (?, '新东方')", orgId);
        assertEquals(n, cityHeroDao.getUserNumberByMobile(1, mobile));
        assertEquals(n + 1, cityHeroDao.getUserNumberByMobile(2, "2" + n));
        assertEquals(n + 2, cityHeroDao.getUserNumberByMobile(2, mobile));
        // A mobile that matches nothing yields 0, not an exception.
        assertEquals(0, cityHeroDao.getUserNumberByMobile(1, "none"));
        assertArrayEquals(new String[] { "李同学", mobile }, cityHeroDao.getUserNameMobile(1, n));
        assertArrayEquals(new String[] { "新东方", "2" + n }, cityHeroDao.getUserNameMobile(2, n + 1));
        // For type 2 the UserPo takes its name from the org info row and its usertype is set to 2.
        UserPo org = cityHeroDao.getUser(2, n + 1);
        assertEquals("新东方", org.getName());
        assertEquals(Byte.valueOf((byte) 2), org.getUsertype());
        assertNull(cityHeroDao.getUser(1, -n));

        // For a non-negative n, n % 100 ranges 0 to 99, so the id is 1 to 100 shifted left by 24,
        // at most 1677721600 and inside int range; for n = 1234 it is 35 << 24 = 587202560, and
        // the city row uses that value plus one.
        int province = (n % 100 + 1) << 24;
        jdbc().update("insert into cdb.area (id, name, level) values (?, '省', 1), (?, '市', 2)", province, province + 1);
        JSONObject found = null;
        // getCities yields province objects, each holding its cities in a nodes array; found stays
        // null if the province is missing, and reading its nodes then throws.
        for (Object p : cityHeroDao.getCities()) {
            if (((JSONObject) p).getIntValue("id") == province) {
                found = (JSONObject) p;
            }
        }
        JSONArray cities = found.getJSONArray("nodes");
        assertTrue(cities.stream().anyMatch(c -> ((JSONObject) c).getIntValue("id") == province + 1));

        // For a non-negative n, role ids are n % 90 + 1 (1 to 90) at level 1 and n % 90 + 101 (101
        // to 190) at level 2; only the level-1 role is looked for in getUserRoleList, under the
        // key role_id.
        jdbc().update("insert into cdb.student_role (id, name, level) values (?, '小学', 1), (?, '初中', 2)", n % 90 + 1, n % 90 + 101);
        assertTrue(cityHeroDao.getUserRoleList().stream().anyMatch(r -> ((JSONObject) r).getIntValue("role_id") == n % 90 + 1));
        // Names come back comma-joined in the order the ids were passed.
        assertEquals("小学,初中", cityHeroDao.getUserRoleName(new String[] { String.valueOf(n % 90 + 1), String.valueOf(n % 90 + 101) }));
        jdbc().update("insert into cdb.subject (id, name, level) values (?, '化学', 2)", n);
        assertEquals("化学", cityHeroDao.getSubjectNameByIds(new String[] { String.valueOf(n) }));
        jdbc().update("insert into cdb.student_role (id, name, level) values (?, '高中', 1)", n);
        assertEquals("高中", cityHeroDao.getUserRoleName(new String[] { String.valueOf(n) }));
    }

    @Test
    void failingDatabaseGivesTheCodesDefaults() {
        // Built with new instead of being injected, so its only data source is the one set by
        // reflection into masterDataSource, whose getConnection always throws.
        CityHeroDaoImpl broken = new CityHeroDaoImpl();
        ReflectionTestUtils.setField(broken, "masterDataSource", new AbstractDataSource() {
            public java.sql.Connection getConnection() throws SQLException {
                throw new SQLException("down");
            }

            public java.sql.Connection getConnection(String u, String p) throws SQLException {
                throw new SQLException("down");
            }
        });
        // Writes and counts are expected to return -1, list and object reads null, and the mobile
        // lookup 0.
        assertEquals(-1, broken.addContract(contract(1, "X")));
        assertEquals(-1, broken.totalListOfContract(0));
        assertEquals(-1, broken.updateBannerStatus(1, 1));
        assertEquals(-1, broken.totalListOfCategory());
        assertNull(broken.getContractList(0, 0, 10));
        assertNull(broken.getCities());
        assertNull(broken.getBannerInfo(1));
        assertNull(broken.getUserRoleList());
        assertEquals(0, broken.getUserNumberByMobile(1, "x"));
    }
}

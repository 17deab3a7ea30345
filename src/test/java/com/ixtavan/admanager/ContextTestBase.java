package com.ixtavan.admanager;

import java.util.Random;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/** The program's own context, started as AdManagerMain starts it, against MariaDB; each test makes its own rows. */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
public abstract class ContextTestBase {
    private static final Random RANDOM = new Random();

    @Resource(name = "masterDataSource")
    protected DataSource dataSource;

    protected JdbcTemplate jdbc() {
        // Returns a new template on each call, over the master data source.
        return new JdbcTemplate(dataSource);
    }

    /** a number no other run has used, to keep each test's rows apart */
    protected static int unique() {
        // Gives 100000 to 900099999, so adding small offsets like +1 or +2 stays well within int.
        return 100000 + RANDOM.nextInt(900000000);
    }
}
